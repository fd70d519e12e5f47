/*
 * Decides whether a playback rotation event should move to another stream of the same live
 * channel. a() reads the current page result from playerState, requires the event's token to match
 * it and the current item to be live, then uses the StreamSelector cursor to record the current
 * stream as tried and scan the queue for the first entry with the same EPG id and channel key, an
 * untried source id and a new stream. If one is found and isLiveChannelAvailable agrees, it selects
 * a source and returns the result of playChannelAt; every other path returns FALSE. The
 * cursor's sets persist between calls, so each call narrows later searches.
 */
package app.ui2;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.FavoritesStore;
import app.iptv.ChannelRepository;
import app.iptv.Profile;
import app.iptv.QueueItem;
import app.iptv.AccountInfo;
import app.iptv.Source;
import app.iptv2.DSportsIds;
import app.iptv.SourceCatalog;
import app.iptv.StreamSelector;
import app.player.CatalogScreensKt;
import app.player.StreamLoaderStatesKt;
import co.privinor.iptv.App;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class QueueAdvanceAction implements K4.c_2 {
    /**
     * Only cursor, playerState, app, sessionToken, channelKey, queue, filter and favorites
     * influence the decision; the rest are forwarded unchanged to playChannelAt.
     */
    public final Handler handler;
    public final ChannelRepository filter;
    public final List favorites;
    public final Profile sessionToken;
    public final ExoPlayer player;
    public final P.Y_2 onBuffer;
    public final P.Y_2 onReady;
    public final P.Y_2 settings;
    public final P.Y_2 playerState;
    public final P.Y_2 onRetry;
    public final P.Y_2 onStart;
    public final P.Y_2 onFavoriteChange;
    public final P.Y_2 onError;
    public final P.Y_2 onTrackChange;
    public final P.Y_2 onAudioChange;
    public final P.Y_2 onRefresh;
    public final P.Y_2 onEnd;
    public final List queue;
    public final P.Y_2 onCaptionChange;
    public final P.Y_2 onPause;
    public final StreamSelector cursor;
    public final String channelKey;
    public final SourceCatalog repository;
    public final String sourceName;
    public final P.Y_2 onPlaylistChange;
    public final P.Y_2 onLoadChange;
    public final P.Y_2 onStop;
    public final P.c0_2 logger;
    public final P.d0_2 scheduler;
    public final P.Y_2 onVolumeChange;
    public final P.d0_2 clock;
    public final P.Y_2 onFinish;
    public final FavoritesStore session;
    public final P.Y_2 onQualityChange;
    public final P.Y_2 onSkip;
    public final P.Y_2 onResume;
    public final String sourceUrl;
    public final P.Y_2 onChannelChange;
    public final P.Y_2 onSeek;
    public final App app;

    /**
     * Parameters are stored by position: the parameter named clock becomes scheduler, clock2
     * becomes clock and counterState becomes logger, and they are forwarded to playChannelAt in
     * that field order.
     */
    public QueueAdvanceAction(P.Y_2 mutableState, StreamSelector streamSelector, App app, Profile profile, String str, List list, ChannelRepository libraryData, List list2, SourceCatalog sourceCatalog, P.Y_2 mutableState2, ExoPlayer exoPlayer, String str2, String str3, FavoritesStore favoritesStore, P.Y_2 mutableState3, P.Y_2 mutableState4, Handler handler, P.d0_2 clock, P.Y_2 mutableState5, P.Y_2 mutableState6, P.Y_2 mutableState7, P.Y_2 mutableState8, P.Y_2 mutableState9, P.Y_2 mutableState10, P.Y_2 mutableState11, P.Y_2 mutableState12, P.Y_2 mutableState13, P.Y_2 mutableState14, P.Y_2 mutableState15, P.Y_2 mutableState16, P.Y_2 mutableState17, P.Y_2 mutableState18, P.Y_2 mutableState19, P.Y_2 mutableState20, P.Y_2 mutableState21, P.d0_2 clock2, P.Y_2 mutableState22, P.Y_2 mutableState23, P.c0_2 counterState, P.Y_2 mutableState24) {
        this.playerState = mutableState;
        this.cursor = streamSelector;
        this.app = app;
        this.sessionToken = profile;
        this.channelKey = str;
        this.queue = list;
        this.filter = libraryData;
        this.favorites = list2;
        this.repository = sourceCatalog;
        this.settings = mutableState2;
        this.player = exoPlayer;
        this.sourceName = str2;
        this.sourceUrl = str3;
        this.session = favoritesStore;
        this.onStart = mutableState3;
        this.onEnd = mutableState4;
        this.handler = handler;
        this.scheduler = clock;
        this.onSkip = mutableState5;
        this.onPause = mutableState6;
        this.onResume = mutableState7;
        this.onError = mutableState8;
        this.onBuffer = mutableState9;
        this.onReady = mutableState10;
        this.onSeek = mutableState11;
        this.onStop = mutableState12;
        this.onRetry = mutableState13;
        this.onTrackChange = mutableState14;
        this.onQualityChange = mutableState15;
        this.onVolumeChange = mutableState16;
        this.onCaptionChange = mutableState17;
        this.onAudioChange = mutableState18;
        this.onChannelChange = mutableState19;
        this.onPlaylistChange = mutableState20;
        this.onFavoriteChange = mutableState21;
        this.clock = clock2;
        this.onLoadChange = mutableState22;
        this.onRefresh = mutableState23;
        this.logger = counterState;
        this.onFinish = mutableState24;
    }

    @Override
    public final Object a(Object obj) {
        AccountInfo rotationListenerToken = (AccountInfo) obj;
        L4.k_2.e(rotationListenerToken, "it");
        P.U0_2 mutableState = this.playerState;
        // The page result is read once, so every later check in this call uses the same snapshot.
        PlayerSelectionSnapshot watchHistoryDataLocal = (PlayerSelectionSnapshot) ((K4.a_2) mutableState.getValue()).b();
        App app = this.app;
        Profile profile = this.sessionToken;
        boolean matchesSelection = CatalogScreensKt.matchesSelection(mutableState, app, profile, this.channelKey, rotationListenerToken);
        Integer num = null;
        if (matchesSelection) {
            // Events carrying a token other than the current page's are ignored.
            if (watchHistoryDataLocal.token.equals(rotationListenerToken)) {
                if (!L4.k_2.a(watchHistoryDataLocal.getCurrentItem().type, "live")) {
                    return Boolean.FALSE;
                }
                AccountInfo rotationListenerToken3 = watchHistoryDataLocal.token;
                StreamSelector streamSelector = this.cursor;
                List list = watchHistoryDataLocal.queue;
                L4.k_2.e(list, "queue");
                // A null EPG id skips the search, leaving num null so the call returns FALSE.
                String str = streamSelector.epgChannelId;
                // Find the next queue entry on the same channel whose stream has not been tried yet.
                search:
                if (str != null) {
                    QueueItem queueItem = (QueueItem) y4.m_2.g0(rotationListenerToken3.index, list);
                    // The current queue entry must share the selector's EPG id and channel key;
                    // otherwise nothing is recorded or searched.
                    if (queueItem != null && L4.k_2.a(StreamSelector.resolveEpgId(queueItem), str)) {
                        if (L4.k_2.a(DSportsIds.channelName(queueItem.title), streamSelector.channelKey)) {
                            Source buildStream = StreamSelector.buildStream(queueItem);
                            if (buildStream != null) {
                                Source source = streamSelector.stream;
                                if (source != null) {
                                    // If the selector already holds a stream that differs from the
                                    // current entry's, the search stops with no candidate; if it
                                    // is the same one, it is cleared and re-recorded as tried.
                                    if (!buildStream.equals(source)) {
                                        break search;
                                    }
                                    streamSelector.stream = null;
                                }
                                LinkedHashSet set = streamSelector.streams;
                                // Both collections are sets, so recording the current stream again
                                // on a repeated event adds nothing.
                                set.add(buildStream);
                                streamSelector.sourceIds.add(queueItem.liveSourceKey);
                                // Caps the attempts: with maxSize 3, two tried streams still allow
                                // a search, but once the third is recorded no candidate is looked
                                // for and FALSE is returned.
                                if (set.size() < streamSelector.maxSize) {
                                    Iterator it = list.iterator();
                                    int i = 0;
                                    while (it.hasNext()) {
                                        int i2 = i + 1;
                                        QueueItem queueItem2 = (QueueItem) it.next();
                                        // Skips the current position, entries whose source was
                                        // already tried and entries on another EPG id; a candidate
                                        // must also have the same channel key and a buildable
                                        // stream not yet tried.
                                        if (i != rotationListenerToken3.index && !streamSelector.sourceIds.contains(queueItem2.liveSourceKey) && L4.k_2.a(StreamSelector.resolveEpgId(queueItem2), str)) {
                                            if (L4.k_2.a(DSportsIds.channelName(queueItem2.title), streamSelector.channelKey)) {
                                                Source buildStream2 = StreamSelector.buildStream(queueItem2);
                                                if (buildStream2 != null && !streamSelector.streams.contains(buildStream2)) {
                                                    streamSelector.streams.add(buildStream2);
                                                    streamSelector.sourceIds.add(queueItem2.liveSourceKey);
                                                    // The chosen stream becomes the selector's stream,
                                                    // so the next event is compared against it at the
                                                    // equality check above.
                                                    streamSelector.stream = buildStream2;
                                                    num = Integer.valueOf(i);
                                                    break;
                                                }
                                            }
                                        }
                                        // Advances the index; the break above leaves before this,
                                        // which is why num keeps the candidate's position.
                                        i = i2;
                                    }
                                }
                            }
                        }
                    }
                }
                if (num != null) {
                    int intValue = ((Number) num).intValue();
                    // The tried sets were already updated, so even when this check fails the
                    // candidate counts as tried in later calls.
                    if (StreamLoaderStatesKt.isLiveChannelAvailable(this.queue, this.app, this.filter, this.favorites, this.app.getReleaseStore(), this.channelKey, (QueueItem) list.get(intValue))) {
                        // Passes the current entry's source id, the one being left, not the
                        // candidate's.
                        this.app.getPlayerSettings().markRecentlyChanged(watchHistoryDataLocal.getCurrentItem().liveSourceKey);
                        // The rotation token and candidate index are forwarded with the flags
                        // false and true; its boolean result becomes the return value.
                        boolean trySwitchChannel = CatalogScreensKt.playChannelAt(this.playerState, this.repository, this.app, this.sessionToken, this.channelKey, this.settings, this.player, this.sourceName, this.sourceUrl, this.session, this.onStart, this.onEnd, this.handler, this.scheduler, this.onSkip, this.onPause, this.onResume, this.onError, this.onBuffer, this.onReady, this.onSeek, this.onStop, this.onRetry, this.onTrackChange, this.onQualityChange, this.onVolumeChange, this.onCaptionChange, this.onAudioChange, this.onChannelChange, this.onPlaylistChange, this.onFavoriteChange, this.clock, this.onLoadChange, this.onRefresh, this.logger, this.onFinish, rotationListenerToken, intValue, false, true);
                        return Boolean.valueOf(trySwitchChannel);
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }
}
