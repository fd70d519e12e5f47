/*
 * Supplies the contents of lazy list items, choosing by kind what is drawn and which code the
 * click action carries. Each call casts its arguments to the item scope, the composer and an int
 * of change flags, and skips when the flags and composer allow it. Otherwise it asks the composer
 * whether onClick changed and reads the remembered value. It builds and stores a new
 * CategoryClickAction only when the callback changed or nothing was stored yet. The same action
 * object therefore reaches the button, tile or row across recompositions until a different
 * callback arrives. Every branch returns UnitValue.INSTANCE.
 */
package app.player;

import app.border.Borders;
import app.check.Checks;
import app.functions.Action;
import app.functions.Callback;
import app.function.ComposableSlot;
import app.graphics.ColorOps;
import app.lazy.LazyItemContext;
import app.material.Button;
import app.material.TextButtonRow;
import app.modifier.ModifierRoot;
import app.result.UnitValue;
import app.runtime.ComposerCompanion;
import app.runtime.UiComposer;
import app.ui.CategoryClickAction;

/**
 * This class holds seven lazy-item contents picked by kind. Kind 0 is the outlined button, kinds 1
 * to 3 are category tiles, and kinds 4, 5 and the default are link rows. Each kind wraps onClick
 * in a CategoryClickAction with its own code.
 */
public final class CategoryItems implements ComposableSlot {
    /**
     * Shared by every kind and compared by composer.changed, so passing a new callback instance
     * makes the next composition build a fresh action. It must also pass the cast made when the
     * action is built, or that cast throws ClassCastException.
     */
    public final Callback onClick;
    /**
     * Values 0 to 5 have their own branch, and any other value uses the default link row, which
     * shares code 10 with kind 1.
     */
    public final int kind;

