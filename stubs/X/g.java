// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name X.g; hands on to the real class.
package X;

import androidx.compose.runtime.Composer;

public final class g {
    private g() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer): one b_2 kept in the slot, its block updated. */
    public static b_2 b(int key, Object lambda, P.p_2 composer) {
        Composer c = composer.real();
        Object remembered = c.rememberedValue();
        b_2 result;
        if (remembered == Composer.Companion.getEmpty()) {
            result = new b_2(lambda, true, key);
            c.updateRememberedValue(result);
        } else {
            result = (b_2) remembered;
            result.update(lambda);
        }
        composer.sync();
        return result;
    }
}
