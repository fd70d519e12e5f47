/*
 * Runs the Google sign-in flow as a suspending call: it checks whether Google sign-in is
 * available, fetches a challenge, asks a credential provider for a Google ID token carrying the
 * challenge nonce, and sends that token for verification. Network steps run on the IO dispatcher,
 * and results go back through the MutableState holders and callbacks. Each failure type maps to
 * its own user message, and the finally block always resets progress and reports completion.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.runtime.MutableState
import app.checkout.CheckoutHelpers
import app.checkout.GoogleSignInOption
import app.checkout.resetDismissState
import co.privinor.iptv.App
import app.iptv.CodedException
import app.iptv.GoogleAvailability
import app.iptv.ResponseCallback
import app.util.getGoogleErrorMessage
import app.util.resultToSearchConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun runGoogleSignIn(
  app: App,
  context: Context,
  activity: Activity,
  googleEnabled: Boolean,
  messageCallback: (String?) -> Unit,
  finishedCallback: (Boolean) -> Unit,
  availability: MutableState<GoogleAvailability>,
  loading: MutableState<Boolean>,
  progress: MutableState<Boolean>,
) {
  try {
    val value = withContext(Dispatchers.IO) { fetchGoogleAvailability(app) }
    availability.value = value
    // When sign-in is unavailable, only a message is shown and no challenge is requested; the
    // finally block still runs.
    if (!value.available) {
      messageCallback.invoke(
        "Google no está disponible en este momento. Puedes usar tu correo y contraseña.",
      )
    } else {
      val authStamp = app.releaseStore.currentStamp()
      val challenge =
        withContext(Dispatchers.IO) { GoogleChallengeRequest(app, authStamp, null).invokeSuspend(Unit) as app.iptv.GoogleChallenge }
      // A missing clientId throws here, and the generic Exception handler turns that into the
      // "could not open" message.
      val clientId = value.clientId ?: throw IllegalStateException("Required value was null.")
      // The nonce comes from the same challenge object that GoogleAuthSuspend receives later, so
      // both steps refer to one challenge.
      val nonce = challenge.nonce
      val signInOption = GoogleSignInOption(clientId, nonce)
      val options = ArrayList<GoogleSignInOption>()
      options.add(signInOption)
      val request =
        q1.n_2(options.toList())
      val contextWrapper = MutableContextWrapper(activity)
      // Asks the best available credential provider for the Google ID credential.
      val response =
        suspendCancellableCoroutine<q1.o_2> { continuation ->
          val cancellationSignal = CancellationSignal()
          // Cancelling the coroutine also cancels the provider's pending request through this
          // signal.
          continuation.invokeOnCancellation { cancellationSignal.cancel() }
          val responseCallback = ResponseCallback(W4.i(continuation))
          val executor = q1.d_2(0)
          val provider = F1.p_2.c(F1.p_2(contextWrapper, 3), request)
          // With no provider, the error goes through the same callback, so the continuation is
          // always resumed.
          if (provider == null) {
            responseCallback.onError(
              r1.e_2(
                "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                2,
              ),
            )
          } else {
            provider.onGetCredential(
              contextWrapper,
              request,
              cancellationSignal,
              executor,
              responseCallback,
            )
          }
        }
      val credential = response.a
      // Any other credential type fails this check and ends in the generic Exception handler.
      if (credential !is q1.l_2 || credential.a != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
        throw IllegalArgumentException("Failed requirement.")
      }
      val googleIdCredential =
        CheckoutHelpers.credentialFromBundle(credential.b as Bundle)
      val error =
        withContext(Dispatchers.IO) {
          GoogleAuthSuspend(app, challenge, googleIdCredential.idToken, googleEnabled, null).invokeSuspend(Unit) as String?
        }
      // A null error clears the message on success.
      messageCallback.invoke(error)
      if (error == null) {
        // Only a successful call gets here; with googleEnabled false, loading is cleared and the
        // subscription sync runs instead.
        loading.value =
          googleEnabled
        if (!googleEnabled) {
          withContext(Dispatchers.IO, SubscriptionSyncSuspend(app, null) as suspend CoroutineScope.() -> Any?)
        }
      }
    }
  } catch (_: r1.d_2) {
    // No message for this failure.
  } catch (_: r1.h_2) {
    messageCallback.invoke(
      "No se encontró una cuenta de Google disponible. Puedes usar tu correo y contraseña.",
    )
  } catch (e: CancellationException) {
    // Rethrowing lets coroutine cancellation reach the caller instead of showing the generic
    // message.
    throw e
  } catch (e: CodedException) {
    messageCallback.invoke(getGoogleErrorMessage(e.message))
  } catch (_: Exception) {
    messageCallback.invoke(
      "No se pudo abrir el acceso con Google. Puedes usar tu correo y contraseña.",
    )
  } finally {
    // This runs on success, failure and cancellation alike, and it always reports false.
    resetDismissState(progress)
    finishedCallback.invoke(false)
  }
}

/**
 * The sign-in button's coroutine, as LoadStateLauncher starts it: runGoogleSignIn with the button's
 * message and busy callbacks and the states it shares (the Google status, the linked flag and busy).
 */
class GoogleSignInCoroutine(
  private val onResult: (String?) -> Any?,
  private val app: App,
  private val context: Context,
  private val activity: Activity,
  private val googleEnabled: Boolean,
  private val onLoading: (Boolean) -> Any?,
  private val availability: MutableState<GoogleAvailability>,
  private val linked: MutableState<Boolean>,
  private val loading: MutableState<Boolean>,
  completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) =
    runGoogleSignIn(app, context, activity, googleEnabled, { onResult(it) }, { onLoading(it) }, availability, linked, loading)
}

/**
 * Asks the account server whether it offers Google sign-in, and with which client id
 * (resultToSearchConfig reads its "google" part); any other answer than 2xx says it does not.
 */
fun fetchGoogleAvailability(app: App): GoogleAvailability {
  val response = app.releaseStore.request("GET", "/v1/auth/providers", null, false, null)
  return if (response.l as Int in 200..299) resultToSearchConfig(response.m as l5.w_2) else GoogleAvailability(false, null)
}
