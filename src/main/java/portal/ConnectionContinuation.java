/*
 * Saved state for a suspended fetchItemDetail call. L$0 to L$3 keep a resolver, a string, the
 * operation handler and another string between steps.
 */
package portal;

import app.playback.PlaybackResolver;

public final class ConnectionContinuation extends D4.c_2 {
   public PlaybackResolver L$0;
   public String L$1;
   public ContentOperationHandler L$2;
   public String L$3;
   public Object result;
   public int label;
   public final PlaybackResolver this$0;

   public ConnectionContinuation(PlaybackResolver resolver, D4.c_2 completion) {
      super(completion);
      this.this$0 = resolver;
   }

   @Override
   public final Object o(Object $result) {
      this.result = $result;
      // Flags label and re-enters fetchItemDetail with null arguments and this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchItemDetail(null, null, this);
   }
}
