/*
 * Runs one of several no-argument actions picked by kind. Every branch reads the counter through
 * state.k(), passes one more to state.l() and returns x4.y_2.a. Only the default branch empties
 * CatalogCache.cache first.
 */
package app.ui2;

import app.cache.MemoryCache;

import java.util.LinkedHashMap;
import java.util.List;

public final class CounterIncrementAction implements K4.a_2 {
   public final int kind;
   public final P.c0_2 state;

   public CounterIncrementAction(int kind, P.c0_2 state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object b() {
      // Kinds 0 through 6 behave the same. Any other value, negative ones included, takes the
      // default branch. For example, if state.k() returns 4, state.l(5) is called.
      switch(this.kind) {
         case 0: {
            P.c0_2 state = this.state;
            state.l(state.k() + 1);
            return x4.y_2.a;
         }
         case 1: {
            P.c0_2 state = this.state;
            state.l(state.k() + 1);
            return x4.y_2.a;
         }
         case 2: {
            List types = ContentBrowserKt.mediaTypes;
            P.c0_2 state = this.state;
            state.l(state.k() + 1);
            return x4.y_2.a;
         }
         case 3: {
            List types = ContentBrowserKt.mediaTypes;
            P.c0_2 state = this.state;
            state.l(state.k() + 1);
            return x4.y_2.a;
         }
         case 4: {
            List types = ContentBrowserKt.mediaTypes;
            P.c0_2 state = this.state;
            state.l(state.k() + 1);
            return x4.y_2.a;
         }
         case 5: {
            List types = ContentBrowserKt.mediaTypes;
            P.c0_2 state = this.state;
            state.l(state.k() + 1);
            return x4.y_2.a;
         }
         case 6: {
            MemoryCache cache = CatalogCache.cache;
            P.c0_2 state = this.state;
            state.l(state.k() + 1);
            return x4.y_2.a;
         }
         default: {
            // Empty the catalog cache before bumping the counter.
            MemoryCache cache = CatalogCache.cache;
            // Holding the cache's monitor makes the map clear and the lastKey and lastValue resets
            // one step for other code that locks the same object, so that code never sees an
            // emptied map beside a stale lastKey or lastValue.
            synchronized(cache) {
               ((LinkedHashMap)cache.entries).clear();
               cache.lastKey = null;
               cache.lastValue = null;
            }

            P.c0_2 state = this.state;
            state.l(state.k() + 1);
            return x4.y_2.a;
         }
      }
   }
}
