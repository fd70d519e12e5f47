/*
 * Guards a suspended section load. If the profile no longer matches the scope and policy, a
 * PlaybackException with ACCESS_NOT_GRANTED is thrown. When revalidation is needed, each non-null
 * hint runs through the active session or profile. A missing session, profile or result raises the
 * content-changed error, and onResult is called only after every check passes.
 */
package app.ui

import app.iptv.ObservedPolicy
import co.privinor.iptv.App
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import access.CloudIdentity as Account
import portal.ErrorCode
import portal.PlaybackException
import portal.PortalOnlineRevalidationHint
import portal.RevalidationHint
import app.ui.PlaybackResolver as x

suspend fun loadSection(
    application: App,
    lastProfile: ObjectRef<Any?>,
    profileChanged: BooleanRef,
    sectionRef: ObjectRef<Any?>,
    series: ObjectRef<Any?>,
    profile: ObjectRef<Any?>,
    onResult: suspend () -> Any?,
    profileId: String,
    profile2: Account,
    filter: ObservedPolicy,
): Any? {
    val isInScope =
        application.isIdentityCurrent(profileId, profile2, filter)
    if (!isInScope)
        throw PlaybackException(
            ErrorCode.ACCESS_NOT_GRANTED,
            "El perfil cambió. Abre el catálogo de nuevo.",
        )
    // Revalidation is skipped while the cache holder is unchanged and no change was flagged
    if (application.currentSession !== lastProfile.element || profileChanged.element) {
        (sectionRef.element as PortalOnlineRevalidationHint?)
            ?.let { hint ->
                val res = App.getActiveSession(application)
                    ?.let { it.runSessionTask(x(it, hint, 3)) }
                if (res == null) {
                    // The NullPointerException is reached only if throwContentChanged returns
                    // normally.
                    App.throwContentChanged(application)
                    throw NullPointerException()
                }
            }
        (series.element as RevalidationHint?)
            ?.let { hint ->
                val res = App.getActiveProfile(application)
                    ?.let { it.runProfileTask(x(it, hint, 4)) }
                if (res == null) {
                    App.throwContentChanged(application)
                    throw NullPointerException()
                }
            }
        (profile.element as PortalOnlineRevalidationHint?)
            ?.let { hint ->
                val res = App.getActiveSession(application)
                    ?.let { it.runSessionTask(x(it, hint, 3)) }
                if (res == null) {
                    App.throwContentChanged(application)
                    throw NullPointerException()
                }
            }
    }
    // A hint left null is simply skipped before this call.
    return onResult()
}
