/*
 * Saved state for a suspended resolveEpisode call on a PlaybackResolver. It keeps the resolver, an
 * ObservedRecord, three JSON objects, a string and an int between steps.
 */
package portal;

import app.iptv.ObservedRecord;
import app.playback.PlaybackResolver;

public final class PageContinuation2 extends D4.c_2 {
   public PlaybackResolver L$0;
   public ObservedRecord L$1;
   public l5.w_2 L$2;
   public String L$3;
   public l5.w_2 L$4;
   public l5.w_2 L$5;
   public int I$0;
   public Object result;
   public int label;
   public final PlaybackResolver this$0;

   public PageContinuation2(PlaybackResolver resolver, D4.c_2 completion) {
      super(completion);
      this.this$0 = resolver;
   }

   @Override
   public final Object o(Object $result) {
      this.result = $result;
      // Flags label and re-enters resolveEpisode with null arguments and this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resolveEpisode(null, null, this);
   }
}
