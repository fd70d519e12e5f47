/*
 * A search page request holding the query text, a page number and a ChannelFilter; toString prints
 * a fixed placeholder so the query stays hidden.
 */
package app.portal2;

import app.iptv2.ChannelFilter;

public final class SearchPage implements PortalPage {
    public final String query;
    public final int page;
    public final ChannelFilter filter;

    public SearchPage(String query, int page, ChannelFilter filter) {
        H3.k_2.e(query, "query");
        H3.k_2.e(filter, "filter");
        this.query = query;
        this.page = page;
        this.filter = filter;
    }

    @Override
    public String toString() {
        return "SearchPage(<private search action>)";
    }
}
