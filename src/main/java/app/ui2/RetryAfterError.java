/*
 * Click actions of app.ui2 list rows, by kind. Kind 0: an episode row hands its episode and the
 * row's list to the handler. Kind 2: a section chip selects the first node of the list whose name
 * the section matches, and leaves the selection as it is when none does.
 */
package app.ui2;

import app.iptv.CatalogSection;
import app.iptv.EpisodeItem;
import java.util.List;
import portal.CatalogNode;

public final class RetryAfterError implements K4.a_2 {
    private final int kind;
    private final K4.e_2 handler;
    private final List list;
    private final Object item;
    private final P.Y_2 state;

    public RetryAfterError(K4.e_2 handler, List list, EpisodeItem item, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.list = list;
        this.item = item;
        this.state = null;
    }

    public RetryAfterError(List list, CatalogSection section, P.Y_2 state) {
        this.kind = 2;
        this.handler = null;
        this.list = list;
        this.item = section;
        this.state = state;
    }

    @Override
    public final Object b() {
        if (this.kind != 2) {
            this.handler.h(this.item, this.list);
            return x4.y_2.a;
        }
        for (Object node : this.list) {
            if (((CatalogSection) this.item).matches(((CatalogNode) node).getName())) {
                this.state.setValue(node);
                break;
            }
        }
        return x4.y_2.a;
    }
}
