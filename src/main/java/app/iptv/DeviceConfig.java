/*
 * The channel repository's enabled switch as a state flow: state holds the Boolean that
 * ChannelRepository publishes as prefsFlow, and setIfChanged stores a new value, reporting whether
 * it differed, so a refresh runs only when the switch really changed.
 */
package app.iptv;

public final class DeviceConfig {
    /** MutableStateFlow of Boolean. */
    public final Z4.G_2 state;

    public DeviceConfig(boolean enabled) {
        this.state = Z4.w_2.b(enabled);
    }

    public final boolean setIfChanged(boolean enabled) {
        Boolean next = enabled;
        while (true) {
            Object current = this.state.getValue();
            if (next.equals(current)) {
                return false;
            }
            if (this.state.compareAndSet(current, next)) {
                return true;
            }
        }
    }
}
