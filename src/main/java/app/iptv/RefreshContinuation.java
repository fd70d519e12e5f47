/*
 * Runs SettingsRepository.refresh on the captured owner as a two-argument function.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class RefreshContinuation extends D4.j_2 implements Function2 {
    public final /* synthetic */ SettingsRepository owner;

    public RefreshContinuation(SettingsRepository settingsRepository, B4.d_2 continuation) {
        super(2, continuation);
        this.owner = settingsRepository;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through m, with the second argument as its
        // continuation, then runs o with Unit; the first argument reaches m, but m ignores it.
        RefreshContinuation refreshContinuation = (RefreshContinuation) m((B4.d_2) obj2, (W4.v_2) obj);
        Unit unit = Unit.INSTANCE;
        refreshContinuation.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new RefreshContinuation(this.owner, continuation);
    }

    @Override
    public final Object o(Object obj) {
        // A failure result is rethrown here, so refresh runs only on success.
        ResultKt.throwOnFailure(obj);
        SettingsRepository.refresh(this.owner);
        return Unit.INSTANCE;
    }
}
