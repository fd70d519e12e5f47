/*
 * Calls one of seven composables chosen by kind, passing each the stored content cast to the type
 * it needs. Each also gets the composer and the saved flags with the low bit set. Kind 0 draws
 * AccountStatusBadge and 1 draws AppTheme. Kind 2 draws DateBadge and 3 draws
 * NotificationSettingsContent. Kind 4 binds an ExoPlayer view, 5 draws EmptySourceState, and any
 * other kind draws UpdateNotificationContent.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;
import app.checkout.CheckoutHelpers;
import app.checkout.UiComponents;
import app.iptv.GuestReminder;
import app.player.CatalogScreensKt;
import app.player2.PlayerScreens;
import app.update.ScheduleStep;
import callbacks.Callback0;
import callbacks.Callback2;
import composables.ComposableBlock;
import core.UnitValue;
import runtime.ComposeContext;
import runtime.ComposeUtils;

public final class DispatchContent implements K4.e_2 {
    public final int $kind;
    public final Object $content;
    public final int $$changed;

    /**
     * The arguments come in the order flags, kind, content, which differs from the field order. A
     * caller who swaps the two ints would get the wrong branch.
     */
    public DispatchContent(int i, int i2, Object obj) {
        this.$kind = i2;
        this.$content = obj;
        this.$$changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int kind = this.$kind;
        ComposeContext composer = (ComposeContext) obj;
        Integer integer = (Integer) obj2;
        // The content is not checked when the object is built, so a kind paired with the wrong
        // content type throws ClassCastException only when this runs.
        switch (kind) {
            case 0:
                // Either intValue or getClass on the second argument makes a null Integer throw
                // before anything is drawn.
                integer.intValue();
                int f0 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                UiComponents.AccountStatusBadge((app.ui.AccountStatus) this.$content, composer.real(), f0);
                return UnitValue.INSTANCE;
            case 1:
                integer.getClass();
                int f02 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                CatalogScreensKt.AppTheme((ComposableBlock) this.$content, composer, f02);
                return UnitValue.INSTANCE;
            case 2:
                integer.getClass();
                int f03 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                CatalogScreensKt.DateBadge((b0.q_2) this.$content, composer, f03);
                return UnitValue.INSTANCE;
            case 3:
                integer.intValue();
                int f04 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                CheckoutHelpers.guestReminderSetting((GuestReminder) this.$content, composer, f04);
                return UnitValue.INSTANCE;
            case 4:
                integer.getClass();
                int f05 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                PlayerScreens.BindPlayerView((ExoPlayer) this.$content, composer, f05);
                return UnitValue.INSTANCE;
            case 5:
                integer.intValue();
                int f06 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                CatalogScreensKt.EmptySourceState((K4.a_2) this.$content, composer, f06);
                return UnitValue.INSTANCE;
            default:
                integer.intValue();
                int f07 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                CheckoutHelpers.updateNotificationSetting((ScheduleStep) this.$content, composer, f07);
                return UnitValue.INSTANCE;
        }
    }
}
