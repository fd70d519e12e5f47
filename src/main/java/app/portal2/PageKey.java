/*
 * Identifies one page of a Query's results. Equality and hashing combine the query with the page
 * number, so the same query at different pages gives distinct keys.
 */
package app.portal2;

public final class PageKey {
   public final Query query;
   public final int page;

   public PageKey(Query query, int page) {
      H3.k_2.e(query, "query");
      this.query = query;
      this.page = page;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("PageKey(query=")).append(this.query).append(", page=");
      return builder.append(this.page).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Example: a query hashing to 10 at page 2 gives 10 * 31 + 2 = 312, while page 3 of that
      // query gives 313.
      return this.query.hashCode() * 31 + this.page;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageKey)) {
         return false;
      } else {
         PageKey that = (PageKey)other;
         if (!H3.k_2.a(this.query, that.query)) {
            return false;
         } else {
            return this.page == that.page;
         }
      }
   }
}
