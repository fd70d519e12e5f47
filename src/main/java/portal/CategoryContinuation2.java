/*
 * Saved state for a suspended obtainSession call on a SessionManager, with L$0 and L$1 kept across
 * the suspension.
 */
package portal;

public final class CategoryContinuation2 extends D4.c_2 {
   public Object L$0;
   public f5.a_2 L$1;
   public Object result;
   public int label;
   public final SessionManager this$0;

   public CategoryContinuation2(SessionManager manager, D4.c_2 completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object o(Object $result) {
      this.result = $result;
      // Re-enters obtainSession with this object after flagging label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.obtainSession(this);
   }
}
