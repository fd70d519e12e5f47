/*
 * Runs as a coroutine body that, unless the auth-screen flag is set, changes either of two text
 * states from "admin" to "cuenta". invoke builds a fresh instance through m, which copies the flag
 * and both states and binds the given continuation. It then runs the body o with Unit. Both states
 * are compared and replaced independently.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AdminNameCleanup extends D4.j_2 implements Function2 {
    public final boolean authScreen;
    public final MutableState<String> firstField;
    public final MutableState<String> secondField;

    public AdminNameCleanup(boolean authScreen, MutableState<String> firstField, MutableState<String> secondField, Continuation continuation) {
        super(2, continuation);
        this.authScreen = authScreen;
        this.firstField = firstField;
        this.secondField = secondField;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invoke runs on a new instance from m, so every run has its own continuation; the
        // scope argument reaches m as its value but m does not use it.
        AdminNameCleanup cleanup = (AdminNameCleanup) m((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        cleanup.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        MutableState<String> firstField = this.firstField;
        MutableState<String> secondField = this.secondField;
        return new AdminNameCleanup(authScreen, firstField, secondField, continuation);
    }

    @Override
    public final Object o(Object result) {
        // A failed resume result is rethrown here, before either state is read or written.
        ResultKt.throwOnFailure(result);
        // Outside the auth screen, the reserved "admin" value is replaced with "cuenta".
        if (!this.authScreen) {
            MutableState<String> firstField = this.firstField;
            // Only the exact string matches, so "Admin" or " admin" is left unchanged; a field
            // already holding "cuenta" is not written again.
            if (Intrinsics.areEqual(firstField.getValue(), "admin")) {
                firstField.setValue("cuenta");
            }
            MutableState<String> secondField = this.secondField;
            if (Intrinsics.areEqual(secondField.getValue(), "admin")) {
                secondField.setValue("cuenta");
            }
        }
        return Unit.INSTANCE;
    }
}
