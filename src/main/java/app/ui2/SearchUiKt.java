/*
 * Composes a screen for adding a content source, an administrator gate, a shared credentials form,
 * the administrator's settings list, a provider detail page and a catalog search grid. Each
 * function first builds change bits by comparing its arguments through the composer. It skips its
 * body when every argument is unchanged and the composer allows skipping, and otherwise remembers
 * its local states in keyed groups before emitting layout. AdminRoute feeds AdminScreen, which
 * picks CredentialsForm or AdminSettingsContent from an administrator flag read from preferences
 * and a collected sign-in flow. SearchResultsSection turns the query, filter and profile into a
 * request, feeds it to a remembered repository and shows results only while the repository's state
 * matches that request.
 */
package app.ui2;

import app.checkout.CheckoutHelpers;
import app.iptv.CatalogFilter;
import app.iptv.ClientSession;
import app.iptv.EntryListHolder;
import app.iptv.LibraryData;
import app.iptv.LibraryRepository;
import app.iptv.ObservedPolicy;
import app.iptv.Profile;
import app.iptv.SearchState;
import screens.InitialValue;
import ui.CacheSeedTask;
import ui.CachedSearchTask;
import ui.ControllerCloser;
import ui.LocalSearchTask;
import ui.SearchRestarter;
import co.privinor.iptv.App;
import collections.CollectionOps;
import collections.EmptyItems;
import functions.Fn1;
import functions.Fn2;
import grid.AdaptiveCells;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import lang.Checks;
import runtime.ScopeHolder;
import saveable.ScreenKit;
import textops.StringSplitting;
import compat.ComposeHelpers;
import composables.Lambdas;
import functions.Fn0;
import material.MaterialParts;
import modifier.ModifierRoot;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.Effects;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.RuntimeMarker;
import ui.ScreenRestarter;
import arrange.Arrangements;
import arrange.BoxKit;
import arrange.ColumnKit;
import arrange.ColumnPolicy;
import arrange.Insets;
import arrange.SpacedArrangement;
import arrange.VerticalArrangement;
import borders.Foundations;
import app.iptv2.SeriesAndAdminTask;
import composables.ComposableBlock;
import input.KeyboardOpts;
import layout.MeasurePolicy;
import material.ColorPalette;
import material.ColorPaletteLocals;
import material.TextComposables;
import material.TextFields;
import material.TypeScale;
import material.TypeScaleLocals;
import modifier.Alignments;
import modifier.ModifierMaterializer;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import nodes.UiNodeCompanion;
import nodeutil.NodeUpdates;
import runtime.CompositionLocalKey;
import runtime.LocalMap;
import runtime.State;
import screens.ButtonLabel;
import ui.AppScreenRestarter;
import ui.FieldLabels;
import ui.FormRestarter;
import ui.TileRestarter;
import app.player.AuthVerifier;
import ui.SubmitAction;
import visual.PasswordTransform;
import b0.q_2;

public abstract class SearchUiKt {
    /**
     * Holds the source's name, type, URL, host, user, password and error in remembered states and
     * hands all seven, with app and onClose, to SourcePageContent inside a full-width surface. The
     * states persist across recompositions of this screen but are created anew when the screen
     * enters the composition again.
     */
    public static final void SourceFormScreen(App app, Fn0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(227187108);
        int dirty;
        // Each argument owns a slot in the changed bits. When the caller leaves app's slot at
        // zero, the composer compares app itself and records 4 if it changed or 2 if it did not;
        // otherwise the caller's bits are taken as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClose is compared the same way and records 32 or 16. Masking with 0x13 keeps bit 0,
        // bit 1 and onClose's unchanged bit, so only 2 plus 16, that is 18, with both arguments
        // unchanged, lets the body be skipped.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClose) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-552000167);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            RuntimeMarker policy = RuntimeMarker.structuralPolicy;
            // The empty marker means this slot was never written, so the state is created only on
            // the first composition and reused on later passes.
            if (remembered == empty) {
                remembered = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState nameState = (MutableState) remembered;
            // Each nextRemembered call moves to the group under its own key before reading the
            // slot, and the single endGroup after the error state balances the whole chain.
            Object typeValue = ComposeHelpers.nextRemembered(-551998628, composer, false);
            if (typeValue == empty) {
                // The type field starts as "m3u", while the other text fields start as empty
                // strings.
                typeValue = Effects.mutableStateOf("m3u", policy);
                composer.updateRememberedValue(typeValue);
            }
            MutableState typeState = (MutableState) typeValue;
            Object urlValue = ComposeHelpers.nextRemembered(-551997031, composer, false);
            if (urlValue == empty) {
                urlValue = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(urlValue);
            }
            MutableState urlState = (MutableState) urlValue;
            Object hostValue = ComposeHelpers.nextRemembered(-551995495, composer, false);
            if (hostValue == empty) {
                hostValue = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(hostValue);
            }
            MutableState hostState = (MutableState) hostValue;
            Object userValue = ComposeHelpers.nextRemembered(-551993959, composer, false);
            if (userValue == empty) {
                userValue = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(userValue);
            }
            MutableState userState = (MutableState) userValue;
            Object passwordValue = ComposeHelpers.nextRemembered(-551992455, composer, false);
            if (passwordValue == empty) {
                passwordValue = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(passwordValue);
            }
            MutableState passwordState = (MutableState) passwordValue;
            Object errorValue = ComposeHelpers.nextRemembered(-551990876, composer, false);
            if (errorValue == empty) {
                // A null value means no error message is set when the form opens.
                errorValue = Effects.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            composer.endGroup(false);
            // The content is a keyed composable lambda that carries the seven state objects.
            // SourcePageContent therefore reads and writes the same states on every pass instead
            // of getting copies of their values.
            MaterialParts.screenSurface(androidx.compose.foundation.layout.c_2.e(ModifierRoot.root, 1.0F), null, null, null, null,
                    Lambdas.composableLambda(794494998, new SourcePageContent(app, (K4.a_2) onClose, nameState, typeState, urlState,
                            hostState, userState, passwordState, errorState), composer), composer, 196614, 30);
        }
        // A null scope means nothing restartable was recorded, so no restart block is attached.
        // The block receives the caller's original changed bits, not dirty, so a restart repeats
        // the comparisons.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestarter(changed, 3, app, onClose);
        }
    }

