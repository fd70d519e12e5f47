/*
 * Serves two callbacks that share one list and one state holder, chosen by mode. Mode 0 turns a
 * season label into a season number and writes it to selectedState. Any other mode adds one
 * SeasonChip item per list element to a lazy row, with each chip tied to the same state holder.
 */
package app.player;

import java.util.List;

import x.h_2;

public final class SeasonPickerBuilder implements G3.c_2 {
    public final int mode;
    public final List items;
    public final M.c0_2 selectedState;

    public SeasonPickerBuilder(List list, M.c0_2 callback, int mode) {
        this.mode = mode;
        this.items = list;
        this.selectedState = callback;
    }

    @Override
    public final Object b(Object value) {
        switch (this.mode) {
            case 0:
                String label = (String) value;
                Integer season;
                // Falls back to the first season when the label has no number
                if (label == null || (season = P3.v_2.f1(P3.o_2.y1(label, "Temporada "))) == null) {
                    season = (Integer) u3.m_2.Y(this.items);
                }
                // The value is written even when it came from the fallback, so each call in mode 0
                // updates the selection.
                this.selectedState.setValue(season);
                break;
            default:
                h_2 lazyRow = (h_2) value;
                List list = this.items;
                int size = list.size();
                ItemContentType contentType = new ItemContentType(7, list);
                SeasonChip seasonChip = new SeasonChip(list, this.selectedState, 1);
                // The item count is the list size, so an empty list adds no chips; null is passed
                // where item keys would go.
                lazyRow.C(size, null, contentType, new U.a_2(-632812321, seasonChip, true));
                break;
        }
        return t3.y_2.a;
    }
}
