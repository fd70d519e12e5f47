/*
 * Captures the two arguments and change flags for one of five UI functions so the call can be made
 * later, when i receives a composer. kind selects the function, subject and extra are cast to its
 * first two parameter types, and each branch passes M.d_2.f0($$changed | 1) as the flags.
 */
package app.player;

import java.util.Set;

import app.iptv2.EpisodePage;
import app.playback.PlaybackUtilsKt;
import app.secure.VerificationResult;
import app.ui2.SearchUiKt;
import co.privinor.iptv.App;

public final class DeferredActionLambda implements G3.e_2 {
    /**
     * OR-ing 1 gives an even value bit 0 (6 becomes 7) and leaves an odd one unchanged.
     */
    public final int $$changed;
    /**
     * 0 to 3 pick a specific function; any other value, negative included, reaches ErrorDialog.
     */
    public final int kind;
    public final Object subject;
    public final Object extra;

    public DeferredActionLambda(int i, int i2, Object obj, Object obj2) {
        this.$$changed = i;
        this.kind = i2;
        this.subject = obj;
        this.extra = obj2;
    }

    @Override
    public final Object i(final Object val$composer, final Object obj2) {
        int kind = this.kind;
        M.p_2 composer = (M.p_2) val$composer;
        // The Integer is only dereferenced, never used, so a null second argument throws
        // NullPointerException before any call.
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0:
                changed.getClass();
                int updateChangedFlags = M.d_2.f0(this.$$changed | 1);
                // subject and extra must match the types for this kind, otherwise the cast throws
                // ClassCastException.
                PlaybackUtilsKt.LabelText((String) this.subject, (Y.q_2) this.extra, composer, updateChangedFlags);
                return t3.y_2.a;
            case 1:
                changed.intValue();
                int updateChangedFlags3 = M.d_2.f0(this.$$changed | 1);
                ContentUi.RecordCard((EpisodePage) this.subject, (G3.a_2) this.extra, composer, updateChangedFlags3);
                return t3.y_2.a;
            case 2:
                changed.intValue();
                int updateChangedFlags2 = M.d_2.f0(this.$$changed | 1);
                SearchUiKt.ToggleSourcesSection((App) this.subject, (Set) this.extra, composer, updateChangedFlags2);
                return t3.y_2.a;
            case 3:
                changed.intValue();
                int updateChangedFlags4 = M.d_2.f0(this.$$changed | 1);
                SearchUiKt.ContentSourcesSection((App) this.subject, (G3.a_2) this.extra, composer, updateChangedFlags4);
                return t3.y_2.a;
            default:
                changed.intValue();
                int updateChangedFlags5 = M.d_2.f0(this.$$changed | 1);
                PlaybackUtilsKt.ErrorDialog((VerificationResult) this.subject, (G3.a_2) this.extra, composer, updateChangedFlags5);
                return t3.y_2.a;
        }
    }
}
