/*
 * Composable content lambdas that each make one M.t1_2.k call with the stored onClick and a fixed
 * inner lambda. kind picks that lambda: ColumnUtils.a for 0, ComposableLambdas.a for 1,
 * ComposableLambdaSet.a for 2, ComposableLambdas4.h for 3, and ComposableLambdas5.c for any higher
 * value.
 */
package app.ui;

import app.ui2.ComposableLambdaSet;
import app.ui2.ComposableLambdas;
import app.ui2.ComposableLambdas4;
import app.ui2.ComposableLambdas5;

public final class ComposableContent implements K4.e_2 {
    public final K4.a_2 onClick;
    public final int kind;

    public ComposableContent(K4.a_2 onClick, int i) {
        this.kind = i;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i;
        int i2;
        P.p_2 composer;
        switch (this.kind) {
            case 0:
                composer = (P.p_2) obj;
                // The second argument is read as an int. When its low two bits equal 2 and
                // composer.B() is true, only composer.Q() runs and M.t1_2.k is not called. For
                // example, 6 & 3 is 2, so 6 can take that path, while 7 & 3 is 3 and always
                // reaches the call.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    X.b_2 lambdaColumnUtils = ComposableSingletons.lambda_cancel;
                    // Case 0 passes 805306374 as the first flag word, where every other branch
                    // passes 805306368; the two differ by 6 in the low bits. 510 is the second
                    // flag word in all branches.
                    i = 805306374;
                    i2 = 510;
                    // Every argument between onClick and the inner lambda is null or false, so the
                    // only values supplied are the click handler, the content lambda, the composer
                    // and the two flag words.
                    M.t1_2.k(onClick, null, false, null, null, null, null, null, null, lambdaColumnUtils, composer, i, i2);
                }
                return x4.y_2.a;
            case 1:
                composer = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    X.b_2 lambdaComposableLambdas = ComposableLambdas.cardContent;
                    i = 805306368;
                    i2 = 510;
                    M.t1_2.k(onClick, null, false, null, null, null, null, null, null, lambdaComposableLambdas, composer, i, i2);
                }
                return x4.y_2.a;
            case 2:
                composer = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    X.b_2 composableLambdaSet = ComposableLambdaSet.titleContent;
                    i = 805306368;
                    i2 = 510;
                    M.t1_2.k(onClick, null, false, null, null, null, null, null, null, composableLambdaSet, composer, i, i2);
                }
                return x4.y_2.a;
            case 3:
                composer = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    X.b_2 composableLambdas4 = ComposableLambdas4.composableLambda8;
                    i = 805306368;
                    i2 = 510;
                    M.t1_2.k(onClick, null, false, null, null, null, null, null, null, composableLambdas4, composer, i, i2);
                }
                return x4.y_2.a;
            default:
                composer = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    X.b_2 composableLambdas5 = ComposableLambdas5.lambdaThree;
                    i = 805306368;
                    i2 = 510;
                    M.t1_2.k(onClick, null, false, null, null, null, null, null, null, composableLambdas5, composer, i, i2);
                }
                return x4.y_2.a;
        }
    }
}
