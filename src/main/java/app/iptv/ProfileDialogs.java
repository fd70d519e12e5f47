package app.iptv;

import M.t1_2;

import P.S_2;
import P.c0_2;
import P.Y_2;
import P.n0_2;

import app.player.ListSectionBlock;
import app.player.ProfileLabel;
import app.player.ProfileSettingsContent;
import app.ui.ComposableContent;
import app.ui.ComposableScreen;
import app.ui.ScreenLambda;
import app.ui2.ComposableLambdas5;
import app.ui2.DeferredScreenAction;
import app.ui2.ValidatedFieldContent;

import java.util.List;

/**
 * IptvUiHelpers' profile composables, moved here as they stand so that they build without the rest
 * of IptvUiHelpers (the G3 build's statics): the PIN dialog in front of a profile and the profile
 * form. Their runtime and material names are the K4 build's, and the pieces they call are the K4
 * build's twins of the G3 lambdas (ScreenLambda kind 3 for the PIN field, ComposableContent kind 4 for "Cancelar",
 * ComposableLambdas5.lambdaFour for the "Ingresa el PIN" title; ComposableScreen's save button,
 * ValidatedFieldContent variant 1 for the delete and close buttons, ListSectionBlock for the
 * form's restart).
 */
public final class ProfileDialogs {
    private ProfileDialogs() {
    }

    public static final void ProfileConfirmDialog(K4.a_2 onDismiss, K4.c_2 onSubmit, K4.a_2 onConfirm, P.p_2 composer, int changed) {
        composer.Y(-882746882);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSubmit) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onConfirm) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            composer.W(1169154134);
            Object cachedText = composer.L();
            S_2 empty = P.l_2.a;
            S_2 policy = S_2.q;
            if (cachedText == empty) {
                cachedText = P.d_2.Q("", policy);
                composer.g0(cachedText);
            }
            Y_2 textState = (Y_2) cachedText;
            composer.p(false);
            composer.W(1169155705);
            Object cachedError = composer.L();
            if (cachedError == empty) {
                cachedError = P.d_2.Q(Boolean.FALSE, policy);
                composer.g0(cachedError);
            }
            Y_2 errorState = (Y_2) cachedError;
            composer.p(false);
            t1_2.a(onDismiss, X.g.b(-1298116938, new DialogTextContent(onSubmit, onConfirm, textState, errorState, 7), composer), null,
                    X.g.b(1023684980, new ComposableContent(onDismiss, 4), composer), null, ComposableLambdas5.lambdaFour,
                    X.g.b(-1936063087, new ScreenLambda(textState, 3, errorState), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, dirtyAll & 0xe | 0x1b0c30, 0, 16276);
        }
        n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DeferredScreenAction(onDismiss, onSubmit, onConfirm, changed);
        }
    }

    public static final void ProfileEditorDialog(Profile profile, List categories, boolean canDelete, K4.a_2 onDismiss,
            K4.a_2 onDelete, K4.h_2 onSave, P.p_2 composer, int changed, int defaults) {
        composer.Y(-1125555406);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(categories) ? 32 : 16;
        }
        // Bit 4 of defaults means canDelete was not passed. It is marked static here and forced to
        // false below.
        int canDeleteDefault = defaults & 4;
        if (canDeleteDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(canDelete) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means onDelete was not passed. It is replaced by null below.
        int onDeleteDefault = defaults & 0x10;
        K4.a_2 deleteAction;
        if (onDeleteDefault != 0) {
            dirty |= 0x6000;
            deleteAction = onDelete;
        } else if ((changed & 0x6000) == 0) {
            deleteAction = onDelete;
            dirty |= composer.h(onDelete) ? 16384 : 8192;
        } else {
            deleteAction = onDelete;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.h(onSave) ? 131072 : 65536) : dirty;
        if ((dirtyAll & 0x12493) == 74898 && composer.B()) {
            composer.Q();
        } else {
            if (canDeleteDefault != 0) {
                canDelete = false;
            }
            if (onDeleteDefault != 0) {
                deleteAction = null;
            }
            composer.W(548758971);
            Object cachedName = composer.L();
            S_2 empty = P.l_2.a;
            S_2 policy = S_2.q;
            // The editor fields are remembered without a key, so they are seeded from profile only
            // on first composition. A later change of profile does not reset them.
            if (cachedName == empty) {
                String name;
                if (profile == null || (name = profile.name) == null) {
                    name = "";
                }
                cachedName = P.d_2.Q(name, policy);
                composer.g0(cachedName);
            }
            Y_2 nameState = (Y_2) cachedName;
            composer.p(false);
            composer.W(548761086);
            Object cachedColor = composer.L();
            if (cachedColor == empty) {
                // A new profile starts with color index 1 and is unrestricted.
                cachedColor = P.d_2.O(profile != null ? profile.color : 1);
                composer.g0(cachedColor);
            }
            c0_2 colorState = (c0_2) cachedColor;
            composer.p(false);
            composer.W(548763262);
            Object cachedRestricted = composer.L();
            if (cachedRestricted == empty) {
                cachedRestricted = P.d_2.Q(profile != null ? profile.kids : false, policy);
                composer.g0(cachedRestricted);
            }
            Y_2 restrictedState = (Y_2) cachedRestricted;
            composer.p(false);
            composer.W(548765386);
            Object cachedPinText = composer.L();
            if (cachedPinText == empty) {
                cachedPinText = P.d_2.Q("", policy);
                composer.g0(cachedPinText);
            }
            Y_2 pinText = (Y_2) cachedPinText;
            composer.p(false);
            composer.W(548767085);
            Object cachedPinVisible = composer.L();
            if (cachedPinVisible == empty) {
                cachedPinVisible = P.d_2.Q(Boolean.FALSE, policy);
                composer.g0(cachedPinVisible);
            }
            Y_2 pinVisible = (Y_2) cachedPinVisible;
            composer.p(false);
            composer.W(548768834);
            Object cachedHidden = composer.L();
            if (cachedHidden == empty) {
                List hidden;
                if (profile != null) {
                    hidden = profile.blocked;
                } else {
                    hidden = null;
                }
                cachedHidden = P.d_2.Q(hidden == null ? y4.u_2.l : hidden, policy);
                composer.g0(cachedHidden);
            }
            Y_2 hiddenState = (Y_2) cachedHidden;
            composer.p(false);
            composer.W(548771157);
            Object cachedError = composer.L();
            if (cachedError == empty) {
                cachedError = P.d_2.Q(null, policy);
                composer.g0(cachedError);
            }
            Y_2 errorState = (Y_2) cachedError;
            composer.p(false);
            t1_2.a(onDismiss,
                    X.g.b(-71717510, new ComposableScreen(onSave, nameState, colorState, restrictedState, pinVisible, pinText,
                            hiddenState, errorState), composer), null,
                    X.g.b(291748988, new ValidatedFieldContent(canDelete, deleteAction, onDismiss, (P.MutableState) errorState), composer), null,
                    X.g.b(655215486, new ProfileLabel(profile, 0), composer),
                    X.g.b(836948735, new ProfileSettingsContent(profile, categories, nameState, colorState, restrictedState, pinText,
                            pinVisible, hiddenState, errorState), composer), null, 0L,
                    0L, 0L, 0L, 0.0F, null, composer, dirtyAll >> 9 & 0xe | 0x1b0c30, 0, 16276);
        }
        n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ListSectionBlock(profile, categories, canDelete, onDismiss, deleteAction, onSave, changed, defaults);
        }
    }
}
