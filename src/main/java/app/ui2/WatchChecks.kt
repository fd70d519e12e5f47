/*
 * The checks ChannelLoaderTask applies to progress entries: which series an episode entry belongs
 * to, whether an observed record passes the profile's policy, and the viewer-scope hash that
 * progress entries carry.
 */
package app.ui2

import app.iptv.ContentFilter
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.iptv.ProgressEntry
import app.iptv.Title
import java.security.MessageDigest

/**
 * The series of an episode entry: its observed record's parent, else the local series that lists
 * the episode, else the series id saved with the progress.
 */
fun Map<String, ObservedRecord>.findSeriesKey(episodeIndex: Map<String, Title>, entry: ProgressEntry): String? =
    this[entry.id]?.parentId ?: episodeIndex[entry.id]?.id ?: entry.sid

/** An observed record passes when neither its name nor its groups are adult or blocked, and in kids mode it reads as kids content. */
@Suppress("UNCHECKED_CAST")
fun isAllowedRecord(policy: ObservedPolicy, record: ObservedRecord): Boolean {
    val groups = (record.groups as List<String>?).orEmpty()
    if (ContentFilter.isAdultGroups(record.name) || groups.any { ContentFilter.isAdultGroups(it) }) return false
    if (ContentFilter.isBlocked(groups, policy.blocked as Set<String>)) return false
    return !policy.kids || ContentFilter.anyKids(record.name, groups.joinToString(" "))
}

/** The SHA-256 of the viewer scope in lowercase hex, the form progress entries keep it in (vh). */
fun String?.normalizeProfileId(): String? =
    this?.let { scope -> MessageDigest.getInstance("SHA-256").digest(scope.toByteArray()).joinToString("") { "%02x".format(it) } }