    /**
     * Forwards to AdminScreen inside its own replace group and passes on only app's slot (dirty
     * masked with 0xe), so AdminScreen does not compare app again.
     */
    public static final void AdminRoute(App app, Composer composer, int changed) {
        composer.startRestartGroup(1780281507);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only app matters here. A dirty value of 2 means unchanged, and with a skipping composer
        // the body is skipped; a value of 4 forces it to run. The skip path registers its own
        // restart block and returns early.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = new AppScreenRestarter(app, changed, 2);
            }
            return;
        }
        composer.startReplaceGroup(1337591760);
        AdminScreen(app, composer, dirty & 0xe);
        composer.endGroup(false);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AppScreenRestarter(app, changed, 1);
        }
    }

    /**
     * Picks one of three bodies: a form that creates the administrator when none exists, a sign-in
     * form when one exists but the collected flow reports false, and the settings list once that
     * flow reports true.
     */
    public static final void AdminScreen(App app, Composer composer, int changed) {
        composer.startRestartGroup(1177343626);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Collecting the admin flow as state makes this screen recompose whenever the sign-in
            // status emits a new value.
            State signedInState = Effects.collectAsState(app.adminStore().adminFlow, composer);
            composer.startReplaceGroup(2036063213);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            // Whether an administrator exists is read from preferences once, when this state is
            // first remembered. SeriesAndAdminTask receives the state.
            if (remembered == empty) {
                remembered = Effects.mutableStateOf(app.adminStore().prefs.getString("hash", null) != null,
                        RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            // While this screen stays composed, the branch below changes only when this remembered
            // state is written. Reading preferences again on later passes would not move it.
            State adminExistsState = (MutableState) remembered;
            composer.endGroup(false);
            if (!(Boolean) adminExistsState.getValue()) {
                // Each branch has its own replace-group key. Switching branches therefore replaces
                // the previous form group, along with the field states that CredentialsForm
                // remembered inside it.
                composer.startReplaceGroup(2036066106);
                composer.startReplaceGroup(2036070663);
                boolean appChanged = composer.changedInstance(app);
                Object action = composer.rememberedValue();
                // The submit action is rebuilt when app changes or on first composition, so it
                // always holds the current app and the same flag state.
                if (appChanged || action == empty) {
                    action = new SeriesAndAdminTask(app, 1, adminExistsState);
                    composer.updateRememberedValue(action);
                }
                Fn2 onSubmit = (Fn2) action;
                composer.endGroup(false);
                // 3510 sets every bit of the title, subtitle, showEmail and buttonText slots (6,
                // 0x30, 0x180, 0xc00), so CredentialsForm treats these constants as settled and
                // compares only onSubmit.
                CredentialsForm("Crear administrador", "El administrador decide qu\u00e9 fuentes de contenido usa la app.", true,
                        "Crear", onSubmit, composer, 3510);
                composer.endGroup(false);
            } else if (!(Boolean) signedInState.getValue()) {
                composer.startReplaceGroup(2036074812);
                // The stored email becomes the subtitle. A missing key yields the default "", and
                // a null result is also mapped to "", so the text composable receives a string.
                String storedEmail = app.adminStore().prefs.getString("email", "");
                String email = storedEmail == null ? "" : storedEmail;
                composer.startReplaceGroup(2036077788);
                boolean appChanged = composer.changedInstance(app);
                Object action = composer.rememberedValue();
                if (appChanged || action == empty) {
                    action = new AuthVerifier(1, app);
                    composer.updateRememberedValue(action);
                }
                Fn2 onSubmit = (Fn2) action;
                composer.endGroup(false);
                // 3462 is 3510 without the subtitle slot's 0x30 bits. The email subtitle can
                // differ between passes, so CredentialsForm compares it.
                CredentialsForm("Administrador", email, false, "Entrar", onSubmit, composer, 3462);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2036079339);
                // The settings list receives only app's slot, the same way AdminRoute forwards to
                // this screen.
                AdminSettingsContent(app, composer, dirty & 0xe);
                composer.endGroup(false);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AppScreenRestarter(app, changed, 3);
        }
    }

    /**
     * Lays out a title, a subtitle, an optional email field, a masked password field, an error
     * line and a full-width submit button in a column centred in a full-size box. Email, password
     * and error live in states remembered by this form and are handed, with onSubmit, to the
     * SubmitAction that the button runs.
     */
    public static final void CredentialsForm(String title, String subtitle, boolean showEmail, String buttonText,
            Fn2 onSubmit, Composer composer, int changed) {
        composer.startRestartGroup(345723998);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(showEmail) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(buttonText) ? 2048 : 1024;
        }
        // Five arguments give five slots. With all of them unchanged, the bits are
        // 2+16+128+1024+8192 = 9362, the only value that passes the 0x2493 mask test and lets the
        // body be skipped.
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onSubmit) ? 16384 : 8192) : dirty;
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-146203375);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            RuntimeMarker policy = RuntimeMarker.structuralPolicy;
            // Email, password and error start as "", "" and null. The email state exists even when
            // showEmail is false, so in that case it stays "" for the submit action.
            if (remembered == empty) {
                remembered = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState emailState = (MutableState) remembered;
            Object passwordValue = ComposeHelpers.nextRemembered(-146201903, composer, false);
            if (passwordValue == empty) {
                passwordValue = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(passwordValue);
            }
            MutableState passwordState = (MutableState) passwordValue;
            Object errorValue = ComposeHelpers.nextRemembered(-146200324, composer, false);
            if (errorValue == empty) {
                errorValue = Effects.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            composer.endGroup(false);
            ModifierRoot root = ModifierRoot.root;
            q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            MeasurePolicy boxPolicy = BoxKit.boxPolicy(Alignments.boxCenter, false);
            // The box node is created while inserting and reused on later passes. Its measure
            // policy, local map and materialized modifier are applied through node setters on
            // every pass.
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            q_2 boxModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            UiNodeCompanion.companion.getClass();
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Effects.applySet(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            Effects.applySet(setLocalMap, composer, boxLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The composite key hash is written only while inserting or when the remembered value
            // no longer equals it. An unchanged hash causes no write.
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), boxKeyHash)) {
                NodeUpdates.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Effects.applySet(setModifier, composer, boxModifier);
            // The column's modifier is built from the root with the values 420 and 24. The column
            // spaces its children 12 apart and aligns them to the start.
            q_2 columnModifierInput = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.c_2.q(root, 0.0F, 420, 1), 24);
            VerticalArrangement unusedArrangement = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnKit.columnPolicy(new SpacedArrangement(12), Alignments.columnStart, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            q_2 columnModifier = ModifierMaterializer.materialize(composer, columnModifierInput);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.applySet(setMeasurePolicy, composer, columnPolicy);
            Effects.applySet(setLocalMap, composer, columnLocals);
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), columnKeyHash)) {
                NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Effects.applySet(setModifier, composer, columnModifier);
            CompositionLocalKey typeScaleLocal = TypeScaleLocals.local;
            // The title uses the theme's title style and the subtitle its body style. Each text
            // receives its own argument's bits moved into the first slot: flags & 0xe for title
            // and (flags >> 3) & 0xe for subtitle.
            TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) composer.consume(typeScaleLocal)).titleStyle, composer, flags & 0xe, 0, 65534);
            TextComposables.text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) composer.consume(typeScaleLocal)).bodyStyle, composer, flags >> 3 & 0xe, 0, 65534);
            composer.startReplaceGroup(-2002353936);
            // The email field and its handler sit inside their own replace group, so the group
            // structure stays the same whether or not showEmail is set.
            if (showEmail) {
                String email = (String) emailState.getValue();
                KeyboardOpts emailKeyboard = new KeyboardOpts(6, 0, null, 123);
                q_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0F);
                composer.startReplaceGroup(-2002352866);
                Object handler = composer.rememberedValue();
                // The handler is created once and holds emailState; the outlined field gets it as
                // its value-change callback, and the current email string as its value.
                if (handler == empty) {
                    handler = new StateSetterAction(emailState, 0);
                    composer.updateRememberedValue(handler);
                }
                Fn1 onEmailChange = (Fn1) handler;
                composer.endGroup(false);
                ComposableBlock emailLabel = FieldLabels.emailLabel;
                TextFields.outlinedField(email, onEmailChange, fieldModifier, false, false, null, emailLabel, null, null, null,
                        null, null, null, false, null, emailKeyboard, null, true, 0, 0, null, null, null, composer, 1573296,
                        12779520, 0, 8224696);
            }
            composer.endGroup(false);
            String password = (String) passwordState.getValue();
            // The password field gets a PasswordTransform and keyboard options distinct from the
            // email field's, plus its own remembered handler holding passwordState.
            PasswordTransform passwordTransform = new PasswordTransform();
            KeyboardOpts passwordKeyboard = new KeyboardOpts(7, 0, null, 123);
            q_2 passwordModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0F);
            composer.startReplaceGroup(-2002345861);
            Object passwordHandler = composer.rememberedValue();
            if (passwordHandler == empty) {
                passwordHandler = new StateSetterAction(passwordState, 0);
                composer.updateRememberedValue(passwordHandler);
            }
            Fn1 onPasswordChange = (Fn1) passwordHandler;
            composer.endGroup(false);
            TextFields.outlinedField(password, onPasswordChange, passwordModifier, false, false, null, FieldLabels.passwordLabel,
                    null, null, null, null, null, null, false, passwordTransform, passwordKeyboard, null, true, 0, 0, null,
                    null, null, composer, 1573296, 12779520, 0, 8208312);
            String error = (String) errorState.getValue();
            composer.startReplaceGroup(-2002337111);
            // The error line is drawn only while errorState holds a non-null message, in the error
            // colour from the current palette.
            if (error != null) {
                TextComposables.text(error, null, ((ColorPalette) composer.consume(ColorPaletteLocals.local)).error, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-2002334353);
            // The submit action is rebuilt only when onSubmit's slot reads 16384 (changed) or on
            // first composition. The states it captures are the same remembered objects on every
            // pass, so editing the fields does not require rebuilding it.
            boolean submitChanged = (flags & 0xe000) == 16384;
            Object submit = composer.rememberedValue();
            if (submitChanged || submit == empty) {
                submit = new SubmitAction(onSubmit, emailState, passwordState, errorState, 3);
                composer.updateRememberedValue(submit);
            }
            Fn0 onClick = (Fn0) submit;
            composer.endGroup(false);
            MaterialParts.button(onClick, androidx.compose.foundation.layout.c_2.e(root, 1.0F), false, null, null, null, null,
                    null, null, Lambdas.composableLambda(-2002281398, new ButtonLabel(7, buttonText), composer), composer,
                    805306416, 508);
            // The two endGroup(true) calls close the column node first and then the box node, in
            // the reverse order of opening. Changing the nesting means changing both.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FormRestarter(title, subtitle, showEmail, buttonText, onSubmit, changed);
        }
    }

    /**
     * Shows the settings list for a signed-in administrator. It collects the sources, pending
     * imports, the sources' flow, the builtin-enabled flag and the guide statuses as states, and
     * hands them with a busy flag to ScreenContentLambda2, which the lazy column uses as its item
     * content.
     */
    public static final void AdminSettingsContent(App app, Composer composer, int changed) {
        composer.startRestartGroup(-946792535);
        // This uses the same single-argument skip test: app unchanged (2) plus a skipping composer
        // skips the body.
        if ((((changed & 6) == 0 ? (composer.changedInstance(app) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState entriesState = Effects.collectAsState(app.sources().sources, composer);
            MutableState statusesState = Effects.collectAsState(app.sources().pendingImports, composer);
            MutableState enabledState = Effects.collectAsState(app.sources().flow, composer);
            MutableState visibleState = Effects.collectAsState(app.sources().builtinEnabled, composer);
            composer.startReplaceGroup(-16478755);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            if (remembered == empty) {
                // The busy flag starts false and is remembered here, so its value survives
                // recompositions of the list content.
                remembered = Effects.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            MutableState busyState = (MutableState) remembered;
            composer.endGroup(false);
            // The guide text of each source, which the K4 build keeps in the guide repository's statuses.
            MutableState updateStatusState = Effects.collectAsState(app.getEpgRepository().statuses, composer);
            q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // A padding of 24 is applied on all four sides, and items are spaced 12 apart.
            float padding = 24;
            Insets insets = new Insets(padding, padding, padding, padding);
            VerticalArrangement unusedArrangement = Arrangements.top;
            // spacedByGroup also opens the replace group under the given key, and the endGroup
            // after the content lambda is remembered closes it.
            SpacedArrangement spacing = ComposeHelpers.spacedByGroup(12, composer, -16469766);
            // The item lambda is rebuilt when app or any collected state object changes. busyState
            // is not part of the check because it is the same remembered object for as long as
            // this screen is composed.
            boolean invalid = composer.changedInstance(app) | composer.changed(enabledState) | composer.changed(visibleState)
                    | composer.changed(entriesState) | composer.changed(statusesState) | composer.changed(updateStatusState);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                content = new ScreenContentLambda2(app, enabledState, visibleState, busyState, entriesState, statusesState,
                        updateStatusState);
                composer.updateRememberedValue(content);
            }
            Fn1 listContent = (Fn1) content;
            composer.endGroup(false);
            Foundations.lazyColumn(fillMaxSize, null, insets, false, spacing, null, null, false, listContent, composer, 24966,
                    234);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AppScreenRestarter(app, changed, 4);
        }
    }

    /**
     * Searches the catalog. It derives a request from the saveable query and filter plus profile
     * data, keeps a repository tied to app, a composition scope and page size to run the searches,
     * and lays the results out in an adaptive grid under a header. Repository output counts only
     * when its request equals the current one, so results from an older query are not shown.
     */
    public static final void SearchResultsSection(App app, String initialQuery, Fn1 onOpenTitle, Fn1 onOpenObserved, Fn2 onPlay,
            Fn0 onBack, Fn0 onOpenSettings, Composer composer, int changed) {
        Checks.paramNotNull(onOpenTitle, "onOpenTitle");
        Checks.paramNotNull(onOpenObserved, "onOpenObserved");
        Checks.paramNotNull(onPlay, "onPlay");
        composer.startRestartGroup(-1241377592);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(initialQuery) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenTitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenObserved) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        // ORing in 0xc00000 fills the slot after onOpenSettings. With all seven arguments
        // unchanged, the masked flags equal 2+16+128+1024+8192+65536+524288 plus that slot's
        // 4194304, giving 4793490, and the body may be skipped.
        int flags = ((changed & 0x180000) == 0 ? dirty | (composer.changedInstance(onOpenSettings) ? 1048576 : 524288) : dirty)
                | 0xc00000;
        if ((flags & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RuntimeMarker empty = ComposerDefaults.empty;
            MutableState profileState = Effects.collectAsState(app.accountState, composer);
            MutableState channelsState = Effects.collectAsState(app.catalog().prefsFlow, composer);
            MutableState settingsState = Effects.collectAsState(app.library().libraryState, composer);
            g0.g focusController = (g0.g) composer.k(B0.E0_2.g);
            B0.j1_2 keyboard = (B0.j1_2) composer.k(B0.E0_2.n);
            // The TV flag selects the header inset, cell size, padding and spacing further down.
            boolean isTv = app.uiConfig().isTv;
            int pageSize;
            // Compact configurations use a page size of 24 and others 48. Page size is one of the
            // repository's remember keys, so a change here builds a new repository.
            if (app.uiConfig().compact) {
                pageSize = 24;
            } else {
                pageSize = 48;
            }
            Object[] noKeys = new Object[0];
            composer.startReplaceGroup(-1109060497);
            // queryBits equal to 32 means initialQuery was reported changed. That rebuilds the
            // supplier handed to rememberSaveable and also re-keys the sync effect below.
            int queryBits = flags & 0x70;
            int queryChanged = queryBits == 32 ? 1 : 0;
            Object queryInit = composer.rememberedValue();
            if (queryChanged != 0 || queryInit == empty) {
                queryInit = new app.ui.ActionRunner(initialQuery, 10, null);
                composer.updateRememberedValue(queryInit);
            }
            Fn0 querySupplier = (Fn0) queryInit;
            composer.endGroup(false);
            MutableState queryState = (MutableState) ScreenKit.rememberSaveable(noKeys, null, querySupplier, composer, 0, 6);
            Object[] noFilterKeys = new Object[0];
            composer.startReplaceGroup(-1109058004);
            Object filterInit = composer.rememberedValue();
            if (filterInit == empty) {
                filterInit = new InitialValue(18);
                composer.updateRememberedValue(filterInit);
            }
            Fn0 filterSupplier = (Fn0) filterInit;
            composer.endGroup(false);
            MutableState filterState = (MutableState) ScreenKit.rememberSaveable(noFilterKeys, null, filterSupplier, composer, 3072, 6);
            String profileKey = app.getSessionKey();
            Profile profile = (Profile) profileState.getValue();
            composer.startReplaceGroup(-1109054492);
            boolean profileChanged = composer.changed(profile);
            Object policyValue = composer.rememberedValue();
            EmptyItems emptyList = EmptyItems.instance;
            // The policy is rebuilt only when the profile object changes. It pairs the profile's
            // blocked list as a set, empty with no profile or no list, with the profile's kids
            // flag, which is false when there is no profile.
            if (profileChanged || policyValue == empty) {
                Profile current = (Profile) profileState.getValue();
                boolean adultAllowed = current != null && current.kids;
                Profile currentForCategories = (Profile) profileState.getValue();
                List categories;
                if (currentForCategories != null) {
                    categories = currentForCategories.blocked;
                } else {
                    categories = null;
                }
                Set categorySet = CollectionOps.toSet(categories == null ? emptyList : categories);
                policyValue = new ObservedPolicy(categorySet, adultAllowed);
                composer.updateRememberedValue(policyValue);
            }
            ObservedPolicy policy = (ObservedPolicy) policyValue;
            composer.endGroup(false);
            String trimmedQuery = StringSplitting.trim((String) queryState.getValue()).toString();
            CatalogFilter filter = (CatalogFilter) filterState.getValue();
            Profile profileForId = (Profile) profileState.getValue();
            String profileId = profileForId != null ? profileForId.id : null;
            // A new request object is built on every pass. The remember checks below compare it
            // with changed, so a request equal to the previous one keeps their remembered values.
            ClientSession searchQuery = new ClientSession(trimmedQuery, filter, profileKey, policy, profileId);
            composer.startReplaceGroup(-1109047816);
            boolean searchQueryChanged = composer.changed(searchQuery);
            Object resultValue = composer.rememberedValue();
            // selectedState is replaced by a fresh null state whenever the request changes.
            // Whatever it held for the previous request is dropped.
            if (searchQueryChanged || resultValue == empty) {
                resultValue = Effects.mutableStateOf(null, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(resultValue);
            }
            MutableState selectedState = (MutableState) resultValue;
            composer.endGroup(false);
            List channels = (List) channelsState.getValue();
            LibraryData settings = (LibraryData) settingsState.getValue();
            Profile profileForKeys = (Profile) profileState.getValue();
            String keyProfileId;
            if (profileForKeys != null) {
                keyProfileId = profileForKeys.id;
            } else {
                keyProfileId = null;
            }
            // These five values key produceState, so a change in any of them restarts
            // CachedSearchTask, and the produced value starts again from null.
            Object[] cacheKeys = {channels, settings, policy, keyProfileId, profileKey};
            composer.startReplaceGroup(-1109042124);
            // CachedSearchTask is rebuilt when app, the policy instance, the session key or any of
            // the three collected state objects changes.
            boolean cacheInvalid = composer.changedInstance(app) | composer.changed(channelsState) | composer.changed(settingsState)
                    | composer.changedInstance(policy) | composer.changed(profileKey) | composer.changed(profileState);
            Object cacheValue = composer.rememberedValue();
            if (cacheInvalid || cacheValue == empty) {
                CachedSearchTask task = new CachedSearchTask(app, policy, profileKey, channelsState, settingsState, profileState,
                        null);
                composer.updateRememberedValue(task);
                cacheValue = task;
            }
            kotlin.jvm.functions.Function2 cacheBlock = (kotlin.jvm.functions.Function2) cacheValue;
            composer.endGroup(false);
            SearchIndexSnapshot cached = (SearchIndexSnapshot) Effects.produceState(null, cacheKeys, cacheBlock, composer).getValue();
            EntryListHolder cachedResults;
            // A snapshot is used only if its scope equals the session key, and its profile id,
            // policy, channel list and library all equal the current values; any mismatch discards
            // it. For example, a snapshot built for profile A while profile B is active fails the
            // profile id check and gives no cached results.
            if (cached != null) {
                if (Checks.equal(cached.scope, profileKey)) {
                    Profile currentProfile = (Profile) profileState.getValue();
                    String currentId = currentProfile != null ? currentProfile.id : null;
                    if (Checks.equal(cached.profileId, currentId) && cached.policy.equals(policy)) {
                        List currentChannels = (List) channelsState.getValue();
                        if (Checks.equal(cached.channels, currentChannels)) {
                            LibraryData currentSettings = (LibraryData) settingsState.getValue();
                            if (!Checks.equal(cached.library, currentSettings)) {
                                cached = null;
                            }
                        } else {
                            cached = null;
                        }
                    } else {
                        cached = null;
                    }
                } else {
                    cached = null;
                }
                if (cached != null) {
                    cachedResults = cached.index;
                } else {
                    cachedResults = null;
                }
            } else {
                cachedResults = null;
            }
            // Each rememberUpdatedState call keeps one state object whose value follows the latest
            // cached results, channels or settings. SearchPageFetcher is built with these states,
            // so it can read current values without the repository being rebuilt.
            MutableState cachedResultsState = Effects.rememberUpdatedState(cachedResults, composer);
            MutableState channelsRef = Effects.rememberUpdatedState((List) channelsState.getValue(), composer);
            MutableState settingsRef = Effects.rememberUpdatedState((LibraryData) settingsState.getValue(), composer);
            // The composition-bound coroutine scope is created once and stored in a ScopeHolder,
            // so the same scope is reused and stays one of the repository's remember keys.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                CoroutineScope createdScope = Effects.createCompositionScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeValue = holder;
            }
            CoroutineScope scope = ((ScopeHolder) scopeValue).scope;
            composer.startReplaceGroup(-1109015188);
            // The repository is rebuilt when app, the scope or the page size changes. Query edits
            // alone do not rebuild it.
            boolean controllerInvalid = composer.changed(app) | composer.changed(scope) | composer.changedInt(pageSize)
                    | composer.changedBoolean(true)
                    | ((flags & 0x1c00000) == 8388608 || (0x1000000 & flags) != 0 && composer.changed(null));
            Object controllerValue = composer.rememberedValue();
            if (controllerInvalid || controllerValue == empty) {
                SearchPageFetcher onlineSearch = new SearchPageFetcher(cachedResultsState, channelsRef, settingsRef, app, pageSize);
                LocalSearchTask localSearch = new LocalSearchTask(app, null, 0);
                SelectionPredicate logger = new SelectionPredicate(app, 1);
                // The repository runs on the composition scope's coroutine context and is built
                // from the paged fetcher, the local search task and a SelectionPredicate.
                LibraryRepository created = new LibraryRepository(new b5.c_2(scope.getCoroutineContext()), onlineSearch, localSearch, logger);
                composer.updateRememberedValue(created);
                controllerValue = created;
            }
            LibraryRepository controller = (LibraryRepository) controllerValue;
            composer.endGroup(false);
            MutableState searchState = Effects.collectAsState(controller.stateFlow, composer);
            // current is true only when the repository's latest state was produced for this exact
            // request. Until then the screen shows no results, loading true, searching false and
            // no error; after typing a new letter, the grid stays empty until the repository
            // reports a state for the new text.
            boolean current = Checks.equal(((SearchState) searchState.getValue()).request, searchQuery);
            List results;
            if (current) {
                results = ((SearchState) searchState.getValue()).results;
            } else {
                results = emptyList;
            }
            boolean loading;
            if (current && !((SearchState) searchState.getValue()).loading) {
                loading = false;
            } else {
                loading = true;
            }
            boolean searching;
            if (current && ((SearchState) searchState.getValue()).searching) {
                searching = true;
            } else {
                searching = false;
            }
            // The error text depends on which searches failed. Both failing gives the retry
            // message, only online failing says saved results remain available, and only local
            // failing says saved results could not all be loaded. No failure, or a state from
            // another request, gives null.
            String errorMessage;
            if (current) {
                if (((SearchState) searchState.getValue()).localFailed && ((SearchState) searchState.getValue()).onlineFailed) {
                    errorMessage = "No pudimos completar la b\u00fasqueda. Int\u00e9ntalo de nuevo.";
                } else if (((SearchState) searchState.getValue()).onlineFailed) {
                    errorMessage = "No pudimos consultar las fuentes en l\u00ednea. Los resultados guardados siguen disponibles.";
                } else if (((SearchState) searchState.getValue()).localFailed) {
                    errorMessage = "No pudimos cargar todos los resultados guardados.";
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            composer.startReplaceGroup(-1108932602);
            boolean initialChanged;
            // This is the same test as queryBits == 32: the caller reported initialQuery as
            // changed.
            if (queryBits == 32) {
                initialChanged = true;
            } else {
                initialChanged = false;
            }
            boolean syncInvalid = initialChanged | composer.changed(queryState);
            Object syncValue = composer.rememberedValue();
            if (syncInvalid || syncValue == empty) {
                syncValue = new TruncateTextSuspend(initialQuery, queryState, null);
                composer.updateRememberedValue(syncValue);
            }
            Fn2 syncBlock = (Fn2) syncValue;
            composer.endGroup(false);
            // The sync effect is keyed by initialQuery, so it runs on entry and again whenever the
            // caller passes a different initial query.
            Effects.launchedEffectOne(syncBlock, composer, initialQuery);
            composer.startReplaceGroup(-1108929377);
            // The QueryRefresher holding controller and request is rebuilt when either of them
            // changes. The effect is keyed on both, so every new request launches it again.
            boolean submitInvalid = composer.changedInstance(controller) | composer.changedInstance(searchQuery);
            Object submitValue = composer.rememberedValue();
            if (submitInvalid || submitValue == empty) {
                submitValue = new QueryRefresher(controller, searchQuery, null);
                composer.updateRememberedValue(submitValue);
            }
            kotlin.jvm.functions.Function2 submitBlock = (kotlin.jvm.functions.Function2) submitValue;
            composer.endGroup(false);
            Effects.launchedEffectTwo(controller, searchQuery, submitBlock, composer);
            composer.startReplaceGroup(-1108927242);
            // CacheSeedTask is keyed on the cached results and the controller. A newly matched
            // snapshot, or null after one is discarded, launches it again with that value.
            boolean seedInvalid = composer.changedInstance(cachedResults) | composer.changedInstance(controller);
            Object seedValue = composer.rememberedValue();
            if (seedInvalid || seedValue == empty) {
                seedValue = new CacheSeedTask(cachedResults, controller, null);
                composer.updateRememberedValue(seedValue);
            }
            kotlin.jvm.functions.Function2 seedBlock = (kotlin.jvm.functions.Function2) seedValue;
            composer.endGroup(false);
            Effects.launchedEffectTwo(controller, cachedResults, seedBlock, composer);
            composer.startReplaceGroup(-1108924731);
            // ControllerCloser is the dispose action keyed on the current controller. It therefore
            // runs for a repository that is replaced or whose screen leaves the composition.
            boolean closeInvalid = composer.changedInstance(controller);
            Object closeValue = composer.rememberedValue();
            if (closeInvalid || closeValue == empty) {
                closeValue = new ControllerCloser(8, controller);
                composer.updateRememberedValue(closeValue);
            }
            Fn1 onDispose = (Fn1) closeValue;
            composer.endGroup(false);
            Effects.disposableEffectOne(controller, onDispose, composer);
            // On TV the header inset is 24, the cell size 170, the third padding value 12 and the
            // spacing 6. On other devices these are 0, 150, 28 and 12.
            float headerInset = isTv ? (float) 24 : 0;
            float cellSize = isTv ? 170 : 150;
            AdaptiveCells cells = new AdaptiveCells(cellSize);
            float horizontal = 24;
            z.Z_2 insets = androidx.compose.foundation.layout.a_2.c(horizontal, horizontal, isTv ? (float) 12 : 28, 2);
            float spacing = isTv ? 6 : 12;
            // The K4 header takes eight values: the progress bar shows while loading (which holds !current), and its
            // TV title reads a String state, the query (selectedState holds the cells' focus flag).
            lambdas.ComposableLambda header = Lambdas.composableLambda(1083615852, new BrowseGridContent7(headerInset, isTv, keyboard,
                    focusController, queryState, filterState, loading, queryState), composer);
            composer.startReplaceGroup(-1108813025);
            // The grid content is rebuilt when results, the state flags, the request, the states,
            // app, the error text, the controller or any callback whose slot reads changed is
            // different. The slot tests read the caller's bits directly: 2048 for onOpenObserved,
            // 256 for onOpenTitle, 16384 for onPlay, 131072 for onBack and 1048576 for
            // onOpenSettings.
            boolean contentChanged = composer.changedInstance(results) | composer.changedBoolean(searching)
                    | composer.changedBoolean(isTv) | composer.changed(selectedState) | composer.changedInstance(searchQuery)
                    | composer.changed(queryState);
            float gridSpacing = 14;
            boolean contentInvalid = contentChanged | composer.changed(filterState) | composer.changedInstance(app)
                    | (flags & 0x1c00) == 2048 | (flags & 0x380) == 256 | (0xe000 & flags) == 16384
                    | composer.changedBoolean(loading) | (0x70000 & flags) == 131072 | (0x380000 & flags) == 1048576
                    | composer.changed(errorMessage) | composer.changedInstance(controller);
            Object contentValue = composer.rememberedValue();
            if (contentInvalid || contentValue == empty) {
                BrowseGridContent6 content = new BrowseGridContent6(results, loading, errorMessage, searching, isTv,
                        selectedState, searchQuery, queryState, filterState, app, (K4.c_2) onOpenObserved, (K4.c_2) onOpenTitle, (K4.e_2) onPlay, (K4.a_2) onBack,
                        (K4.a_2) onOpenSettings, controller);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            K4.c_2 gridContent = (K4.c_2) contentValue;
            composer.endGroup(false);
            // The grid receives the TV flag, the adaptive cells, the padding, a spacing of 6 or
            // 12, a fixed gap of 14, the header lambda and the content lambda.
            CheckoutHelpers.sectionedGrid(isTv, new B.c_2(cells.real), null, null, insets, spacing, 0.0F, gridSpacing, header, null, gridContent, composer,
                    113246208, 0, 588);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps all seven arguments and the caller's original bits, so a
            // restart reruns the same comparisons.
            restartScope.updateBlock = new SearchRestarter(app, initialQuery, onOpenTitle, onOpenObserved, onPlay, onBack,
                    onOpenSettings, changed);
        }
    }

    /**
     * busyState starts false and lives with this screen; its body, SourceScreenContent mode 3 (the source
     * card), receives it.
     */
    public static final void ProviderDetailScreen(App app, app.iptv.Source2 provider, String title, String subtitle,
            Composer composer, int changed) {
        composer.startRestartGroup(-1985494046);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(provider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        // There are four argument slots. With all of them unchanged, the masked bits equal
        // 2+16+128+1024 = 1170 and the body may be skipped.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(subtitle) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1952307731);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
                remembered = Effects.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            MutableState busyState = (MutableState) remembered;
            composer.endGroup(false);
            // The surface fills the width, and its keyed content lambda receives the title,
            // provider, subtitle, app and the remembered busy state.
            MaterialParts.screenSurface(androidx.compose.foundation.layout.c_2.e(ModifierRoot.root, 1.0F), null, null, null, null,
                    Lambdas.composableLambda(1235460180, new SourceScreenContent(title, provider, subtitle, app, busyState), composer),
                    composer, 196614, 30);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TileRestarter keeps all four arguments and the caller's original bits for a restart.
            scope.updateBlock = new TileRestarter(app, provider, title, subtitle, changed, 5);
        }
    }
}
