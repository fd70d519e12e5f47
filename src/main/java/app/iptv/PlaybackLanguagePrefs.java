/*
 * Reads per-profile playback language choices from a private shared-preferences file. Every stored
 * key is prefixed with a segment built from "profile.", the profile name and ".", so profiles
 * never share values. loadSettings reads the audio, subtitle-mode and subtitle-language keys in
 * one pass. It normalizes the two languages through AudioTrackHelper, falling back to "es", and
 * maps the mode string to a LanguageMode, falling back to OFF.
 */
package app.iptv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import A.w_2;
import T4.p_2;
import U0.l_2;
import x4.ResultKt;
import x4.k_2;
import y4.n_2;
import y4.o_2;
import y4.z_2;
import app.iptv2.LanguageUtils;

public final class PlaybackLanguagePrefs {
    public final String keyPrefix;
    public final SharedPreferences prefs;

    public PlaybackLanguagePrefs(Context context, String profile) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app reads the file.
        this.prefs = context.getSharedPreferences("jan_playback_language_v1", 0);
        this.keyPrefix = w_2.m("profile.", profile, ".");
    }

    public final AudioPreference loadSettings() {
        p_2 regex = LanguageUtils.languageCodePattern;
        Iterable keys = n_2.J(new String[]{"audio", "subtitles", "subtitleLanguage"});
        int mapCapacity = z_2.y(o_2.Q(keys, 10));
        // The map never starts with a capacity below 16, whatever the computed size for the three
        // keys.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Object next : keys) {
            // A key that was never written is stored as null here, which the steps below turn into
            // defaults.
            linkedHashMap.put(next, this.prefs.getString(l_2.L(new StringBuilder(), this.keyPrefix, (String) next), (String) null));
        }
        String audio = LanguageUtils.normalizeLanguageTag((String) linkedHashMap.get("audio"));
        if (audio == null) {
            audio = "es";
        }
        Object mode;
        try {
            String subtitles = (String) linkedHashMap.get("subtitles");
            // Enum.valueOf throws for any name that is not a LanguageMode constant, including the
            // empty string used for a missing value. The caught throwable is wrapped so that the
            // next check can fall back to OFF.
            mode = LanguageMode.valueOf(subtitles == null ? "" : subtitles);
        } catch (Throwable th) {
            mode = ResultKt.b(th);
        }
        if (mode instanceof k_2) {
            mode = LanguageMode.OFF;
        }
        LanguageMode languageMode = (LanguageMode) mode;
        // The subtitle language is resolved on its own, so a stored mode of OFF still comes with a
        // language, "es" if none is saved.
        String subtitleLanguage = LanguageUtils.normalizeLanguageTag((String) linkedHashMap.get("subtitleLanguage"));
        if (subtitleLanguage == null) {
            subtitleLanguage = "es";
        }
        return new AudioPreference(audio, languageMode, subtitleLanguage);
    }
}
