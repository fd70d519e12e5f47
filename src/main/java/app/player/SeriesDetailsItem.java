/*
 * Draws the details block of a title. It shows a poster image, then a column with the name, a meta
 * line, an optional description and an optional resume progress bar. Next comes a row with a
 * select button and a secondary button, and last, optional notes about the source, loading and
 * missing episodes. h returns at once when the changed flags and the composer allow skipping. The
 * two button actions and the progress function are kept in composer slots. Each is rebuilt only
 * when one of its inputs changes or its slot still holds the empty marker.
 */
package app.player;

import app.iptv2.FavoritesStore;
import app.iptv2.ObservedPolicy;
import app.iptv2.Title;
import app.iptv2.WatchEntry;
import app.iptv2.WatchProgress;
import co.privinor.iptv.App;

import java.util.List;

import v0.h_2;

public final class SeriesDetailsItem implements G3.f_2 {
    public final Title item;
    public final boolean isSeries;
    public final List seasons;
    public final WatchEntry resumePoint;
    public final boolean isLoading;
    public final List episodes;
    public final G3.e_2 onEpisodeSelected;
    public final List relatedItems;
    public final Integer selectedSeason;
    public final App app;
    public final ObservedPolicy profile;
    public final M.c0_2 expandedState;
    public final FavoritesStore libraryData;
    public final Title selectedItem;
    public final String seriesTitle;
    public final String fallbackTitle;

    public SeriesDetailsItem(Title item, boolean isSeries, List seasons, WatchEntry resumePoint, boolean isLoading, List episodes, G3.e_2 onEpisodeSelected, List relatedItems, Integer selectedSeason, App app, ObservedPolicy profile, M.c0_2 expandedState, FavoritesStore libraryData, Title selectedItem, String seriesTitle, String fallbackTitle) {
        this.item = item;
        this.isSeries = isSeries;
        this.seasons = seasons;
        this.resumePoint = resumePoint;
        this.isLoading = isLoading;
        this.episodes = episodes;
        this.onEpisodeSelected = onEpisodeSelected;
        this.relatedItems = relatedItems;
        this.selectedSeason = selectedSeason;
        this.app = app;
        this.profile = profile;
        this.expandedState = expandedState;
        this.libraryData = libraryData;
        this.selectedItem = selectedItem;
        this.seriesTitle = seriesTitle;
        this.fallbackTitle = fallbackTitle;
    }


