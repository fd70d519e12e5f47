/*
 * Holds sixteen static X.b_2 values, all built once in the class initializer. Each pairs a member
 * of AccountContent2, AccountScreenSlots2 or StringLabelLambda with false and a fixed int. A
 * field's name gives no hint of which member it wraps; the static block is the only place that
 * ties them together. For example, cacheKey wraps loadingIndicatorItem and flagKey wraps
 * guestWatchLabel.
 */
package app.ui2;

/**
 * Only static final members are declared, so callers use the fields directly and never need an
 * instance.
 */
public abstract class PreferenceKeys {
    public static final X.b_2 bufferKey;
    public static final X.b_2 cacheKey;
    public static final X.b_2 countKey;
    public static final X.b_2 flagKey;
    public static final X.b_2 labelKey;
    public static final X.b_2 lengthKey;
    public static final X.b_2 limitKey;
    public static final X.b_2 loadKey;
    public static final X.b_2 offsetKey;
    public static final X.b_2 primaryKey;
    public static final X.b_2 rangeKey;
    public static final X.b_2 retryKey;
    public static final X.b_2 sizeKey;
    public static final X.b_2 sortKey;
    public static final X.b_2 timeoutKey;
    public static final X.b_2 titleKey;

    static {
        AccountContent2 content0 = AccountContent2.CONTENT_29;
        // Every value gets false as its second argument; only the wrapped member and the int
        // differ between fields.
        primaryKey = new X.b_2(content0, false, 1151408156);
        AccountScreenSlots2 loadingIndicatorItem = AccountScreenSlots2.LOADING_INDICATOR_ITEM;
        cacheKey = new X.b_2(loadingIndicatorItem, false, -1739674655);
        AccountScreenSlots2 signInOrCreateItem = AccountScreenSlots2.SIGN_IN_OR_CREATE_TITLE_ITEM;
        retryKey = new X.b_2(signInOrCreateItem, false, -548012221);
        AccountScreenSlots2 createEmailAccountButton = AccountScreenSlots2.CREATE_WITH_EMAIL_LABEL;
        sortKey = new X.b_2(createEmailAccountButton, false, 1554499151);
        AccountScreenSlots2 signInEmailButton = AccountScreenSlots2.SIGN_IN_WITH_EMAIL_LABEL;
        timeoutKey = new X.b_2(signInEmailButton, false, 266122755);
        AccountScreenSlots2 updatesButton = AccountScreenSlots2.UPDATES_LABEL;
        bufferKey = new X.b_2(updatesButton, false, 614670570);
        AccountScreenSlots2 progressIndicatorItem = AccountScreenSlots2.LOADING_INDICATOR_ALT_ITEM;
        sizeKey = new X.b_2(progressIndicatorItem, false, -356516536);
        AccountScreenSlots2 signInOrCreateAccountButton = AccountScreenSlots2.SIGN_IN_OR_CREATE_LABEL;
        lengthKey = new X.b_2(signInOrCreateAccountButton, false, -2107692100);
        AccountScreenSlots2 createAccountItem = AccountScreenSlots2.CREATE_ACCOUNT_HEADER_ITEM;
        offsetKey = new X.b_2(createAccountItem, false, -139723615);
        AccountContent2 content1 = AccountContent2.CONTENT_28;
        titleKey = new X.b_2(content1, false, 1343105674);
        // labelKey and flagKey are the only two built from StringLabelLambda; primaryKey and
        // titleKey use AccountContent2, and all others use AccountScreenSlots2.
        StringLabelLambda optionalInviteLabel = StringLabelLambda.optionalInviteLabel;
        labelKey = new X.b_2(optionalInviteLabel, false, 1112517003);
        AccountScreenSlots2 loginTextButton = AccountScreenSlots2.HAVE_ACCOUNT_SIGN_IN_LABEL;
        loadKey = new X.b_2(loginTextButton, false, 852885834);
        AccountScreenSlots2 creationInProgressItem = AccountScreenSlots2.CREATION_IN_PROGRESS_ITEM;
        rangeKey = new X.b_2(creationInProgressItem, false, 965147622);
        AccountScreenSlots2 backOutlinedButton = AccountScreenSlots2.BACK_WITHOUT_CHANGES_LABEL;
        limitKey = new X.b_2(backOutlinedButton, false, 849077043);
        AccountScreenSlots2 keepWatchingButton = AccountScreenSlots2.KEEP_WATCHING_LABEL;
        countKey = new X.b_2(keepWatchingButton, false, 1634539102);
        StringLabelLambda guestWatchLabel = StringLabelLambda.guestWatchLabel;
        flagKey = new X.b_2(guestWatchLabel, false, 1510806889);
    }
}
