/*
 * A Source describing one search request: query text, page number and catalog filter. Query and
 * filter are required, and toString hides all three.
 */
package portal;

import app.iptv.CatalogFilter;
import app.portal2.PortalPage;

public final class SearchPage implements PortalPage {
   public final String query;
   public final int page;
   public final CatalogFilter filter;

   public SearchPage(String query, int page, CatalogFilter filter) {
      L4.k_2.e(query, "query");
      L4.k_2.e(filter, "filter");
      this.query = query;
      this.page = page;
      this.filter = filter;
   }

   @Override
   public final String toString() {
      return "SearchPage(<private search action>)";
   }
}
