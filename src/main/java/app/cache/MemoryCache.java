/*
 * The catalogue screens' shared memory cache (the K4 build's form of app/iptv2/TimedCache): pages
 * by key, and the last key with its value. Callers clear it under its lock so the screens load
 * afresh.
 */
package app.cache;

import java.util.LinkedHashMap;

public final class MemoryCache {
    public final LinkedHashMap entries = new LinkedHashMap();
    public Object lastKey;
    public Object lastValue;
}
