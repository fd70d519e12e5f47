/*
 * Composable content that lays out a row of three full-width buttons for starting playback, each
 * bound to an action object built from the many captured states. The first button runs
 * LaunchPlayback with the saved resumePosition and shows ResumeButtonContent. The second runs
 * PlayerStartAction with the same inputs minus the position. The third runs DeferredPlaybackAction
 * around onResume. Each action and each ButtonSemantics is stored in a composer slot and rebuilt
 * only when the composer's checks on selected inputs return true or the slot holds the empty
 * marker.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv2.Profile;

import co.privinor.iptv.App;

import v0.h_2;

public final class PlayerScreen implements G3.e_2 {
  public final PendingPlayback $pendingPlayback;

  public final z1.n_2 $holder;

  public final Context $context;

  public final App $app;

  public final Profile $profile;

  public final ExoPlayer $player;

  public final M.c0_2 $errorState;

  /**
   * Passed to LaunchPlayback and ResumeButtonContent, and part of the first button's rebuild check
   * through $c.e.
   */
  public final long $resumePosition;

  public final G3.a_2 $onResume;

  public final M.c0_2 $showControls;

  public final M.c0_2 $visibleState;

  public final S3.u $scope;

  public final String $channelId;

  public final M.c0_2 $focusState;

  public final M.c0_2 $sizeState;

  public final M.c0_2 $timeState;

  /**
   * Used only by the third button's DeferredPlaybackAction, together with visibleState and
   * menuState.
   */
  public final M.h0_2 $resumeState;

  public final M.c0_2 $progressState;

  public final M.c0_2 $bufferState;

  public final M.c0_2 $volumeState;

  public final M.c0_2 $speedState;

  public final M.c0_2 $qualityState;

  public final M.c0_2 $menuState;

  public PlayerScreen(S3.u scope, M.c0_2 errorState, App app, Profile profile, ExoPlayer player, M.c0_2 showControls, z1.n_2 holder, Context context, PendingPlayback pendingPlayback, long resumePosition, G3.a_2 onResume, M.c0_2 visibleState, String channelId, M.c0_2 focusState, M.c0_2 sizeState, M.c0_2 timeState, M.c0_2 progressState, M.c0_2 bufferState, M.c0_2 volumeState, M.c0_2 speedState, M.c0_2 qualityState, M.h0_2 resumeState, M.c0_2 menuState) {
    $scope = scope;
    $errorState = errorState;
    $app = app;
    $profile = profile;
    $player = player;
    $showControls = showControls;
    $holder = holder;
    $context = context;
    $pendingPlayback = pendingPlayback;
    $resumePosition = resumePosition;
    $onResume = onResume;
    $visibleState = visibleState;
    $channelId = channelId;
    $focusState = focusState;
    $sizeState = sizeState;
    $timeState = timeState;
    $progressState = progressState;
    $bufferState = bufferState;
    $volumeState = volumeState;
    $speedState = speedState;
    $qualityState = qualityState;
    $resumeState = resumeState;
    $menuState = menuState;
  }

  @Override
  public final Object i(Object $composer, Object $changed) {
    M.p_2 $c = (M.p_2) $composer;
    // When the low two bits of $changed equal 2 and $c.B() is true, the whole row is skipped via
    // $c.Q(); any other combination emits it.
    if ((((Number) $changed).intValue() & 3) == 2 && $c.B()) {
      $c.Q();
    } else {
      Y.n_2 it$iv = Y.n_2.a;
      Y.q_2 modifier = i.e_2.E(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.e(it$iv, 1.0F), 0.0F, 200, 1), i.e_2.u($c));
      w.c_2 arrangement = w.j_2.a;
      w.u rowMeasure = w.s_2.a(new w.g(4), Y.b_2.w, $c, 6);
      int compositeKeyHash = $c.P;
      M.n0_2 localMap = $c.m();
      Y.q_2 modifier2 = Y.a_2.d($c, modifier);
      v0.j_2.j.getClass();
      v0.n_2 factory$iv = v0.i_2.b;
      $c.a0();
      // factory$iv goes to $c.l only when $c.O is set, otherwise $c.j0 runs. The measure policy,
      // local map and modifier are applied afterwards, and block$iv runs only when $c.O is set or
      // the stored key differs from compositeKeyHash.
      if ($c.O) {
        $c.l(factory$iv);
      } else {
        $c.j0();
      }
      M.d_2.c0(v0.i_2.e, $c, rowMeasure);
      M.d_2.c0(v0.i_2.d, $c, localMap);
      h_2 block$iv = v0.i_2.f;
      if ($c.O || !H3.k_2.a($c.L(), compositeKeyHash)) {
        V1.G_2.S(compositeKeyHash, $c, compositeKeyHash, block$iv);
      }
      M.d_2.c0(v0.i_2.c, $c, modifier2);

      // Resume button: restarts playback from the saved position
      $c.W(2146141647);
      // Plain | rather than || evaluates every check, so each of these ten inputs is always passed
      // to the composer; any true result forces a new LaunchPlayback.
      boolean invalid = $c.h($scope) | $c.f($errorState) | $c.h($app) | $c.h($profile) | $c.h($player) | $c.f($showControls) | $c.h($holder) | $c.h($context) | $c.h($pendingPlayback) | $c.e($resumePosition);
      Object value$iv = $c.L();
      M.W_2 empty$iv = M.l_2.a;
      // A cached action is reused only when no check fired and the slot does not hold M.l_2.a.
      if (invalid || value$iv == empty$iv) {
        value$iv = new LaunchPlayback($scope, $visibleState, $pendingPlayback, $resumePosition, $profile, $app, $errorState, $channelId, $focusState, $sizeState, $player, $holder, $context, $timeState, $progressState, $bufferState, $showControls, $volumeState, $speedState, $qualityState);
        $c.g0(value$iv);
      }
      G3.a_2 $this$onClick$iv = (G3.a_2) value$iv;
      $c.p(false);
      Y.q_2 it$iv13 = androidx.compose.foundation.layout.c_2.e(it$iv, 1.0F);
      $c.W(2146146913);
      Object value$iv2 = $c.L();
      // ButtonSemantics depends on no input, so it is created only while its slot is empty and
      // reused afterwards; each button gets its own argument, 2, 3 or 4.
      if (value$iv2 == empty$iv) {
        value$iv2 = new ButtonSemantics(2);
        $c.g0(value$iv2);
      }
      G3.c_2 action$iv = (G3.c_2) value$iv2;
      $c.p(false);
      // Only this button's content is built from a captured value, ResumeButtonContent keyed by
      // resumePosition; the other two use fixed labels from PlayerScreenSlots.
      J.v1_2.b($this$onClick$iv, C0.k_2.a(it$iv13, false, action$iv), false, null, null, null, null, null, null, U.f_2.b(855774596, new ResumeButtonContent($resumePosition), $c), $c, 805306368, 508);

      $c.W(2146152941);
      // Same checks as the first button except resumePosition, which PlayerStartAction does not
      // take.
      boolean invalid2 = $c.h($scope) | $c.f($errorState) | $c.h($app) | $c.h($profile) | $c.h($player) | $c.f($showControls) | $c.h($holder) | $c.h($context) | $c.h($pendingPlayback);
      Object value$iv3 = $c.L();
      if (invalid2 || value$iv3 == empty$iv) {
        value$iv3 = new PlayerStartAction($scope, $visibleState, $pendingPlayback, $profile, $app, $errorState, $channelId, $focusState, $sizeState, $player, $holder, $context, $timeState, $progressState, $bufferState, $showControls, $volumeState, $speedState, $qualityState);
        $c.g0(value$iv3);
      }
      G3.a_2 $this$onClick$iv2 = (G3.a_2) value$iv3;
      $c.p(false);
      Y.q_2 it$iv23 = androidx.compose.foundation.layout.c_2.e(it$iv, 1.0F);
      $c.W(2146158149);
      Object value$iv4 = $c.L();
      if (value$iv4 == empty$iv) {
        value$iv4 = new ButtonSemantics(3);
        $c.g0(value$iv4);
      }
      G3.c_2 action$iv2 = (G3.c_2) value$iv4;
      $c.p(false);
      J.v1_2.g($this$onClick$iv2, C0.k_2.a(it$iv23, false, action$iv2), false, null, null, null, null, null, null, PlayerScreenSlots.secondButtonLabel, $c, 805306368, 508);

      $c.W(2146162089);
      G3.a_2 onResume = $onResume;
      // Only onResume is checked here, so the cached action is replaced just when that check
      // returns true or the slot is empty; the trailing 1 is passed through to
      // DeferredPlaybackAction.
      boolean invalid3 = $c.f(onResume);
      Object value$iv5 = $c.L();
      if (invalid3 || value$iv5 == empty$iv) {
        value$iv5 = new DeferredPlaybackAction(onResume, $visibleState, $resumeState, $menuState, 1);
        $c.g0(value$iv5);
      }
      G3.a_2 resumeAction = (G3.a_2) value$iv5;
      $c.p(false);
      Y.q_2 resumeAction2 = androidx.compose.foundation.layout.c_2.e(it$iv, 1.0F);
      $c.W(2146165193);
      Object value$iv6 = $c.L();
      if (value$iv6 == empty$iv) {
        value$iv6 = new ButtonSemantics(4);
        $c.g0(value$iv6);
      }
      G3.c_2 action$iv3 = (G3.c_2) value$iv6;
      $c.p(false);
      J.v1_2.i(resumeAction, C0.k_2.a(resumeAction2, false, action$iv3), false, null, null, null, null, null, null, PlayerScreenSlots.thirdButtonLabel, $c, 805306368, 508);
      // Each $c.W group above is closed by its own $c.p(false) before the next begins; this
      // $c.p(true) follows all three buttons.
      $c.p(true);
    }
    return t3.y_2.a;
  }
}