    @Override
    public final Object h(Object itemScope, Object composerObject, Object changedObject) {
        M.p_2 composer = (M.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Nothing changed and the composer allows skipping
        if ((changed & 17) == 16 && composer.B()) {
            composer.Q();
            return t3.y_2.a;
        }
        Title title = this.item;
        boolean isSeries = this.isSeries;
        List seasons = this.seasons;
        WatchEntry resumePoint = this.resumePoint;
        boolean isLoading = this.isLoading;
        List episodes = this.episodes;
        G3.e_2 onEpisodeSelected = this.onEpisodeSelected;
        List relatedItems = this.relatedItems;
        Integer selectedSeason = this.selectedSeason;
        App app = this.app;
        ObservedPolicy policy = this.profile;
        M.c0_2 expandedState = this.expandedState;
        FavoritesStore libraryData = this.libraryData;
        Title selectedItem = this.selectedItem;
        String seriesTitle = this.seriesTitle;
        String fallbackTitle = this.fallbackTitle;

        Y.n_2 modifier = Y.n_2.a;
        Y.q_2 posterModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 300);
        t0.K_2 contentScale = t0.i_2.b;
        String name = title.name;
        // The poster image comes from title.imageUrl and carries title.name as its label.
        n0.c_2.D(title.imageUrl, name, posterModifier, false, contentScale, composer, 24960, 8);
        Y.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(modifier, 24);
        w.c_2 topArrangement = w.j_2.a;
        w.u columnPolicy = w.s_2.a(new w.g(10), Y.b_2.w, composer, 6);
        int columnHash = composer.P;
        M.n0_2 columnLocals = composer.m();
        Y.q_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
        v0.n_2 nodeFactory = v0.i_2.b;
        composer.a0();
        // A layout node is created with nodeFactory when the composer is inserting, and reused
        // otherwise. Then its measure policy, locals, hash and modifier are set; the row below
        // repeats this same sequence.
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.j0();
        }
        h_2 measurePolicySetter = v0.i_2.e;
        M.d_2.c0(measurePolicySetter, composer, columnPolicy);
        h_2 localsSetter = v0.i_2.d;
        M.d_2.c0(localsSetter, composer, columnLocals);
        h_2 hashSetter = v0.i_2.f;
        // The hash setter runs only while inserting or when the stored slot differs from
        // columnHash, so an unchanged hash is not written again.
        if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(columnHash))) {
            V1.G_2.S(columnHash, composer, columnHash, hashSetter);
        }
        h_2 modifierSetter = v0.i_2.c;
        M.d_2.c0(modifierSetter, composer, columnMaterialized);
        M.a1_2 typographyLocal = J.d2_2.a;
        J.X1_2.b(title.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(typographyLocal)).e, composer, 0, 0, 65534);
        String kind = isSeries ? "Serie" : "Pel\u00edcula";
        Integer year = title.year;
        String yearText = year != null ? year.toString() : null;
        List titleEpisodes = title.episodes;
        // Counts appear only for a series whose title has episodes, e.g. 2 seasons and 18 episodes
        // give "2 temporada(s) · 18 episodios". The season count comes from the seasons field,
        // while the episode count comes from title.episodes.
        String countText = isSeries && !titleEpisodes.isEmpty() ? seasons.size() + " temporada(s) \u00b7 " + titleEpisodes.size() + " episodios" : null;
        String meta = u3.m_2.d0(u3.n_2.F(new String[]{kind, yearText, title.metaInfo, countText}), "  \u00b7  ", null, null, null, 62);
        J.X1_2.b(meta, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(typographyLocal)).k, composer, 0, 0, 65534);
        // Each conditional block sits between W with its own key and p(false), whether or not its
        // body runs.
        composer.W(-1412127409);
        String description = title.description;
        if (description != null) {
            J.X1_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.p(false);
        composer.W(-1412126179);
        M.W_2 emptyValue = M.l_2.a;
        // Resume progress only for unfinished entries watched past five seconds
        if (resumePoint != null && !resumePoint.finished && resumePoint.positionMs > 5000L) {
            composer.W(-1412122447);
            boolean resumeChanged = composer.f(resumePoint);
            Object progress = composer.L();
            // The WatchProgress function is reused from the slot unless resumePoint changed or the
            // slot is still empty; then a new one is stored with g0.
            if (resumeChanged || progress == emptyValue) {
                progress = new WatchProgress(3, resumePoint);
                composer.g0(progress);
            }
            G3.a_2 progressFunction = (G3.a_2) progress;
            composer.p(false);
            J.q1_2.b(progressFunction, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 4), 0L, 0L, 0, 0.0f, null, composer, 48);
        }
        composer.p(false);
        w.U_2 rowPolicy = w.T_2.a(new w.g(12), Y.b_2.t, composer, 6);
        int rowHash = composer.P;
        M.n0_2 rowLocals = composer.m();
        Y.q_2 rowMaterialized = Y.a_2.d(composer, modifier);
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.j0();
        }
        M.d_2.c0(measurePolicySetter, composer, rowPolicy);
        M.d_2.c0(localsSetter, composer, rowLocals);
        if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(rowHash))) {
            V1.G_2.S(rowHash, composer, rowHash, hashSetter);
        }
        M.d_2.c0(modifierSetter, composer, rowMaterialized);
        // The select button is disabled only for a series with no episodes in the list; a movie
        // keeps it enabled even when the list is empty.
        boolean selectEnabled = !isSeries || !episodes.isEmpty();
        composer.W(1118544236);
        // The non-short-circuit | makes every change check run, even after an earlier one is
        // already true.
        boolean selectChanged = composer.g(isSeries) | composer.f(onEpisodeSelected) | composer.h(episodes) | composer.h(relatedItems) | composer.f(selectedSeason) | composer.h(title);
        Object selectAction = composer.L();
        if (selectChanged || selectAction == emptyValue) {
            // The new action captures the current inputs and is stored with g0, so later passes
            // reuse it while those inputs stay unchanged.
            SeriesSelectAction seriesSelectAction = new SeriesSelectAction(isSeries, onEpisodeSelected, episodes, title, relatedItems, selectedSeason);
            composer.g0(seriesSelectAction);
            selectAction = seriesSelectAction;
        }
        G3.a_2 onSelect = (G3.a_2) selectAction;
        composer.p(false);
        J.v1_2.b(onSelect, null, selectEnabled, null, null, null, null, null, null, ChannelRowHolder.channelRowContent, composer, 805306368, 506);
        composer.W(1118557261);
        boolean secondaryChanged = composer.h(app) | composer.h(policy) | composer.f(expandedState) | composer.h(libraryData) | composer.h(selectedItem);
        Object secondaryAction = composer.L();
        if (secondaryChanged || secondaryAction == emptyValue) {
            secondaryAction = new DetailsSecondaryAction(seriesTitle, app, fallbackTitle, policy, libraryData, selectedItem, expandedState);
            composer.g0(secondaryAction);
        }
        G3.a_2 onSecondary = (G3.a_2) secondaryAction;
        composer.p(false);
        J.v1_2.g(onSecondary, null, false, null, null, null, null, null, null, U.f_2.b(-461903895, new SecondaryButtonContent(expandedState, 0), composer), composer, 805306368, 510);
        composer.p(true);
        composer.W(-1412087350);
        // The source note needs all three conditions, e.g. a movie that has both an archiveId and
        // a directUrl shows no note.
        if (title.archiveId.length() > 0 && title.directUrl == null && !isSeries) {
            J.X1_2.b("Fuente: Internet Archive (dominio p\u00fablico o libre distribuci\u00f3n).", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(typographyLocal)).l, composer, 6, 0, 65534);
        }
        composer.p(false);
        composer.W(-1412080473);
        if (isLoading) {
            J.X1_2.b("Cargando episodios\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        composer.p(false);
        composer.W(-1412078585);
        // This needs loading to be finished, so it and the loading text never show together. It
        // checks title.episodes rather than the episodes list that enables the select button.
        if (isSeries && !isLoading && titleEpisodes.isEmpty()) {
            J.X1_2.b("Esta serie no tiene episodios disponibles.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        composer.p(false);
        // This second p(true) pairs with the column's node start, as the earlier one pairs with
        // the row's.
        composer.p(true);
        return t3.y_2.a;
    }
}
