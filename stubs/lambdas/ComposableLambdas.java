// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the made-up name lambdas.ComposableLambdas; hands on to the real class.
package lambdas;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer): one lambda kept in the slot, its block updated. */
    public static ComposableLambda remember(int key, Object lambda, P.p_2 composer) {
        Composer c = composer.real();
        Object remembered = c.rememberedValue();
        ComposableLambda result;
        if (remembered == Composer.Companion.getEmpty()) {
            result = new ComposableLambda(lambda, true, key);
            c.updateRememberedValue(result);
        } else {
            result = (ComposableLambda) remembered;
            result.update(lambda);
        }
        composer.sync();
        return result;
    }
}
