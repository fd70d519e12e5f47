/*
 * Turns catalogue records into channel options under the profile's viewing policy: a record in
 * hidden, with an adult or blocked group, or (for a kids profile) without a kids group or name is
 * left out; the rest become "Catálogo" options carrying the record.
 */
package app.ui2;

import app.iptv.ContentFilter;
import app.iptv.ObservedPolicy;
import app.iptv.ObservedRecord;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ChannelFilters {
    private ChannelFilters() {
    }

    public static List applyPolicy(Set hidden, List records, ObservedPolicy policy) {
        ArrayList options = new ArrayList();
        for (Object item : records) {
            ObservedRecord record = (ObservedRecord) item;
            List<String> groups = record.groups;
            boolean adult = ContentFilter.isAdultGroups(record.name);
            for (String group : groups) {
                adult |= ContentFilter.isAdultGroups(group);
            }
            if (hidden.contains(record.id) || adult || ContentFilter.isBlocked(groups, policy.blocked)
                    || policy.kids && !ContentFilter.anyKids(record.name, String.join(" ", groups))) {
                continue;
            }
            options.add(new app.sequences.Mapper(20).a(record));
        }
        return options;
    }
}
