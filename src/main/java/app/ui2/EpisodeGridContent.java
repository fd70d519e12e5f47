/*
 * Fills the favourites grid ("Mi lista") with one cell per favourite entry, followed by up to two
 * trailing status items (the field names are a misnomer: the list holds FavoriteEntry values). Each
 * cell is rendered by FavoriteToggleAction's row filler, which gets the list along with its
 * callbacks and state holders. The empty-state and unavailable-count items use onRetry, selectedState,
 * playbackState and progressState, which the cells never receive. Whether the trailing items
 * appear depends on isLoading and on the FavoritesSnapshot held in playbackState at the moment the
 * grid content is built.
 */
package app.ui2;

import L4.Intrinsics;
import P.MutableState;
import app.iptv.FavoritesSnapshot;
import app.iptv.FavoritesStore;
import app.iptv.ObservedPolicy;
import co.privinor.iptv.App;
import x4.Unit;

import java.util.List;

public final class EpisodeGridContent implements K4.c_2 {
    public final MutableState hasMoreState;
    public final App app;
    public final FavoritesStore episodeSource;
    public final MutableState focusState;
    public final List episodes;
    public final P.c0_2 listState;
    /**
     * While this holds true, neither trailing item is added, whatever the episode list contains.
     */
    public final MutableState isLoading;
    public final K4.e_2 onEpisodeClick;
    public final K4.a_2 onRetry;
    public final K4.c_2 onPlayClick;
    /**
     * Once loading is false, this must hold a non-null FavoritesSnapshot, because its
     * unavailableCount is read directly.
     */
    public final MutableState playbackState;
    public final MutableState progressState;
    public final K4.c_2 onFocusChange;
    public final String selectedEpisodeId;
    public final MutableState selectedState;
    public final MutableState scrollState;
    public final ObservedPolicy season;
    public final String seasonId;
    public final String seriesTitle;

    public EpisodeGridContent(List episodes, String seriesTitle, App app, String selectedEpisodeId, ObservedPolicy season, K4.e_2 onEpisodeClick, K4.c_2 onFocusChange, K4.c_2 onPlayClick, String seasonId, FavoritesStore episodeSource, MutableState hasMoreState, MutableState scrollState, MutableState focusState, P.c0_2 listState, MutableState isLoading, K4.a_2 onRetry, MutableState selectedState, MutableState playbackState, MutableState progressState) {
        this.episodes = episodes;
        this.seriesTitle = seriesTitle;
        this.app = app;
        this.selectedEpisodeId = selectedEpisodeId;
        this.season = season;
        this.onEpisodeClick = onEpisodeClick;
        this.onFocusChange = onFocusChange;
        this.onPlayClick = onPlayClick;
        this.seasonId = seasonId;
        this.episodeSource = episodeSource;
        this.hasMoreState = hasMoreState;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.listState = listState;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.selectedState = selectedState;
        this.playbackState = playbackState;
        this.progressState = progressState;
    }

    @Override
    public final Object a(Object obj) {
        B.j_2 gridScope = (B.j_2) obj;
        Intrinsics.e(gridScope, "$this$JanBrowseGrid");
        // The key and content-type lambdas for each cell come from ValueMapper(23) and
        // ValueMapper(24), each wrapped together with the episodes list.
        ValueMapper keyMapper = new ValueMapper(23);
        ValueMapper contentTypeMapper = new ValueMapper(24);
        List list = this.episodes;
        int size = list.size();
        i0.n_2 keyLambda = new i0.n_2(keyMapper, 5, list);
        i0.n_2 contentTypeLambda = new i0.n_2(contentTypeMapper, 6, list);
        App app = this.app;
        FavoritesStore episodeSource = this.episodeSource;
        MutableState focusState = this.focusState;
        P.c0_2 listState = this.listState;
        String seriesTitle = this.seriesTitle;
        String selectedEpisodeId = this.selectedEpisodeId;
        ObservedPolicy season = this.season;
        K4.e_2 onEpisodeClick = this.onEpisodeClick;
        K4.c_2 onFocusChange = this.onFocusChange;
        K4.c_2 onPlayClick = this.onPlayClick;
        String seasonId = this.seasonId;
        MutableState hasMoreState = this.hasMoreState;
        MutableState scrollState = this.scrollState;
        FavoriteToggleAction itemContent = new FavoriteToggleAction(list, seriesTitle, app, selectedEpisodeId, season, onEpisodeClick, onFocusChange, onPlayClick, seasonId, episodeSource, hasMoreState, scrollState, focusState, listState);
        // Adds size cells; an empty list adds none, and the grid then relies on the empty-state
        // item below.
        gridScope.o0(size, keyLambda, contentTypeLambda, new X.b_2(itemContent, true, 699646206));
        MutableState isLoading = this.isLoading;
        // The empty state shows only after loading has finished with no episodes, so an empty list
        // during loading shows nothing here.
        if (!((Boolean) isLoading.getValue()).booleanValue() && list.isEmpty()) {
            A.w_2.g(gridScope, null, new ValueMapper(25), null, new X.b_2(new FavoritesEmptyState(this.seriesTitle, this.app, this.selectedEpisodeId, this.season, this.onRetry, this.selectedState, this.playbackState, this.progressState), true, -1524675537), 5);
        }
        // This check is independent of the empty check. With loading false, no episodes and
        // unavailableCount 3, both items are appended, empty state first. With unavailableCount 0,
        // only the empty state appears.
        if (!((Boolean) isLoading.getValue()).booleanValue() && ((FavoritesSnapshot) this.playbackState.getValue()).unavailableCount > 0) {
            A.w_2.g(gridScope, null, new ValueMapper(26), null, new X.b_2(new SectionContent2(this.playbackState, 6), true, -869551080), 5);
        }
        return Unit.a;
    }
}
