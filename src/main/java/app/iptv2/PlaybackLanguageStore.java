/*
 * Reads one profile's playback language settings from a shared preferences file; each key is built
 * from a per-profile prefix set at construction. load gathers the three stored strings and turns
 * each into a value, with a fallback when a value is absent or unusable, so it returns a complete
 * PlaybackLanguagePreference even when nothing has been saved.
 */
package app.iptv2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;

import app.audio.mp3.ComposeRecomposer;

public final class PlaybackLanguageStore {
    public final String keyPrefix;
    public final SharedPreferences preferences;

    public PlaybackLanguageStore(Context context, String profileId) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("jan_playback_language_v1", 0);
        this.keyPrefix = app.util.StringFormat.q("profile.", profileId, ".");
    }

    public final PlaybackLanguagePreference load() {
        Object subtitleModeResult;
        P3.l_2 languagePattern = LanguageUtils.languageCodePattern;
        Iterable keys = u3.n_2.E(new String[]{"audio", "subtitles", "subtitleLanguage"});
        int capacity = u3.y_2.t(u3.o_2.L(keys, 10));
        // Sized for the three keys with a floor of 16; insertion order follows the key list.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            Object key = it.next();
            String str = (String) key;
            String prefKey = ComposeRecomposer.P(new StringBuilder(), this.keyPrefix, str);
            // getString returns null for a key that was never written.
            linkedHashMap.put(key, this.preferences.getString(prefKey, null));
        }
        String strNormalizeLanguageTag = LanguageUtils.normalizeLanguageTag((String) linkedHashMap.get("audio"));
        String defaultLanguage = "es";
        // When normalizeLanguageTag yields null, audio falls back to 'es'; the subtitle language
        // below uses the same fallback.
        if (strNormalizeLanguageTag == null) {
            strNormalizeLanguageTag = "es";
        }
        try {
            String storedMode = (String) linkedHashMap.get("subtitles");
            // A missing value becomes the empty string. valueOf throws for it, as for any text
            // that is not exactly a constant name, since matching is case-sensitive. The Throwable
            // goes to t3.a_2.b, and a t3.k_2 result is replaced by LanguageMode.OFF.
            subtitleModeResult = LanguageMode.valueOf(storedMode == null ? "" : storedMode);
        } catch (Throwable th) {
            subtitleModeResult = t3.a_2.b(th);
        }
        if (subtitleModeResult instanceof t3.k_2) {
            subtitleModeResult = LanguageMode.OFF;
        }
        LanguageMode languageMode = (LanguageMode) subtitleModeResult;
        String strNormalizeLanguageTag2 = LanguageUtils.normalizeLanguageTag((String) linkedHashMap.get("subtitleLanguage"));
        if (strNormalizeLanguageTag2 == null) {
            strNormalizeLanguageTag2 = defaultLanguage;
        }
        return new PlaybackLanguagePreference(strNormalizeLanguageTag, languageMode, strNormalizeLanguageTag2);
    }
}
