/*
 * Saved state for a suspended requestSession call on a SessionManager, keeping one value in L$0.
 */
package portal;

public final class FetchContinuation extends D4.c_2 {
   public Object L$0;
   public Object result;
   public int label;
   public final SessionManager this$0;

   public FetchContinuation(SessionManager manager, D4.c_2 completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object o(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // Flags label and re-enters requestSession with this object.
      return this.this$0.requestSession(this);
   }
}
