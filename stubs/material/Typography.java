// Stand-in for androidx.compose.material3.Typography under the made-up name material.Typography; hands on to the real class.
package material;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    public final androidx.compose.material3.Typography real;
    /** titleMedium */
    public final TextStyle titleStyle;
    /** bodyMedium */
    public final TextStyle bodyStyle;

    public Typography(androidx.compose.material3.Typography real) {
        this.real = real;
        this.titleStyle = real.getTitleMedium();
        this.bodyStyle = real.getBodyMedium();
    }
}
