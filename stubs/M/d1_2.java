// Stand-in for androidx.compose.material3.OutlinedTextFieldKt under its R8 name M.d1_2; hands on to the real class.
package M;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;

public final class d1_2 {
    private d1_2() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors) */
    public static void a(String value, Object onValueChange, b0.q_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Object colors, P.p_2 composer, int changed, int changed1, int changed2, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, b0.q_2.real(modifier), enabled, readOnly,
                J0.K_2.real(textStyle), b0.a_2.fn2(label), b0.a_2.fn2(placeholder), b0.a_2.fn2(leadingIcon),
                b0.a_2.fn2(trailingIcon), b0.a_2.fn2(prefix), b0.a_2.fn2(suffix), b0.a_2.fn2(supportingText), isError,
                P0.u_2.real(visualTransformation), G.W_2.real(keyboardOptions), G.V_2.real(keyboardActions), singleLine,
                maxLines, minLines, (MutableInteractionSource) interactionSource, F.d_2.real(shape),
                colors instanceof O1_2 ? ((O1_2) colors).real : (TextFieldColors) colors, composer.real(), changed, changed1,
                changed2, defaults);
    }
}
