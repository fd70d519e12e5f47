/*
 * Builds the detail content for one CatalogItem as a Function3 whose invoke receives a scope, the
 * composer and an int of changed bits. The constructor only stores the captured values, and invoke
 * reads them. It passes the item's poster URL, title, type and year line, optional original title,
 * tags, metadata lines and source order to rendering calls. It then adds sections chosen by the
 * item's type: a channel open action, an episode status block for series, or a parent action for
 * episodes. Derived values and callbacks are read from composer slots with L(), and they are
 * rebuilt and stored with g0 only when one of their key values changes.
 */
package app.player;

import co.privinor.iptv.App;

import java.util.Collection;
import java.util.List;

import catalog.CatalogItem;
import catalog.Channel;
import catalog.ContentSource;
import catalog.Navigation;
import catalog.PlayableItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import media.EpisodeStats;
import media.LoadError;
import ui.ActionLambda;
import v0.h_2;

public final class ContentDetailScreen implements Function3 {
    public final CatalogItem item;
    public final Function2 onAction;
    public final Channel channel;
    public final String sourceId;
    public final App app;
    public final ContentSource source;
    public final M.c0_2 state;
    public final Navigation navigation;
    /**
     * True when the item comes from a capture. It switches the heading, empty and count wording,
     * suppresses the current-episode failure branch, and lets the local episode state decide
     * loading and errors.
     */
    public final boolean captured;
    /**
     * Only its message is used, and only when the current-episode lookup failed for an item that
     * is not captured.
     */
    public final LoadError error;
    /**
     * Shared by the retry and refresh callbacks, which wrap it as CounterAction with tags 5 and 6
     * respectively.
     */
    public final M.g0_2 refresher;
    /**
     * Only its size and emptiness are read, to choose between the count line and the no-episodes
     * message.
     */
    public final List episodes;
    /**
     * When null, both the note about incomplete entries and the refresh action are left out.
     */
    public final EpisodeStats stats;
    public final Function1 onEpisode;
    /**
     * Its value is null until the current-episode lookup produces a result; after that, its k
     * field is checked against t3.k_2 to pick the failure branch.
     */
    public final M.c0_2 episodesState;
    /**
     * Read only for captured items: a null value gives the local loading text, and a k of type
     * t3.k_2 gives the local error text.
     */
    public final M.c0_2 localEpisodesState;

