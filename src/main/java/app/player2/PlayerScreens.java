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

    /** The player's video: a PlayerView bound to player, filling its place. */
    public static void BindPlayerView(androidx.media3.exoplayer.ExoPlayer player, P.p_2 composer, int changed) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
                (kotlin.jvm.functions.Function1<android.content.Context, androidx.media3.ui.PlayerView>) androidx.media3.ui.PlayerView::new,
                androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f),
                view -> { view.setPlayer(player); return kotlin.Unit.INSTANCE; }, composer.real(), 0, 0);
        composer.sync();
    }

    public static QueueItem toListItem(Channel channel) {
        return new QueueItem(channel.id, channel.name, "live");
    }
}
