/*
 * Draws one title's detail block as the first item of a lazy list, from values captured when the
 * item is built. Each composition places the poster, then a column holding the name, a joined
 * metadata line, an optional description and an optional progress bar. Below those comes a row
 * with a select button and a secondary button, then conditional notices. The click actions are
 * kept in the composer and rebuilt only when one of their inputs changes. The open and close calls
 * for each group and node must stay paired in this order, or the composer's slot reads go out of
 * step.
 */
package app.player;

import app.iptv.FavoritesStore;
import app.iptv.ObservedPolicy;
import app.iptv.ProgressEntry;
import app.iptv.Title;
import app.player.ui.C_2;
import app.ui2.ChannelSelectionAction;
import app.ui2.ComposableCache;
import app.ui2.CurrentValueProvider;
import co.privinor.iptv.App;

import java.util.List;

import A0.h_2;

/**
 * Content block for one title's details: poster, name, metadata line, description, resume bar, a
 * row with the select and secondary buttons, then status notices. The first item of the title
 * screen (app.ui2.EpisodeListContent).
 */
public final class SeriesDetailsItem implements K4.f_2 {
    public final Title item;
    public final boolean isSeries;
    /**
     * Used only to count seasons in the metadata line, and only for series whose title has
     * episodes.
     */
    public final List seasons;
    public final ProgressEntry resumePoint;
    public final boolean isLoading;
    /**
     * Controls whether the select button is enabled for series and is handed to the select action;
     * the empty-series notice checks title.episodes instead.
     */
    public final List episodes;
    public final K4.e_2 onEpisodeSelected;
    public final List relatedItems;
    public final Integer selectedSeason;
    public final App app;
    public final ObservedPolicy profile;
    public final P.Y_2 expandedState;
    public final FavoritesStore libraryData;
    public final Title selectedItem;
    public final String seriesTitle;
    public final String fallbackTitle;
    /**
     * This one holder is given to both DeferredAction and AccountScreenSlots, so the button's
     * action and its content share its state; expandedState is shared the same way.
     */
    public final P.Y_2 savingState;

    /**
     * Only stores references and checks nothing. f dereferences item every time, and dereferences
     * episodes when isSeries is set; app is dereferenced only when the secondary action is
     * rebuilt.
     */
    public SeriesDetailsItem(Title item, boolean isSeries, List seasons, ProgressEntry resumePoint, boolean isLoading, List episodes, K4.e_2 onEpisodeSelected, List relatedItems, Integer selectedSeason, App app, ObservedPolicy profile, P.Y_2 expandedState, FavoritesStore libraryData, Title selectedItem, String seriesTitle, String fallbackTitle, P.Y_2 savingState) {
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
        this.savingState = savingState;
    }


