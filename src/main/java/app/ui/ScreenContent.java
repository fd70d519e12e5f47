/*
 * Holds several composable screen bodies in one two-argument function, chosen by caseId and fed by
 * four untyped slots that the constructors fill. invoke copies the slots into locals; each branch
 * then casts them to the types it expects, remembers the callbacks it hands on, and calls a
 * screen, a layout or a button. Every branch first tests the change mask and calls Q() instead of
 * drawing when the low two bits equal 2 and B() is true. What a slot holds depends on the
 * constructor and caseId that filled it, so both must agree with the casts in invoke.
 */
package app.ui;

import J.P0_2;
import J.X1_2;
import J.c2;
import J.d2_2;
import J.e1_2;

import app.iptv2.TitleCompanion;
import app.iptv2.Title;
import app.iptv2.ObservedPage;
import app.iptv2.ProfileSerializers;
import app.iptv2.Profile;

import app.player.PlainText;
import app.player.LazyRowLambda;
import app.player.LabelSource;
import app.player.TextSource;
import app.player.PageChangeHandler;
import app.player.StateSetterLambda;
import app.player.SubmitAction;
import app.player.MenuKeyHandler;
import app.player.ContentUi;
import app.player.ActionButtonModel;
import app.player.ThemeColors;
import app.player.ComposableSingletons;
import app.player.SearchComposables;

import app.playback.PlayerHelpers;
import app.playback.PlaybackUtilsKt;

import app.update.Release;
import app.update.UpdateChecker;
import app.update.ui.ReleaseInstallAction;
import app.update.ui.UpdateDialogLambdas;

import co.privinor.iptv.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

