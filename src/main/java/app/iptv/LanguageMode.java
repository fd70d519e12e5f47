/*
 * Three language choices: off, automatic Spanish, or a preferred language.
 */
package app.iptv;

public enum LanguageMode {
    OFF,
    AUTO_SPANISH,
    PREFERRED_LANGUAGE
}
