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

import app.ui.ActionLambda;
import app.ui.PlayerContinuation;
import app.ui2.EditMode;
import app.ui2.FlagToggleAction;
import app.ui2.ProfileCreator;
import app.ui2.ProfileUpdateAction;
import app.ui2.SectionContent2;
import co.privinor.iptv.App;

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

    /**
     * The profile picker: the profiles in a row (ChannelLoaderLambda kind 5: a tap enters a profile,
     * or opens its form while managing, through the PIN dialog when it has a PIN), "Agregar perfil"
     * while fewer than six exist, and the Administrar perfiles / Listo switch; then the PIN dialog of
     * a pending tap and the new-profile and edit forms. ScreenLambda mode 5 is its restart.
     */
    public static final void ProfilePickerScreen(App app, P.p_2 composer, int changed) {
        composer.Y(2046876552);
        if ((((changed & 6) == 0 ? (composer.h(app) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            Y_2 profiles = P.d_2.x(app.getProfileDirectory().profiles, composer);
            composer.W(43542963);
            Object cachedManaging = composer.L();
            S_2 empty = P.l_2.a;
            S_2 policy = S_2.q;
            if (cachedManaging == empty) {
                cachedManaging = P.d_2.Q(Boolean.FALSE, policy);
                composer.g0(cachedManaging);
            }
            Y_2 managing = (Y_2) cachedManaging;
            composer.p(false);
            composer.W(43544700);
            Object cachedEditing = composer.L();
            if (cachedEditing == empty) {
                cachedEditing = P.d_2.Q(null, policy);
                composer.g0(cachedEditing);
            }
            Y_2 editing = (Y_2) cachedEditing;
            composer.p(false);
            composer.W(43546739);
            Object cachedCreating = composer.L();
            if (cachedCreating == empty) {
                cachedCreating = P.d_2.Q(Boolean.FALSE, policy);
                composer.g0(cachedCreating);
            }
            Y_2 creating = (Y_2) cachedCreating;
            composer.p(false);
            composer.W(43548456);
            Object cachedPending = composer.L();
            if (cachedPending == empty) {
                cachedPending = P.d_2.Q(null, policy);
                composer.g0(cachedPending);
            }
            Y_2 pendingAction = (Y_2) cachedPending;
            composer.p(false);
            b0.n_2 baseModifier = b0.n_2.a;
            b0.q_2 screenModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 24);
            z.u_2 columnPolicy = z.s_2.a(z.j_2.d, b0.b_2.x, composer, 54);
            int columnKey = composer.P_3;
            P.i0_2 columnLocals = composer.m();
            b0.q_2 columnModifier = b0.a_2.d(composer, screenModifier);
            A0.i factory = A0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, columnPolicy);
            P.d_2.c0(A0.j_2.e, composer, columnLocals);
            if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(columnKey))) {
                t2.E_2.o(columnKey, composer, columnKey, A0.j_2.g);
            }
            P.d_2.c0(A0.j_2.d, composer, columnModifier);
            M.S1_2.b(((Boolean) managing.getValue()).booleanValue() ? "Administrar perfiles" : "\u00bfQui\u00e9n est\u00e1 viendo?", null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).d, composer, 0, 0, 65534);
            float gap = 32;
            z.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, gap));
            z.g spacing = new z.g(20);
            composer.W(-10990555);
            boolean gridChanged = composer.f(profiles) | composer.h(app);
            Object cachedGrid = composer.L();
            if (gridChanged || cachedGrid == empty) {
                cachedGrid = new app.ui.ChannelLoaderLambda(profiles, app, managing, pendingAction, editing, creating);
                composer.g0(cachedGrid);
            }
            K4.c_2 gridContent = (K4.c_2) cachedGrid;
            composer.p(false);
            N4.a_2.f(null, null, null, false, spacing, null, null, false, gridContent, composer, 24576, 239);
            z.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, gap));
            composer.W(-10937948);
            Object cachedToggle = composer.L();
            if (cachedToggle == empty) {
                cachedToggle = new FlagToggleAction(managing, 26);
                composer.g0(cachedToggle);
            }
            K4.a_2 toggleManaging = (K4.a_2) cachedToggle;
            composer.p(false);
            t1_2.b(toggleManaging, null, false, null, null, null, null, null, null,
                    X.g.b(49636720, new SectionContent2(managing, 18), composer), composer, 805306374, 510);
            composer.p(true);
            x4.i pending = (x4.i) pendingAction.getValue();
            composer.W(43619925);
            // A pending pair holds the target profile (l) and the action (m). Clearing it closes
            // the confirm dialog.
            if (pending != null) {
                Profile pendingProfile = (Profile) pending.l;
                EditMode action = (EditMode) pending.m;
                composer.W(-10933215);
                Object cachedDismiss = composer.L();
                if (cachedDismiss == empty) {
                    cachedDismiss = new FlagToggleAction(pendingAction, 27);
                    composer.g0(cachedDismiss);
                }
                K4.a_2 dismissPending = (K4.a_2) cachedDismiss;
                composer.p(false);
                composer.W(-10932303);
                boolean submitChanged = composer.h(app) | composer.h(pendingProfile);
                Object cachedSubmit = composer.L();
                if (submitChanged || cachedSubmit == empty) {
                    // A profile with no PIN hash accepts any input.
                    cachedSubmit = (K4.c_2) pin -> Boolean.valueOf(pendingProfile.pinHash == null || SecureStore.verifyPassword((String) pin, pendingProfile.pinHash));
                    composer.g0(cachedSubmit);
                }
                K4.c_2 submit = (K4.c_2) cachedSubmit;
                composer.p(false);
                composer.W(-10931106);
                boolean confirmChanged = composer.f(action) | composer.h(pendingProfile) | composer.h(app);
                Object cachedConfirm = composer.L();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new PlayerContinuation(action, pendingProfile, app, pendingAction, editing);
                    composer.g0(cachedConfirm);
                }
                K4.a_2 onConfirm = (K4.a_2) cachedConfirm;
                composer.p(false);
                ProfileConfirmDialog(dismissPending, submit, onConfirm, composer, 6);
            }
            composer.p(false);
            composer.W(43627807);
            Object cachedCategories = composer.L();
            // The categories are computed only on first composition, so later source updates do
            // not refresh this list.
            if (cachedCategories == empty) {
                // The 40 most common category labels across the channels of the enabled sources;
                // raw categories without an entry in CategoryLabels are kept as they are.
                java.util.Map<String, Integer> counts = new java.util.HashMap<>();
                for (Channel channel : (List<Channel>) ((LibraryData) app.getFilterSettings().libraryState.getValue()).channels) {
                    if (channel.groups != null) {
                        for (String raw : (List<String>) channel.groups) {
                            String label = (String) ((java.util.Map) CategoryLabels.labels).get(raw);
                            counts.merge(label != null ? label : raw, 1, Integer::sum);
                        }
                    }
                }
                List<java.util.Map.Entry<String, Integer>> entries = new java.util.ArrayList<>(counts.entrySet());
                entries.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
                java.util.ArrayList<String> topLabels = new java.util.ArrayList<>();
                for (java.util.Map.Entry<String, Integer> entry : entries.subList(0, Math.min(40, entries.size()))) {
                    topLabels.add(entry.getKey());
                }
                composer.g0(topLabels);
                cachedCategories = topLabels;
            }
            List categories = (List) cachedCategories;
            composer.p(false);
            composer.W(43634569);
            if ((Boolean) creating.getValue()) {
                composer.W(43636133);
                Object cachedCloseCreate = composer.L();
                if (cachedCloseCreate == empty) {
                    cachedCloseCreate = new FlagToggleAction(creating, 28);
                    composer.g0(cachedCloseCreate);
                }
                K4.a_2 closeCreate = (K4.a_2) cachedCloseCreate;
                composer.p(false);
                composer.W(43636956);
                boolean appChanged = composer.h(app);
                Object cachedCreate = composer.L();
                if (appChanged || cachedCreate == empty) {
                    cachedCreate = new ProfileCreator(app, creating);
                    composer.g0(cachedCreate);
                }
                K4.h_2 createProfile = (K4.h_2) cachedCreate;
                composer.p(false);
                // defaults 20 (4 | 0x10) leaves canDelete and onDelete unset, so creation offers
                // no delete action.
                ProfileEditorDialog(null, categories, false, closeCreate, null, createProfile, composer, 3078, 20);
            }
            composer.p(false);
            Profile edited = (Profile) editing.getValue();
            if (edited != null) {
                // A profile can be deleted only while more than one profile exists.
                boolean canDelete = ((List) profiles.getValue()).size() > 1;
                composer.W(-10909950);
                Object cachedCloseEdit = composer.L();
                if (cachedCloseEdit == empty) {
                    cachedCloseEdit = new FlagToggleAction(editing, 0);
                    composer.g0(cachedCloseEdit);
                }
                K4.a_2 closeEdit = (K4.a_2) cachedCloseEdit;
                composer.p(false);
                composer.W(-10908523);
                boolean deleteChanged = composer.h(app) | composer.h(edited);
                Object cachedDelete = composer.L();
                if (deleteChanged || cachedDelete == empty) {
                    cachedDelete = new ActionLambda(app, edited, editing, 13);
                    composer.g0(cachedDelete);
                }
                K4.a_2 deleteProfile = (K4.a_2) cachedDelete;
                composer.p(false);
                composer.W(-10906160);
                boolean updateChanged = composer.h(app) | composer.h(edited);
                Object cachedUpdate = composer.L();
                if (updateChanged || cachedUpdate == empty) {
                    cachedUpdate = new ProfileUpdateAction(app, edited, (runtime.MutableState) editing);
                    composer.g0(cachedUpdate);
                }
                K4.h_2 updateProfile = (K4.h_2) cachedUpdate;
                composer.p(false);
                ProfileEditorDialog(edited, categories, canDelete, closeEdit, deleteProfile, updateProfile, composer, 3072, 0);
            }
        }
        n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.ui2.ScreenLambda(app, changed, 5);
        }
    }
}
