/*
 * Renders the detail card for one catalogue record as a column inside a lazy list item. The card
 * shows the poster, the title, a type and year line, an optional original title, genres, metadata
 * rows parsed from the record's extra JSON, the source order and a play button. Channels, or any
 * record with a parent selection, also get a favorite toggle. Series get an episode status block
 * driven by the remote and local episode state holders, and episodes with a series id get an
 * open-series button. All inputs are fixed in the constructor, and each call to f reads them while
 * emitting into the composer it receives. Derived objects are rebuilt only when their inputs
 * change.
 */
package app.ui2;

import portal.PlaybackException;
import portal.SeriesDetails;
import co.privinor.iptv.App;
import app.iptv.FavoritesStore;
import app.iptv.ObservedPolicy;
import app.iptv.ObservedRecord;
import app.iptv.QueueItem;
import app.iptv.Title;
import app.ui.ActionRunner;
import app.player.ui.C_2;
import app.player.CatalogContentLambda;

import java.util.Collection;
import java.util.List;

/**
 * Carries every value the item body needs, so the list can invoke f repeatedly. The state holders
 * are read on each call, so the text shown follows their current values rather than the values at
 * construction.
 */
public final class DetailItemContent implements K4.f_2 {
    public final ObservedRecord item;
    public final K4.e_2 onSelect;
    public final Title parentSelection;
    public final String sourceId;
    public final P.Y_2 expandedState;
    public final String userId;
    public final App app;
    public final ObservedPolicy session;
    public final String title;
    public final FavoritesStore provider;
    public final P.Y_2 selectedEpisodeState;
    /**
     * Switches the series block between capture wording with a check of localEpisodesState (true)
     * and remote error handling with loadError and a retry button (false).
     */
    public final boolean captured;
    public final PlaybackException loadError;
    public final P.c0_2 retryAction;
    /**
     * Only its size and emptiness are used here, to choose between the count line and the
     * no-episodes message.
     */
    public final List episodes;
    public final SeriesDetails seriesDetails;
    public final K4.c_2 onEpisodeOpen;
    /**
     * Both episode states hold null while loading; otherwise they hold a result whose l field is
     * tested against x4.k_2 to pick the error line.
     */
    public final P.Y_2 remoteEpisodesState;
    public final P.Y_2 localEpisodesState;

