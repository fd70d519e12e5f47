/*
 * One Transform class whose behaviour depends on which constructor built it. Mode 0 fills a lazy
 * column with a profile list. Mode 1 ends a favourite's removal. Mode 2 applies
 * a chosen player track and saves its language. Mode 3 returns a PageCacheUpdate for a disposable
 * effect. Mode 4, the default branch, fills a settings lazy column. The five Object fields are
 * shared slots whose meaning changes per mode; each constructor fixes that mapping and invoke
 * casts the slots back.
 */
package app.ui2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import app.composable.ComposableLambda;
import app.core.Unit;
import app.data.SessionState;
import app.exo.ExoPlayerImpl;
import app.functions.Transform;
import app.immutable.ImmutableSequence;
import app.immutable.Lists;
import app.iptv.AudioPreference;
import app.iptv.FavoriteEntry;
import app.iptv.LanguageMode;
import app.iptv.ObservedPolicy;
import app.iptv.PlaybackLanguagePrefs;
import app.iptv.Profile;
import app.iptv.Repository;
import app.iptv.UserPOJO;
import app.keys.KeyLambda;
import app.lazy.LazyItems;
import app.lazy.LazyListScope;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import app.media.TracksGroup;
import app.player.ui.CollectionUtils;
import app.player.ui.PlayerScreens;
import app.player.CatalogScreensKt;
import app.runtime.DisposableEffectScope;
import app.runtime.IntState;
import app.runtime.MutableState;
import app.runtime.NumberState;
import app.runtime.State;
import app.scope.ContextScope;
import app.selection.SelectorParameters;
import app.selection.SelectorParametersBuilder;
import app.ui.main.PlayerScreensKt;
import app.view.ViewController;
import co.privinor.iptv.App;
import portal.CatalogNode;

import java.util.List;
import java.util.Set;

public final class ScreenContentLambda2 implements K4.c_2 {

    /**
     * Set only by the constructors, to a value from 0 to 4; invoke's default branch handles 4.
     */
    public final int mode;
    /**
     * subject, source, key, extra and holder hold different types per mode. A slot filled with the
     * wrong type fails with a ClassCastException only when invoke casts it.
     */
    public final Object subject;
    public final App app;
    public final Object source;
    public final Object key;
    public final MutableState state;
    public final Object extra;
    public final Object holder;