// The raw types are required to mirror the Kotlin lambda signatures in this Compose UI file.

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScreenContent implements Function2 {
    // Selects the branch of invoke. The fixed constructors use 1, 3, 5 and 6, while the
    // five-argument one takes any value, and anything outside 0 to 7 reaches the default
    // update-button branch.
    public final int caseId;
    // The four slots share no type; each branch casts them, so a wrong type only fails with
    // ClassCastException when invoke runs.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScreenContent(Function0 action, M.c0_2 selectedTitle, M.c0_2 selectedSiblings,
                         M.g0_2 focusRequest) {
        caseId = 3;
        first = action;
        second = selectedTitle;
        third = selectedSiblings;
        fourth = focusRequest;
    }

    // Stores the Function1 in fourth and the Function2 in third, the order branch 1 reads them
    // back in. fourth becomes MediaScreen's Function1 argument and third its Function2 argument.
    public ScreenContent(App app, Function1 saved, Function2 left, M.c0_2 topAction) {
        caseId = 1;
        first = app;
        fourth = saved;
        third = left;
        second = topAction;
    }

    // Branch 6 hands the String kept in fourth to SelectionItem and checks it for changes
    // alongside the list and the selection callback.
    public ScreenContent(M.c0_2 query, List choices, Function1 choose, String cancel) {
        caseId = 6;
        second = query;
        first = choices;
        third = choose;
        fourth = cancel;
    }

    // Branch 5 reads second as the state holding the loaded result, fourth as the page number,
    // first as the scope and third as the list state for PageChangeHandler.
    public ScreenContent(M.c0_2 query, M.g0_2 cancel, X3.c_2 choose,
                         y.v_2 choices) {
        caseId = 5;
        second = query;
        fourth = cancel;
        first = choose;
        third = choices;
    }

    // Branches 0, 2, 4, 7 and default are reachable only through this constructor. Each slot must
    // hold what the chosen branch casts it to: for 4, first is a Function0, second an ArrayList of
    // keys, third a v3.b_2 of entries and fourth a Map of focus requesters.
    public ScreenContent(Object continueWatching, Object list, Object text, Object query, int caseId) {
        this.caseId = caseId;
        first = continueWatching;
        third = list;
        second = text;
        fourth = query;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        M.p_2 $composer = (M.p_2) arg0;
        int $changed = ((Number) arg1).intValue();
        Y.n_2 modifier = Y.n_2.a;
        // Each remember step compares the value read by L() with this marker. On a match, or when
        // a tracked input reported a change, a new callback is built and passed to g0; otherwise
        // the object from L() is reused.
        M.W_2 empty = M.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object object = fourth;
        Object object2 = second;
        Object object3 = third;
        Object object4 = first;
        switch (caseId) {
            case 0: {
                if ((($changed & 3) != 2 || !$composer.B())) {
                    M.c0_2 select = (M.c0_2) object2;
                    Title selectedTitle = (Title) select.getValue();
                    // Throws NullPointerException when the selected-title state holds null, so
                    // this branch must only be composed after a title is chosen.
                    Intrinsics.checkNotNull(selectedTitle);
                    $composer.W(-1558988548);
                    Object select2 = $composer.L();
                    // FetchPlan is built only when L() returns the marker. No input is checked, so
                    // a different select or focusRequest does not produce a new instance.
                    if (select2 == empty) {
                        M.g0_2 focusRequest = (M.g0_2) object;
                        select2 = new FetchPlan(select, focusRequest, 1);
                        $composer.g0(select2);
                    }
                    Function0 focus = (Function0) select2;
                    $composer.p(false);
                    TitleCompanion title = Title.Companion;
                    // Receives the App from first and the Function2 from third, alongside the
                    // non-null title and the remembered focus callback.
                    PlayerHelpers.EpisodeListScreen((App) object4, selectedTitle, focus,
                            (Function2) object3, $composer, 448);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            case 1: {
                if ((($changed & 3) != 2 || !$composer.B())) {
                    M.c0_2 topAction = (M.c0_2) object2;
                    // The value u3.m_2.e0 returns for the list held in topAction is cast to String
                    // and becomes MediaScreen's start argument.
                    String start = (String) u3.m_2.e0((List) topAction.getValue());
                    $composer.W(-1558975985);
                    Object back = $composer.L();
                    // As in branch 0, StateListAction is created once and then reused whatever the
                    // inputs later hold.
                    if (back == empty) {
                        back = new StateListAction(topAction, 3);
                        $composer.g0(back);
                    }
                    Function0 select = (Function0) back;
                    $composer.p(false);
                    App app = (App) object4;
                    Function2 saved = (Function2) object3;
                    ContentUi.MediaScreen(app, start, select, (Function1) object,
                            saved, $composer, 384);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            case 2: {
                if ((($changed & 3) != 2 || !$composer.B())) {
                    M.c0_2 startRichPresence = (M.c0_2) object2;
                    // Nothing is drawn while the state holds "home". For any other value, null
                    // included, the top bar is drawn with the current profile.
                    if (!Intrinsics.areEqual((String) startRichPresence.getValue(), "home")) {
                        M.c0_2 profile = (M.c0_2) object;
                        Profile home = (Profile) profile.getValue();
                        $composer.W(-1558810273);
                        App event = (App) object4;
                        boolean select = $composer.h(event);
                        Object dispose = $composer.L();
                        // ServiceFactory is rebuilt whenever h(event) reports that the App
                        // changed, so the back callback wraps the current App.
                        if (select || dispose == empty) {
                            dispose = new ServiceFactory(event, 22);
                            $composer.g0(dispose);
                        }
                        Function0 back = (Function0) dispose;
                        $composer.p(false);
                        ProfileSerializers save = Profile.Companion;
                        PlaybackUtilsKt.TopBar(home, back, (Function0) object3, null, $composer, 8);
                    }
                } else {
                    $composer.Q();
                }
                return unit;
            }
            case 3: {
                if ((($changed & 3) != 2 || !$composer.B())) {
                    // P0_2.a gets the secondary theme colour as its container colour and, as
                    // content, ScaffoldContentLambda wrapped in U.f_2.b. That lambda captures the
                    // same four slots as this branch, with 1 as its case.
                    long containerColor = ThemeColors.colorSecondary;
                    M.c0_2 selectedSiblings = (M.c0_2) object3;
                    M.g0_2 focusRequest = (M.g0_2) object;
                    Function0 action = (Function0) object4;
                    M.c0_2 selectedTitle = (M.c0_2) object2;
                    P0_2.a(null, containerColor, 0L, 0, null, U.f_2.b(910983031,
                            new ScaffoldContentLambda(1, action, selectedTitle, selectedSiblings, focusRequest),
                            $composer), $composer, 199680);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            case 4: {
                if ((($changed & 3) != 2 || !$composer.B())) {
                    Y.q_2 scrollModifier = i.e_2.E(androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 0.0F, 500, 1),
                            i.e_2.u($composer));
                    $composer.W(1083787003);
                    Function0 openItem = (Function0) object4;
                    // MenuKeyHandler is rebuilt only when f reports that openItem changed, which
                    // keeps the key modifier in step with the current open action.
                    boolean openItemChanged = $composer.f(openItem);
                    Object setItem = $composer.L();
                    if (openItemChanged || setItem == empty) {
                        setItem = new MenuKeyHandler(openItem, 1);
                        $composer.g0(setItem);
                    }
                    Function1 keyHandler = (Function1) setItem;
                    $composer.p(false);
                    Y.q_2 keyModifier = androidx.compose.ui.input.key.a_2.b(scrollModifier, keyHandler);
                    w.c_2 top = w.j_2.a;
                    w.u column = w.s_2.a(new w.g(3), Y.b_2.w, $composer, 6);
                    int compoundKey = $composer.P;
                    M.n0_2 localMap = $composer.m();
                    Y.q_2 modifierValue = Y.a_2.d($composer, keyModifier);
                    v0.j_2.j.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    // a0() opens the layout node. O chooses l(nodeFactory) when true and j0()
                    // otherwise, and the matching p(true) after the loop closes the node.
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.j0();
                    }
                    M.d_2.c0(v0.i_2.e, $composer, column);
                    M.d_2.c0(v0.i_2.d, $composer, localMap);
                    v0.h_2 setCompoundKey = v0.i_2.f;
                    // The compound key is written through V1.G_2.S only when O is true or the
                    // stored value differs from compoundKey, so an unchanged key is not rewritten.
                    if ($composer.O || !Intrinsics.areEqual($composer.L(), compoundKey)) {
                        V1.G_2.S(compoundKey, $composer, compoundKey, setCompoundKey);
                    }
                    M.d_2.c0(v0.i_2.c, $composer, modifierValue);
                    $composer.W(-1943252808);
                    // Each entry opens its own group with W and closes it with p(false) before the
                    // next entry, which keeps the groups balanced across the loop.
                    ListIterator items = ((v3.b_2) object3).listIterator(0);
                    while (true) {
                        W.v_2 iterator = (W.v_2) items;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        TextSource entry = (TextSource) iterator.next();
                        if (entry instanceof PlainText) {
                            $composer.W(-1478039806);
                            String text = ((PlainText) entry).text;
                            J0.k_2 fontWeight = J0.k_2.p;
                            E0.K_2 textStyle = ((c2) $composer.k(d2_2.a)).h;
                            X1_2.b(text, androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 13, 0.0F, 6, 5),
                                    0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    textStyle, $composer, 196656, 0, 65500);
                            $composer.p(false);
                            continue;
                        }
                        if (entry instanceof LabelSource) {
                            $composer.W(-1477863850);
                            String string = ((LabelSource) entry).text;
                            E0.K_2 secondaryText = ((c2) $composer.k(d2_2.a)).l;
                            long secondaryColor = ((J.g0_2) $composer.k(J.i0_2.a)).s;
                            X1_2.b(string, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 1),
                                    secondaryColor, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, secondaryText,
                                    $composer, 48, 0, 65528);
                            $composer.p(false);
                            continue;
                        }
                        // An entry that is none of the three handled kinds closes its group and
                        // then throws B1.O_2 out of invoke.
                        if (!(entry instanceof ActionButtonModel)) {
                            $composer.W(-601869336);
                            $composer.p(false);
                            throw new B1.O_2(0);
                        }
                        $composer.W(-1493706648);
                        ActionButtonModel actionButtonModel = (ActionButtonModel) entry;
                        // U opens a second group keyed by actionButtonModel.key, so this path
                        // calls p(false) twice.
                        $composer.U(-601856361, actionButtonModel.key);
                        ArrayList keys = (ArrayList) object2;
                        String key = actionButtonModel.key;
                        // If key is absent from keys, indexOf yields -1, and that value is passed
                        // unchanged to LazyRowLambda. With keys [a, b, c] and key b, the index is
                        // 1.
                        int index = keys.indexOf(key);
                        Map focusRequesters = (Map) object;
                        // The focus modifier combines the object u3.y_2.p returns for the key from
                        // focusRequesters with a LazyRowLambda that captures the index, the map
                        // and the key list.
                        Y.q_2 focusModifier = androidx.compose.ui.focus.a_2.a(
                                androidx.compose.ui.focus.a_2.b((d0.o_2) u3.y_2.p(key, focusRequesters)),
                                new LazyRowLambda(index, 1, focusRequesters, keys));
                        boolean enabled = actionButtonModel.enabled;
                        Function0 onClick = actionButtonModel.action;
                        PlayerHelpers.SelectableTile(actionButtonModel.label, enabled,
                                onClick, key, focusModifier, $composer, 0);
                        $composer.p(false);
                        $composer.p(false);
                    }
                    // Closes the group opened before the loop; p(true) then closes the node opened
                    // by a0().
                    $composer.p(false);
                    $composer.p(true);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            case 5: {
                if ((($changed & 3) != 2 || !$composer.B())) {
                    t3.l_2 result = (t3.l_2) ((M.c0_2) object2).getValue();
                    ObservedPage observedPage = null;
                    Object loaded = null;
                    if (result != null) {
                        Object resultValue = result.k;
                        // Only a value that is not a t3.k_2 is taken. For a null result or a
                        // t3.k_2 value, loaded stays null and no navigator is drawn. Any other
                        // value is cast to ObservedPage and fails with ClassCastException if it is
                        // not one.
                        if (!(resultValue instanceof t3.k_2)) {
                            loaded = resultValue;
                        }
                        observedPage = (ObservedPage) loaded;
                        loaded = observedPage;
                    }
                    if (loaded != null) {
                        M.g0_2 page = (M.g0_2) object;
                        int pageIndex = page.j();
                        Y.q_2 padding = androidx.compose.foundation.layout.a_2.j(modifier, 24, 0.0F, 2);
                        $composer.W(1551036388);
                        // The checks are joined with a non-short-circuit OR, so f and h run for
                        // page, scope and listState on every pass. PageChangeHandler is rebuilt if
                        // any of them reports a change.
                        boolean pageChanged = $composer.f(page);
                        X3.c_2 scope = (X3.c_2) object4;
                        boolean scopeChanged = pageChanged | $composer.h(scope);
                        y.v_2 listState = (y.v_2) object3;
                        boolean anyChanged = scopeChanged | $composer.f(listState);
                        Object remembered = $composer.L();
                        if (anyChanged || remembered == empty) {
                            remembered = new PageChangeHandler(scope, page, listState, 0);
                            $composer.g0(remembered);
                        }
                        H3.i_2 handler = (H3.i_2) remembered;
                        $composer.p(false);
                        Function1 onPageChange = (Function1) handler;
                        ContentUi.PageNavigator(pageIndex, observedPage.pageCount, padding, onPageChange,
                                $composer, 384, 0);
                    }
                } else {
                    $composer.Q();
                }
                return unit;
            }
            case 6: {
                if ((($changed & 3) != 2 || !$composer.B())) {
                    w.c_2 top = w.j_2.a;
                    // Uses the same node setup as branch 4, here with w.g(12) instead of w.g(3)
                    // and the plain base modifier.
                    w.u column = w.s_2.a(new w.g(12), Y.b_2.w, $composer, 6);
                    int compoundKey = $composer.P;
                    M.n0_2 localMap = $composer.m();
                    Y.q_2 modifierValue = Y.a_2.d($composer, modifier);
                    v0.j_2.j.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.j0();
                    }
                    M.d_2.c0(v0.i_2.e, $composer, column);
                    M.d_2.c0(v0.i_2.d, $composer, localMap);
                    v0.h_2 setCompoundKey = v0.i_2.f;
                    if ($composer.O || !Intrinsics.areEqual($composer.L(), compoundKey)) {
                        V1.G_2.S(compoundKey, $composer, compoundKey, setCompoundKey);
                    }
                    M.d_2.c0(v0.i_2.c, $composer, modifierValue);
                    M.c0_2 channel = (M.c0_2) object2;
                    String query = (String) channel.getValue();
                    Y.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    $composer.W(-446980984);
                    boolean channelChanged = $composer.f(channel);
                    Object remembered = $composer.L();
                    // StateSetterLambda is rebuilt when f reports that channel changed, so the
                    // change callback passed to e1_2.a always targets the current channel state.
                    if (channelChanged || remembered == empty) {
                        remembered = new StateSetterLambda(channel, 14);
                        $composer.g0(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    $composer.p(false);
                    e1_2.a(query, onValueChange, fieldModifier, false, false, null, null, SearchComposables.placeholder,
                            null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                            $composer, 12583296, 12582912, 0, 8257400);
                    Y.q_2 sourceList = androidx.compose.foundation.layout.c_2.h(modifier, 0.0F, 360, 1);
                    w.g spacing = B1.n0_2.u(5, $composer, -446972102);
                    List categories = (List) object4;
                    boolean categoriesChanged = $composer.h(categories);
                    Function1 onSelect = (Function1) object3;
                    boolean selectChanged = categoriesChanged | $composer.f(onSelect);
                    String selected = (String) object;
                    boolean anyChanged = selectChanged | $composer.f(selected);
                    Object content = $composer.L();
                    // SelectionItem, built with case 17, is recreated when the list instance, the
                    // selection callback or the selected String reports a change, so the listed
                    // choices follow all three.
                    if (anyChanged || content == empty) {
                        content = new SelectionItem(categories, onSelect, selected, 17);
                        $composer.g0(content);
                    }
                    Function1 listContent = (Function1) content;
                    $composer.p(false);
                    i3.c_2.c(sourceList, null, null, false,
                            spacing, null, null, false, listContent,
                            $composer, 24582, 238);
                    // Closes the node that a0() opened for this branch's column.
                    $composer.p(true);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            case 7: {
                if ((($changed & 3) != 2 || !$composer.B())) {
                    $composer.W(1544042897);
                    Function1 onSubmit = (Function1) object4;
                    boolean submitChanged = $composer.f(onSubmit);
                    Function0 onDone = (Function0) object3;
                    boolean anyChanged = submitChanged | $composer.f(onDone);
                    Object remembered = $composer.L();
                    // Only onSubmit and onDone are checked. The two states in second and fourth
                    // are captured the first time and not compared again, so a new state object in
                    // those slots does not replace the remembered SubmitAction.
                    if (anyChanged || remembered == empty) {
                        M.c0_2 firstState = (M.c0_2) object2;
                        M.c0_2 secondState = (M.c0_2) object;
                        remembered = new SubmitAction(onSubmit, onDone, firstState, secondState);
                        $composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer.p(false);
                    // The button's content is the shared ComposableSingletons.buttonContent, so
                    // only onClick varies in this call.
                    J.v1_2.b(onClick, null, false, null,
                            null, null, null, null,
                            null, ComposableSingletons.buttonContent,
                            $composer, 805306368, 510);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            default: {
                if ((($changed & 3) != 2 || !$composer.B())) {
                    $composer.W(-806497599);
                    UpdateChecker updateChecker = (UpdateChecker) object4;
                    boolean checkerChanged = $composer.h(updateChecker);
                    Release release = (Release) object3;
                    boolean releaseChanged = checkerChanged | $composer.f(release);
                    Function1 updateState = (Function1) object2;
                    boolean anyChanged = releaseChanged | $composer.f(updateState);
                    Object remembered = $composer.L();
                    // ReleaseInstallAction is recreated when the checker, the release or the
                    // update-state callback changes, so the click handler holds the current three
                    // values.
                    if (anyChanged || remembered == empty) {
                        remembered = new ReleaseInstallAction(updateChecker, release, updateState, 0);
                        $composer.g0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    $composer.p(false);
                    // For this branch fourth must hold a d0.o_2, otherwise the cast fails before
                    // the button is drawn.
                    J.v1_2.b(action, androidx.compose.ui.focus.a_2.b((d0.o_2) object), false, null,
                            null, null, null, null,
                            null, UpdateDialogLambdas.updateButtonLambda,
                            $composer, 805306368, 508);
                } else {
                    $composer.Q();
                }
                return unit;
            }
        }
    }
}
