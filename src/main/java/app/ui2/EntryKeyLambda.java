/*
 * The key of a season row (BrowseContentBlock variant 3, kind 21): the season's id, so a row keeps
 * its place and focus when the seasons list changes.
 */
package app.ui2;

import app.iptv.SeasonChoice;

public final class EntryKeyLambda implements K4.c_2 {
    public final int kind;

    public EntryKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        SeasonChoice season = (SeasonChoice) obj;
        L4.k_2.e(season, "it");
        return season.seasonId;
    }
}
