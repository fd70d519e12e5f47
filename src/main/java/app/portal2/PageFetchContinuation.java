/*
 * Resumption object for PortalCatalogExplorer.requestValidated. l stores the incoming result, sets
 * the top bit of stateFlags and calls requestValidated again, passing null and this object.
 */
package app.portal2;

public final class PageFetchContinuation extends z3.c_2 {
   public Object result;
   public int stateFlags;
   public final PortalCatalogExplorer owner;

   public PageFetchContinuation(PortalCatalogExplorer owner, z3.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object l(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.requestValidated(null, this);
   }
}
