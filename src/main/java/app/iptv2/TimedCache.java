/*
 * Holder whose constructor mode decides which fields are set up. In the default mode it is a map
 * cache that is cleared when the key changes or the clock goes backwards, and pruned by a
 * predicate on each evictStale call. In mode 1 it holds an 8-byte buffer for reading big-endian
 * unsigned integers. Each method casts clock to its own mode's type, so evictStale needs the
 * default mode and readUnsignedLong needs mode 1.
 */
package app.iptv2;

import app.audio.mp3.MediaInput;
import app.collections.MutableCollectionUtils;
import app.ebml.VarintDecoder;
import app.functions.Action;
import app.jvm.Checks;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Set;

public final class TimedCache {
    public final Object clock;
    public long ttlMillis;
    public int maxEntries;
    public int maxItems;
    public Object entries;
    public Serializable lastKey;
    public Object lastTimestamp;

    public TimedCache(int mode) {
        // Mode 1 sets up the byte-reading state; any other mode sets up the expiring cache.
        switch (mode) {
            case 1:
                this.clock = new byte[8];
                this.lastKey = new ArrayDeque();
                this.lastTimestamp = new VarintDecoder();
                return;
            default:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                this.maxEntries = 4;
                this.maxItems = 4000;
                // Default limits are 4 and 4000, with a ttlMillis of 900000 ms, which is 15
                // minutes.
                this.ttlMillis = 900000L;
                this.clock = DefaultClock.INSTANCE;
                this.entries = linkedHashMap;
                return;
        }
    }

    /**
     * Reads the clock, which must not be negative. It resets the map when key is null, when key
     * differs from the last call, or when time moved back for the same key. Example: key a at
     * 1000, then a at 500, clears the map; a following a at 600 does not. It then records the key
     * and time, removes the entries matched by IconDrawer for now, and returns now.
     */
    public long evictStale(String key) {
        long now = ((Number) ((Action) this.clock).invoke()).longValue();
        if (!(now >= 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.entries;
        Serializable previousKey = this.lastKey;
        Object previousTime = this.lastTimestamp;
        if (key == null || !key.equals(previousKey)) {
            linkedHashMap.clear();
        } else {
            Number previous = (Long) previousTime;
            if (previous != null && now < previous.longValue()) {
                linkedHashMap.clear();
            }
        }
        this.lastKey = key;
        this.lastTimestamp = now;
        Set entrySet = linkedHashMap.entrySet();
        Checks.checkExpressionValueIsNotNull(entrySet, "<get-entries>(...)");
        MutableCollectionUtils.removeAll((Iterable) entrySet, new IconDrawer(now, this));
        return now;
    }

    /**
     * Reads length bytes and combines them most significant first, e.g. bytes 0x01 0x02 give 258.
     * The buffer holds 8 bytes, so length must be at most 8.
     */
    public long readUnsignedLong(MediaInput input, int length) {
        byte[] buffer = (byte[]) this.clock;
        input.readFully(buffer, 0, length);
        long value = 0;
        for (int index = 0; index < length; index++) {
            value = (value << 8) | (buffer[index] & 255);
        }
        return value;
    }
}
