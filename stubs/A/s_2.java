// Stand-in for the LazyListScope.items default contentType lambda ({ null }) under its R8 name A.s_2; hands on to the real default.
package A;

public final class s_2 implements K4.c_2 {
    /** { _ -> null } */
    public static final s_2 o = new s_2();

    private s_2() {
    }

    @Override
    public Object a(Object index) {
        return null;
    }
}
