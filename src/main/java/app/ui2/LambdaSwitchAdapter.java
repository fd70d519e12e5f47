/*
 * Holds one small callback body per id and runs the one chosen at construction, with outer and
 * parentLambda as that body's captured values. Ids 0 to 9 turn a list index into an item and pass
 * it to ToggleAction or ItemKeySelector, returning either that result or a fixed string. Ids 10,
 * 11, 12 and the default change state and return a newly built object. 13 and 14 draw into a
 * cache, 15 and 16 act on values captured with a Throwable argument, and 17 to 19 handle velocity
 * and progress.
 */
package app.ui2;

import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

public final class LambdaSwitchAdapter extends L4.l_2 implements K4.c_2 {
    /**
     * id must match the types stored in outer and parentLambda, since every case casts them. A
     * mismatch throws ClassCastException.
     */
    public final int id;
    public final Object outer;
    public final Object parentLambda;

    public LambdaSwitchAdapter(Object outer, int id, Object parentLambda) {
        super(1);
        this.id = id;
        this.outer = outer;
        this.parentLambda = parentLambda;
    }

    @Override
    public final Object a(Object obj) {
        x4.y_2 unit = x4.y_2.a;
        Object parentLambda = this.parentLambda;
        Object outer = this.outer;

        // The id selects which of the merged lambda bodies runs.
        switch (this.id) {

            // Case 0 indexes a z4.b_2 while the others index a List. obj must be a Number, and an
            // index outside the list throws from get.
            case 0: {
                int index = ((Number) obj).intValue();
                Object item = ((z4.b_2) parentLambda).get(index);
                return ((ListItemKeyFactory) outer).invoke(item);
            }

            case 1: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                return ((ListItemKeyFactory) outer).invoke(item);
            }

            case 2: {
                int index = ((Number) obj).intValue();
                Object entry = ((List) parentLambda).get(index);
                return ((ListItemKeyFactory) outer).invoke(entry);
            }

            case 3: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                return ((ListItemKeyFactory) outer).invoke(item);
            }

            // The ToggleAction result is discarded and the literal is returned, so every index
            // yields the same value. Id 6 does the same with ItemKeySelector and "category".
            case 4: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                ((ListItemKeyFactory) outer).invoke(item);
                return "catalogue-card";
            }

            case 5: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                Object key = ((ItemKeySelector) outer).a(item);
                return key;
            }

            case 6: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                ((ItemKeySelector) outer).a(item);
                return "category";
            }

            case 7: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                Object key = ((ItemKeySelector) outer).a(item);
                return key;
            }

            case 8: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                Object key = ((ItemKeySelector) outer).a(item);
                return key;
            }

            // Ids 10 to 19 and the default were Compose library bodies (effect disposers, drawing,
            // velocity, pager, window insets) merged into this class; nothing in the app builds
            // them, so they stay out (README) and any such id takes this branch.
            case 9:
            default: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                Object key = ((ItemKeySelector) outer).a(item);
                return key;
            }
        }
    }
}
