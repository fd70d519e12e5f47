@file:JvmName("ProfileScopeCheck")

package android.support.v4.media.session

import portal.ErrorCode
import portal.PlaybackException
import profile.ProfileSelection

/** Stops a portal fetch when the profile it was started for is no longer selected. */
fun f(selection: ProfileSelection) {
    if (!selection.isSelected()) {
        throw PlaybackException(ErrorCode.ACCESS_NOT_GRANTED, "El perfil cambió. Abre el contenido de nuevo.")
    }
}
