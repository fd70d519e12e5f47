/*
 * The play button's label on a record's detail page (DetailItemContent, kind 12, the only kind the
 * tree calls): "Selecciona un episodio" for a series, "Reproducir" when the record maps to a queue
 * item, else "Fuente no disponible" (the labels of its G3 twin, app/player/CatalogContentLambda's
 * play button).
 */
package app.ui2;

import app.iptv.ObservedRecord;

public final class DetailLambdas implements K4.f_2 {
    public final ObservedRecord record;
    public final Object queueItem;

    public DetailLambdas(ObservedRecord record, int kind, Object queueItem) {
        this.record = record;
        this.queueItem = queueItem;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            String label = "series_or_season".equals(record.entityKind) ? "Selecciona un episodio"
                    : queueItem != null ? "Reproducir" : "Fuente no disponible";
            M.S1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return x4.y_2.a;
    }
}
