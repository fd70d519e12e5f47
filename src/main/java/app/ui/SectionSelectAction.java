/*
 * Handles a picked item by calling onSelect, then writing the item's name into titleState and
 * "catalog" into screenState. Variant 0 takes a MediaCollection and sets typeState to "SERIES".
 * Any other variant takes a CacheMode and clears typeState to null.
 */
package app.ui;

import app.iptv2.MediaCollection;

import app.media.CacheMode;

public final class SectionSelectAction implements G3.c_2 {
    public final M.c0_2 screenState;
    public final G3.a_2 onSelect;
    public final M.c0_2 titleState;
    public final M.c0_2 typeState;

    public final int variant;

    public SectionSelectAction(G3.a_2 onSelect, M.c0_2 titleState, M.c0_2 typeState, M.c0_2 screenState, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.titleState = titleState;
        this.typeState = typeState;
        this.screenState = screenState;
    }

    @Override
    public final Object b(Object selected) {
        switch (variant) {
            case 0: {
                MediaCollection row = (MediaCollection) selected;
                H3.k_2.e(row, "collection");
                // onSelect runs before any state write, so while it runs the title, type and
                // screen states still hold their previous values.
                onSelect.a();
                String name = row.name();

                titleState.setValue(name);
                typeState.setValue("SERIES");
                screenState.setValue("catalog");
                return t3.y_2.a;
            }
            default: {
                // The argument must be a CacheMode in this branch; passing a MediaCollection to a
                // non-zero variant fails the cast.
                CacheMode section = (CacheMode) selected;
                H3.k_2.e(section, "section");
                onSelect.a();
                String name = section.name();

                titleState.setValue(name);
                typeState.setValue(null);
                screenState.setValue("catalog");
                return t3.y_2.a;
            }
        }
    }
}
