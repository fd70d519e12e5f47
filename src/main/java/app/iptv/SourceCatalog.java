/*
 * The guard of the player's switches (CatalogScreensKt.playChannelAt): the key of the entry that a
 * switch is leaving, so that only one switch away from the same entry runs at a time.
 */
package app.iptv;

public final class SourceCatalog {
    public AccountInfo current;
}
