/*
 * Keyboard-action callback that, in every variant, first runs the optional onDone callback when
 * one was supplied and then acts on the captured focus requester. Variant 0 casts it and calls
 * d(6) on it; variants 1 and 2 both pass it to V1.G_2.u and so behave identically.
 */
package app.player;

public final class KeyboardActionHandler implements G3.c_2 {
  public final int variant;

  public final w0.L0_2 $onDone;

  public final d0.g $focusRequester;

  public KeyboardActionHandler(w0.L0_2 onDone, d0.g focusRequester, int variant) {
    this.variant = variant;
    $onDone = onDone;
    $focusRequester = focusRequester;
  }

  @Override
  public final Object b(Object $this$KeyboardActions) {
    int variant = this.variant;
    D.f0_2 scope = (D.f0_2) $this$KeyboardActions;
    switch (variant) {
      case 0:
        {
          H3.k_2.e(scope, "$this$KeyboardActions");
          w0.L0_2 onDone = this.$onDone;
          // onDone may be null; in that case only the focus step runs.
          if (onDone != null) {
            ((w0.j0_2) onDone).a();
          }
          ((androidx.compose.ui.focus.b_2) $focusRequester).d(6);
          return t3.y_2.a;
        }
      case 1:
        {
          H3.k_2.e(scope, "$this$KeyboardActions");
          w0.L0_2 onDone = this.$onDone;
          if (onDone != null) {
            ((w0.j0_2) onDone).a();
          }
          V1.G_2.u($focusRequester);
          return t3.y_2.a;
        }
      default:
        {
          H3.k_2.e(scope, "$this$KeyboardActions");
          w0.L0_2 onDone = this.$onDone;
          if (onDone != null) {
            ((w0.j0_2) onDone).a();
          }
          V1.G_2.u($focusRequester);
          return t3.y_2.a;
        }
    }
  }
}
