/*
 * Keeps the state of a suspended PortalCatalogExplorer.checkLiveContent call between resumptions,
 * including its page key, iterator, remaining set, cursor, timestamp and current entry.
 */
package app.portal2;

import java.util.Iterator;
import java.util.Set;

public final class EntryIterationContinuation extends z3.c_2 {
   public boolean flag;
   public Object result;
   public PageKey key;
   public Iterator iterator;
   public int stateFlags;
   public Set remaining;
   public PortalCatalogExplorer source;
   public QueryRequest cursor;
   public long timestamp;
   public ChannelEntry entry;
   public final PortalCatalogExplorer owner;

   public EntryIterationContinuation(PortalCatalogExplorer owner, z3.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object l(Object result) {
      // Stores the resumed value and sets the sign bit of stateFlags. It then re-enters
      // checkLiveContent with null, zero and false placeholders, passing this object as the last
      // argument.
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.checkLiveContent(null, null, 0, 0, false, null, this);
   }
}