    public ContentDetailScreen(CatalogItem item, Function2 onAction, Channel channel, String sourceId, App app,
                               ContentSource source, M.c0_2 state, Navigation navigation, boolean captured,
                               LoadError error, M.g0_2 refresher, List episodes, EpisodeStats stats,
                               Function1 onEpisode, M.c0_2 episodesState, M.c0_2 localEpisodesState) {
        this.item = item;
        this.onAction = onAction;
        this.channel = channel;
        this.sourceId = sourceId;
        this.app = app;
        this.source = source;
        this.state = state;
        this.navigation = navigation;
        this.captured = captured;
        this.error = error;
        this.refresher = refresher;
        this.episodes = episodes;
        this.stats = stats;
        this.onEpisode = onEpisode;
        this.episodesState = episodesState;
        this.localEpisodesState = localEpisodesState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        x.c_2 item = (x.c_2) scope;
        M.p_2 composer_ = (M.p_2) composer;
        int changedBits = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body is skipped only when changed masked with 0x11 equals 16 and B() returns true,
        // and then Q() is the only call. For example, changed 16 gives 16 and may skip, while 17
        // gives 17 and always runs the body.
        if ((changedBits & 0x11) == 16 && composer_.B()) {
            composer_.Q();
        } else {
            w.c_2 arrangement = w.j_2.a;
            w.g spacing = new w.g(10);
            Y.n_2 modifierCompanion = Y.n_2.a;
            w.u measurePolicy = w.s_2.a(spacing, Y.b_2.w, composer_, 6);
            int compositeHash = composer_.P;
            M.n0_2 locals = composer_.m();
            Y.q_2 materialized = Y.a_2.d(composer_, modifierCompanion);
            v0.j_2.j.getClass();
            v0.n_2 nodeFactory = v0.i_2.b;
            composer_.a0();
            if (composer_.O) {
                composer_.l(nodeFactory);
            } else {
                composer_.j0();
            }
            M.d_2.c0(v0.i_2.e, composer_, measurePolicy);
            M.d_2.c0(v0.i_2.d, composer_, locals);
            h_2 applier = v0.i_2.f;
            if (composer_.O || !Intrinsics.areEqual(composer_.L(), compositeHash)) {
                V1.G_2.S(compositeHash, composer_, compositeHash, applier);
            }
            M.d_2.c0(v0.i_2.c, composer_, materialized);
            CatalogItem content = this.item;
            String posterUrl = content.posterUrl;
            Y.q_2 sized = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F),
                    260);
            t0.K_2 contentColor = t0.i_2.b;
            n0.c_2.D(posterUrl, content.title, sized, false, contentColor, composer_, 24960, 8);
            M.a1_2 themeKey = J.d2_2.a;
            E0.K_2 titleStyle = ((J.c2) composer_.k(themeKey)).e;
            J.X1_2.b(content.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer_, 0, 0, 65534);
            String type = content.type;
            // The type label comes from ContentUi.typeLabel, and the year becomes text only when
            // present. Both parts go to u3.n_2.F and are joined by d0 with " · " as the separator.
            String typeLabel = ContentUi.typeLabel(type);
            Integer year = content.year;
            J.X1_2.b(u3.m_2.d0(u3.n_2.F(new String[]{typeLabel, year != null ? year.toString() : null}), " \u00b7 ", null, null,
                    null, 62), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 0, 0,
                    131070);
            String originalTitle = content.originalTitle;
            // The original title is shown only when it exists and differs from the title under
            // String.equals, which is case-sensitive, so "Matrix" against "matrix" still adds a
            // line.
            if (originalTitle == null || originalTitle.equals(content.title)) {
                originalTitle = null;
            }
            composer_.W(-72542953);
            if (originalTitle != null) {
                E0.K_2 secondaryStyle = ((J.c2) composer_.k(themeKey)).l;
                M.p_2 composer_1;
                composer_ = composer_1 = composer_;
                J.X1_2.b(originalTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer_1, 0, 0,
                        65534);
            }
            composer_.p(false);
            composer_.W(-72540170);
            Collection tags = content.tags;
            // Empty tags produce nothing; otherwise o0 is applied to the tags with 8 before they
            // are joined with " · ".
            if (!tags.isEmpty()) {
                J.X1_2.b(u3.m_2.d0(u3.m_2.o0(tags, 8), " \u00b7 ", null, null, null, 62), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer_.k(themeKey)).l, composer_, 0, 0, 65534);
            }
            composer_.p(false);
            composer_.W(-72534970);
            String metadataJson = content.metadataJson;
            // Parsed metadata is kept in a slot and parsed again only when f reports a different
            // metadataJson or the slot still holds the M.l_2.a marker, so unchanged JSON is not
            // parsed on every pass.
            boolean metadataChanged = composer_.f(metadataJson);
            Object rememberedMetadata = composer_.L();
            M.W_2 empty = M.l_2.a;
            if (metadataChanged || rememberedMetadata == empty) {
                Object parsed;
                try {
                    // Any throwable from parsing or from g4.m_2.g becomes a createFailure value
                    // instead of escaping. A result of type t3.k_2 is stored as null, which later
                    // suppresses every metadata line.
                    parsed = g4.m_2.g(g4.c_2.d.c(metadataJson));
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                rememberedMetadata = (g4.w_2) (parsed instanceof t3.k_2 ? null : parsed);
                composer_.g0(rememberedMetadata);
            }
            g4.w_2 details = (g4.w_2) rememberedMetadata;
            composer_.p(false);
            composer_.W(-72525228);
            // One line per known metadata key that has a non-blank value
            for (t3.i_2 entry : (List<t3.i_2>) u3.n_2.E(new t3.i_2[]{new t3.i_2("director", "Direcci\u00f3n"),
                    new t3.i_2("actorDisplay", "Reparto"), new t3.i_2("originalCountry", "Pa\u00eds"),
                    new t3.i_2("duration", "Duraci\u00f3n"), new t3.i_2("quality", "Calidad")})) {
                String key = (String) entry.k;
                String label = (String) entry.l;
                g4.l_2 detailValue;
                String text;
                // A key is skipped when the metadata is null, the key is absent, the converted
                // value is null, or r1 returns true for it. A kept value with label Calidad and
                // text HD becomes "Calidad: HD". Keys are walked in the listed order, so lines
                // follow director, actorDisplay, originalCountry, duration, quality.
                if (details == null || (detailValue = (g4.l_2) details.get(key)) == null || (text = g4.m_2.d(g4.m_2.h(detailValue))) == null
                        || P3.o_2.r1(text)) {
                    text = null;
                }
                composer_.W(-72521162);
                if (text != null) {
                    String line = label + ": " + text;
                    M.p_2 composer_1;
                    composer_ = composer_1 = composer_;
                    J.X1_2.b(line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_1, 0,
                            0, 131070);
                }
                composer_.p(false);
            }
            composer_.p(false);
            composer_.W(-72517842);
            String sourceOrder = content.sourceOrder;
            // Shown only when sourceOrder is non-null, after the fixed prefix.
            if (sourceOrder != null) {
                J.X1_2.b("Orden en la fuente: ".concat(sourceOrder), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((J.c2) composer_.k(J.d2_2.a)).l, composer_, 0, 0, 65534);
            }
            composer_.p(false);
            composer_.W(-72514004);
            // The playable item is derived from the content by ContentUi.toMediaItem and kept
            // until f reports a different content.
            boolean contentChanged = composer_.f(content);
            Object rememberedItem = composer_.L();
            if (contentChanged || rememberedItem == empty) {
                rememberedItem = ContentUi.toMediaItem(content);
                composer_.g0(rememberedItem);
            }
            PlayableItem mediaItem = (PlayableItem) rememberedItem;
            composer_.p(false);
            composer_.W(-72511100);
            boolean mediaItemChanged = composer_.f(mediaItem);
            Function2 onAction1 = this.onAction;
            // Using | rather than || runs both f checks on every pass. The play callback is
            // rebuilt when either the media item or onAction changes, and it wraps both with tag
            // 6.
            boolean playChanged = mediaItemChanged | composer_.f(onAction1);
            Object rememberedPlay = composer_.L();
            if (playChanged || rememberedPlay == empty) {
                rememberedPlay = new ActionLambda(mediaItem, 6, onAction1);
                composer_.g0(rememberedPlay);
            }
            Function0 onPlay = (Function0) rememberedPlay;
            composer_.p(false);
            // A null media item from toMediaItem still reaches the play call, but canPlay is false
            // in its third argument.
            boolean canPlay = mediaItem != null;
            U.a_2 playContent = U.f_2.b(-1354355509, new CatalogContentLambda(content, 13, mediaItem), composer_);
            M.p_2 composer_1;
            M.p_2 composer_3 = composer_1 = composer_;
            J.v1_2.b(onPlay, null, canPlay, null, null, null, null, null, null, playContent, composer_1, 805306368, 506);
            composer_3.W(-72501285);
            boolean isChannel = type.equals("channel");
            Channel channel1 = this.channel;
            // The open section appears for items whose type is exactly "channel", and also
            // whenever a channel was supplied, whatever the type.
            if (isChannel || channel1 != null) {
                App app1 = this.app;
                String sourceId1 = sourceId;
                ContentSource source1 = this.source;
                // Enablement comes from ContentUi.isCurrentItem on the source id, app and source,
                // separately from the stored callback.
                boolean openEnabled = ContentUi.isCurrentItem(sourceId1, app1, source1);
                composer_3.W(-72496784);
                boolean sourceChanged = composer_3.f(sourceId1) | composer_3.h(app1) | composer_3.h(source1);
                M.c0_2 state1 = this.state;
                boolean stateChanged = sourceChanged | composer_3.f(state1) | composer_3.h(content);
                Navigation navigation1 = this.navigation;
                // The open callback depends on seven values: sourceId, app, source, state,
                // content, navigation and channel. The non-short-circuit | runs every f or h check
                // on each pass, so a change in any one of them rebuilds the FilterStateAction.
                boolean targetChanged = stateChanged | composer_3.h(navigation1) | composer_3.h(channel1);
                Object rememberedOpen = composer_3.L();
                if (targetChanged || rememberedOpen == empty) {
                    rememberedOpen = new FilterStateAction(content, navigation1, channel1, sourceId1, app1, source1, state1);
                    composer_3.g0(rememberedOpen);
                }
                Function0 onOpen = (Function0) rememberedOpen;
                composer_3.p(false);
                J.v1_2.g(onOpen, null, openEnabled, null, null, null, null, null, null, U.f_2.b(1585447159, new ActionButtonContent(state1, 4), composer_3),
                        composer_3, 805306368, 506);
            }
            composer_3.p(false);
            composer_3.W(-72481638);
            if (type.equals("series_or_season")) {
                boolean captured1 = this.captured;
                // Captured items get the capture heading; all others get the seasons-and-episodes
                // heading.
                String heading = captured1 ? "Episodios de la captura" : "Temporadas y episodios";
                M.a1_2 themeKey2 = J.d2_2.a;
                J.X1_2.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((J.c2) composer_3.k(themeKey2)).g, composer_3, 0, 0, 65534);
                M.Z0_2 episodesState1 = episodesState;
                t3.l_2 value = (t3.l_2) episodesState1.getValue();
                M.g0_2 refresher1 = refresher;
                // Status text is chosen in this order: no current result yet, a current failure
                // for an item that is not captured, a captured item with no local result, a
                // captured local failure, an empty list, and finally the count line.
                if (value == null) {
                    composer_3.W(-72474398);
                    J.X1_2.b("Consultando episodios actuales\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer_3, 6, 0, 131070);
                    composer_3.p(false);
                } else {
                    t3.l_2 value1 = (t3.l_2) episodesState1.getValue();
                    Intrinsics.checkNotNull(value1);
                    episodesStatus: {
                        // For captured items a current failure is ignored here, and the local
                        // state decides instead.
                        if (value1.k instanceof t3.k_2 && !captured1) {
                            composer_3.W(2048379566);
                            Throwable failure = this.error;
                            String message;
                            // A null error, or an error whose getMessage returns null, falls back
                            // to the fixed message.
                            if (failure == null || (message = failure.getMessage()) == null) {
                                message = "No se pudieron consultar los episodios actuales.";
                            }
                            J.X1_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer_3, 0, 0, 131070);
                            composer_3.W(-72465338);
                            boolean refresherChanged = composer_3.f(refresher1);
                            Object rememberedRetry = composer_3.L();
                            if (refresherChanged || rememberedRetry == empty) {
                                // The retry callback wraps refresher with tag 5 and is rebuilt
                                // only when f reports a different refresher.
                                rememberedRetry = new CounterAction(5, refresher1);
                                composer_3.g0(rememberedRetry);
                            }
                            Function0 onRetry = (Function0) rememberedRetry;
                            composer_3.p(false);
                            J.v1_2.b(onRetry, null, false, null, null, null, null, null, null, DetailButtonContents.retryContent, composer_3, 805306368, 510);
                            composer_3.p(false);
                        } else {
                            M.Z0_2 localState = this.localEpisodesState;
                            if (captured1 && (t3.l_2) localState.getValue() == null) {
                                composer_3.W(-72460546);
                                J.X1_2.b("Cargando episodios locales\u2026", null, 0L, 0L, null, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, null, composer_3, 6, 0, 131070);
                                composer_3.p(false);
                            } else {
                                if (captured1) {
                                    t3.l_2 localResult = (t3.l_2) localState.getValue();
                                    Intrinsics.checkNotNull(localResult);
                                    if (localResult.k instanceof t3.k_2) {
                                        composer_3.W(-72457006);
                                        J.X1_2.b("No se pudieron consultar los episodios locales.", null, 0L, 0L, null,
                                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_3, 6, 0,
                                                131070);
                                        composer_3.p(false);
                                        // Leaving the labelled block skips the empty and count
                                        // texts, but the stats part below still runs.
                                        break episodesStatus;
                                    }
                                }
                                List episodeList = this.episodes;
                                if (episodeList.isEmpty()) {
                                    composer_3.W(-72453316);
                                    J.X1_2.b(captured1 ? "Esta captura todav\u00eda no incluye episodios de esta ficha."
                                            : "El proveedor no devolvi\u00f3 episodios disponibles para este perfil. Selecciona otra temporada si aparece.",
                                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            null, composer_3, 0, 0, 131070);
                                    composer_3.p(false);
                                } else {
                                    composer_3.W(-72444836);
                                    // The count is the list size: 12 episodes give "12 episodios
                                    // disponibles", or "12 episodios · captura parcial" for a
                                    // capture.
                                    J.X1_2.b(captured1 ? episodeList.size() + " episodios \u00b7 captura parcial"
                                            : episodeList.size() + " episodios disponibles", null, 0L, 0L, null, null, null, 0L,
                                            null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer_3.k(themeKey2)).l, composer_3, 0, 0,
                                            65534);
                                    composer_3.p(false);
                                }
                            }
                        }
                    }
                }
                EpisodeStats stats1 = this.stats;
                if (stats1 != null) {
                    composer_3.W(-72434894);
                    // The note appears when the two counters sum above zero; for example, 2
                    // unnumbered and 0 unavailable give 2.
                    if (stats1.unnumberedCount + stats1.unavailableCount > 0) {
                        J.X1_2.b("Algunas entradas no tienen un n\u00famero confirmado o no est\u00e1n disponibles para este perfil.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((J.c2) composer_3.k(themeKey2)).l, composer_3, 6, 0, 65534);
                    }
                    composer_3.p(false);
                    composer_3.W(-1927829083);
                    boolean refresherChanged = composer_3.f(refresher1);
                    Object rememberedRefresh = composer_3.L();
                    if (refresherChanged || rememberedRefresh == empty) {
                        // Uses the same refresher as the retry callback but with tag 6, kept in
                        // its own slot.
                        rememberedRefresh = new CounterAction(6, refresher1);
                        composer_3.g0(rememberedRefresh);
                    }
                    Function0 onRefresh = (Function0) rememberedRefresh;
                    composer_3.p(false);
                    J.v1_2.g(onRefresh, null, false, null, null, null, null, null, null, DetailButtonContents.refreshContent, composer_3, 805306368, 510);
                }
            }
            composer_3.p(false);
            composer_3.W(-72419159);
            // The parent action is offered only for episodes that carry a parentId. Its callback
            // pairs onEpisode with the content under tag 7 and is rebuilt when either of them
            // changes.
            if (type.equals("episode") && content.parentId != null) {
                composer_3.W(-72415562);
                Function1 onEpisode1 = onEpisode;
                boolean episodeChanged = composer_3.f(onEpisode1) | composer_3.h(content);
                Object rememberedEpisode = composer_3.L();
                if (episodeChanged || rememberedEpisode == empty) {
                    rememberedEpisode = new ActionLambda(onEpisode1, 7, content);
                    composer_3.g0(rememberedEpisode);
                }
                Function0 onOpenParent = (Function0) rememberedEpisode;
                composer_3.p(false);
                J.v1_2.g(onOpenParent, null, false, null, null, null, null, null, null, DetailButtonContents.parentContent, composer_3, 805306368, 510);
            }
            composer_3.p(false);
            composer_3.p(true);
        }
        return Unit.INSTANCE;
    }
}
