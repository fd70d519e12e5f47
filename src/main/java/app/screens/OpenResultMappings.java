/*
 * The switch table that PortalScreenContent reads for an OpenResult: NO_BROWSER gives branch 1,
 * INVALID_RELEASE branch 2 and every other result 0 (the generic could-not-open message).
 */
package app.screens;

import app.update.OpenResult;

public final class OpenResultMappings {
    public static final int[] $SwitchMap$app$update$OpenResult = new int[OpenResult.values().length];

    static {
        $SwitchMap$app$update$OpenResult[OpenResult.NO_BROWSER.ordinal()] = 1;
        $SwitchMap$app$update$OpenResult[OpenResult.INVALID_RELEASE.ordinal()] = 2;
    }

    private OpenResultMappings() {
    }
}
