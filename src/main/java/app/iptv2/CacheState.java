/*
 * Mutable state for one cache: enabled is fixed at construction, plus an insertion-ordered entry
 * map, flags, a reference count and last-use time.
 */
package app.iptv2;

import java.util.LinkedHashMap;

public final class CacheState {
    public final boolean enabled;
    public final LinkedHashMap entries;
    public boolean dirty;
    public boolean loaded;
    public S3.i0_2 job;
    public int refCount;
    public long lastUsed;
    public boolean closed;
    public CacheState(final boolean enabled) { this.enabled = enabled; this.entries = new LinkedHashMap(); }
}
