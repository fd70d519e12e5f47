/*
 * Zero-argument callback that moves a page index by one. lambdaId 0 passes
 * $updateSetting$delegate.pageIndex minus one to $title, and any other lambdaId passes it plus
 * one.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.ItemPage;

public final class PageStepAction implements Function0 {
    public final int lambdaId;
    public final Function1 $title;
    public final ItemPage $updateSetting$delegate;

    public PageStepAction(int i, Function1 function1, ItemPage itemPage) {
        this.lambdaId = i;
        this.$title = function1;
        this.$updateSetting$delegate = itemPage;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0: {
                // The index is read at call time, not at construction. For example, pageIndex 3
                // gives 2 here and 4 in the default arm; any lower or upper bound is left to
                // $title.
                Integer previous = this.$updateSetting$delegate.pageIndex - 1;
                this.$title.invoke(previous);
                return Unit.INSTANCE;
            }
            default: {
                Integer next = this.$updateSetting$delegate.pageIndex + 1;
                this.$title.invoke(next);
                return Unit.INSTANCE;
            }
        }
    }
}
