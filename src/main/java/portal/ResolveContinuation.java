/*
 * Holds the state of one suspended CatalogRepository.runGuarded call; on each resume it stores the
 * result and calls runGuarded again.
 */
package portal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public CatalogRepository target;
   public final CatalogRepository resolver;

   public ResolveContinuation(CatalogRepository resolver, ContinuationImpl completion) {
      super(completion);
      this.resolver = resolver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Passes null as the first argument and this object as the continuation, so runGuarded takes
      // its inputs from the saved state, not from a fresh call.
      return this.resolver.runGuarded(null, this);
   }
}
