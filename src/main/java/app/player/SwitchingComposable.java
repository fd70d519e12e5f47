/*
 * Sends a recomposition call to one of five composables chosen by kind. Each gets value cast to
 * the type it takes, plus changedFlags | 1 passed through M.d_2.f0. Kinds 0 to 3 go to
 * contentFrame, placeholder, playerSurface and backHandler; any other kind goes to resultRow.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.screens.ScreenComposables;
import app.search.SearchResultModel;
import app.ui.UiComponents;

public final class SwitchingComposable implements G3.e_2 {
    public final int kind;
    public final Object value;
    public final int changedFlags;

    /**
     * Argument order is value, flags, kind; a value whose type does not match its kind fails with
     * ClassCastException when i runs.
     */
    public SwitchingComposable(Object instance, int changed, int index) {
        this.kind = index;
        this.value = instance;
        this.changedFlags = changed;
    }

    @Override
    public final Object i(Object composerObject, Object changedObject) {
        M.p_2 composer = (M.p_2) composerObject;
        Integer changed = (Integer) changedObject;
        switch (this.kind) {
            case 0: {
                int flags = M.d_2.f0(this.changedFlags | 1);
                UiComponents.contentFrame((U.a_2) this.value, composer, flags);
                return t3.y_2.a;
            }
            case 1: {
                int flags = M.d_2.f0(this.changedFlags | 1);
                UiComponents.placeholder((Y.q_2) this.value, composer, flags);
                return t3.y_2.a;
            }
            case 2: {
                int flags = M.d_2.f0(this.changedFlags | 1);
                UiComponents.playerSurface((ExoPlayer) this.value, composer, flags);
                return t3.y_2.a;
            }
            case 3: {
                // Unboxing changed here means a null second argument throws NullPointerException
                // for kind 3 and the default branch, while kinds 0 to 2 ignore it.
                changed.intValue();
                int flags = M.d_2.f0(this.changedFlags | 1);
                UiComponents.backHandler((G3.a_2) this.value, composer, flags);
                return t3.y_2.a;
            }
            default: {
                changed.intValue();
                int flags = M.d_2.f0(this.changedFlags | 1);
                ScreenComposables.resultRow((SearchResultModel) this.value, composer, flags);
                return t3.y_2.a;
            }
        }
    }
}
