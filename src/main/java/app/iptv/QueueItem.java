/*
 * One playable entry of the player's queue: its id, title and type ("live", "movie", "episode").
 */
package app.iptv;

public final class QueueItem {
    public final String id;
    public final String title;
    public final String type;
    /** The provider catalogue item this entry plays, when it comes from the provider (else null). */
    public portal.ProviderCatalogRef providerRef;
    /** The series an episode belongs to (null for other types). */
    public String parentId;
    /** The stream address of an entry that carries its own (else null). */
    public String url;
    /** The guide (EPG) id of a live entry's channel (else null). */
    public String tvgId;
    /** The key of the live source a live entry was picked from (else null). */
    public String liveSourceKey;

    public QueueItem(String id, String title, String type) {
        L4.k_2.e(id, "id");
        L4.k_2.e(title, "title");
        this.id = id;
        this.title = title;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "QueueItem(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ")";
    }
}