    public DetailItemContent(ObservedRecord item, K4.e_2 onSelect, Title parentSelection, String sourceId, P.Y_2 expandedState, String userId, App app, ObservedPolicy session, String title, FavoritesStore provider, P.Y_2 selectedEpisodeState, boolean captured, PlaybackException loadError, P.c0_2 retryAction, List episodes, SeriesDetails seriesDetails, K4.c_2 onEpisodeOpen, P.Y_2 remoteEpisodesState, P.Y_2 localEpisodesState) {
        this.item = item;
        this.onSelect = onSelect;
        this.parentSelection = parentSelection;
        this.sourceId = sourceId;
        this.expandedState = expandedState;
        this.userId = userId;
        this.app = app;
        this.session = session;
        this.title = title;
        this.provider = provider;
        this.selectedEpisodeState = selectedEpisodeState;
        this.captured = captured;
        this.loadError = loadError;
        this.retryAction = retryAction;
        this.episodes = episodes;
        this.seriesDetails = seriesDetails;
        this.onEpisodeOpen = onEpisodeOpen;
        this.remoteEpisodesState = remoteEpisodesState;
        this.localEpisodesState = localEpisodesState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        A.c_2 lazyItemScope = (A.c_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        L4.k_2.e(lazyItemScope, "$this$item");
        // Only bits 0 and 4 of the flags matter. For example, 16 masks to 16 and skips the body
        // when composer.B() also returns true, while 17 or 0 always run it.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            z.c_2 arrangement = z.j_2.a;
            // A gap of 10 between each child of the column built below.
            z.g spacing = new z.g(10);
            b0.n_2 companion = b0.n_2.a;
            z.u_2 columnMeasure = z.s_2.a(spacing, b0.b_2.x, composer, 6);
            int currentCompositeKeyHash = composer.P_3;
            P.i0_2 currentCompositionLocalMap = composer.m();
            b0.q_2 materialized = b0.a_2.d(composer, companion);
            A0.k_2.a.getClass();
            A0.i composeNodeFactory = A0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(composeNodeFactory);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, columnMeasure);
            P.d_2.c0(A0.j_2.e, composer, currentCompositionLocalMap);
            A0.h_2 setter = A0.j_2.g;
            // The composite key hash is written only when composer.O is set or the stored value
            // differs from it, so an unchanged hash is not written again.
            if (composer.O || !L4.k_2.a(composer.L(), currentCompositeKeyHash)) {
                t2.E_2.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setter);
            }
            P.d_2.c0(A0.j_2.d, composer, materialized);
            ObservedRecord item = this.item;
            String posterUrl = item.posterUrl;
            // The poster spans the full width and gets a height of 260.
            b0.q_2 modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(companion, 1.0F), 260);
            // The poster's content scale is left to the image stand-in (C_2.c takes none).
            C_2.c(posterUrl, item.name, modifier, false, null, composer, 24960, 8);
            P.V0_2 localKey = M.Y1_2.a;
            J0.K_2 style = ((M.X1_2) composer.k(localKey)).e;
            M.S1_2.b(item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
            String type = item.entityKind != null ? item.entityKind : "";
            String typeLabel = ContentBrowserKt.typeLabel(type);
            Integer year = item.year;
            // The year slot is null when the record has no year. The array goes through y4.l_2.P
            // before being joined with " · ".
            String[] parts = new String[]{typeLabel, year != null ? year.toString() : null};
            String join = y4.m_2.j0(y4.l_2.P(parts), " · ", null, null, null, 62);
            M.S1_2.b(join, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            String originalTitle = item.alias;
            // The original title is treated as absent when it equals the title, so the same text
            // never appears twice.
            if (originalTitle != null && originalTitle.equals(item.name)) {
                originalTitle = null;
            }
            // Each conditional section is bracketed by composer.W and composer.p(false) on both
            // branches, keeping the pairs intact even when the section emits nothing.
            composer.W(-72415689);
            if (originalTitle != null) {
                J0.K_2 style2 = ((M.X1_2) composer.k(localKey)).l;
                M.S1_2.b(originalTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.W(-72412906);
            Collection collection = item.groups;
            // Genres are shown only for a non-empty collection, passed through y4.m_2.u0 with 8
            // and joined with " · ".
            if (!collection.isEmpty()) {
                M.S1_2.b(y4.m_2.j0(y4.m_2.u0(collection, 8), " · ", null, null, null, 62), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(localKey)).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.W(-72407706);
            String extraJson = item.rawJson;
            // The JSON is parsed again only when extraJson changes or nothing is stored yet, so
            // recompositions reuse the parsed object.
            boolean changed = composer.f(extraJson);
            Object rememberedValue = composer.L();
            P.S_2 empty = P.l_2.a;
            if (changed || rememberedValue == empty) {
                // Extra metadata is a JSON object; anything that fails to parse yields no metadata rows.
                Object parsed;
                try {
                    parsed = l5.m_2.i(l5.c_2.d.c(extraJson));
                } catch (Throwable e) {
                    parsed = x4.a_2.b(e);
                }
                // The caught error is wrapped by x4.a_2.b and then dropped here: any value that is
                // an x4.k_2 is stored as null, so jsonObject is null instead of rethrowing.
                rememberedValue = (l5.w_2) (parsed instanceof x4.k_2 ? null : parsed);
                composer.g0(rememberedValue);
            }
            l5.w_2 jsonObject = (l5.w_2) rememberedValue;
            composer.p(false);
            composer.W(-72397964);
            // Fixed key order with Spanish labels. Each present key renders as "label: value"; for
            // example, a director value X becomes "Dirección: X".
            for (x4.i pair2 : (List<x4.i>) y4.n_2.J(new x4.i[]{new x4.i("director", "Dirección"), new x4.i("actorDisplay", "Reparto"), new x4.i("originalCountry", "País"), new x4.i("duration", "Duración"), new x4.i("quality", "Calidad")})) {
                String key = (String) pair2.l;
                String label = (String) pair2.m;
                l5.l_2 jsonElement;
                String contentOrNull;
                // A row is skipped when there is no parsed object, the key is missing, the
                // extracted content is null, or T4.r_2.K0 returns true for it.
                if (jsonObject == null || (jsonElement = (l5.l_2) jsonObject.get(key)) == null || (contentOrNull = l5.m_2.f(l5.m_2.j(jsonElement))) == null || T4.r_2.K0(contentOrNull)) {
                    contentOrNull = null;
                }
                composer.W(-72393898);
                if (contentOrNull != null) {
                    M.S1_2.b(label + ": " + contentOrNull, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                composer.p(false);
            }
            composer.p(false);
            composer.W(-72390578);
            String sourceOrder = item.rawSeriesNumber;
            // The source-order line appears only when sourceOrder is non-null and uses the smaller
            // typography style.
            if (sourceOrder != null) {
                M.S1_2.b("Orden en la fuente: ".concat(sourceOrder), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.W(-72386740);
            boolean changedItem = composer.f(item);
            Object rememberedValue2 = composer.L();
            // The queue item is rebuilt only when the record changes. Its nullness below decides
            // whether play is enabled.
            if (changedItem || rememberedValue2 == empty) {
                rememberedValue2 = ContentBrowserKt.toMediaItem(item);
                composer.g0(rememberedValue2);
            }
            QueueItem queueItem = (QueueItem) rememberedValue2;
            composer.p(false);
            composer.W(-72383836);
            // The play handler is rebuilt when either the queue item or onSelect changes, and is
            // passed to ActionRunner with mode 12.
            boolean changed2 = composer.f(queueItem) | composer.f(this.onSelect);
            Object rememberedValue3 = composer.L();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new ActionRunner(queueItem, 12, this.onSelect);
                composer.g0(rememberedValue3);
            }
            K4.a_2 playAction = (K4.a_2) rememberedValue3;
            composer.p(false);
            // Play is disabled when toMediaItem returned null for this record.
            boolean playEnabled = queueItem != null;
            X.b_2 playContent = X.g.b(-1354355509, new CatalogContentLambda(item, 13, queueItem), composer);
            M.t1_2.b(playAction, null, playEnabled, null, null, null, null, null, null, playContent, composer, 805306368, 506);
            composer.W(-72374201);
            boolean isChannel = type.equals("channel");
            Title parentSelection = this.parentSelection;
            // The favorite toggle appears for channels, or for any type when a parent selection
            // exists.
            if (isChannel || parentSelection != null) {
                App app = this.app;
                String userId = this.userId;
                String sourceId = this.sourceId;
                ObservedPolicy session = this.session;
                boolean isCurrentSelection = ContentBrowserKt.isCurrentContext(userId, app, sourceId, session);
                P.Y_2 expandedState = this.expandedState;
                // Enabled only for the current selection while expandedState holds false. For
                // example, a true expandedState disables the toggle even for the current
                // selection.
                boolean favoriteEnabled = isCurrentSelection && !(Boolean) expandedState.getValue();
                composer.W(-72369269);
                // Every value handed to ToggleFavorite takes part in the change check, so a change
                // in any one of them builds a fresh handler.
                boolean changedInstance2 = composer.h(item) | composer.h(parentSelection) | composer.f(sourceId) | composer.f(expandedState) | composer.f(userId) | composer.h(app) | composer.h(session) | composer.f(this.title) | composer.h(this.provider) | composer.f(this.selectedEpisodeState);
                Object rememberedValue4 = composer.L();
                if (changedInstance2 || rememberedValue4 == empty) {
                    rememberedValue4 = new FavoriteToggle(item, parentSelection, sourceId, userId, this.title, (runtime.MutableState) expandedState, app, session, this.provider, (runtime.MutableState) this.selectedEpisodeState);
                    composer.g0(rememberedValue4);
                }
                L4.i favoriteAction = (L4.i) rememberedValue4;
                composer.p(false);
                // The toggle's content is built from expandedState and selectedEpisodeState
                // through ExpandLambda with mode 7.
                M.t1_2.h((K4.a_2) favoriteAction, null, favoriteEnabled, null, null, null, null, null, null, X.g.b(1585447159, new AccountScreenSlots(expandedState, this.selectedEpisodeState, 7), composer), composer, 805306368, 506);
            }
            composer.p(false);
            composer.W(-72360134);
            // The episode block renders only when the type is exactly "series_or_season".
            if (type.equals("series_or_season")) {
                boolean captured = this.captured;
                // Captured items get the capture heading; others get the seasons-and-episodes
                // heading.
                String heading = captured ? "Episodios de la captura" : "Temporadas y episodios";
                P.V0_2 typographyKey = M.Y1_2.a;
                M.S1_2.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(typographyKey)).g, composer, 0, 0, 65534);
                P.U0_2 remoteState = this.remoteEpisodesState;
                x4.l_2 remoteResult = (x4.l_2) remoteState.getValue();
                P.c0_2 retryAction = this.retryAction;
                // Status line: remote episodes first, then the local capture when this is a captured item.
                episodeStatus:
                {
                    // A null remote value means the query is still pending, so only the waiting
                    // line shows and nothing else in this status block.
                    if (remoteResult == null) {
                        composer.W(-72352894);
                        M.S1_2.b("Consultando episodios actuales…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.p(false);
                    } else {
                        x4.l_2 resultFailure = (x4.l_2) remoteState.getValue();
                        L4.k_2.b(resultFailure);
                        // A remote failure produces the error and the retry button only for
                        // non-captured items. A captured item falls through to its local episodes
                        // even when the remote query failed.
                        if (resultFailure.l instanceof x4.k_2 && !captured) {
                            composer.W(2052146190);
                            Throwable th = this.loadError;
                            String message;
                            // Uses loadError's message when there is one; otherwise it uses the
                            // generic message.
                            if (th == null || (message = th.getMessage()) == null) {
                                message = "No se pudieron consultar los episodios actuales.";
                            }
                            M.S1_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            composer.W(-72343834);
                            boolean changed3 = composer.f(retryAction);
                            Object rememberedValue5 = composer.L();
                            if (changed3 || rememberedValue5 == empty) {
                                // The retry handler wraps retryAction in CounterIncrementAction
                                // with mode 4 and is rebuilt only when retryAction changes.
                                rememberedValue5 = new CounterIncrementAction(4, retryAction);
                                composer.g0(rememberedValue5);
                            }
                            K4.a_2 retry = (K4.a_2) rememberedValue5;
                            composer.p(false);
                            M.t1_2.b(retry, null, false, null, null, null, null, null, null, ComposableSingletons.retryButtonContent, composer, 805306368, 510);
                            composer.p(false);
                        } else {
                            P.U0_2 localState = this.localEpisodesState;
                            // Captured items wait for their local episodes, so a null local value
                            // shows the loading line.
                            if (captured && (x4.l_2) localState.getValue() == null) {
                                composer.W(-72339042);
                                M.S1_2.b("Cargando episodios locales…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                                composer.p(false);
                            } else {
                                if (captured) {
                                    x4.l_2 localResult = (x4.l_2) localState.getValue();
                                    L4.k_2.b(localResult);
                                    if (localResult.l instanceof x4.k_2) {
                                        composer.W(-72335502);
                                        M.S1_2.b("No se pudieron consultar los episodios locales.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                                        composer.p(false);
                                        // Leaves the labelled block so no count or empty line
                                        // follows a local failure. The seriesDetails section below
                                        // still renders.
                                        break episodeStatus;
                                    }
                                }
                                List list = this.episodes;
                                // The empty message depends on the source: the capture has no
                                // episodes yet, or the provider returned none for this profile.
                                if (list.isEmpty()) {
                                    composer.W(-72331812);
                                    M.S1_2.b(captured ? "Esta captura todavía no incluye episodios de esta ficha." : "El proveedor no devolvió episodios disponibles para este perfil. Selecciona otra temporada si aparece.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                                    composer.p(false);
                                } else {
                                    composer.W(-72323332);
                                    // For example, 5 episodes gives "5 episodios disponibles", or
                                    // "5 episodios · captura parcial" for a capture.
                                    M.S1_2.b(captured ? list.size() + " episodios · captura parcial" : list.size() + " episodios disponibles", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(typographyKey)).l, composer, 0, 0, 65534);
                                    composer.p(false);
                                }
                            }
                        }
                    }
                }
                SeriesDetails seriesDetails = this.seriesDetails;
                if (seriesDetails != null) {
                    composer.W(-72313390);
                    // The warning shows when the two counters sum above zero. For example, 0
                    // unnumbered plus 2 unavailable gives 2 and shows it.
                    if (seriesDetails.unavailableEpisodes + seriesDetails.unavailableSeasons > 0) {
                        M.S1_2.b("Algunas entradas no tienen un número confirmado o no están disponibles para este perfil.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(typographyKey)).l, composer, 6, 0, 65534);
                    }
                    composer.p(false);
                    composer.W(-1927707579);
                    boolean changed4 = composer.f(retryAction);
                    Object rememberedValue5 = composer.L();
                    if (changed4 || rememberedValue5 == empty) {
                        // The reload button uses CounterIncrementAction mode 5 on the same
                        // retryAction. It renders whenever seriesDetails is present, whichever
                        // status branch ran above.
                        rememberedValue5 = new CounterIncrementAction(5, retryAction);
                        composer.g0(rememberedValue5);
                    }
                    K4.a_2 reload = (K4.a_2) rememberedValue5;
                    composer.p(false);
                    M.t1_2.h(reload, null, false, null, null, null, null, null, null, ComposableSingletons.reloadButtonContent, composer, 805306368, 510);
                }
            }
            composer.p(false);
            composer.W(-72297655);
            // The open-series button appears only for episodes that carry a series id. Its handler
            // passes onEpisodeOpen and the record to ActionRunner with mode 13.
            if (type.equals("episode") && item.parentId != null) {
                composer.W(-72294058);
                K4.c_2 onEpisodeOpen = this.onEpisodeOpen;
                boolean changed5 = composer.f(onEpisodeOpen) | composer.h(item);
                Object rememberedValue6 = composer.L();
                if (changed5 || rememberedValue6 == empty) {
                    rememberedValue6 = new ActionRunner(onEpisodeOpen, 13, item);
                    composer.g0(rememberedValue6);
                }
                K4.a_2 openAction = (K4.a_2) rememberedValue6;
                composer.p(false);
                M.t1_2.h(openAction, null, false, null, null, null, null, null, null, ComposableSingletons.openSeriesButtonContent, composer, 805306368, 510);
            }
            composer.p(false);
            // Called with true only here, after all children, while every conditional section
            // above is closed with false.
            composer.p(true);
        }
        return x4.y_2.a;
    }
}
