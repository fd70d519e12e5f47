/*
 * Zero-argument click action whose behavior is picked by kind. Kind 0 reports an episode's
 * position in a queue list, kind 1 applies a Filter and calls l(0) on a second holder, and any
 * other value selects the first catalog node matching a CatalogSection. The three Object fields are
 * cast according to kind, so each kind works only with the argument types its caller supplied.
 */
package app.ui2;

import app.iptv.EpisodeItem;
import app.iptv.QueueItem;
import app.iptv.CatalogSection;
import portal.CatalogNode;
import java.util.Iterator;
import java.util.List;

public final class SourceActions implements K4.a_2 {
    public final int kind;
    public final Object state;
    public final Object list;
    public final Object callback;

    public SourceActions(Object state, Object list, Object callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        x4.y_2 unit = x4.y_2.a;
        Object callback = this.callback;
        Object state = this.state;
        Object list = this.list;
        switch (this.kind) {
            case 0: {
                List items = (List) list;
                Iterator it = items.iterator();
                int index = 0;
                // Linear search: with queue ids [a, b, c] and episode id b, index stops at 1; if
                // nothing matches, index becomes -1 before the callback receives it.
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (L4.k_2.a(((QueueItem) it.next()).id, ((EpisodeItem) callback).id)) {
                        break;
                    }
                    index++;
                }
                ((K4.e_2) state).h(items, Integer.valueOf(index));
                return unit;
            }
            case 1:
                ((P.Y_2) list).setValue((Filter) state);
                ((P.c0_2) callback).l(0);
                return unit;
            default: {
                Iterator it = ((List) list).iterator();
                Object found;
                // Stops at the first node whose name state matches; if none matches, found
                // is null and the callback holder is left unchanged.
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (!((CatalogSection) state).matches(((CatalogNode) found).getName()));
                CatalogNode catalogNode = (CatalogNode) found;
                if (catalogNode != null) {
                    String nodeId = catalogNode.getId().getContent();
                    ((P.Y_2) callback).setValue(nodeId);
                }
                return unit;
            }
        }
    }

    /**
     * Fixes kind at 2, so this form always takes the default branch; list and state sit in swapped
     * positions compared with the other constructor.
     */
    public SourceActions(List list, CatalogSection sourceKind, P.Y_2 callback) {
        this.kind = 2;
        this.list = list;
        this.state = sourceKind;
        this.callback = callback;
    }
}