    @Override
    public final Object f(Object itemScope, Object composerObject, Object changedObject) {
        P.p_2 composer = (P.p_2) composerObject;
        // Bit flags passed in by the caller; only the test below reads them.
        int changed = ((Number) changedObject).intValue();
        // Nothing changed and the composer allows skipping
        if ((changed & 17) == 16 && composer.B()) {
            composer.Q();
            return x4.y_2.a;
        }
        Title title = this.item;
        boolean isSeries = this.isSeries;
        List seasons = this.seasons;
        ProgressEntry resumePoint = this.resumePoint;
        boolean isLoading = this.isLoading;
        List episodes = this.episodes;
        K4.e_2 onEpisodeSelected = this.onEpisodeSelected;
        List relatedItems = this.relatedItems;
        Integer selectedSeason = this.selectedSeason;
        App app = this.app;
        ObservedPolicy policy = this.profile;
        P.Y_2 expandedState = this.expandedState;
        FavoritesStore libraryData = this.libraryData;
        Title selectedItem = this.selectedItem;
        String seriesTitle = this.seriesTitle;
        String fallbackTitle = this.fallbackTitle;

        // The base modifier; every other modifier here is built on top of it.
        b0.n_2 modifier = b0.n_2.a;
        b0.q_2 posterModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 300);
        String name = title.name;
        // The content scale is left to the image stand-in (C_2.c takes none).
        C_2.c(title.poster, name, posterModifier, false, null, composer, 24960, 8);
        // The column's children sit 10 apart with 24 of padding around them; the poster is placed
        // before this column, outside it.
        b0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(modifier, 24);
        z.c_2 topArrangement = z.j_2.a;
        z.u_2 columnPolicy = z.s_2.a(new z.g(10), b0.b_2.x, composer, 6);
        int columnHash = composer.P_3;
        P.i0_2 columnLocals = composer.m();
        b0.q_2 columnMaterialized = b0.a_2.d(composer, columnModifier);
        A0.k_2.a.getClass();
        A0.i nodeFactory = A0.j_2.b;
        composer.a0();
        // When composer.O is set, a new node is created from nodeFactory; otherwise j0 is called.
        // After that the policy, locals and modifier setters run in a fixed order.
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.j0();
        }
        h_2 measurePolicySetter = A0.j_2.f;
        P.d_2.c0(measurePolicySetter, composer, columnPolicy);
        h_2 localsSetter = A0.j_2.e;
        P.d_2.c0(localsSetter, composer, columnLocals);
        h_2 hashSetter = A0.j_2.g;
        // The hash is written only while inserting, or when the stored value differs from
        // columnHash.
        if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(columnHash))) {
            t2.E_2.o(columnHash, composer, columnHash, hashSetter);
        }
        h_2 modifierSetter = A0.j_2.d;
        P.d_2.c0(modifierSetter, composer, columnMaterialized);
        P.V0_2 typographyLocal = M.Y1_2.a;
        M.S1_2.b(title.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(typographyLocal)).e, composer, 0, 0, 65534);
        // The parts are kind, year, genre and count, and any of the last three may be null. For a
        // series with 3 seasons and 24 episodes, the count is "3 temporada(s) · 24 episodios",
        // joined to the other parts with a dotted separator.
        String kind = isSeries ? "Serie" : "Pel\u00edcula";
        Integer year = title.year;
        String yearText = year != null ? year.toString() : null;
        List titleEpisodes = title.episodes;
        String countText = isSeries && !titleEpisodes.isEmpty() ? seasons.size() + " temporada(s) \u00b7 " + titleEpisodes.size() + " episodios" : null;
        String meta = y4.m_2.j0(y4.l_2.P(new String[]{kind, yearText, title.genre, countText}), "  \u00b7  ", null, null, null, 62);
        M.S1_2.b(meta, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(typographyLocal)).k, composer, 0, 0, 65534);
        // Each W key opens a group that the next p(false) closes, so conditional content keeps
        // stable slots whether it shows or not.
        composer.W(-1412127409);
        String description = title.overview;
        if (description != null) {
            M.S1_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.p(false);
        composer.W(-1412126179);
        P.S_2 emptyValue = P.l_2.a;
        // Resume progress only for unfinished entries watched past five seconds
        if (resumePoint != null && !resumePoint.done && resumePoint.position > 5000L) {
            composer.W(-1412122447);
            boolean resumeChanged = composer.f(resumePoint);
            Object progress = composer.L();
            if (resumeChanged || progress == emptyValue) {
                progress = new CurrentValueProvider(resumePoint);
                composer.g0(progress);
            }
            K4.a_2 progressFunction = (K4.a_2) progress;
            composer.p(false);
            M.o1_2.b(progressFunction, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 4), 0L, 0L, 0, 0.0f, null, composer, 48, 124);
        }
        composer.p(false);
        // The row holds the two buttons 12 apart. It reuses the setters and nodeFactory read for
        // the column above.
        z.f0_2 rowPolicy = z.e0_2.b(new z.g(12), b0.b_2.u, composer, 6);
        int rowHash = composer.P_3;
        P.i0_2 rowLocals = composer.m();
        b0.q_2 rowMaterialized = b0.a_2.d(composer, modifier);
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.j0();
        }
        P.d_2.c0(measurePolicySetter, composer, rowPolicy);
        P.d_2.c0(localsSetter, composer, rowLocals);
        if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(rowHash))) {
            t2.E_2.o(rowHash, composer, rowHash, hashSetter);
        }
        P.d_2.c0(modifierSetter, composer, rowMaterialized);
        // Movies are always selectable. A series is selectable only when the episodes list is not
        // empty.
        boolean selectEnabled = !isSeries || !episodes.isEmpty();
        composer.W(1118544236);
        // Each input is combined with a non-short-circuiting or, so every key is compared and
        // recorded on every pass.
        boolean selectChanged = composer.g(isSeries) | composer.f(onEpisodeSelected) | composer.h(episodes) | composer.h(relatedItems) | composer.f(selectedSeason) | composer.h(title);
        Object selectAction = composer.L();
        if (selectChanged || selectAction == emptyValue) {
            // Captures the current inputs. A change to any key in the check above replaces this
            // action on the next pass.
            ChannelSelectionAction seriesSelectAction = new ChannelSelectionAction(isSeries, onEpisodeSelected, episodes, title, relatedItems, selectedSeason);
            composer.g0(seriesSelectAction);
            selectAction = seriesSelectAction;
        }
        K4.a_2 onSelect = (K4.a_2) selectAction;
        composer.p(false);
        M.t1_2.k(onSelect, null, selectEnabled, null, null, null, null, null, null, ComposableCache.cachedLambda, composer, 805306368, 506);
        composer.W(1118557261);
        boolean secondaryChanged = composer.h(app) | composer.h(policy) | composer.f(expandedState) | composer.h(libraryData) | composer.h(selectedItem);
        Object secondaryAction = composer.L();
        if (secondaryChanged || secondaryAction == emptyValue) {
            // A null session key is passed on as an empty string, so the action always receives a
            // non-null owner.
            String owner = app.sessionKeyOrNull();
            secondaryAction = new app.ui2.DeferredAction(owner == null ? "" : owner, fallbackTitle, selectedItem, app, seriesTitle, policy, this.savingState, libraryData, expandedState);
            composer.g0(secondaryAction);
        }
        K4.a_2 onSecondary = (K4.a_2) secondaryAction;
        composer.p(false);
        // The button's content is a remembered composable lambda, built from AccountScreenSlots
        // over the same savingState and expandedState as the action.
        M.t1_2.b(onSecondary, null, false, null, null, null, null, null, null, X.g.b(-461903895, new app.ui2.AccountScreenSlots(this.savingState, expandedState, 0), composer), composer, 805306368, 510);
        // Closes the row node. The column stays open until the final p(true).
        composer.p(true);
        composer.W(-1412087350);
        // title.collection must be non-null here. The notice appears only for movies with a
        // non-empty collection (the built-in archive catalogue's) and no url.
        if (title.collection.length() > 0 && title.url == null && !isSeries) {
            M.S1_2.b("Fuente: Internet Archive (dominio p\u00fablico o libre distribuci\u00f3n).", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(typographyLocal)).l, composer, 6, 0, 65534);
        }
        composer.p(false);
        composer.W(-1412080473);
        // Shown whenever loading is in progress, whether the title is a series or a movie.
        if (isLoading) {
            M.S1_2.b("Cargando episodios\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        composer.p(false);
        composer.W(-1412078585);
        // Uses the title's own episode list rather than the episodes field, and waits for loading
        // to finish so this notice never shows alongside the loading notice.
        if (isSeries && !isLoading && titleEpisodes.isEmpty()) {
            M.S1_2.b("Esta serie no tiene episodios disponibles.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        composer.p(false);
        // Closes the column opened near the top of f.
        composer.p(true);
        return x4.y_2.a;
    }
}
