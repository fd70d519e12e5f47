/*
 * Resumes a suspended App.fetchCatalogData call. l stores the incoming result, marks state as
 * resuming and calls fetchCatalogData again, with null for the other arguments and this object as
 * the last one.
 */
package app.ui;

import app.iptv2.ObservedPolicy;
import app.portal2.PortalAccessOwner;

import co.privinor.iptv.App;

public final class AppSuspendAction extends z3.c_2 {
   public App app;
   public ObservedPolicy policy;
   public String name;
   public PortalAccessOwner accessOwner;
   public Object result;
   public int state;
   public final App owner;

   public AppSuspendAction(App owner, z3.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object l(Object result) {
      this.result = result;
      // sign bit marks the call as resuming
      this.state |= 0x80000000;
      int flag = App.DEFAULT_FLAG;
      return this.owner.fetchCatalogData(null, null, null, null, this);
   }
}
