/*
 * Composable text that shows the saved position, formatted by PlaybackUtilsKt.formatDuration and
 * joined by B1.n0_2.q into a fixed Spanish sentence; when the low two bits of $changed equal 2 and
 * $c.B() is true, it calls $c.Q() instead of emitting text.
 */
package app.player;

import app.playback.PlaybackUtilsKt;

public final class ResumeMessage implements G3.e_2 {
  public final long $resumePosition;

  public ResumeMessage(long resumePosition) {
    $resumePosition = resumePosition;
  }

  @Override
  public final Object i(Object $composer, Object $changed) {
    M.p_2 $c = (M.p_2) $composer;
    if ((((Number) $changed).intValue() & 3) == 2 && $c.B()) {
      $c.Q();
    } else {
      J.X1_2.b(B1.n0_2.q("Lo dejaste en ", PlaybackUtilsKt.formatDuration($resumePosition), "."), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
          0, false, 0, 0, null, null, $c, 0, 0, 131070);
    }
    return t3.y_2.a;
  }
}
