/*
 * Contract for registering a death listener against the given plugin instance.
 */
package nl.calnerix.micheldestar.mirespawn;

public interface NMS {

    void registerDeathListener(MiRespawn plugin);

}
