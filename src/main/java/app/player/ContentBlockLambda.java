/*
 * Two-argument callback that replays one of two rendering calls with its stored arguments. Variant
 * 0 calls IptvUiHelpers.renderDialogButtons with banner and modifier cast to Function0. Any other
 * variant calls b_2.i with banner cast to UpdateChecker and modifier cast to UpdatePrompt. Both
 * return Unit.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.iptv.IptvUiHelpers;
import app.update.UpdateChecker;
import update.UpdatePrompt;

public final class ContentBlockLambda implements Function2 {
    public final int variant;

    public final Object banner;
    public final Function1 contentBlock;

    public final Object modifier;
    public final int flags;

    public ContentBlockLambda(Object banner, Function1 contentBlock, Object modifier, int flags, int variant) {
        this.variant = variant;
        this.banner = banner;
        this.contentBlock = contentBlock;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        M.p_2 composer = (M.p_2) p1;
        switch (variant) {
            case 0:
                // The flags are ORed with 1 and passed through M.d_2.f0 on every call; the stored
                // field is never changed.
                int updatedFlags = M.d_2.f0(this.flags | 1);
                IptvUiHelpers.renderDialogButtons((Function0) this.banner, this.contentBlock, (Function0) this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = M.d_2.f0(this.flags | 1);
                Function1 block = this.contentBlock;
                UpdatePrompt updatePrompt = (UpdatePrompt) this.modifier;
                android.support.v4.media.session.b_2.i((UpdateChecker) this.banner, block, updatePrompt, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
