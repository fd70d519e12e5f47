/*
 * The submit button of SearchUiKt.CredentialsForm: hands the typed email and password to onSubmit and
 * shows what it returns (an error message, or null) in the form's error line.
 */
package ui;

import functions.Fn2;
import runtime.MutableState;

public final class SubmitAction implements K4.a_2 {
    public final Fn2 onSubmit;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState errorState;
    public final int kind;

    public SubmitAction(Fn2 onSubmit, MutableState emailState, MutableState passwordState, MutableState errorState, int kind) {
        this.onSubmit = onSubmit;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.errorState.setValue(this.onSubmit.invoke(this.emailState.getValue(), this.passwordState.getValue()));
        return x4.y_2.a;
    }
}
