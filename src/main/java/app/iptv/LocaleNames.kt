package app.iptv

/**
 * Where channel details turn a country code into its Spanish display name. Callers read the
 * country name inline (Locale("", code).getDisplayCountry(Locale("es")), keeping the raw code when
 * that name is blank); the object itself holds no state.
 */
object LocaleNames
