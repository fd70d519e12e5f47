/*
 * Decides whether catalog entries count as kids or adult content, and whether a channel's groups
 * are blocked, using two shared patterns and the category label map. Kids checks look at a title's
 * genre and name, or at a channel's groups and then its name. The adult check splits a
 * semicolon-separated tag string and tests each tag. Group blocking compares both the raw group
 * name and its mapped label with the blocked set. All methods are static and keep no state beyond
 * the two patterns.
 */
package app.iptv2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentFilter {
    /**
     * Case-insensitive, bounded by word boundaries; covers Spanish and English words for children,
     * animation and family.
     */
    public static final P3.l_2 kidsRegex = new P3.l_2("(?i)\\b(infantil(es)?|kids?|ni[ñn][oa]s?|animaci[oó]n|animation|cartoons?|dibujos|familia|family|junior|children|toddlers?)\\b");
    /**
     * Explicit non-alphanumeric edges, or the start or end of the text, let "18+" match at a
     * word's end, which a trailing word boundary after "+" would not allow.
     */
    public static final P3.l_2 adultRegex = new P3.l_2("(?i)(^|[^a-z0-9])(xxx|adults?|adulto|adultos|18\\+|porn\\w*|erotic\\w*|er[oó]tic\\w*|sexo)([^a-z0-9]|$)");

    /**
     * Null texts are skipped; returns true at the first match and false when nothing matches or no
     * texts are given.
     */
    public static boolean anyKidsMatch(String... texts) {
        for (String str : texts) {
            if (str != null && kidsRegex.a(str)) {
                return true;
            }
        }
        return false;
    }

    // Tags are separated by ';'; any tag matching the adult pattern counts.
    public static boolean hasAdultTag(String str) {
        if (str != null) {
            List list = P3.o_2.C1(str, new char[]{';'}, 0, 6);
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (adultRegex.a((String) it.next())) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Returns false at once when either collection is empty. For example, blocked {"Kids"} and a
     * group whose label maps to "Kids" gives true even though the raw name is not in the set.
     */
    public static boolean isGroupBlocked(List<String> groups, Set<String> blocked) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(blocked, "blocked");
        if (!blocked.isEmpty()) {
            List<String> list = groups;
            if (!list.isEmpty()) {
                for (String str : list) {
                    if (!blocked.contains(str)) {
                        // Also check the group's mapped label, if it has one.
                        String label = (String) ((Map) CategoryLabels.labelsByRaw).get(str);
                        if (label != null) {
                            str = label;
                        }
                        if (!blocked.contains(str)) {
                            continue;
                        }
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Genre and name go to anyKidsMatch, which ignores whichever of them is null.
     */
    public static boolean isKidsEntry(Title t) {
        Intrinsics.checkNotNullParameter(t, "t");
        return anyKidsMatch(t.genre, t.name);
    }

    public static boolean isKidsItem(Channel c) {
        Intrinsics.checkNotNullParameter(c, "c");
        List groups = c.groups;
        if (!(groups instanceof Collection) || !groups.isEmpty()) {
            Iterator it = groups.iterator();
            while (it.hasNext()) {
                if (kidsRegex.a((String) it.next())) {
                    return true;
                }
            }
        }
        // With no matching group, the channel name decides.
        return kidsRegex.a(c.name);
    }
}
