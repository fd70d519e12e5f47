// Stand-in for androidx.compose.material3.Typography under the made-up name material.TypeScale; hands on to the real class.
package material;

import androidx.compose.ui.text.TextStyle;

public final class TypeScale {
    public final androidx.compose.material3.Typography real;
    /** titleMedium */
    public final TextStyle titleStyle;
    /** bodyMedium */
    public final TextStyle bodyStyle;
    /** titleMedium */
    public final TextStyle sectionTitleStyle;
    /** bodySmall */
    public final TextStyle captionStyle;

    public TypeScale(androidx.compose.material3.Typography real) {
        this.real = real;
        this.titleStyle = real.getTitleMedium();
        this.bodyStyle = real.getBodyMedium();
        this.sectionTitleStyle = real.getTitleMedium();
        this.captionStyle = real.getBodySmall();
    }
}
