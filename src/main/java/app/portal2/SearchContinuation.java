/*
 * Keeps the loop state of ChannelResolver.resolveChannel between resumptions, including indexes,
 * counts, the anchor id, the content key and the current item. l stores the result, sets the top
 * bit of stateFlags and re-enters the static method, passing owner first and this object last.
 */
package app.portal2;

public final class SearchContinuation extends z3.c_2 {
   public Object firstValue;
   public int index;
   public Object thirdValue;
   public Object secondValue;
   public int count;
   public Object fourthValue;
   public String anchorId;
   public Object result;
   public ChannelEntry item;
   public PortalTicket cacheSource;
   public ChannelResolver repository;
   public String contentKey;
   public int stateFlags;
   public Object fifthValue;
   public final ChannelResolver owner;

   public SearchContinuation(ChannelResolver owner, z3.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object l(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return ChannelResolver.resolveChannel(this.owner, null, null, null, this);
   }
}
