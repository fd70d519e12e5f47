/*
 * Bridges SharedPreferences change callbacks to the FavoritesStore refreshTrigger counter.
 */
package app.iptv;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FavoritesStore owner;

    public PreferenceChangeListener(FavoritesStore favoritesStore) {
        this.owner = favoritesStore;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any change bumps the counter so observers reload.
        Z4.G_2 refreshTrigger = this.owner.refreshTrigger;
        // Neither the preferences nor the key are read, so a change to any key adds exactly 1 to
        // the current count.
        refreshTrigger.g(null, ((Number) refreshTrigger.getValue()).longValue() + 1L);
    }
}
