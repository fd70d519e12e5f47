/*
 * Pattern for a profile's stream heartbeat path whose profile id is 24 lowercase hex characters.
 */
package app.iptv;

public abstract class HeartbeatPaths {
    public static final T4.p_2 heartbeatPathPattern = new T4.p_2("/v1/profiles/[0-9a-f]{24}/streams/heartbeat");
}
