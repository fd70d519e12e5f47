/*
 * Holds one signed-in device's session as immutable public fields, with value equality, hashing
 * and a readable string built from all five fields. Two records are equal only when id, name,
 * platform, lastSeen and the current flag all match.
 */
package app.iptv;

/** One signed-in device. */
public final class DeviceSession {
    public final String deviceId;
    public final String deviceName;
    public final long lastSeen;
    public final String platform;
    public final boolean current;

    /**
     * Arguments come in the order id, name, platform, lastSeen, current. This differs from the
     * field declaration order, so positional callers must follow this signature.
     */
    public DeviceSession(String id, String deviceName, String platform, long lastSeen, boolean current) {
        L4.k_2.e(id, "id");
        L4.k_2.e(deviceName, "deviceName");
        L4.k_2.e(platform, "platform");
        this.deviceId = id;
        this.deviceName = deviceName;
        this.platform = platform;
        this.lastSeen = lastSeen;
        this.current = current;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSession)) {
            return false;
        }
        DeviceSession o = (DeviceSession) other;
        return L4.k_2.a(this.deviceId, o.deviceId) && L4.k_2.a(this.deviceName, o.deviceName) && L4.k_2.a(this.platform, o.platform) && this.lastSeen == o.lastSeen && this.current == o.current;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain. The long is folded by XOR of its high and low
        // halves, and the boolean adds 1231 or 1237, matching the Long and Boolean hash codes.
        int result = ((((this.deviceId.hashCode() * 31) + this.deviceName.hashCode()) * 31) + this.platform.hashCode()) * 31;
        long lastSeen = this.lastSeen;
        return ((result + ((int) (lastSeen ^ (lastSeen >>> 32)))) * 31) + (this.current ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DeviceSession(id=" + this.deviceId + ", deviceName=" + this.deviceName + ", platform=" + this.platform + ", lastSeen=" + this.lastSeen + ", current=" + this.current + ")";
    }
}
