/*
 * Player-side helpers the screens call through the PlayerScreens facade: toListItem turns a live
 * channel into the entry the player queue holds.
 */
package app.player2;

import app.iptv.Channel;
import app.iptv.QueueItem;

public final class PlayerScreens {
    private PlayerScreens() {
    }

    public static QueueItem toListItem(Channel channel) {
        return new QueueItem(channel.id, channel.name, "live");
    }
}
