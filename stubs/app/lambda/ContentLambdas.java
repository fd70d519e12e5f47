// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the made-up name app.lambda.ContentLambdas; hands on to the real class.
package app.lambda;

import androidx.compose.runtime.Composer;

public final class ContentLambdas {
    private ContentLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer): one lambda kept in the slot, its block updated. */
    public static ComposableBlock remember(int key, Object lambda, P.p_2 composer) {
        Composer c = composer.real();
        Object remembered = c.rememberedValue();
        ComposableBlock result;
        if (remembered == Composer.Companion.getEmpty()) {
            result = new ComposableBlock(key, lambda, true);
            c.updateRememberedValue(result);
        } else {
            result = (ComposableBlock) remembered;
            result.update(lambda);
        }
        composer.sync();
        return result;
    }
}
