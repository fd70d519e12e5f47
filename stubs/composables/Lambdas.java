// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the made-up name composables.Lambdas; hands on to the real class.
package composables;

import androidx.compose.runtime.Composer;

public final class Lambdas {
    private Lambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer): one lambda kept in the slot, its block updated. */
    public static lambdas.ComposableLambda composableLambda(int key, Object lambda, P.p_2 composer) {
        Composer c = composer.real();
        Object remembered = c.rememberedValue();
        lambdas.ComposableLambda result;
        if (remembered == Composer.Companion.getEmpty()) {
            result = new lambdas.ComposableLambda(lambda, true, key);
            c.updateRememberedValue(result);
        } else {
            result = (lambdas.ComposableLambda) remembered;
            result.update(lambda);
        }
        composer.sync();
        return result;
    }
}
