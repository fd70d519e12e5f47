/*
 * Serves three unrelated callbacks from one class, picked by kind, which each constructor fixes
 * (0, 2 and 1, in declaration order). Kind 0 takes a TrackChoice and, if the profile is still
 * current, applies it to the player and may record its language in the playback preferences. Kind
 * 1 builds the CatalogueCacheWriter returned from a DisposableEffect. Kind 2 fills a LazyColumn
 * with settings, channel sections and one row per stored item. The seven capture fields hold
 * different things per kind, so each branch casts them to the types its own constructor received.
 */
package app.player;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import co.privinor.iptv.App;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.playback.PlaybackUtilsKt;
import app.iptv2.Profile;
import app.iptv2.PlaybackLanguageStore;
import app.iptv2.PlaybackLanguagePreference;
import app.iptv2.LanguageMode;
import app.iptv2.ObservedPolicy;
import app.portal2.ChannelEntry;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSelectionLambda implements Function1 {
    public final int kind;

    /**
     * Kind 0: target is the player, second the profile, third the selection key, fourth the
     * language-preference state, fifth the language store, and sixth the state that receives the
     * resulting parameters.
     */
    public ChannelSelectionLambda(ExoPlayer target, App app, Profile second, String third, MutableState fourth, PlaybackLanguageStore fifth, MutableState sixth) {
        kind = 0;
        this.target = target;
        this.app = app;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * These fields are typed Object because their meaning depends on kind; read the matching
     * constructor to see what each one holds.
     */
    public final Object target;
    public final App app;
    public final Object second;
    public final Object third;
    public final MutableState fourth;
    public final Object fifth;
    public final Object sixth;

    @Override
    public final Object invoke(final Object value) {
        // The local names follow kind 0. Kinds 1 and 2 cast the same locals to entirely different
        // types.
        final Unit unit = Unit.INSTANCE;
        final Object store = this.fifth;
        final Object selection = this.third;
        final Object profile = this.second;
        final Object player = this.target;
        final Object output = this.sixth;
        switch (kind) {
            case 0: {
                final TrackChoice choice = (TrackChoice) value;
                Intrinsics.checkNotNullParameter(choice, "choice");
                App app = this.app;
                Profile profileValue = (Profile) profile;
                String selectionValue = (String) selection;
                // The choice is ignored unless the profile and selection are still the current
                // ones, so a late callback after a switch touches neither the player nor the saved
                // preferences.
                if (PlaybackUtilsKt.isCurrentProfile(app, profileValue, selectionValue)) {
                    ExoPlayer exoPlayer = (ExoPlayer) player;
                    Intrinsics.checkNotNullParameter(exoPlayer, "player");
                    // Any track type outside 1, 2 and 3 returns without changing anything.
                    final Set set = SetsKt.setOf(new Integer[]{1, 3, 2});
                    final int type = choice.type;
                    if (set.contains(type)) {
                        B1.H_2 control = (B1.H_2) exoPlayer;
                        final Iterable groups = control.E().a;
                        Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
                        final Iterator iterator = groups.iterator();
                        Object found;
                        u1.X_2 group;
                        // Walks the groups until one has a b equal to choice.group and a b.c equal
                        // to the choice's type. If none matches, found ends as null and the method
                        // returns without changes.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            group = (u1.X_2) found;
                        } while (!Intrinsics.areEqual(group.b, choice.group) || group.b.c != type);
                        u1.X_2 matched = (u1.X_2) found;
                        if (matched == null) {
                            return unit;
                        }
                        int index = choice.index;
                        // The index must be at least 0, below matched.a, and pass
                        // matched.d(index). For example, with matched.a equal to 2, an index of 2
                        // is rejected and nothing changes.
                        if (index >= 0 && index < matched.a && matched.d(index)) {
                            // A builder seeded from control.I() gets b(type), l(type, false) and
                            // an override for the matched group and track index. The built result
                            // is then passed to control.H.
                            Q1.j_2 params = (Q1.j_2) control.I();
                            Q1.i_2 builder = new Q1.i_2(params);
                            builder.b(type);
                            builder.l(type, false);
                            n3.Z_2 trackIndex = n3.G_2.p(index);
                            u1.S_2 groupId = matched.b;
                            builder.f(new u1.T_2(groupId, trackIndex));
                            control.H(builder.a());
                            String language = choice.language;
                            // Only a choice that carries a language is persisted. Type 1 writes
                            // the language as the first copy argument, type 3 switches the mode to
                            // PREFERRED_LANGUAGE with that language, and type 2 saves nothing.
                            if (language != null) {
                                MutableState state = this.fourth;
                                PlaybackLanguageStore languageStore = (PlaybackLanguageStore) store;
                                if (type == 1) {
                                    PlaybackUtilsKt.saveTrackSelection(languageStore, app, profileValue, selectionValue, state, PlaybackLanguagePreference.copy((PlaybackLanguagePreference) state.getValue(), language, null, null, 6));
                                }
                                if (type == 3) {
                                    PlaybackUtilsKt.saveTrackSelection(languageStore, app, profileValue, selectionValue, state,
                                            PlaybackLanguagePreference.copy((PlaybackLanguagePreference) state.getValue(), null, LanguageMode.PREFERRED_LANGUAGE, language, 1));
                                }
                            }
                            // Read after control.H has run, then published to the output state,
                            // even when no language was saved.
                            u1.W_2 parameters = control.I();
                            ((MutableState) output).setValue(parameters);
                        }
                        return unit;
                    }
                    return unit;
                }
                return unit;
            }
            case 1: {
                // The scope is only null-checked and is otherwise unused.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                final ChannelEntry entry = (ChannelEntry) target;
                final App app = this.app;
                final MutableState state = this.fourth;
                final M.h0_2 counter = (M.h0_2) fifth;
                final String key = (String) selection;
                final y.v_2 source = (y.v_2) profile;
                final ObservedPolicy policy = (ObservedPolicy) output;
                // Nothing runs here except construction; the writer is handed back as the lambda's
                // result, carrying every capture it needs.
                return new CatalogueCacheWriter(key, entry, source, app, policy, state, counter);
            }
            default: {
                x.h_2 composer = (x.h_2) value;
                Intrinsics.checkNotNullParameter(composer, "$this$LazyColumn");
                final App app = this.app;
                // The item order is fixed: settings item 0, the cached itemW, settings item 1,
                // then channel sections 0 and 1, then the toggle button.
                SettingsItemContent settingsItem = new SettingsItemContent(app, 0);
                w.v_2.a(composer, null, new U.a_2(2081632405, settingsItem, true), 3);
                w.v_2.a(composer, null, ComposableCache.itemW, 3);
                SettingsItemContent settingsItem1 = new SettingsItemContent(app, 1);
                w.v_2.a(composer, null, new U.a_2(-1116212643, settingsItem1, true), 3);
                MutableState state = this.fourth;
                ChannelSectionItem channelSection = new ChannelSectionItem(app, state, 0);
                w.v_2.a(composer, null, new U.a_2(-642693700, channelSection, true), 3);
                MutableState outputState = (MutableState) output;
                ChannelSectionItem channelSection1 = new ChannelSectionItem(app, outputState, 1);
                w.v_2.a(composer, null, new U.a_2(-169174757, channelSection1, true), 3);
                final MutableState toggleState = (MutableState) player;
                ActionButtonContent actionButton = new ActionButtonContent(toggleState, 10);
                w.v_2.a(composer, null, new U.a_2(304344186, actionButton, true), 3);
                // Section 2 appears only while toggleState holds true; the value is read during
                // this build.
                if (((Boolean) toggleState.getValue()).booleanValue()) {
                    ChannelSectionItem channelSection2 = new ChannelSectionItem(app, toggleState, 2);
                    w.v_2.a(composer, null, new U.a_2(1378020954, channelSection2, true), 3);
                }
                final MutableState itemsState = (MutableState) profile;
                ChannelSectionItem channelSection3 = new ChannelSectionItem(app, itemsState, 3);
                w.v_2.a(composer, null, new U.a_2(777863129, channelSection3, true), 3);
                // The itemX placeholder appears only when the list is empty and the toggle is off.
                // An empty list with the toggle on shows section 2 and no placeholder.
                if (((List) itemsState.getValue()).isEmpty() && !((Boolean) toggleState.getValue()).booleanValue()) {
                    w.v_2.a(composer, null, ComposableCache.itemX, 3);
                }
                // One row is emitted per list element through composer.C, using the list size, the
                // click handler and the lookup. The cached itemY always closes the column.
                List items = (List) itemsState.getValue();
                CategoryLabelLambda categoryLabel = new CategoryLabelLambda(17);
                final int size = items.size();
                ItemClickHandler2 clickHandler = new ItemClickHandler2(categoryLabel, 23, items);
                ItemLookup itemLookup = new ItemLookup(9, items);
                MutableState channelState = (MutableState) selection;
                MutableState profileState = (MutableState) fifth;
                ItemListContent listContent = new ItemListContent(items, app, channelState, profileState, 4);
                composer.C(size, clickHandler, itemLookup, new U.a_2(-632812321, listContent, true));
                w.v_2.a(composer, null, ComposableCache.itemY, 3);
                return unit;
            }
        }
    }

    /**
     * Kind 2: every capture is a state. target is the toggle, second the item list, third and
     * fifth feed each list row, fourth feeds channel section 0, and sixth feeds section 1.
     */
    public ChannelSelectionLambda(App app, MutableState fourth, MutableState sixth, MutableState target, MutableState second, MutableState third, MutableState fifth) {
        kind = 2;
        this.app = app;
        this.fourth = fourth;
        this.sixth = sixth;
        this.target = target;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Kind 1: target is the channel entry, third the key, second the source, fifth the counter,
     * and sixth the observed policy, all handed to CatalogueCacheWriter.
     */
    public ChannelSelectionLambda(String third, ChannelEntry target, y.v_2 second, App app, ObservedPolicy sixth, MutableState fourth, M.h0_2 fifth) {
        kind = 1;
        this.third = third;
        this.target = target;
        this.second = second;
        this.app = app;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
