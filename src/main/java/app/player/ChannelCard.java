/*
 * Draws the body of a channel card as a column of three parts. A top row holds a logo box, a
 * weighted spacer and a star icon button. Below it come the title and a summary line, then a
 * bottom row with an action label and either a chooser button or a play arrow. The channels list,
 * isEspn and onChoose decide the logo, the summary and the label text. Each layout node is opened
 * with startNode, given its measure policy, locals, key hash and modifier through the NodeSetters,
 * and closed with end(true), so nodes nest in the order they are opened.
 */
package app.player;

import java.util.List;

import app.check.Checks;
import app.collection.CollectionUtils;
import app.font.FontWeights;
import app.function.Action;
import app.function.ComposableSlot;
import app.graphics.Colors;
import app.image.RemoteImage;
import app.iptv2.ChannelOption;
import app.keys.KeyHashes;
import app.lambda.ComposableBlock;
import app.lambda.ComposableBlocks;
import app.layout.ArrangementSpec;
import app.layout.Arrangements;
import app.layout.BoxPolicies;
import app.layout.ColumnContent;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.RowContent;
import app.layout.RowContentModifiers;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.SpacedArrangement;
import app.layout.Spacers;
import app.material.AppTheme;
import app.material.AppThemeKey;
import app.material.Button;
import app.material.Spacing;
import app.material.SpacingKey;
import app.material.Text;
import app.measure.LayoutPolicy;
import app.modifier.Alignments;
import app.modifier.ModifierMaterializer;
import app.modifier.ModifierRoot;
import app.modifier.UiModifier;
import app.modifier.VerticalAlignment;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.result.UnitValue;
import app.runtime.ComposerUtils;
import app.runtime.LocalKey;
import app.runtime.LocalsMap;
import app.runtime.UiComposer;
import app.shape.RoundedShapes;
import app.text.TextStyleSpec;

public final class ChannelCard implements ComposableSlot {
    /**
     * Shown as the title text and also passed to RemoteImage.show next to the logo URL.
     */
    public final String title;
    /**
     * Needs at least one ChannelOption whenever its first element is read. That happens for the
     * logo when isEspn is false, and for the summary when the size is 1 or less.
     */
    public final List channels;
    /**
     * When set, the card shows an icon button and the automatic-selection summary. When null and
     * there are several channels, the card asks the user to choose.
     */
    public final Action onChoose;
    public final boolean isEspn;
    /**
     * Runs when the star icon button in the top row is pressed.
     */
    public final Action onWatch;
    /**
     * Passed to ActionButtons kind 0, which picks the filled or outline star from it.
     */
    public final boolean favorite;

    public ChannelCard(String title, List channels, Action onChoose, boolean isEspn, Action onWatch, boolean favorite) {
        this.title = title;
        this.channels = channels;
        this.onChoose = onChoose;
        this.isEspn = isEspn;
        this.onWatch = onWatch;
        this.favorite = favorite;
    }

