/*
 * Resumption object for ChannelResolver.fetchConfirmedChannel. l stores the result, sets the top
 * bit of stateFlags and calls the method again with null placeholders and this object.
 */
package app.portal2;

public final class QueryFetchContinuation extends z3.c_2 {
   public Object result;
   public int stateFlags;
   public final ChannelResolver owner;

   public QueryFetchContinuation(ChannelResolver owner, z3.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object l(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.fetchConfirmedChannel(null, null, this);
   }
}
