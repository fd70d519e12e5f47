/*
 * Three language modes: off, automatic Spanish, or a preferred language.
 */
package app.iptv2;

public enum LanguageMode {
    OFF,
    AUTO_SPANISH,
    PREFERRED_LANGUAGE
}
