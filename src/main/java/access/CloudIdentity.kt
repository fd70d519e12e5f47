package access

import app.iptv.KeyHashing

/** A signed-in cloud account: its kind, user id and access token. Equal identities hold equal values. */
data class CloudIdentity(val kind: String, val userId: String, val accessToken: String) {
    /** The viewer scope of a profile of this account; the tag order and repeats don't change it. */
    fun scopeFor(profileId: String, restricted: Boolean, tags: Set<*>): String =
        KeyHashing.digestKey(kind, userId, profileId, restricted.toString(), tags.map { it.toString() }.sorted().joinToString(","))

    companion object {
        /** The namespace under which catalogue sessions are kept. */
        fun catalogNamespace(): String = "cloud-catalog"
    }
}
