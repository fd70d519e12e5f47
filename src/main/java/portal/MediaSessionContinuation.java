/*
 * Saved state for a suspended prepareVideo call on a StreamSourceResolver; o hands the resumed
 * result back to that method.
 */
package portal;

public final class MediaSessionContinuation extends D4.c_2 {
   public Object result;
   public int label;
   public final StreamSourceResolver this$0;

   public MediaSessionContinuation(StreamSourceResolver resolver, D4.c_2 completion) {
      super(completion);
      this.this$0 = resolver;
   }

   @Override
   public final Object o(Object $result) {
      this.result = $result;
      // Sets the top bit of label and stores the result, then re-enters prepareVideo with this
      // object and a null first argument.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.prepareVideo(null, this);
   }
}
