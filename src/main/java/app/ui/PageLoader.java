/*
 * Returns the value that an f3.a_2 builder for the app produces, after filling it from the catalog
 * repository's cacheSize and the hasLimit flag.
 */
package app.ui;

import co.privinor.iptv.App;

public final class PageLoader implements G3.a_2 {
   public final App app;
   public final boolean hasLimit;

   public PageLoader(App app, boolean hasLimit) {
      this.app = app;
      this.hasLimit = hasLimit;
   }

   @Override
   public final Object a() {
      int flag = App.DEFAULT_FLAG;
      App owner;
      f3.a_2 builder = new f3.a_2(owner = this.app);
      int cacheSize = owner.getCatalogRepository().cacheSize;
      // A negative cacheSize throws before the builder is touched, so builder.c is always zero or
      // more.
      if (cacheSize < 0) {
         throw new IllegalArgumentException("size must be >= 0.");
      }

      builder.b = 0.0;
      builder.c = cacheSize;
      // e is the inverse of hasLimit, so true here gives e false.
      builder.e = !this.hasLimit;
      return builder.a();
   }
}