    /**
     * Mode 2 slots: subject is the player, source the profile, key the profile key, state the
     * audio preference state, extra the language prefs, and holder the state that receives the
     * resulting track parameters.
     */
    public ScreenContentLambda2(ExoPlayer player, App app, Profile profile, String profileKey,
                                MutableState preferenceState, PlaybackLanguagePrefs playbackLanguagePrefs,
                                MutableState parametersState) {
        this.mode = 2;
        this.subject = player;
        this.app = app;
        this.source = profile;
        this.key = profileKey;
        this.state = preferenceState;
        this.extra = playbackLanguagePrefs;
        this.holder = parametersState;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            // Items appear in the order they are added: header, spacer, source section, optional
            // error, section header, optional empty placeholder, one row per entry, bottom spacer.
            case 0: {
                LazyListScope list = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(list, "$this$LazyColumn");
                Repository repository = (Repository) this.subject;
                ScreenContentLambda3 headerContent = new ScreenContentLambda3(0, repository);
                LazyItems.item(list, null, new ComposableLambda(headerContent, true, -1681200633), 3);
                LazyItems.item(list, null, ListSingletons.topSpacer, 3);
                ContextScope scope = (ContextScope) this.source;
                Context context = (Context) this.key;
                State errorState = (MutableState) this.holder;
                SourceSection section = new SourceSection(scope, repository, this.app, context, this.state, errorState, 0);
                LazyItems.item(list, null, new ComposableLambda(section, true, -2030149313), 3);
                // The error comes from the holder slot; its row is added only while the value is
                // non-null.
                String error = (String) errorState.getValue();
                if (error != null) {
                    ButtonLabelContent errorText = new ButtonLabelContent(error, 0);
                    LazyItems.item(list, null, new ComposableLambda(errorText, true, 1428724967), 3);
                }
                LazyItems.item(list, null, ListSingletons.sectionHeader, 3);
                State entriesState = (MutableState) this.extra;
                // An empty list adds the placeholder, but the items call below still runs with
                // size 0 and adds no rows.
                if (((List) entriesState.getValue()).isEmpty()) {
                    LazyItems.item(list, null, ListSingletons.emptyPlaceholder, 3);
                }
                // This one list supplies the count, the keys, the content types and the rows, so
                // all four stay aligned by index.
                List entries = (List) entriesState.getValue();
                ItemKeySelector selector = new ItemKeySelector(9);
                int size = entries.size();
                KeyLambda keys = new KeyLambda(selector, 2, entries);
                ListItems contentTypes = new ListItems(0, entries);
                EntryItemContent entryContent = new EntryItemContent(entries, scope, repository, 0);
                list.items(size, keys, contentTypes, new ComposableLambda(entryContent, true, -632812321));
                LazyItems.item(list, null, ListSingletons.bottomSpacer, 3);
                return unit;
            }
            // Mode 1 runs once SessionHolder.runGuarded's store call (FavoriteToggleAction's
            // ActionRunner) is done, and adds the entry id to the set in state whatever it returned.
            case 1: {
                this.state.setValue(PlayerScreens.plus((Set) this.state.getValue(), ((FavoriteEntry) this.subject).id));
                String name = (String) this.key;
                UserPOJO user = (UserPOJO) this.holder;
                if (PlayerScreensKt.matchesCurrentState((String) this.source, this.app, name, (app.iptv.ObservedPolicy) user)) {
                    IntState counter = (IntState) this.extra;
                    // Moves the counter on, so the list is read again, only while the session,
                    // profile and policy still match; for example a counter at 3 becomes 4.
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return unit;
            }
            case 2: {
                TrackChoice choice = (TrackChoice) arg;
                Intrinsics.checkNotNullParameter(choice, "choice");
                Profile profile = (Profile) this.source;
                String profileKey = (String) this.key;
                // If PlaybackPrefs refuses the change, nothing touches the player and invoke
                // returns Unit.
                if (CatalogScreensKt.canChangeTracks(this.app, profile, profileKey)) {
                    ExoPlayer player = (ExoPlayer) this.subject;
                    Intrinsics.checkNotNullParameter(player, "player");
                    // Only track types 1, 3 and 2 are handled; a choice with any other type leaves
                    // the player unchanged.
                    Set trackTypes = CollectionUtils.setOf(new Integer[]{1, 3, 2});
                    int trackType = choice.trackType;
                    if (trackTypes.contains(trackType)) {
                        ExoPlayerImpl playerImpl = (ExoPlayerImpl) player;
                        Iterable groups = TracksGroup.groups(playerImpl.getCurrentTracks());
                        Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
                        TracksGroup match = null;
                        // Takes the first group whose media track group equals the chosen one and
                        // whose type matches. If no group matches, the method returns before
                        // changing anything.
                        for (Object candidate : groups) {
                            TracksGroup group = (TracksGroup) candidate;
                            if (Intrinsics.areEqual(group.mediaTrackGroup, choice.trackGroup)
                                    && group.mediaTrackGroup.type == trackType) {
                                match = group;
                                break;
                            }
                        }
                        if (match == null) {
                            return unit;
                        }
                        int trackIndex = choice.trackIndex;
                        // The index must lie in [0, length) and be supported. For example, a group
                        // of length 3 accepts 0 to 2, and an index of 3 returns without touching
                        // parameters or the holder state.
                        if (trackIndex >= 0 && trackIndex < match.length && match.isTrackSupported(trackIndex)) {
                            SelectorParameters parameters = SelectorParameters.of(playerImpl.getTrackSelectionParameters());
                            SelectorParametersBuilder builder = new SelectorParametersBuilder(parameters);
                            // Clearing existing overrides of this type and re-enabling the type
                            // before adding a one-track override leaves the chosen track as the
                            // only forced selection for that type.
                            builder.clearOverridesOfType(trackType);
                            builder.setTrackTypeDisabled(trackType, false);
                            ImmutableSequence indices = Lists.of(trackIndex);
                            TrackGroup trackGroup = match.mediaTrackGroup;
                            builder.addOverride(new TrackSelectionOverride(trackGroup, indices));
                            playerImpl.setTrackSelectionParameters(builder.build());
                            String language = choice.language;
                            // A language is saved only when the choice has one. Type 1 copies the
                            // preference with the language in its first field. Type 3 sets
                            // LanguageMode.PREFERRED_LANGUAGE plus the language. Type 2 saves
                            // nothing.
                            if (language != null) {
                                PlaybackLanguagePrefs prefs = (PlaybackLanguagePrefs) this.extra;
                                if (trackType == 1) {
                                    CatalogScreensKt.saveLanguagePrefs(prefs, this.app, profile, profileKey, this.state,
                                            AudioPreference.copy((AudioPreference) this.state.getValue(), language, null, null, 6));
                                }
                                if (trackType == 3) {
                                    CatalogScreensKt.saveLanguagePrefs(prefs, this.app, profile, profileKey, this.state,
                                            AudioPreference.copy((AudioPreference) this.state.getValue(), null,
                                                    LanguageMode.PREFERRED_LANGUAGE, language, 1));
                                }
                            }
                            // Parameters are read back from the player after the set, so the
                            // holder state mirrors what the player actually holds.
                            TrackSelectionParameters current = playerImpl.getTrackSelectionParameters();
                            ((MutableState) this.holder).setValue(current);
                        }
                        return unit;
                    }
                }
                return unit;
            }
            // Mode 3 only null-checks the effect scope; the returned PageCacheUpdate is built
            // entirely from the stored slots.
            case 3: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                SessionState session = (SessionState) this.source;
                NumberState number = (NumberState) this.extra;
                String id = (String) this.subject;
                ViewController controller = (ViewController) this.key;
                UserPOJO user = (UserPOJO) this.holder;
                return new PageCacheUpdate(id, (CatalogNode) session, (B.C_2) controller, this.app, (ObservedPolicy) user,
                        (P.Y_2) this.state, (P.d0_2) number);
            }
            // Mode 4 builds a settings column. The header, divider and two setting items come
            // first. An extra item appears only while the toggle is on. Then come the list item,
            // an optional placeholder, one row per item and a bottom spacer.
            default: {
                LazyListScope list = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(list, "$this$LazyColumn");
                AdminPanelItem header = new AdminPanelItem(this.app, 1);
                LazyItems.item(list, null, new ComposableLambda(header, true, 2081632405), 3);
                LazyItems.item(list, null, SettingsSingletons.divider, 3);
                SourceListContent firstItem = new SourceListContent(this.app, (P.Y_2) this.state, 0);
                LazyItems.item(list, null, new ComposableLambda(firstItem, true, -1116212643), 3);
                MutableState holderState = (MutableState) this.holder;
                SourceListContent secondItem = new SourceListContent(this.app, (P.Y_2) holderState, 1);
                LazyItems.item(list, null, new ComposableLambda(secondItem, true, -642693700), 3);
                MutableState toggleState = (MutableState) this.extra;
                SectionContent2 toggleItem = new SectionContent2((P.Y_2) toggleState, 20);
                LazyItems.item(list, null, new ComposableLambda(toggleItem, true, -169174757), 3);
                if ((Boolean) toggleState.getValue()) {
                    SourceListContent toggledItem = new SourceListContent(this.app, (P.Y_2) toggleState, 2);
                    LazyItems.item(list, null, new ComposableLambda(toggledItem, true, 1378020954), 3);
                }
                MutableState itemsState = (MutableState) this.subject;
                SourceListContent listItem = new SourceListContent(this.app, (P.Y_2) itemsState, 3);
                LazyItems.item(list, null, new ComposableLambda(listItem, true, 304344186), 3);
                // The placeholder needs both an empty list and the toggle off; for example an
                // empty list with the toggle on shows the toggled item instead.
                if (((List) itemsState.getValue()).isEmpty() && !(Boolean) toggleState.getValue()) {
                    LazyItems.item(list, null, SettingsSingletons.emptyPlaceholder, 3);
                }
                // The same list drives the count, the keys, the content types and the rows, so
                // they stay aligned by index.
                List items = (List) itemsState.getValue();
                ItemKeySelector keyFunction = new ItemKeySelector(10);
                int size = items.size();
                KeyLambda keys = new KeyLambda(keyFunction, 9, items);
                ListItems contentTypes = new ListItems(16, items);
                MutableState sourceState = (MutableState) this.source;
                MutableState keyState = (MutableState) this.key;
                ListItemContent rowContent = new ListItemContent(items, this.app, (P.Y_2) sourceState, (P.Y_2) keyState);
                list.items(size, keys, contentTypes, new ComposableLambda(rowContent, true, -632812321));
                LazyItems.item(list, null, SettingsSingletons.bottomSpacer, 3);
                return unit;
            }
        }
    }

    /**
     * Mode 4 slots: state and holder feed the first two setting items, extra is the Boolean toggle
     * state, subject the list state, and source and key are passed to each row.
     */
    public ScreenContentLambda2(App app, MutableState state, MutableState holder, MutableState toggleState,
                                MutableState itemsState, MutableState sourceState, MutableState keyState) {
        this.mode = 4;
        this.app = app;
        this.state = state;
        this.holder = holder;
        this.extra = toggleState;
        this.subject = itemsState;
        this.source = sourceState;
        this.key = keyState;
    }

    /**
     * Mode 3 slots: subject is the id, source the session, key the view controller, holder the
     * user, extra the number state, plus the shared state.
     */
    public ScreenContentLambda2(String id, SessionState session, ViewController controller, App app,
                                UserPOJO user, MutableState state, NumberState number) {
        this.mode = 3;
        this.subject = id;
        this.source = session;
        this.key = controller;
        this.app = app;
        this.holder = user;
        this.state = state;
        this.extra = number;
    }

    /**
     * Mode 0 slots: subject is the repository, source the scope, key the context, holder the error
     * state and extra the entries state; state is handed to the source section.
     */
    public ScreenContentLambda2(Repository repository, ContextScope scope, App app, Context context,
                                MutableState state, MutableState errorState, MutableState entriesState) {
        this.mode = 0;
        this.subject = repository;
        this.source = scope;
        this.app = app;
        this.key = context;
        this.state = state;
        this.holder = errorState;
        this.extra = entriesState;
    }

    /**
     * Mode 1 slots: subject is the favorite entry, source the target, key the name, holder the
     * user and extra the counter. state holds the set of marked ids.
     */
    public ScreenContentLambda2(FavoriteEntry entry, MutableState state, String target, App app,
                                String name, UserPOJO user, IntState counter) {
        this.mode = 1;
        this.subject = entry;
        this.state = state;
        this.source = target;
        this.app = app;
        this.key = name;
        this.holder = user;
        this.extra = counter;
    }

    @Override
    public final Object a(Object arg) {
        return invoke(arg);
    }
}
