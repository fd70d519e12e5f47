/*
 * The app's own three-argument lambdas that R8 merged into one class under the library-looking name
 * W4.h_2; id picks the lambda and captured is the object it closes over. 2 is ProfileStore's
 * listener for a profile that a new account claims: the copy's favorites store gets the progress
 * entries of the original profile moved over to the copy's content key.
 */
package W4;

import app.iptv.FavoritesStore;
import app.iptv.Profile;
import app.iptv.ProfileSync;

public final class h_2 implements K4.f_2 {
    public final int id;
    public final Object captured;

    public h_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object f(Object original, Object copy, Object store) {
        switch (this.id) {
            case 2: {
                ProfileSync sync = (ProfileSync) this.captured;
                String oldKey = sync.contentKeyFor((Profile) original);
                // A profile without a content key has no keyed progress to move.
                if (oldKey != null) {
                    ((FavoritesStore) store).migrateProgress(oldKey, sync.contentKeyFor((Profile) copy));
                }
                return x4.y_2.a;
            }
            default:
                throw new UnsupportedOperationException("W4.h_2 lambda " + this.id + " is not known");
        }
    }
}
