/*
 * Mutable holder for one SelectionToken, which is null until assigned.
 */
package app.iptv2;

public final class SelectionHolder {
    public SelectionToken selection;
}
