/*
 * Player-side helpers the screens call through the PlayerScreens facade: toListItem turns a live
 * channel into the entry the player queue holds; MainTabsScreen draws a route without its own screen.
 */
package app.player2;

import app.iptv.Channel;
import app.iptv.QueueItem;
import app.ui.main.PlayerScreensKt;

public final class PlayerScreens {
    private PlayerScreens() {
    }

    public static QueueItem toListItem(Channel channel) {
        return new QueueItem(channel.id, channel.name, "live");
    }

    /** The screen of a route without its own screen (app.ui.main's MainTabs); onBack leads home. */
    public static void MainTabsScreen(co.privinor.iptv.App app, K4.a_2 onBack, P.p_2 composer, int changed) {
        PlayerScreensKt.MainTabs(app, onBack, composer, changed);
    }
}
