// Stand-in for ComposeUiNode's compositeKeyHash update (as t2.E_2.o) under the made-up name app.audio.mp3.ComposeRecomposer; hands on to the real class.
package app.audio.mp3;

public final class ComposeRecomposer {
    private ComposeRecomposer() {
    }

    /** Stores the compositeKeyHash as remembered and applies the SetCompositeKeyHash setter with it. */
    public static void applyCompositeKeyHash(int rememberedHash, P.p_2 composer, int hash, Object setter) {
        t2.E_2.o(rememberedHash, composer, hash, setter);
    }

    /** The data-class toString outline that R8 merged here: appends [value] and [suffix] to [builder] and returns its text. */
    public static String appendValue(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
