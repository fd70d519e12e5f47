/*
 * The restart of SearchUiKt.CredentialsForm: runs it again with the arguments it was first called with.
 */
package ui;

import app.ui2.SearchUiKt;
import functions.Fn2;
import runtime.Composer;

public final class FormRestarter implements K4.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean showEmail;
    public final String buttonText;
    public final Fn2 onSubmit;
    public final int changed;

    public FormRestarter(String title, String subtitle, boolean showEmail, String buttonText, Fn2 onSubmit, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.showEmail = showEmail;
        this.buttonText = buttonText;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        SearchUiKt.CredentialsForm(this.title, this.subtitle, this.showEmail, this.buttonText, this.onSubmit, (Composer) composer,
                P.d_2.f0(this.changed | 1));
        return x4.y_2.a;
    }
}
