/*
 * Lifecycle observer that forwards each state change to PlaybackUtilsKt.handlePlayerLifecycle.
 * Along with the call go its captured ExoPlayer, LifecycleOwner, three H3.r_2 references and View.
 */
package app.player;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.playback.PlaybackUtilsKt;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final H3.r_2 $resumeFromActiveProfile$delegate;
    public final ExoPlayer $player;
    public final LifecycleOwner $id;
    public final H3.r_2 $latestProfileId;
    public final H3.r_2 $contentFocusRequester;
    public final View $example3Data$delegate;

    public PlayerLifecycleObserver(H3.r_2 resumeRef, ExoPlayer exoPlayer, LifecycleOwner owner, H3.r_2 latestProfileRef, H3.r_2 focusRef, View view) {
        this.$resumeFromActiveProfile$delegate = resumeRef;
        this.$player = exoPlayer;
        this.$id = owner;
        this.$latestProfileId = latestProfileRef;
        this.$contentFocusRequester = focusRef;
        this.$example3Data$delegate = view;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        H3.r_2 resumeRef = this.$resumeFromActiveProfile$delegate;
        H3.r_2 value = this.$contentFocusRequester;
        H3.r_2 value2 = this.$latestProfileId;
        LifecycleOwner owner = this.$id;
        // source and event are not forwarded. handlePlayerLifecycle receives the owner captured at
        // construction, and gets identical arguments for every event.
        PlaybackUtilsKt.handlePlayerLifecycle(resumeRef, this.$player, owner, value2, value, this.$example3Data$delegate);
    }
}
