/*
 * Builds six shared X.b_2 constants once, when the class is first initialized. Each one wraps a
 * singleton lambda from StringLabelLambda or AccountScreenContent.
 */
package app.ui2;

public abstract class ButtonStyles {
    public static final X.b_2 movieSeriesChannelLabelContent;
    public static final X.b_2 searchTitleLabelContent;
    public static final X.b_2 deleteButtonContent;
    public static final X.b_2 retryButtonContent;
    public static final X.b_2 loadMoreButtonContent;
    /** The clear chip of the Buscar field (DialogContent mode 1): "Limpiar". */
    public static final X.b_2 chipStyle = new X.b_2(AccountScreenContent.accountLoading, false, -1417013150);

    static {
        // All five pass false and their own fixed integer. Because each constant is built once,
        // every caller shares the same wrapper instance rather than a new one per use.
        StringLabelLambda stringLabelLambda = StringLabelLambda.movieSeriesChannelLabel;
        movieSeriesChannelLabelContent = new X.b_2(stringLabelLambda, false, 1921888339);
        StringLabelLambda stringLabelLambda2 = StringLabelLambda.searchTitleLabel;
        searchTitleLabelContent = new X.b_2(stringLabelLambda2, false, 1363904276);
        AccountScreenContent accountScreenContent = AccountScreenContent.eraseButton;
        deleteButtonContent = new X.b_2(accountScreenContent, false, -163463379);
        AccountScreenContent accountScreenContent2 = AccountScreenContent.retryButton;
        retryButtonContent = new X.b_2(accountScreenContent2, false, 1695440602);
        AccountScreenContent accountScreenContent3 = AccountScreenContent.loadMoreButton;
        loadMoreButtonContent = new X.b_2(accountScreenContent3, false, 1534380314);
    }
}
