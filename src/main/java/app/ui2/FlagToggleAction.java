/*
 * A zero-argument callback that writes to one state holder, with caseIndex selecting the write.
 * The write can be a fixed value, the flipped value, a message, or a list computed by
 * ListUtils.toggleAll. Every case returns Unit except case 18, which returns the result of a
 * stored Function0. AccountScreenSlots passes codes 6 and 7 to flip a Boolean switch.
 */
package app.ui2;

import K4.Function0;
import P.Y_2;
import java.util.List;
import app.iptv.PlayerEpisodeControls;
import app.player.CatalogScreensKt;
import x4.Unit;
import app.player.ui.ListUtils;
import app.ui.main.PlayerScreensKt;
import app.cache.CatalogStateCache;

public final class FlagToggleAction implements Function0, K4.a_2 {
    /**
     * The holder's value type must match the chosen case: Boolean for the flip cases, List for 10
     * and 14, Function0 for 18, and String for 19 and 20.
     */
    public final Y_2 toggleState;
    public final int caseIndex;

    public FlagToggleAction(Y_2 mutableState, int i) {
        this.caseIndex = i;
        this.toggleState = mutableState;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        List listToggleAll;
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 27, and any code above 28, clear the holder to null.
                this.toggleState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                // Codes 1, 2, 8, 11, 13, 24 and 25 all store TRUE. Codes 4, 5, 9, 12, 16, 17, 22,
                // 23 and 28 all store FALSE.
                this.toggleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.toggleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.toggleState.setValue("");
                return Unit.INSTANCE;
            case 4:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Flips the stored Boolean, so true becomes false and false becomes true. A null
                // value throws on unboxing; case 7 behaves the same way.
                this.toggleState.setValue(Boolean.valueOf(!((Boolean) this.toggleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                this.toggleState.setValue(Boolean.valueOf(!((Boolean) this.toggleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 8:
                this.toggleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                Y_2 mutableState = this.toggleState;
                // Replaces the list with the result of ListUtils.toggleAll on the current value;
                // case 14 does the same.
                listToggleAll = ListUtils.toggleAll((List) mutableState.getValue());
                mutableState.setValue(listToggleAll);
                return Unit.INSTANCE;
            case 11:
                List list = ContentBrowserKt.mediaTypes;
                this.toggleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                List list2 = ContentBrowserKt.mediaTypes;
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                List list3 = ContentBrowserKt.mediaTypes;
                this.toggleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                List list4 = ContentBrowserKt.mediaTypes;
                Y_2 mutableState2 = this.toggleState;
                listToggleAll = ListUtils.toggleAll((List) mutableState2.getValue());
                mutableState2.setValue(listToggleAll);
                return Unit.INSTANCE;
            case 15:
                Y_2 mutableState3 = this.toggleState;
                // Stores the negation of CatalogScreensKt.isMuted for this holder. Case 26 does
                // the same using PlayerScreensKt.isStateTrue.
                mutableState3.setValue(Boolean.valueOf(!CatalogScreensKt.isMuted(mutableState3)));
                return Unit.INSTANCE;
            case 16:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                // The only case whose result is not Unit. The holder must contain a Function0, and
                // that function's return value is cast to PlayerEpisodeControls.
                return (PlayerEpisodeControls) ((Function0) this.toggleState.getValue()).invoke();
            case 19:
                // Cases 19 and 20 store the same orientation failure message as a String.
                this.toggleState.setValue("No se pudo cambiar la orientación en esta ventana.");
                return Unit.INSTANCE;
            case 20:
                this.toggleState.setValue("No se pudo cambiar la orientación en esta ventana.");
                return Unit.INSTANCE;
            case 21:
                // Calls CatalogScreensKt.isVisibleFlag with the holder and discards its result;
                // this case writes nothing itself.
                CatalogScreensKt.isVisibleFlag(this.toggleState);
                return Unit.INSTANCE;
            case 22:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                CatalogStateCache cache = CatalogScreens.getCache();
                this.toggleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                CatalogStateCache cache2 = CatalogScreens.getCache();
                this.toggleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                Y_2 mutableState4 = this.toggleState;
                mutableState4.setValue(Boolean.valueOf(!PlayerScreensKt.readFlag(mutableState4)));
                return Unit.INSTANCE;
            case 27:
                this.toggleState.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.toggleState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
