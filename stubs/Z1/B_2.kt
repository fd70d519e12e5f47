// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under its R8 name Z1.B_2; hands on to the real class.
package Z1

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

class B_2 private constructor(val player: ExoPlayer) : ExoPlayer by player, app.exo.ExoPlayerImpl, O1.b_2 {
    constructor(builder: o_2) : this(builder.build())

    /** setMediaSource. */
    fun L0(mediaSource: MediaSource) = player.setMediaSource(mediaSource)

    /** getPlayerError. */
    fun f() = player.playerError

    /** getTrackSelectionParameters */
    fun Y(): S1.Z_2 = S1.Z_2.wrap(player.trackSelectionParameters)

    /** setTrackSelectionParameters */
    fun i(parameters: S1.Z_2) {
        player.trackSelectionParameters = parameters.real
    }

    /** getPlaybackParameters */
    fun e(): S1.J_2 = S1.J_2(player.playbackParameters)

    /** setPlaybackParameters */
    fun d(parameters: S1.J_2) {
        player.playbackParameters = parameters.real
    }

    /** listeners: the ListenerSet whose a adds a Player.Listener. */
    @JvmField val w: Listeners = Listeners(player)

    class Listeners(private val player: ExoPlayer) {
        /** add(listener) */
        fun a(listener: androidx.media3.common.Player.Listener) = player.addListener(listener)
    }

    /** getCurrentTracks */
    fun q(): S1.b0_2 = S1.b0_2(player.currentTracks)

    /** pause() */
    override fun O() = player.pause()
}
