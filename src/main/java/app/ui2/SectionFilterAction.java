/*
 * The library section header's choice of a type or a year bucket (BrowseGridContent2's chip rows):
 * stores the chosen number and, where AppConfig.closeOnSelect holds (a TV), hides the filters again.
 * The F1 form of app/player/ToggleHandler, which the tree lacks under its own name.
 */
package app.ui2;

import app.iptv.AppConfig;

public final class SectionFilterAction implements K4.c_2 {
    public final AppConfig layout;
    public final P.c0_2 choice;
    public final P.Y_2 showFilters;

    public SectionFilterAction(AppConfig layout, P.c0_2 choice, P.Y_2 showFilters) {
        this.layout = layout;
        this.choice = choice;
        this.showFilters = showFilters;
    }

    @Override
    public final Object a(Object value) {
        this.choice.l((Integer) value);
        if (this.layout.closeOnSelect) {
            this.showFilters.setValue(Boolean.FALSE);
        }
        return x4.y_2.a;
    }
}
