/*
 * Audio language, subtitle mode and subtitle language chosen for playback. All three are required;
 * copy replaces the fields whose bit is clear in mask (1 audio, 2 mode, 4 subtitle language).
 */
package app.iptv;

public final class AudioPreference {
    public final String audioLanguage;
    public final LanguageMode subtitleMode;
    public final String subtitleLanguage;

    public AudioPreference(String audioLanguage, LanguageMode subtitleMode, String subtitleLanguage) {
        // Checking all three here lets equals and hashCode call the fields' methods with no null
        // tests.
        if (audioLanguage == null || subtitleMode == null || subtitleLanguage == null) {
            throw new NullPointerException("AudioPreference fields are required");
        }
        this.audioLanguage = audioLanguage;
        this.subtitleMode = subtitleMode;
        this.subtitleLanguage = subtitleLanguage;
    }

    /**
     * Arguments for fields whose bit is set are ignored and may be null. Mask 5 (1 + 4) keeps the
     * source's audio and subtitle languages and takes only the new subtitleMode, while mask 0
     * builds wholly from the arguments.
     */
    public static AudioPreference copy(AudioPreference source, String audioLanguage, LanguageMode subtitleMode,
            String subtitleLanguage, int mask) {
        return new AudioPreference((mask & 1) != 0 ? source.audioLanguage : audioLanguage,
                (mask & 2) != 0 ? source.subtitleMode : subtitleMode,
                (mask & 4) != 0 ? source.subtitleLanguage : subtitleLanguage);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioPreference)) {
            return false;
        }
        AudioPreference that = (AudioPreference) other;
        // The mode is compared by reference and the two languages by content; since the class is
        // final, no subclass instance can take part.
        return audioLanguage.equals(that.audioLanguage) && subtitleMode == that.subtitleMode
                && subtitleLanguage.equals(that.subtitleLanguage);
    }

    @Override
    public int hashCode() {
        // Expands to 961 × audio + 31 × mode + subtitle hash codes, with int overflow wrapping.
        return subtitleLanguage.hashCode() + ((subtitleMode.hashCode() + (audioLanguage.hashCode() * 31)) * 31);
    }
}
