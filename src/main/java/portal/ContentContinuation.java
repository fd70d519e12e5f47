/*
 * Saved state for a suspended resolvePlayback call on a PlaybackResolver. o stores the result and
 * flags label before re-entering.
 */
package portal;

import app.playback.PlaybackResolver;

public final class ContentContinuation extends D4.c_2 {
   public Object result;
   public int label;
   public final PlaybackResolver this$0;

   public ContentContinuation(PlaybackResolver resolver, D4.c_2 completion) {
      super(completion);
      this.this$0 = resolver;
   }

   @Override
   public final Object o(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resolvePlayback(null, this);
   }
}
