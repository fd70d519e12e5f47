/*
 * Builds one of two lambdas depending on the constructor used: kind 0 answers a keyboard action by
 * calling AppScreensKt.handleSubmit, and kind 1 fills a LazyColumn. The fields are typed Object
 * because each constructor stores different types in them. Each branch casts them back to the
 * types its own constructor stored.
 */
package app.ui2;

import android.content.Context;

import app.iptv.AccountFormValidation;
import app.iptv.Repository;
import app.player.ui.AppScreensKt;
import co.privinor.iptv.App;

public final class BrowseColumnContent implements K4.c_2 {
    public final int kind;
    /**
     * Field names follow the kind 0 meaning. For kind 1, appState holds the launch scope, filter
     * and search hold state holders, selectedYear holds a fourth state, and context holds the
     * Context.
     */
    public final Object appState;
    public final Object app;
    public final P.Y_2 listState;
    public final Object filter;
    public final Object selectedYear;
    public final Object repository;
    public final Object context;
    public final Object search;
    public final boolean compact;

    public BrowseColumnContent(boolean z, P.Y_2 mutableState, P.Y_2 mutableState2, P.Y_2 mutableState3, b5.c_2 launchScope, Repository repository, App app, P.Y_2 mutableState4, Context context) {
        // Each constructor fixes kind, so the casts in the matching branch of a always agree with
        // what was stored.
        this.kind = 1;
        this.compact = z;
        this.listState = mutableState;
        this.filter = mutableState2;
        this.search = mutableState3;
        this.appState = launchScope;
        this.repository = repository;
        this.app = app;
        this.selectedYear = mutableState4;
        this.context = context;
    }

    public BrowseColumnContent(boolean compact, AccountFormValidation filter, g0.n_2 search, g0.n_2 appState, B0.j1_2 repository, g0.g app, K4.e_2 selectedYear, String context, P.Y_2 listState) {
        this.kind = 0;
        this.compact = compact;
        this.filter = filter;
        this.search = search;
        this.appState = appState;
        this.repository = repository;
        this.app = app;
        this.selectedYear = selectedYear;
        this.context = context;
        this.listState = listState;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                L4.k_2.e((G.U_2) obj, "$this$KeyboardActions");
                AppScreensKt.handleSubmit(this.compact, (AccountFormValidation) this.filter, (g0.n_2) this.search, (g0.n_2) this.appState, (B0.j1_2) this.repository, (g0.g) this.app, (K4.e_2) this.selectedYear, (String) this.context, this.listState);
                return x4.y_2.a;
            default:
                A.i LazyColumn = (A.i) obj;
                L4.k_2.e(LazyColumn, "$this$LazyColumn");
                // Items are added in a fixed order: section, auth label, result row using filter,
                // an optional compact header, an optional search label, screen content, and
                // finally the channel section when not compact.
                A.w_2.f(LazyColumn, null, new X.b_2(new SectionContent2(this.listState, 9), true, 912319277), 3);
                A.w_2.f(LazyColumn, null, new X.b_2(new AuthLabelContent(2, this.compact), true, 2127798820), 3);
                A.w_2.f(LazyColumn, null, new X.b_2(new ResultItemContent((P.Y_2) this.filter, this.compact, 0), true, 193592421), 3);
                if (this.compact) {
                    A.w_2.f(LazyColumn, null, ChannelSource.compactHeader, 3);
                }
                // The search label item appears only while the search state holds a non-null
                // string.
                String str = (String) ((P.Y_2) this.search).getValue();
                if (str != null) {
                    A.w_2.f(LazyColumn, null, new X.b_2(new ButtonLabelContent(str, 4), true, -1618239987), 3);
                }
                A.w_2.f(LazyColumn, null, new X.b_2(new ScreenContentLambda(this.compact, (b5.c_2) this.appState, (Repository) this.repository, (App) this.app, (P.Y_2) this.selectedYear, (P.Y_2) this.search), true, -1740613978), 3);
                // Compact layouts never get the channel section, and only compact layouts get the
                // extra header above.
                if (!this.compact) {
                    A.w_2.f(LazyColumn, null, new X.b_2(new ScreenContentLambda(this.compact, (b5.c_2) this.appState, (Context) this.context, (Repository) this.repository, (P.Y_2) this.selectedYear, (P.Y_2) this.search), true, -1747672705), 3);
                }
                return x4.y_2.a;
        }
    }
}
