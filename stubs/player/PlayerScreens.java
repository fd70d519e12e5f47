// Stand-in for androidx.compose.foundation.interaction.DragInteractionKt (collectIsDraggedAsState) under the made-up name player.PlayerScreens; hands on to the real class.
package player;

import androidx.compose.foundation.interaction.DragInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;

public final class PlayerScreens {
    private PlayerScreens() {
    }

    /** interactionSource.collectIsDraggedAsState() */
    @SuppressWarnings("rawtypes")
    public static P.f0_2 observeFlag(Object interactionSource, P.p_2 composer) {
        P.f0_2 state = new P.f0_2(DragInteractionKt.collectIsDraggedAsState((InteractionSource) interactionSource, composer.real(), 0));
        composer.sync();
        return state;
    }
}
