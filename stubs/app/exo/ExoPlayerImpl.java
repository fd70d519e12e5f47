// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under the made-up name app.exo.ExoPlayerImpl; Z1.B_2, the player the app builds, is one.
package app.exo;

/** The app's ExoPlayer (see Z1.B_2). */
public interface ExoPlayerImpl extends androidx.media3.exoplayer.ExoPlayer {
}
