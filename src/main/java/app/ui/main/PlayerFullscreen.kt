/*
 * The player view's fullscreen button (called by app/ui2 PlayerViewFactory and PlayerViewBinder).
 */
@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.main

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.media3.ui.PlayerView
import app.ui2.StateHolder

/**
 * The button shows the holder's fullscreen flag; a tap counts as an interaction (onTap), turns the
 * screen to landscape for fullscreen (back to the device's choice otherwise) and keeps the flag in
 * the holder. Where the window cannot turn (no activity holds the view, or it refuses), onFailure
 * reports it and the flag stays.
 */
fun bindFullscreenButton(view: PlayerView, holder: StateHolder, onTap: () -> Any?, onFailure: () -> Any?) {
    view.setFullscreenButtonState(holder.isActive())
    view.setFullscreenButtonClickListener { fullscreen ->
        onTap()
        var context = view.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        try {
            (context as Activity).requestedOrientation =
                if (fullscreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            holder.activeState.value = fullscreen
        } catch (e: RuntimeException) {
            onFailure()
        }
    }
}
