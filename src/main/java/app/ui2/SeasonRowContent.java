/*
 * Two lambdas that share the seasons list and the selected-season state. Kind 0 updates the
 * selection from a label; other kinds fill a LazyRow with one item per season.
 */
package app.ui2;

import java.util.List;

public final class SeasonRowContent implements K4.c_2 {
    public final int kind;
    public final List seasons;
    public final P.Y_2 selectedSeason;

    public SeasonRowContent(List list, P.Y_2 mutableState, int kind) {
        this.kind = kind;
        this.seasons = list;
        this.selectedSeason = mutableState;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                Integer intOrNull;
                String str = (String) obj;
                // The label and the "Temporada " text go through T4.r_2.Q0 and then T4.y_2.x0.
                // When the label is null or that parse gives null, the value y4.m_2.d0 takes from
                // seasons is stored instead.
                if (str == null || (intOrNull = T4.y_2.x0(T4.r_2.Q0(str, "Temporada "))) == null) {
                    intOrNull = (Integer) y4.m_2.d0(this.seasons);
                }
                this.selectedSeason.setValue(intOrNull);
                return x4.y_2.a;
            }
            default: {
                A.i lazyRow = (A.i) obj;
                L4.k_2.e(lazyRow, "$this$LazyRow");
                List seasons = this.seasons;
                int size = seasons.size();
                ListItems contentType = new ListItems(14, seasons);
                ProgramRow itemContent = new ProgramRow(seasons, this.selectedSeason, 1);
                lazyRow.o0(size, null, contentType, new X.b_2(itemContent, true, -632812321));
                return x4.y_2.a;
            }
        }
    }
}