    public CategoryItems(int kind, Callback onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object3, Object obj) {
        switch (this.kind) {
            case 0: {
                LazyItemContext item = (LazyItemContext) object;
                UiComposer composer = (UiComposer) object3;
                int intValue = ((Number) obj).intValue();
                Checks.checkParameter(item, "$this$item");
                // This is the same test as in the other slots: flags 16 or 18 give 16 and may
                // skip, and flags 17 never skip.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The changed, rememberedValue and updateRememberedValue calls run between
                    // this startGroup and end(false). Each branch opens its group with its own
                    // key.
                    composer.startGroup(-642284955);
                    final Callback onClick = this.onClick;
                    // This is true when onClick differs from the value the composer saw at this
                    // point before. Together with the EMPTY check, it decides whether the stored
                    // action is replaced.
                    boolean changed = composer.changed(onClick);
                    Object obj2 = composer.rememberedValue();
                    // Reuse the remembered click action until the callback changes
                    if (changed || obj2 == ComposerCompanion.EMPTY) {
                        // The code passed with onClick is 6 here ("") and 10, 7, 8, 11, 12, 10 in the later cases
                        // (Novelas, Películas, Series, Novedades, Clásicos, Novelas).
                        // Changing a code changes which action that item's click builds.
                        obj2 = new CategoryClickAction(6, (K4.c_2) onClick);
                        // Storing the action lets the next composition get it back through
                        // rememberedValue instead of building another one.
                        composer.updateRememberedValue(obj2);
                    }
                    // In this branch only a CategoryClickAction is ever stored, so the cast to
                    // Action holds for values written here.
                    Action it = (Action) obj2;
                    composer.end(false);
                    // The border is a 1-wide stroke of ColorOps.BASE_COLOR at alpha 0.1. The
                    // colors come from Dimens.BUTTON_CONTAINER, the content is
                    // EpgData.BUTTON_CONTENT, and the modifier chain starts from
                    // ModifierRoot.INSTANCE.
                    Button.outlined(it, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(ModifierRoot.INSTANCE, 1.0F), 24, 0, 2), false, null, Button.colors(Dimens.BUTTON_CONTAINER, composer, 0), null, Borders.stroke(1, ColorOps.withAlpha(0.1f, ColorOps.BASE_COLOR)), null, EpgData.BUTTON_CONTENT, composer, 102236208, 172);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                LazyItemContext item = (LazyItemContext) object;
                UiComposer composer2 = (UiComposer) object3;
                int intValue2 = ((Number) obj).intValue();
                Checks.checkParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kinds 1 and 2 use TILE_PRIMARY and kind 3 uses TILE_SECONDARY. The color is
                    // taken before the group starts, outside the remembered step.
                    long tileColor = Dimens.TILE_PRIMARY;
                    composer2.startGroup(118876252);
                    final Callback onClick = this.onClick;
                    boolean changed = composer2.changed(onClick);
                    Object obj2 = composer2.rememberedValue();
                    if (changed || obj2 == ComposerCompanion.EMPTY) {
                        // Code 10 is also used by the default branch, so the "Novelas" tile and
                        // the last link row build actions with the same code from the same
                        // callback.
                        obj2 = new CategoryClickAction(10, (K4.c_2) onClick);
                        composer2.updateRememberedValue(obj2);
                    }
                    Action it = (Action) obj2;
                    composer2.end(false);
                    // The tile gets a title, a subtitle, the color, an icon name and the
                    // remembered action. "catalog" is shared with the "Series" tile, while
                    // "Películas" uses "play".
                    HomeTiles.HomeTile("Novelas", "Clásicas y por descubrir", tileColor, "catalog", it, composer2, 3126);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                LazyItemContext item = (LazyItemContext) object;
                UiComposer composer3 = (UiComposer) object3;
                int intValue = ((Number) obj).intValue();
                Checks.checkParameter(item, "$this$item");
                if ((intValue & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    long tileColor = Dimens.TILE_PRIMARY;
                    composer3.startGroup(118881085);
                    final Callback onClick = this.onClick;
                    boolean changed = composer3.changed(onClick);
                    Object obj2 = composer3.rememberedValue();
                    if (changed || obj2 == ComposerCompanion.EMPTY) {
                        // Code 7 separates this tile's click from the codes 10 and 8 of the other
                        // two tiles.
                        obj2 = new CategoryClickAction(7, (K4.c_2) onClick);
                        composer3.updateRememberedValue(obj2);
                    }
                    Action it = (Action) obj2;
                    composer3.end(false);
                    // "play" is the only icon name here that differs from the other two tiles.
                    HomeTiles.HomeTile("Películas", "Una historia para cada momento", tileColor, "play", it, composer3, 3126);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                LazyItemContext item = (LazyItemContext) object;
                UiComposer composer4 = (UiComposer) object3;
                int intValue = ((Number) obj).intValue();
                Checks.checkParameter(item, "$this$item");
                if ((intValue & 17) == 16 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    long tileColor = Dimens.TILE_SECONDARY;
                    composer4.startGroup(118885597);
                    final Callback onClick = this.onClick;
                    boolean changed = composer4.changed(onClick);
                    Object obj2 = composer4.rememberedValue();
                    if (changed || obj2 == ComposerCompanion.EMPTY) {
                        // Code 8 is used only by this tile.
                        obj2 = new CategoryClickAction(8, (K4.c_2) onClick);
                        composer4.updateRememberedValue(obj2);
                    }
                    Action it = (Action) obj2;
                    composer4.end(false);
                    // Only the color differs from the other tiles in how the tile is built; the
                    // text and icon are literals as in kinds 1 and 2.
                    HomeTiles.HomeTile("Series", "Tu próximo maratón", tileColor, "catalog", it, composer4, 3126);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                LazyItemContext item22 = (LazyItemContext) object;
                UiComposer composer22 = (UiComposer) object3;
                int intValue22 = ((Number) obj).intValue();
                Checks.checkParameter(item22, "$this$item");
                if ((intValue22 & 17) == 16 && composer22.isSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    composer22.startGroup(118900833);
                    final Callback onClick = this.onClick;
                    boolean changed = composer22.changed(onClick);
                    Object obj2 = composer22.rememberedValue();
                    if (changed || obj2 == ComposerCompanion.EMPTY) {
                        // Link rows use codes 11, 12 and 10 in order, and kinds 4 and 5 are the
                        // only places where 11 and 12 appear.
                        obj2 = new CategoryClickAction(11, (K4.c_2) onClick);
                        composer22.updateRememberedValue(obj2);
                    }
                    Action it = (Action) obj2;
                    composer22.end(false);
                    // The remembered action is the first argument and the row content comes from
                    // EpgData.FIRST_LINK_CONTENT.
                    TextButtonRow.show(it, EpgData.FIRST_LINK_CONTENT, null, false, null, null, null, null, null, null, null, composer22, 48, 0);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                LazyItemContext item22 = (LazyItemContext) object;
                UiComposer composer22 = (UiComposer) object3;
                int intValue22 = ((Number) obj).intValue();
                Checks.checkParameter(item22, "$this$item");
                if ((intValue22 & 17) == 16 && composer22.isSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    composer22.startGroup(118904864);
                    final Callback onClick = this.onClick;
                    boolean changed = composer22.changed(onClick);
                    Object obj2 = composer22.rememberedValue();
                    if (changed || obj2 == ComposerCompanion.EMPTY) {
                        // Code 12 is used by this row only.
                        obj2 = new CategoryClickAction(12, (K4.c_2) onClick);
                        composer22.updateRememberedValue(obj2);
                    }
                    Action it = (Action) obj2;
                    composer22.end(false);
                    // The content comes from EpgData.SECOND_LINK_CONTENT, and the other arguments
                    // match kind 4.
                    TextButtonRow.show(it, EpgData.SECOND_LINK_CONTENT, null, false, null, null, null, null, null, null, null, composer22, 48, 0);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                LazyItemContext item22 = (LazyItemContext) object;
                UiComposer composer22 = (UiComposer) object3;
                int intValue22 = ((Number) obj).intValue();
                Checks.checkParameter(item22, "$this$item");
                if ((intValue22 & 17) == 16 && composer22.isSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    composer22.startGroup(118908826);
                    final Callback onClick = this.onClick;
                    boolean changed = composer22.changed(onClick);
                    Object obj2 = composer22.rememberedValue();
                    if (changed || obj2 == ComposerCompanion.EMPTY) {
                        // This branch is reached for kind 6 and every other unlisted value, and it
                        // repeats code 10 from the "Novelas" tile.
                        obj2 = new CategoryClickAction(10, (K4.c_2) onClick);
                        composer22.updateRememberedValue(obj2);
                    }
                    Action it = (Action) obj2;
                    composer22.end(false);
                    // The content comes from EpgData.THIRD_LINK_CONTENT, and the other arguments
                    // match the earlier link rows.
                    TextButtonRow.show(it, EpgData.THIRD_LINK_CONTENT, null, false, null, null, null, null, null, null, null, composer22, 48, 0);
                }
                return UnitValue.INSTANCE;
            }
        }

    }
}
