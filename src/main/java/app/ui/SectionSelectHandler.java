/*
 * Click handler that records a chosen section in three shared states; kind 0 takes a CacheKey and
 * any other kind takes a SeriesCollection. onSelect.b() always runs first, then the name, type and
 * source states are written in that order.
 */
package app.ui;

import portal.CacheKey;
import app.iptv.SeriesCollection;

public final class SectionSelectHandler implements K4.c_2 {
    public final int kind;
    public final K4.a_2 onSelect;
    public final P.Y_2 nameState;
    public final P.Y_2 typeState;
    public final P.Y_2 sourceState;

    public SectionSelectHandler(K4.a_2 onSelect, P.Y_2 mutableState, P.Y_2 mutableState2, P.Y_2 mutableState3, int i) {
        this.kind = i;
        this.onSelect = onSelect;
        this.nameState = mutableState;
        this.typeState = mutableState2;
        this.sourceState = mutableState3;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        P.Y_2 nameState = this.nameState;
        P.Y_2 sourceState = this.sourceState;
        P.Y_2 typeState = this.typeState;
        K4.a_2 onSelect = this.onSelect;
        switch (i) {
            case 0:
                CacheKey section = (CacheKey) obj;
                L4.k_2.e(section, "section");
                onSelect.b();
                String sectionName = section.name();
                nameState.setValue(sectionName);
                // The CacheKey branch clears the type to null, while the collection branch sets
                // "SERIES". Both set the source to "catalog", so only the type value tells the two
                // kinds of selection apart.
                typeState.setValue(null);
                sourceState.setValue("catalog");
                return x4.y_2.a;
            default:
                SeriesCollection collection = (SeriesCollection) obj;
                L4.k_2.e(collection, "collection");
                onSelect.b();
                String sectionId = collection.name();
                nameState.setValue(sectionId);
                typeState.setValue("SERIES");
                sourceState.setValue("catalog");
                return x4.y_2.a;
        }
    }
}
