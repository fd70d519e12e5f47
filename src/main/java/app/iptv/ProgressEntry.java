/*
 * One watch-progress entry of FavoritesStore's progress slot: position and duration in
 * milliseconds, whether it is done, when it changed, and the stream url, series id (sid), series
 * title (st), viewer-scope hash (vh) and source collection (sc).
 */
package app.iptv;

import java.util.ArrayList;
import java.util.List;

public final class ProgressEntry {
    public final String id;
    public final String kind;
    public final String title;
    public final String poster;
    public final long position;
    public final long duration;
    public final boolean done;
    public final long updatedAt;
    public final String url;
    public final String sid;
    public final String st;
    public final String vh;
    public final String sc;

    public ProgressEntry(String id, String kind, String title, String poster, long position, long duration, boolean done, long updatedAt, String url, String sid, String st, String vh, String sc) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.poster = poster;
        this.position = position;
        this.duration = duration;
        this.done = done;
        this.updatedAt = updatedAt;
        this.url = url;
        this.sid = sid;
        this.st = st;
        this.vh = vh;
        this.sc = sc;
    }

    /** A copy with url, st, vh and sc replaced; a set bit of keep (256, 1024, 2048, 4096) keeps e's own value. */
    public static ProgressEntry copy(ProgressEntry e, String url, String st, String vh, String sc, int keep) {
        return new ProgressEntry(e.id, e.kind, e.title, e.poster, e.position, e.duration, e.done, e.updatedAt,
                (keep & 256) != 0 ? e.url : url, e.sid, (keep & 1024) != 0 ? e.st : st, (keep & 2048) != 0 ? e.vh : vh, (keep & 4096) != 0 ? e.sc : sc);
    }

    /** The entries, with newHash as the viewer-scope hash of those that had oldHash. */
    public static List replaceHash(String oldHash, String newHash, List entries) {
        ArrayList result = new ArrayList(entries.size());
        for (Object item : entries) {
            ProgressEntry e = (ProgressEntry) item;
            result.add(oldHash.equals(e.vh) ? copy(e, null, null, newHash, null, 256 | 1024 | 4096) : e);
        }
        return result;
    }

    /** How far the entry was watched, from 0 to 1 (0 without a duration): the title header's resume bar (CurrentValueProvider). */
    public final float current() {
        return duration > 0 ? Math.max(0.0f, Math.min(1.0f, ((float) position) / ((float) duration))) : 0.0f;
    }
}
