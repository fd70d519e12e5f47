/*
 * Builds an int table once at class load, sized to FilterMode.values(). Slots 4 and 5 get 1 and 2,
 * and every other slot stays 0.
 */
package app.iptv2;

// Ordinal lookup table for switches over FilterMode.
public abstract class FilterModeSwitchMap {
    public static final int[] $SwitchMap$iptv$FilterMode;

    static {
        int[] map = new int[FilterMode.values().length];
        try {
            FilterMode mode = FilterMode.ALL;
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FilterMode mode = FilterMode.ALL;
            map[5] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$iptv$FilterMode = map;
    }
}
