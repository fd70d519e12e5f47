/*
 * Wraps a step number and a callback so that b, picked by variant, reports step minus one (0),
 * step plus one (1) or the step itself (any other value) and returns x4.y_2.a.
 */
package app.player;

public final class StepperAction implements K4.a_2 {
  public final int variant;

  public final int $step;

  public final Object $onStepChange;

  public StepperAction(int step, int variant, K4.c_2 onStepChange) {
    this.variant = variant;
    $onStepChange = onStepChange;
    $step = step;
  }

  @Override
  public final Object b() {
    switch (variant) {
      case 0:
        {
          Integer previous = $step - 1;
          ((K4.c_2) $onStepChange).a(previous);
          return x4.y_2.a;
        }
      case 1:
        {
          Integer next = $step + 1;
          ((K4.c_2) $onStepChange).a(next);
          return x4.y_2.a;
        }
      default:
        ((P.c0_2) $onStepChange).l($step);
        return x4.y_2.a;
    }
  }

  /**
   * Sets variant to 2 so b reaches the default branch and calls l on this P.c0_2.
   */
  public StepperAction(int step, P.c0_2 stepState) {
    variant = 2;
    $step = step;
    $onStepChange = stepState;
  }
}
