/*
 * Player listener that does its work in one callback only. B, which receives the player and an
 * event set, hands the stored callbacks, the ExoPlayer, the lifecycle owner and the root view to
 * PlaybackUtilsKt.updateKeepScreenOn. Every other override has an empty body, so all reaction to
 * the player happens through B, whatever events it carries.
 */
package app.player;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback.PlaybackUtilsKt;

import java.util.List;

public final class PlayerEventListener implements u1.J_2 {
  /**
   * This callback and the two below are never invoked here; they are only forwarded to
   * updateKeepScreenOn on each B call.
   */
  public final H3.r_2 $onReady;

  public final ExoPlayer $player;

  public final androidx.lifecycle.t_2 $lifecycleOwner;

  public final H3.r_2 $onError;

  public final H3.r_2 $onStop;

  public final View $rootView;

  public PlayerEventListener(H3.r_2 onReady, ExoPlayer player, androidx.lifecycle.t_2 lifecycleOwner, H3.r_2 onError, H3.r_2 onStop, View rootView) {
    $onReady = onReady;
    $player = player;
    $lifecycleOwner = lifecycleOwner;
    $onError = onError;
    $onStop = onStop;
    $rootView = rootView;
  }

  @Override
  public final void A(int i, boolean z) {}

  @Override
  public final void B(u1.L_2 player, u1.I_2 events) {
    H3.k_2.e(player, "player");
    H3.k_2.e(events, "events");
    H3.r_2 onReady = this.$onReady;
    H3.r_2 onError = this.$onError;
    H3.r_2 onStop = this.$onStop;
    View rootView = this.$rootView;
    // The ExoPlayer captured at construction is passed on, not the player argument, which only
    // goes to H3.k_2.e. The events set is not inspected, so every call runs the same update.
    PlaybackUtilsKt.updateKeepScreenOn(onReady, $player, $lifecycleOwner, onError, onStop, rootView);
  }

  @Override
  public final void E(u1.F_2 f_) {}

  @Override
  public final void F(u1.x_2 x_, int i) {}

  @Override
  public final void G(boolean z) {}

  @Override
  public final void a(u1.b0_2 b0_) {}

  @Override
  public final void b(int i) {}

  @Override
  public final void c(u1.Q_2 q_, int i) {}

  @Override
  public final void d(int i) {}

  @Override
  public final void e(boolean z) {}

  @Override
  public final void f(int i) {}

  @Override
  public final void g(u1.G_2 g_) {}

  @Override
  public final void h(u1.Y_2 y_) {}

  @Override
  public final void i(int i, u1.K_2 k_, u1.K_2 k_1) {}

  @Override
  public final void k(u1.F_2 f_) {}

  @Override
  public final void m(boolean z) {}

  @Override
  public final void o(w1.c_2 c_) {}

  @Override
  public final void p(int i, int i1) {}

  @Override
  public final void q(int i) {}

  @Override
  public final void r(u1.C_2 c_) {}

  @Override
  public final void s(boolean z) {}

  @Override
  public final void t(u1.W_2 w_) {}

  @Override
  public final void u() {}

  @Override
  public final void v(boolean z) {}

  @Override
  public final void w(u1.H_2 h_) {}

  @Override
  public final void x(List list) {}

  @Override
  public final void y(int i, boolean z) {}

  @Override
  public final void z(u1.A_2 a_) {}
}
