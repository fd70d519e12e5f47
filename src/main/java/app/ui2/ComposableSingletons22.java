/*
 * Holds one shared ComposableBlock, built once, that wraps StringLabelLambda.playerSettingsLabel.
 */
package app.ui2;

import composables.ComposableBlock;

public abstract class ComposableSingletons22 {
    public static final ComposableBlock lambda;

    static {
        StringLabelLambda stringLabelLambda = StringLabelLambda.playerSettingsLabel;
        lambda = new ComposableBlock(stringLabelLambda, false, -1743923243);
    }
}
