/*
 * Holds the state of one suspended CatalogRepository.refresh call, including a ticket, maps, a
 * pending list, an iterator and a current key. On each resume it stores the result and calls
 * refresh again.
 */
package portal;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public CatalogRepository target;
   public Ticket2 ticket;
   public List pending;
   public Map cache;
   public Map results;
   public Iterator cursor;
   public String key;
   public Map lookup;
   public final CatalogRepository resolver;

   public RefreshContinuation(CatalogRepository resolver, ContinuationImpl completion) {
      super(completion);
      this.resolver = resolver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Passes null for both leading arguments and this object as the continuation, so refresh
      // reads its inputs from the saved fields.
      return CatalogRepository.refresh(this.resolver, null, null, this);
   }
}
