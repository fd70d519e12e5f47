/*
 * The switch of a source card (kind 9): stores the source with its enabled flag set to the
 * switch's new value, then merges the libraries of the enabled sources again in the background
 * (RefreshContinuation). A failed save is ignored; the merge runs either way.
 */
package app.ui2;

import app.iptv.RefreshContinuation;
import app.iptv.SettingsRepository;
import app.iptv.Source2;
import app.iptv.SourceSemanticsLambda;
import co.privinor.iptv.App;

public final class SourceToggle implements K4.c_2 {
    public final App app;
    public final int kind;
    public final Source2 source;

    public SourceToggle(App app, int kind, Source2 source) {
        this.app = app;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a(Object value) {
        boolean enabled = ((Boolean) value).booleanValue();
        SettingsRepository settings = this.app.getFilterSettings();
        try {
            settings.updateSource(this.source.id, new SourceSemanticsLambda(0, enabled));
        } catch (Throwable ignored) {
        }
        W4.x.r(settings.scope, d5.d_2.n, null, new RefreshContinuation(settings, null), 2);
        return x4.y_2.a;
    }
}
