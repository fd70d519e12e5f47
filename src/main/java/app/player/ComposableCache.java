/*
 * Holds shared static U.a_2 instances, built once when the class loads. Each pairs a fixed integer
 * key with a label lambda from TextLabelItem, ButtonLabelLambdas or ScreenContentLambda2, plus
 * false. Callers such as SettingsItemContent pass these same objects on every pass instead of
 * creating new ones. All the integer keys in this class are distinct from one another.
 */
package app.player;

public abstract class ComposableCache {
    /**
     * emailLabel and passwordLabel wrap TextLabelItem variants 0 and 1. Each of those draws one
     * fixed text.
     */
    public static final U.a_2 labelEmail = new U.a_2(872677007, TextLabelItem.emailLabel, false);
    public static final U.a_2 labelPassword = new U.a_2(94546420, TextLabelItem.passwordLabel, false);
    /**
     * SettingsItemContent variant 0 passes this as the last lambda argument of its J.v1_2.i call.
     */
    public static final U.a_2 logoutLabel = new U.a_2(-677494060, ButtonLabelLambdas.logoutButton, false);
    public static final U.a_2 sourcesLabel = new U.a_2(-1589731586, ButtonLabelLambdas.sourcesItem, false);
    public static final U.a_2 noSourcesLabel = new U.a_2(844496771, ButtonLabelLambdas.noSourcesItem, false);
    public static final U.a_2 helpLabel = new U.a_2(1251382072, ButtonLabelLambdas.helpItem, false);
    public static final U.a_2 reimportLabel = new U.a_2(1229142935, ButtonLabelLambdas.reimportButton, false);
    public static final U.a_2 deleteLabel = new U.a_2(-1911006211, ButtonLabelLambdas.deleteButton, false);
    public static final U.a_2 confirmDeleteLabel = new U.a_2(298118270, ButtonLabelLambdas.confirmDeleteButton, false);
    public static final U.a_2 importLabel = new U.a_2(-2124907846, ButtonLabelLambdas.importButton, false);
    /**
     * From here down to xmltvGuideLabel the lambdas come from ScreenContentLambda2 rather than
     * ButtonLabelLambdas.
     */
    public static final U.a_2 nameLabel = new U.a_2(-1121622362, ScreenContentLambda2.NAME_LABEL_2, false);
    public static final U.a_2 m3uLabel = new U.a_2(-1143001053, ScreenContentLambda2.M3U_LABEL, false);
    public static final U.a_2 xtreamLabel = new U.a_2(-444692198, ScreenContentLambda2.XTREAM_LABEL, false);
    public static final U.a_2 userLabel = new U.a_2(1707168065, ScreenContentLambda2.USER_LABEL, false);
    public static final U.a_2 passwordFieldLabel = new U.a_2(2141977592, ScreenContentLambda2.PASSWORD_LABEL, false);
    public static final U.a_2 xmltvGuideLabel = new U.a_2(14182904, ScreenContentLambda2.XMLTV_GUIDE_LABEL, false);
    /**
     * The last three fields return to ButtonLabelLambdas. Their keys are also unique within the
     * class.
     */
    public static final U.a_2 saveImportLabel = new U.a_2(-1483356932, ButtonLabelLambdas.saveImportButton, false);
    public static final U.a_2 addAllLabel = new U.a_2(-1468032455, ButtonLabelLambdas.addAllButton, false);
    public static final U.a_2 addOutlinedLabel = new U.a_2(-2101307547, ButtonLabelLambdas.addOutlinedButton, false);
}
