/*
 * Builds the content of one channel in one of two layouts, chosen by kind. Kind 0 fills a Card
 * with a full-size box that holds the channel poster. Over the poster sits a caption column with
 * the name and a type label. Any other kind fills an OutlinedButton with only the channel name.
 * Both layouts skip their work when the composer allows it.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import app.iptv.ObservedRecord;
import app.player.ui.PlayerScreensKt;
import callbacks.Callback3;
import checks.Checks;
import containers.Arrangements;
import containers.BoxLayouts;
import containers.ButtonScope;
import containers.CardColumn;
import containers.ColumnLayouts;
import containers.ColumnPolicy;
import containers.SpacedBy;
import containers.SpacingRule;
import core.UnitValue;
import graphics.PathFactory;
import keys.KeyHashes;
import material.NothingKt;
import material.TypeScale;
import material.TypographyLocals;
import measure.MeasureRule;
import node.NodeFactory;
import node.NodeInfo;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeContext;
import runtime.ComposeUtils;
import runtime.LocalKey;
import runtime.LocalsMap;
import textstyle.TextLook;
import ui.AlignmentCompanion;
import ui.ModifierChain;
import ui.ModifierTools;

public final class ChannelCardContent2 implements Callback3 {
    public final int $kind;
    public final ObservedRecord $channel;

    public ChannelCardContent2(ObservedRecord observedRecord, int i) {
        this.$kind = i;
        this.$channel = observedRecord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        ObservedRecord observedRecord = this.$channel;
        switch (this.$kind) {
            case 0:
                CardColumn cardColumn = (CardColumn) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkParameter(cardColumn, "$this$Card");
                // Skipping is possible only when bit 16 of the flags is set and bit 1 is clear.
                // For example, 16 or 18 can skip if isSkipping is true, but 17 never skips.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Box with the poster and a caption column laid over it.
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    MeasureRule boxPolicy = BoxLayouts.measurePolicy(AlignmentCompanion.boxAlignment, false);
                    int boxKeyHash = composer.keyHash;
                    LocalsMap boxLocals = composer.currentLocals();
                    ModifierChain boxModifier = ModifierTools.materialize(composer, fillElement);
                    NodeInfo.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.factory;
                    // A node is created on first insertion and reused afterwards. The setters
                    // below must run between startNode and the matching endNode.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
                    ComposeUtils.applySetter(measurePolicySetter, composer, boxPolicy);
                    NodeSetter localsSetter = NodeSetters.localsSetter;
                    ComposeUtils.applySetter(localsSetter, composer, boxLocals);
                    NodeSetter keyHashSetter = NodeSetters.keyHashSetter;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a write on every recomposition.
                    if (composer.inserting || !Checks.equal(composer.rememberedValue(), boxKeyHash)) {
                        KeyHashes.apply(boxKeyHash, composer, boxKeyHash, keyHashSetter);
                    }
                    NodeSetter modifierSetter = NodeSetters.modifierSetter;
                    ComposeUtils.applySetter(modifierSetter, composer, boxModifier);
                    // The box scope is kept so the caption column can be aligned inside this box.
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    String logo = observedRecord.logo;
                    String type = observedRecord.type;
                    // The test is exact and case-sensitive, so only the type "channel" sets the
                    // flag. A null type would throw here.
                    boolean isChannel = type.equals("channel");
                    // The poster is drawn first and takes the same fillElement as the box, so the
                    // caption column drawn after it sits on top.
                    PlayerScreensKt.ChannelPoster(logo, observedRecord.name, fillElement, isChannel, null, composer, 384, 16);
                    // The caption modifier starts from the box-scope captionAlignment. It is then
                    // wrapped with the 1.0 call, a background of a fixed color with the rectangle
                    // shape, and the outer call with 10.
                    ModifierChain captionModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(boxScope.a(AlignmentCompanion.captionAlignment),
                            1.0F), PathFactory.color(3642234904L), PathFactory.rectangle), 10);
                    SpacingRule spacing = Arrangements.defaultSpacing;
                    // SpacedBy(4) puts a gap of 4 between the name and the type label.
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedBy(4), AlignmentCompanion.columnAlignment, composer, 6);
                    int columnKeyHash = composer.keyHash;
                    LocalsMap columnLocals = composer.currentLocals();
                    ModifierChain columnModifier = ModifierTools.materialize(composer, captionModifier);
                    // The column node is started before the box is closed, which makes it a child
                    // of the box. It is set up in the same order as the box.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.applySetter(measurePolicySetter, composer, columnPolicy);
                    ComposeUtils.applySetter(localsSetter, composer, columnLocals);
                    if (composer.inserting || !Checks.equal(composer.rememberedValue(), columnKeyHash)) {
                        KeyHashes.apply(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                    }
                    ComposeUtils.applySetter(modifierSetter, composer, columnModifier);
                    LocalKey typographyKey = TypographyLocals.local;
                    // The title style is read from the typography composition local at this point,
                    // so it follows whatever theme encloses the card.
                    TextLook titleStyle = ((TypeScale) composer.consume(typographyKey)).titleStyle;
                    NothingKt.TvText(observedRecord.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, titleStyle, composer,
                            0, 3072, 57342);
                    // The label text comes from ContentBrowserKt.typeLabel applied to the same
                    // type string, and it is drawn in the body style.
                    NothingKt.TvText(ContentBrowserKt.typeLabel(type), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((TypeScale) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 65534);
                    // The two endNode calls close the column and then the box, the reverse of the
                    // order they were started. Dropping one would leave the node tree unbalanced.
                    composer.endNode(true);
                    composer.endNode(true);
                }
                return unit;
            default:
                ButtonScope buttonScope = (ButtonScope) obj;
                ComposeContext composer2 = (ComposeContext) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Checks.checkParameter(buttonScope, "$this$OutlinedButton");
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The button shows only the name, with the default text style.
                    NothingKt.TvText(observedRecord.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 0, 0, 131070);
                }
                return unit;
        }
    }
}
