/*
 * Holds the arguments for one of several composable calls and replays that call when invoked with
 * a composer and a changed value. The int kind chooses the target: TitleDetails, ProfileRow,
 * FavoriteEntryRow, SelectionList, OptionList, or SourceHeader for any other kind. The four
 * untyped slots are filled by the constructors and cast back to each target's parameter types in
 * invoke, so a slot order that does not match the kind fails with a ClassCastException.
 */
package app.player;

import app.iptv2.FavoriteEntry;
import app.iptv2.Profile;
import app.iptv2.Source;
import app.iptv2.Title;
import app.playback.PlaybackUtilsKt;
import app.playback.PlayerHelpers;
import app.ui2.SearchUiKt;
import co.privinor.iptv.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;
import ui.Modifier;

import java.util.List;

public final class ComposeWrapper implements Function2 {
    /**
     * Selects the branch in invoke. Only 0 to 4 have their own case, and every other value,
     * negative ones included, runs the SourceHeader branch.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;

    /**
     * Fixes kind to 1, so invoke passes profile, firstAction, secondAction and modifier to
     * ProfileRow in that order.
     */
    public ComposeWrapper(Profile profile, Function0 firstAction, Function0 secondAction, Modifier modifier, int flags) {
        this.kind = 1;
        this.arg0 = profile;
        this.arg1 = firstAction;
        this.arg2 = secondAction;
        this.arg3 = modifier;
        this.flags = flags;
    }

    /**
     * Here second goes to arg2 and third to arg1, so the middle two arguments swap. For example,
     * (app, title, onBack, content, f, 0) calls TitleDetails(app, title, onBack, content).
     */
    public ComposeWrapper(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg2 = second;
        this.arg1 = third;
        this.arg3 = fourth;
        this.flags = flags;
    }

    /**
     * Fixes kind to 4: options go to arg0, selection to arg2, onSelect to arg3 and onDismiss to
     * arg1, which matches how the kind 4 branch reads them back for OptionList.
     */
    public ComposeWrapper(List options, String selection, Function1 onSelect, Function0 onDismiss, int flags) {
        this.kind = 4;
        this.arg0 = options;
        this.arg2 = selection;
        this.arg3 = onSelect;
        this.arg1 = onDismiss;
        this.flags = flags;
    }

    /**
     * The incoming changed value is only unboxed, so a null throws, and it is never used. Each
     * branch builds its own changed value from the stored flags instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets the lowest bit of the stored flags before updateChangedFlags runs. For
                // example, flags 6 becomes 7.
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                PlayerHelpers.TitleDetails((App) this.arg0, (Title) this.arg2, (Function0) this.arg1, (Function2) this.arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                Function0 secondAction = (Function0) this.arg2;
                Modifier modifier = (Modifier) this.arg3;
                PlaybackUtilsKt.ProfileRow((Profile) this.arg0, (Function0) this.arg1, secondAction, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                SearchUiKt.FavoriteEntryRow((FavoriteEntry) this.arg0, (Function1) this.arg2, (Function0) this.arg1, (Function0) this.arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                Object selection = this.arg0;
                PlayerHelpers.SelectionList(selection, (List) this.arg2, (Modifier) this.arg1, (Function1) this.arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                List list = (List) this.arg0;
                String str = (String) this.arg2;
                Function1 onSelect = (Function1) this.arg3;
                StateHelper.OptionList(list, str, onSelect, (Function0) this.arg1, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for kind 5 and for any value without a case of its own. It expects arg0 to
            // be an App, arg2 a Source, and arg1 and arg3 Strings.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                SearchUiKt.SourceHeader((App) this.arg0, (Source) this.arg2, (String) this.arg1, (String) this.arg3, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
