/*
 * Item content lambda for a list of records, in two variants: 0 for a lazy list item scope and any
 * other value for a column scope where each card fills its width. Each call receives the scope,
 * item index, composer and changed bits, and looks up the record at that index. It then composes a
 * record card with two remembered callbacks: one that writes to the shared state, and one that
 * bundles title, app, onClick and the record into an access-checking open action. The branches
 * differ only in group keys, the card's modifier and flags, and the numbers passed to the action
 * classes.
 */
package app.ui2;

import app.iptv.ObservedRecord;
import app.player.CatalogScreensKt;
import co.privinor.iptv.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemListContent extends Lambda implements Function4 {
    public final int variant;
    public final List<ObservedRecord> items;
    public final String title;
    public final App app;
    public final Function1 onClick;
    public final P.Y_2 state;

    /**
     * type is stored as title; variant picks the branch in invoke, and any value other than 0
     * takes the column branch.
     */
    public ItemListContent(List<ObservedRecord> items, String type, App app, Function1 onClick, P.Y_2 state, int variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.title = type;
        this.app = app;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject, Object hashObject, Object composedObject) {
        switch (this.variant) {
            case 0: {
                Object $this$items = composerObject;
                int index = (Integer) changedObject;
                P.p_2 $composer = (P.p_2) hashObject;
                int $dirty = (Integer) composedObject;
                // When the caller sent no change information for the scope, it is compared now and
                // marked 4 if changed or 2 if the same; the index gets 32 or 16 the same way.
                if (($dirty & 6) == 0) {
                    $dirty |= $composer.changed($this$items) ? 4 : 2;
                }
                if (($dirty & 0x30) == 0) {
                    $dirty |= $composer.changed(index) ? 32 : 16;
                }
                // Skipping requires the masked bits to equal 146, which includes the unchanged
                // marks 2 and 16 for scope and index, and a composer that allows skipping.
                if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
                    $composer.skipCurrentGroup();
                } else {
                    // index must lie within items; an out-of-range index throws from get.
                    ObservedRecord item = this.items.get(index);
                    $composer.startReplaceableGroup(1160928490);
                    $composer.startReplaceableGroup(-1070928449);
                    // The state setter is built only on first composition, when the slot is EMPTY,
                    // and reused on every later pass because it depends only on state.
                    Object rememberedSetter = $composer.rememberedValue();
                    if (rememberedSetter == P.l_2.a) {
                        rememberedSetter = new StateSetterAction2(this.state, 3);
                        $composer.updateRememberedValue(rememberedSetter);
                    }
                    K4.c_2 onStateChange = (K4.c_2) rememberedSetter;
                    $composer.endGroup(false);
                    $composer.startReplaceableGroup(-1070927646);
                    String title = this.title;
                    boolean changed = $composer.changed(title);
                    App app = this.app;
                    // The non-short-circuit | makes every changed check run on each pass, so each
                    // one records its value in its slot; short-circuiting would skip slots and
                    // misalign later reads.
                    boolean invalid = changed | $composer.changedInstance(app);
                    Function1 onClick = this.onClick;
                    invalid = invalid | $composer.changed(onClick) | $composer.changedInstance(item);
                    Object rememberedAction = $composer.rememberedValue();
                    // The open action is rebuilt when any of title, app, onClick or the record
                    // changes; for example, a new record at the same index gets a fresh action
                    // bound to it.
                    if (invalid || rememberedAction == P.l_2.a) {
                        AccessCheckAction action = new AccessCheckAction(title, app, onClick, item, 0);
                        $composer.updateRememberedValue(action);
                        rememberedAction = action;
                    }
                    K4.a_2 onOpen = (K4.a_2) rememberedAction;
                    $composer.endGroup(false);
                    CatalogScreensKt.recordCard(item, null, onStateChange, onOpen, $composer, 384, 2);
                    $composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
        Object $this$items = composerObject;
        int index = (Integer) changedObject;
        P.p_2 $composer = (P.p_2) hashObject;
        int $dirty = (Integer) composedObject;
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed($this$items) ? 4 : 2;
        }
        if (($dirty & 0x30) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipCurrentGroup();
        } else {
            ObservedRecord item = this.items.get(index);
            $composer.startReplaceableGroup(-1627058034);
            // Cards in the column are stretched to the full available width.
            b0.q_2 modifier$iv = androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f);
            $composer.startReplaceableGroup(86063235);
            Object rememberedSetter = $composer.rememberedValue();
            if (rememberedSetter == P.l_2.a) {
                rememberedSetter = new StateSetterAction2(this.state, 4);
                $composer.updateRememberedValue(rememberedSetter);
            }
            K4.c_2 onStateChange = (K4.c_2) rememberedSetter;
            $composer.endGroup(false);
            $composer.startReplaceableGroup(86064038);
            String title = this.title;
            boolean changed = $composer.changed(title);
            App app = this.app;
            boolean invalid = changed | $composer.changedInstance(app);
            Function1 onClick = this.onClick;
            invalid = invalid | $composer.changed(onClick) | $composer.changedInstance(item);
            Object rememberedAction = $composer.rememberedValue();
            if (invalid || rememberedAction == P.l_2.a) {
                AccessCheckAction action = new AccessCheckAction(title, app, onClick, item, 1);
                $composer.updateRememberedValue(action);
                rememberedAction = action;
            }
            K4.a_2 onOpen = (K4.a_2) rememberedAction;
            $composer.endGroup(false);
            // Unlike the lazy branch, this card receives the width modifier, so its flags differ
            // as well.
            CatalogScreensKt.recordCard(item, modifier$iv, onStateChange, onOpen, $composer, 432, 0);
            $composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
