/*
 * The field labels of SearchUiKt.CredentialsForm: the first commit's "Correo" (StringLabelLambda) and
 * "Contraseña" (LabelComposable) texts as composable blocks.
 */
package ui;

import app.ui2.LabelComposable;
import app.ui2.StringLabelLambda;
import composables.ComposableBlock;

public final class FieldLabels {
    public static final ComposableBlock emailLabel = new ComposableBlock(StringLabelLambda.emailLabel, false, 1386231785);
    public static final ComposableBlock passwordLabel = new ComposableBlock(LabelComposable.passwordLabel, false, -1707514110);
}
