/*
 * What a ChannelDirectory shows at one moment: the visible channels and the combined channel
 * state (visible plus excluded, by id), taken together after each refresh.
 */
package app.iptv;

import java.util.List;

public final class ChannelSnapshot {
    public final List visible;
    public final Object channels;

    public ChannelSnapshot(List visible, Object channels) {
        this.visible = visible;
        this.channels = channels;
    }
}
