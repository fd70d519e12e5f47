/*
 * Saved state for a suspended createSession call on a SessionManager. L$0 to L$2 hold values kept
 * across the suspension.
 */
package portal;

public final class SectionContinuation extends D4.c_2 {
   public SessionManager L$0;
   public String L$1;
   public Object L$2;
   public Object result;
   public int label;
   public final SessionManager this$0;

   public SectionContinuation(SessionManager manager, D4.c_2 completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object o(Object $result) {
      this.result = $result;
      // Marks label with the top bit and re-enters createSession with this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createSession(this);
   }
}
