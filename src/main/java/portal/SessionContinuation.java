/*
 * Saved state for a suspended refreshSession call on a SessionManager, keeping the manager, a
 * PortalSession and L$2.
 */
package portal;

public final class SessionContinuation extends D4.c_2 {
   public SessionManager L$0;
   public PortalSession L$1;
   public f5.a_2 L$2;
   public Object result;
   public int label;
   public final SessionManager this$0;

   public SessionContinuation(SessionManager manager, D4.c_2 completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object o(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters refreshSession with a null first argument and this object.
      return this.this$0.refreshSession(null, this);
   }
}
