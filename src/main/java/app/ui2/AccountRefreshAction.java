/*
 * Runs as a two-argument coroutine body that starts a QueryStatusUpdater built from the stored
 * query, repository and status holders. h builds a fresh instance through m bound to the given
 * completion, then runs its o with the unit value. m copies every field into that new instance, so
 * repeated calls never share one running object. o launches the updater in the stored scope field
 * with W4.x.r and returns at once, without waiting for the update.
 */
package app.ui2;

import app.iptv.Repository;

public final class AccountRefreshAction extends D4.j_2 implements K4.e_2 {
   public final b5.c_2 scope;
   public final P.Y_2 query;
   public final Repository repository;
   public final P.Y_2 status;

   public AccountRefreshAction(B4.d_2 completion, P.Y_2 query, P.Y_2 status, b5.c_2 scope, Repository repository) {
      super(2, completion);
      this.scope = scope;
      this.query = query;
      this.repository = repository;
      this.status = status;
   }

   @Override
   public final Object h(Object o, Object o1) {
      W4.v_2 coroutineScope = (W4.v_2) o;
      AccountRefreshAction action = (AccountRefreshAction) m((B4.d_2) o1, coroutineScope);
      x4.y_2 unit = x4.y_2.a;
      action.o(unit);
      return unit;
   }

   @Override
   public final B4.d_2 m(B4.d_2 completion, Object o) {
      Repository repository = this.repository;
      b5.c_2 scope = this.scope;
      return new AccountRefreshAction(completion, query, status, scope, repository);
   }

   // Launches the status update in the given scope.
   @Override
   public final Object o(Object result) {
      x4.a_2.e(result);
      Repository repository = this.repository;
      P.Y_2 status = this.status;
      P.Y_2 query = this.query;
      QueryStatusUpdater updater = new QueryStatusUpdater(query, repository, status);
      W4.x.r(scope, null, null, updater, 3);
      return x4.y_2.a;
   }
}
