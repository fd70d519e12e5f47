/*
 * Sort key of a search result against the query: its SearchUtils.matchScore, lower first.
 */
package app.iptv;

public final class QueryLambda implements K4.c_2 {
    public final String query;
    public final int kind;

    public QueryLambda(String query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        return SearchUtils.matchScore(((SearchItem) value).name, this.query);
    }
}
