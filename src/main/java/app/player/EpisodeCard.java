/*
 * Emits one list entry as a composable callback. It is invoked with a card scope, a Composer and a
 * change mask, and builds a row node holding a text column followed by one further call that
 * receives the selection flag and click handler. The row and the column go through the same node
 * sequence: read the key hash and locals, materialize the modifier, start a reusable node, create
 * or reuse it, then set the measure policy, locals, key hash and modifier. The title, subtitle and
 * selection state are fixed when the instance is constructed.
 */
package app.player;

import foundation.Arrangements;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnPolicies;
import foundation.RowMeasurePolicy;
import foundation.RowPolicies;
import foundation.RowScope;
import foundation.ScopeDefaults;
import foundation.SpacedArrangement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.Text;
import material.Typography;
import material.TypographyLocals;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import ui.Alignments;
import ui.ComposedModifiers;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import app.audio.mp3.ComposeRecomposer;

/**
 * Passed as a card's three-argument content; each invocation only reads the fields.
 */
public final class EpisodeCard implements Function3 {
    public final boolean selected;
    /**
     * Handed unchanged, along with the selected flag, to the final call inside the row and never
     * invoked here.
     */
    public final Function1 onClick;
    public final String title;
    public final String subtitle;

    public EpisodeCard(boolean selected, Function1 onClick, String title, String subtitle) {
        this.selected = selected;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        z.v_2 cardScope = (z.v_2) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Skips only when the mask has bit 16 set and bit 1 clear and the composer reports
        // skipping. For example, changed 16 with a skipping composer jumps to the group end, while
        // 17 or 0 always recompose.
        if ((changed & 17) != 16 || !composer.isSkipping()) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The same 12 is passed with the row modifier and also used as the gap between row
            // children.
            float spacing = 12;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, spacing);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(spacing), centerVertically, composer, 54);
            // Read before startReusableNode and applied to the node once it is created or reused.
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, paddedModifier);
            NodeFactory nodeFactory = NodeOps.nodeFactory;
            composer.startReusableNode();
            // When inserting, a new node is made; otherwise the existing node at this position is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposerUtils.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposerUtils.set(setLocalMap, composer, rowLocals);
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            // Writes the key hash on insert or when the remembered value differs, so an unchanged
            // hash costs no node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeRecomposer.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposerUtils.set(setModifier, composer, rowModifier);
            // Weight 1.0 lets the column take the row width left over after its sibling and the
            // spacing.
            Modifier weightedModifier = ScopeDefaults.weight(RowScope.INSTANCE, modifier, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUtils.set(setLocalMap, composer, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposeRecomposer.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(setModifier, composer, columnModifier);
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            // Typography is read from the composition local once per text line, title first and
            // then body.
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle;
            Text.render(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
            Text.render(this.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
            // Closes the column, so the next call adds its content to the row beside the text
            // column rather than inside it.
            composer.end(true);
            androidx.compose.material3.a_2.a(this.selected, this.onClick, null, null, false, null, null, composer, 0, 124);
            // Closes the row; each startReusableNode is matched by one end(true), in reverse
            // order.
            composer.end(true);
        } else {
            // Keeps the previously emitted row unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
