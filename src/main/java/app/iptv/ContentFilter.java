/*
 * Classifies channels, titles and group names as kids, adult or user-blocked, using two
 * case-insensitive patterns and a blocked-name set. BlockFilter combines these checks with an
 * ObservedPolicy.
 */
package app.iptv;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ContentFilter {
    public static final Regex kidsPattern = new Regex("(?i)\\b(infantil(es)?|kids?|ni[ñn][oa]s?|animaci[oó]n|animation|cartoons?|dibujos|familia|family|junior|children|toddlers?)\\b");
    /**
     * Uses explicit non-alphanumeric delimiters instead of \b because "18+" ends in a non-word
     * character, where \b would fail before a space or the end of the text.
     */
    public static final Regex adultPattern = new Regex("(?i)(^|[^a-z0-9])(xxx|adults?|adulto|adultos|18\\+|porn\\w*|erotic\\w*|er[oó]tic\\w*|sexo)([^a-z0-9]|$)");

    /**
     * Null entries are skipped; returns true as soon as any text contains a kids term.
     */
    public static boolean anyKids(String... texts) {
        for (String str : texts) {
            if (str != null && kidsPattern.containsMatchIn(str)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAdultGroups(String genre) {
        // Genres are ';'-separated, e.g. "Movies;Adults" matches on its second token; null input
        // returns false.
        List tokens = genre != null ? StringsKt.split(genre, new char[]{';'}, false, 0) : null;
        if (tokens != null && !tokens.isEmpty()) {
            Iterator iterator = tokens.iterator();
            while (iterator.hasNext()) {
                if (adultPattern.containsMatchIn((String) iterator.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isBlocked(List<String> groups, Set<String> blocked) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(blocked, "blocked");
        // Nothing is blocked when either the group list or the blocked set is empty.
        if (blocked.isEmpty() || groups.isEmpty()) {
            return false;
        }
        for (String group : groups) {
            if (!blocked.contains(group)) {
                // Also check the group's mapped label
                Intrinsics.checkNotNullParameter(group, "raw");
                // A group passes only if neither its raw name nor its mapped label from
                // CategoryLabels.labels is blocked, so blocking a label blocks every raw group
                // mapped to it.
                String groupLabel = (String) ((Map) CategoryLabels.labels).get(group);
                if (groupLabel != null) {
                    group = groupLabel;
                }
                if (!blocked.contains(group)) {
                    continue;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isKidsChannel(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "c");
        List groups = channel.groups;
        if (!(groups instanceof Collection) || !groups.isEmpty()) {
            Iterator it = groups.iterator();
            while (it.hasNext()) {
                if (kidsPattern.containsMatchIn((String) it.next())) {
                    return true;
                }
            }
        }
        // Groups are checked first, and the channel name is the fallback.
        return kidsPattern.containsMatchIn(channel.name);
    }

    public static boolean isKidsItem(Title title) {
        Intrinsics.checkNotNullParameter(title, "t");
        return anyKids(title.genre, title.name);
    }
}
