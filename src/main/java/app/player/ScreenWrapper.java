/*
 * Captures the arguments for SearchUiKt.HomeContent and replays them with each composer passed to
 * invoke. The flags are always derived from the stored changedBits with bit 0 set, not from the
 * incoming changed value.
 */
package app.player;

import app.base.UnitValue;
import app.functions.Action;
import app.functions.Callback;
import app.functions.Callback2;
import app.iptv2.ObservedPolicy;
import app.runtime.ComposeContext;
import app.runtime.ComposerUtils;
import app.ui2.SearchUiKt;
import co.privinor.iptv.App;

public final class ScreenWrapper implements Callback2 {
    public final App app;
    public final int flags;
    public final String query;
    public final String sourceName;
    public final ObservedPolicy sourceInfo;
    public final Callback onBack;
    public final Callback onSelect;
    public final Callback2 content;
    public final Action state;
    public final int changedBits;

    /**
     * Parameter names do not match the fields they fill: content goes to onBack, state to
     * onSelect, changed to content, sources to state. invoke passes the fields to HomeContent in
     * that stored order.
     */
    public ScreenWrapper(App app, int flags, String query, String sourceName, ObservedPolicy modifier,
                         Callback content, Callback state, Callback2 changed,
                         Action sources, int updatedBits) {
        this.app = app;
        this.flags = flags;
        this.query = query;
        this.sourceName = sourceName;
        this.sourceInfo = modifier;
        this.onBack = content;
        this.onSelect = state;
        this.content = changed;
        this.state = sources;
        this.changedBits = updatedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext composerValue = (ComposeContext) composer;
        ((Integer) changed).intValue();
        // Example: updatedBits 4 becomes 5 before ComposerUtils.changedFlags converts it.
        int updatedChanged = ComposerUtils.changedFlags(this.changedBits | 1);
        SearchUiKt.HomeContent(
                this.app,
                this.flags,
                this.query,
                this.sourceName,
                this.sourceInfo,
                this.onBack,
                this.onSelect,
                this.content,
                this.state,
                composerValue,
                updatedChanged
        );
        return UnitValue.INSTANCE;
    }
}
