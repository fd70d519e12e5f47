/*
 * The sections of the films catalogue that its buttons open: new releases, classics and the
 * novelas.
 */
package app.iptv;

public enum CatalogSection {
    NOVEDADES,
    CLASICOS,
    NOVELAS
}
