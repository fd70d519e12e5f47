/*
 * The app's own two-argument lambdas that R8 merged into one class under the library-looking name
 * B4.b_2, picked by id. 9 is the episode order of EpisodeMatcher.sortEntries: by season, then by
 * episode number, then by name in natural order; a missing season or number (or a negative
 * number, which filterEntries also treats as absent) sorts after the known ones.
 */
package B4;

import app.iptv.EpisodeEntry;
import app.iptv.EpisodeMatcher;

public final class b_2 implements K4.e_2 {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.id) {
            case 9: {
                EpisodeEntry left = (EpisodeEntry) first;
                EpisodeEntry right = (EpisodeEntry) second;
                int order = compareKnownFirst(left.season == null ? null : left.season.longValue(),
                        right.season == null ? null : right.season.longValue());
                if (order == 0) {
                    order = compareKnownFirst(left.number, right.number);
                }
                if (order == 0) {
                    order = EpisodeMatcher.compareEpisodeNames(left.episodeName, right.episodeName);
                }
                return order;
            }
            default:
                throw new UnsupportedOperationException("B4.b_2 lambda " + this.id + " is not known");
        }
    }

    private static int compareKnownFirst(Long left, Long right) {
        boolean leftKnown = left != null && left >= 0;
        boolean rightKnown = right != null && right >= 0;
        if (leftKnown && rightKnown) {
            return Long.compare(left, right);
        }
        return Boolean.compare(!leftKnown, !rightKnown);
    }
}
