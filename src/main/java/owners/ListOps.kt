/*
 * The owner of a saved favourite (FavoriteToggle's PersistenceKey): the given owner trimmed, or null when it is
 * blank, and the caller then falls back to its generic owner.
 */
package owners

fun normalizeOwner(owner: String?): String? = owner?.trim()?.takeIf { it.isNotEmpty() }
