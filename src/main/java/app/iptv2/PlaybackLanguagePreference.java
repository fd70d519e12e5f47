/*
 * Stores one profile's audio language, subtitle mode and subtitle language as three required
 * values, with value equality, hashing and text. copy$default builds a new instance, using a
 * bitmask to pick the fields it keeps from an existing one.
 */
package app.iptv2;

import H3.Intrinsics;
import app.audio.mp3.ComposeRecomposer;

public final class PlaybackLanguagePreference {
    public final String audioLanguage;
    public final LanguageMode subtitleMode;
    public final String subtitleLanguage;

    public PlaybackLanguagePreference(String audioLanguage, LanguageMode subtitleMode, String subtitleLanguage) {
        Intrinsics.e(audioLanguage, "audioLanguage");
        Intrinsics.e(subtitleMode, "subtitleMode");
        Intrinsics.e(subtitleLanguage, "subtitleLanguage");
        this.audioLanguage = audioLanguage;
        this.subtitleMode = subtitleMode;
        this.subtitleLanguage = subtitleLanguage;
    }

    /**
     * Each set bit keeps the existing value instead of the argument: 1 for audioLanguage, 2 for
     * subtitleMode, 4 for subtitleLanguage. Example: mask 5 keeps both languages and takes only
     * the new subtitleMode.
     */
    public static PlaybackLanguagePreference copy$default(PlaybackLanguagePreference playbackLanguagePreference, String audioLanguage, LanguageMode subtitleMode, String subtitleLanguage, int mask) {
        if ((mask & 1) != 0) {
            audioLanguage = playbackLanguagePreference.audioLanguage;
        }
        if ((mask & 2) != 0) {
            subtitleMode = playbackLanguagePreference.subtitleMode;
        }
        if ((mask & 4) != 0) {
            subtitleLanguage = playbackLanguagePreference.subtitleLanguage;
        }
        // Calling getClass() on a null receiver throws NullPointerException, even when the mask is
        // 0 and no field of the receiver is read.
        playbackLanguagePreference.getClass();
        Intrinsics.e(audioLanguage, "audioLanguage");
        Intrinsics.e(subtitleMode, "subtitleMode");
        Intrinsics.e(subtitleLanguage, "subtitleLanguage");
        return new PlaybackLanguagePreference(audioLanguage, subtitleMode, subtitleLanguage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackLanguagePreference)) {
            return false;
        }
        PlaybackLanguagePreference playbackLanguagePreference = (PlaybackLanguagePreference) obj;
        // subtitleMode is an enum, so comparing by identity is enough.
        if (!Intrinsics.a(this.audioLanguage, playbackLanguagePreference.audioLanguage) || this.subtitleMode != playbackLanguagePreference.subtitleMode) {
            return false;
        }
        return Intrinsics.a(this.subtitleLanguage, playbackLanguagePreference.subtitleLanguage);
    }

    @Override
    public final int hashCode() {
        return this.subtitleLanguage.hashCode() + ((this.subtitleMode.hashCode() + (this.audioLanguage.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JanPlaybackLanguagePreference(audioLanguage=");
        sb.append(this.audioLanguage);
        sb.append(", subtitleMode=");
        sb.append(this.subtitleMode);
        sb.append(", subtitleLanguage=");
        return ComposeRecomposer.P(sb, this.subtitleLanguage, ")");
    }
}
