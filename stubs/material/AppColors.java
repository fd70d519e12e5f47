// Stand-in for androidx.compose.material3.Typography under the made-up name material.AppColors; hands on to the real class.
package material;

import androidx.compose.ui.text.TextStyle;

public final class AppColors {
    /** titleMedium */
    public final TextStyle titleStyle;
    /** titleSmall */
    public final TextStyle subtitleStyle;
    /** bodyMedium */
    public final TextStyle bodyStyle;
    /** bodyMedium, the style that list items' text takes */
    public final TextStyle itemTextStyle;
    /** headlineSmall */
    public final TextStyle headlineStyle;
    /** bodySmall */
    public final TextStyle captionStyle;

    public AppColors(androidx.compose.material3.Typography real) {
        this.titleStyle = real.getTitleMedium();
        this.subtitleStyle = real.getTitleSmall();
        this.bodyStyle = real.getBodyMedium();
        this.itemTextStyle = real.getBodyMedium();
        this.headlineStyle = real.getHeadlineSmall();
        this.captionStyle = real.getBodySmall();
    }
}