    @Override
    public final Object invoke(Object receiver, Object object, Object obj) {
        ColumnContent card = (ColumnContent) receiver;
        UiComposer composer = (UiComposer) object;
        int intValue = ((Number) obj).intValue();
        Checks.checkParameter(card, "$this$Card");
        // Worked mask: 16 gives 16 & 17 = 16 and may skip. A mask of 17 always redraws the whole
        // card.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier padded = androidx.compose.foundation.layout.a_2.h(modifier, 17);
            ArrangementSpec start = Arrangements.START;
            // The column spaces its children 12 apart and aligns them to the start.
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(12), Alignments.START, composer, 6);
            // The key hash, locals and materialized modifier are captured before the node opens,
            // then written into it by the setters.
            int i = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // A node is created while inserting and the existing one is reused otherwise. The same
            // setters then run on both paths.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposerUtils.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposerUtils.set(setLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // Store the key hash only for new nodes or when it changed
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i)) {
                KeyHashes.apply(i, composer, i, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposerUtils.set(setModifier, composer, materialized);
            UiModifier fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            VerticalAlignment centerVertical = Alignments.CENTER_VERTICAL;
            // Top row: children start-aligned and centered vertically.
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertical, composer, 48);
            int i3 = composer.compoundKeyHash;
            LocalsMap locals2 = composer.currentLocals();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, rowPolicy);
            ComposerUtils.set(setLocals, composer, locals2);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i3)) {
                KeyHashes.apply(i3, composer, i3, setKeyHash);
            }
            ComposerUtils.set(setModifier, composer, materialized2);
            UiModifier logoSize = androidx.compose.foundation.layout.c_2.l(modifier, 56);
            // ESPN cards and all other cards get different fixed ARGB background constants.
            long backgroundArgb = this.isEspn ? 4283704892L : 4280037450L;
            // The logo box gets this background with corners rounded by 14.
            UiModifier background = androidx.compose.foundation.a_2.b(logoSize, Colors.fromArgb(backgroundArgb), RoundedShapes.of(14));
            LayoutPolicy box = BoxPolicies.measurePolicy(Alignments.CENTER, false);
            int i4 = composer.compoundKeyHash;
            LocalsMap locals3 = composer.currentLocals();
            UiModifier materialized3 = ModifierMaterializer.materialize(composer, background);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, box);
            ComposerUtils.set(setLocals, composer, locals3);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i4)) {
                KeyHashes.apply(i4, composer, i4, setKeyHash);
            }
            ComposerUtils.set(setModifier, composer, materialized3);
            String str = this.title;
            List list = this.channels;
            // ESPN cards show a text badge. All other cards load the first channel's imageUrl.
            if (this.isEspn) {
                composer.startGroup(1511158069);
                Text.label("ESPN", null, Colors.fromArgb(4294928005L), 0, null, FontWeights.BADGE_WEIGHT, null, 0, null, null, 0, 0, false, 0, 0, null, ((AppTheme) composer.consume(AppThemeKey.LOCAL)).badgeStyle, composer, 196998, 0, 65498);
                composer.end(false);
            } else {
                composer.startGroup(1511162553);
                RemoteImage.show(((ChannelOption) CollectionUtils.first(list)).imageUrl, str, androidx.compose.foundation.layout.a_2.h(modifier, 8).then(androidx.compose.foundation.layout.c_2.c), true, null, composer, 3456, 16);
                composer.end(false);
            }
            // Closes the logo box. The later end(true) after the icon button closes the top row.
            composer.end(true);
            RowContent rowContent = RowContent.INSTANCE;
            // The spacer has weight 1, so it takes the free width and pushes the icon button to
            // the row's end.
            Spacers.spacer(composer, RowContentModifiers.weight(rowContent, modifier, 1.0F));
            Action action = this.onWatch;
            // Remembers the ActionButtons kind 0 slot under this key and uses it as the icon
            // button's content.
            ComposableBlock lambda = ComposableBlocks.remember(-281940721, new ActionButtons(0, this.favorite), composer);
            Button.iconButton(action, null, false, null, null, null, null, null, null, lambda, composer, 805306368, 510);
            composer.end(true);
            LocalKey themeKey = AppThemeKey.LOCAL;
            TextStyleSpec titleStyle = ((AppTheme) composer.consume(themeKey)).titleStyle;
            Text.label(str, null, 0, 0, null, FontWeights.TITLE_WEIGHT, null, 0, null, null, 0, 2, false, 2, 0, null, titleStyle, composer, 196608, 3120, 55262);
            // Worked example: three channels with onChoose set give "3 señales · Selección
            // automática". Three channels without onChoose give "3 señales · Elige país o
            // calidad". One channel shows its own description.
            String summary = list.size() > 1 ? this.onChoose != null ? list.size() + " señales · Selección automática" : list.size() + " señales · Elige país o calidad" : ((ChannelOption) CollectionUtils.first(list)).description;
            TextStyleSpec bodyStyle = ((AppTheme) composer.consume(themeKey)).bodyStyle;
            Text.label(summary, null, ((Spacing) composer.consume(SpacingKey.LOCAL)).mutedColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            UiModifier fillWidth2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            // The bottom row pushes its two children to opposite ends and centers them vertically.
            RowPolicy rowPolicy2 = RowPolicies.measurePolicy(Arrangements.SPACE_BETWEEN, centerVertical, composer, 54);
            int i5 = composer.compoundKeyHash;
            LocalsMap locals4 = composer.currentLocals();
            UiModifier materialized4 = ModifierMaterializer.materialize(composer, fillWidth2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, rowPolicy2);
            ComposerUtils.set(setLocals, composer, locals4);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i5)) {
                KeyHashes.apply(i5, composer, i5, setKeyHash);
            }
            ComposerUtils.set(setModifier, composer, materialized4);
            // Follows the summary rule: several channels with no onChoose read "Elegir señal", and
            // every other case reads "Ver canal".
            String str2 = (this.channels.size() > 1 && this.onChoose == null) ? "Elegir señal" : "Ver canal";
            long accent = Colors.fromArgb(4280739546L);
            Text.label(str2, null, accent, 0, null, FontWeights.ACTION_WEIGHT, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
            Action action2 = this.onChoose;
            // Each branch opens its own group key, and the single end(false) after the branch
            // closes whichever one was opened.
            if (action2 != null) {
                composer.startGroup(826118801);
                Button.iconButton(action2, null, false, null, null, null, null, null, null, ListItemComposables.lambda9, composer, 805306368, 510);
            } else {
                composer.startGroup(826120455);
                Text.label("▶", null, Colors.fromArgb(4280739546L), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            }
            composer.end(false);
            // These two end(true) calls close the bottom row and then the outer column, in that
            // order.
            composer.end(true);
            composer.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
