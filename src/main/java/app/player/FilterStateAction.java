/*
 * Runs one of three deferred actions, chosen by the constructor that set variant, and each writes
 * into state objects it was handed. Variants 0 and 1 refresh a favorite flag for a title or
 * channel, but only after confirming that the profile and filter policy captured at creation still
 * match the app's current ones. Variant 2 advances a paged list: it marks the list loading, stores
 * the next page index and bumps a load counter. The fields are shared across variants and hold
 * different types per variant, so each branch casts them to what its own constructor stored.
 */
package app.player;

import app.iptv2.BrowsePages;
import app.iptv2.FavoritesStore;
import app.iptv2.ObservedPolicy;
import app.iptv2.ObservedRecord;
import app.iptv2.Profile;
import app.iptv2.Title;

import co.privinor.iptv.App;

import java.util.Set;

public final class FilterStateAction implements G3.a_2 {
  /**
   * Set by the constructor and never changed: 2 for the constructor taking isLoadingPage first, 1
   * for the one taking a channel record, 0 for the one taking profileId first.
   */
  public final int variant;

  public final M.c0_2 $isLoadingPage$delegate;

  public final String $profileId;

  public final App $app;

  public final ObservedPolicy $filter;

  /**
   * Holds the active profile id String in variant 0, the channel ObservedRecord in variant 1 and
   * the page state in variant 2, so a() must cast it according to variant.
   */
  public final Object $currentPageState;

  public final Object $channelList;

  /**
   * Holds a Title, possibly null in variant 1, for variants 0 and 1, and the load counter for
   * variant 2.
   */
  public final Object $channelCountState;

  public FilterStateAction(M.c0_2 isLoadingPage, String profileId, App app, ObservedPolicy filter, M.c0_2 currentPageState, M.c0_2 pageState, M.g0_2 loadCounter) {
    this.variant = 2;
    this.$isLoadingPage$delegate = isLoadingPage;
    this.$profileId = profileId;
    this.$app = app;
    this.$filter = filter;
    this.$currentPageState = currentPageState;
    this.$channelList = pageState;
    this.$channelCountState = loadCounter;
  }

  @Override
  public final Object a() {
    switch (variant) {
      case 0:
        {
          String profileId = this.$profileId;
          if (profileId != null) {
            App app = this.$app;
            Profile profile = (Profile) app.profileState.getValue();
            // Two checks through H3.k_2.a must both pass: the current profile's id (null when
            // profileState holds no profile) against profileId, and the app's active profile id
            // against the one captured at creation.
            if (H3.k_2.a(profile != null ? profile.id : null, profileId) && H3.k_2.a(app.getActiveProfileId(), (String) this.$currentPageState)) {
              boolean enabled = app.isFilterEnabled();
              Set set = app.getFilterSet();
              // Rebuilds the policy from the app's live filter set and enabled flag; if it no
              // longer equals the captured $filter, the favorite state is left untouched.
              if (new ObservedPolicy(set, enabled).equals(this.$filter)) {
                Title title = (Title) this.$channelCountState;
                Boolean favorite = ((FavoritesStore) this.$channelList).isFavorite(title);
                this.$isLoadingPage$delegate.setValue(favorite);
              }
            }
          }
          return t3.y_2.a;
        }
      case 1:
        {
          App app = this.$app;
          ObservedPolicy filter = this.$filter;
          if (ChannelListState.matches(this.$profileId, app, filter)) {
            ObservedRecord channel = (ObservedRecord) this.$currentPageState;
            boolean isChannel = channel.type.equals("channel");
            FavoritesStore store = (FavoritesStore) this.$channelList;
            M.c0_2 state = this.$isLoadingPage$delegate;
            boolean favorite;
            if (isChannel) {
              favorite = store.isFavoriteChannel(channel.id);
            } else {
              Title title = (Title) this.$channelCountState;
              // With no title, the state is written back with its own current value, so the flag
              // stays as it was.
              favorite = title != null ? store.isFavorite(title) : ((Boolean) state.getValue()).booleanValue();
            }
            state.setValue(favorite);
          }
          return t3.y_2.a;
        }
      default:
        {
          M.c0_2 state = this.$isLoadingPage$delegate;
          // Does nothing while PagedListState.isLoading(state) is true, so a repeated call before
          // the flag is reset neither stores another page nor bumps the counter again.
          if (!PagedListState.isLoading(state)) {
            App app = this.$app;
            ObservedPolicy filter = this.$filter;
            if (PagedListState.matches(this.$profileId, app, filter)) {
              state.setValue(Boolean.TRUE);
              // Request the page after the current one
              Integer nextPage = ((BrowsePages) ((M.c0_2) this.$currentPageState).getValue()).pageIndex + 1;
              ((M.c0_2) this.$channelList).setValue(nextPage);
              M.g0_2 counter = (M.g0_2) this.$channelCountState;
              // Example: with pageIndex 3 the stored page is 4, and a counter at 0 becomes 1, one
              // step per accepted request.
              counter.k(counter.j() + 1);
            }
          }
          return t3.y_2.a;
        }
    }
  }

  public FilterStateAction(ObservedRecord channel, FavoritesStore store, Title title, String profileId, App app, ObservedPolicy filter, M.c0_2 favoriteState) {
    this.variant = 1;
    this.$currentPageState = channel;
    this.$channelList = store;
    this.$channelCountState = title;
    this.$profileId = profileId;
    this.$app = app;
    this.$filter = filter;
    this.$isLoadingPage$delegate = favoriteState;
  }

  public FilterStateAction(String profileId, App app, String activeProfileId, ObservedPolicy filter, FavoritesStore store, Title title, M.c0_2 favoriteState) {
    this.variant = 0;
    this.$profileId = profileId;
    this.$app = app;
    this.$currentPageState = activeProfileId;
    this.$filter = filter;
    this.$channelList = store;
    this.$channelCountState = title;
    this.$isLoadingPage$delegate = favoriteState;
  }
}
