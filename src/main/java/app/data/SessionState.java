/*
 * The catalogue node a grid's saved state belongs to, under the name some readable files give it:
 * the only one is portal.CatalogNode, whose IdentityKey keys the catalogue cache.
 */
package app.data;

public interface SessionState {
}
