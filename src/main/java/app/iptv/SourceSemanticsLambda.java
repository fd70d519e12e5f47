/*
 * One-argument function whose behaviour kind selects. Kind 0 returns a copy of a Source2 with only
 * enabled set to flag. Any other kind sets a Spanish label on a semantics receiver, chosen by
 * flag.
 */
package app.iptv;

public final class SourceSemanticsLambda implements K4.c_2 {
    public final boolean flag;
    public final int kind;

    public SourceSemanticsLambda(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object a(Object obj) {
        switch (kind) {
            case 0:
                Source2 source2 = (Source2) obj;
                L4.k_2.e(source2, "it");
                return Source2.copy(source2, this.flag, null, 0, 0, 0, 0, null, null, 16319);
            default:
                H0.i semanticsReceiver = (H0.i) obj;
                L4.k_2.e(semanticsReceiver, "$this$semantics");
                H0.t_2.d(semanticsReceiver, this.flag ? "Cambiar perfil" : "Cuenta JAN");
                return x4.y_2.a;
        }
    }
}
