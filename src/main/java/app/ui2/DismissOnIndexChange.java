/*
 * Reacts to a new integer index by passing it to listState.l and, when formState.enabled is true,
 * setting flagState to false. Both caseIndex branches run the same steps.
 */
package app.ui2;

import K4.Function1;
import P.Y_2;
import P.c0_2;
import app.iptv.AppConfig;
import x4.Unit;

public final class DismissOnIndexChange implements Function1 {
    public final AppConfig formState;
    public final c0_2 listState;
    public final Y_2 flagState;
    public final int caseIndex;

    public DismissOnIndexChange(AppConfig appConfig, c0_2 counterState, Y_2 mutableState, int i) {
        this.caseIndex = i;
        this.formState = appConfig;
        this.listState = counterState;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The argument must be a non-null Integer; unboxing null throws before any state
                // is touched.
                this.listState.l(((Integer) obj).intValue());
                AppConfig appConfig = this.formState;
                // When enabled is false, only the index update happens and flagState keeps its
                // value.
                if (!appConfig.enabled) {
                    return Unit.INSTANCE;
                }
                Boolean bool = Boolean.FALSE;
                this.flagState.setValue(bool);
                return Unit.INSTANCE;
            default:
                this.listState.l(((Integer) obj).intValue());
                AppConfig appConfig2 = this.formState;
                if (!appConfig2.enabled) {
                    return Unit.INSTANCE;
                }
                Boolean bool2 = Boolean.FALSE;
                this.flagState.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
