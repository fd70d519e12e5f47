// Stand-in for R8-merged helpers (LazyListScope/LazyGridScope.item with defaults, remember-group and string outlines) under its R8 name A.w_2; hands on to the real classes.
package A;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class w_2 {
    private w_2() {
    }

    /** LazyListScope.item(key, content); bit 0 of mask leaves the key unset */
    public static void f(i scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** LazyGridScope.item(key, span, contentType, content); mask bits 0-2 leave key, span or contentType unset */
    public static void g(B.j_2 scope, Object key, Object span, Object contentType, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : span, (mask & 4) != 0 ? null : contentType, content);
    }

    /** composer.end(isNode) for the group before, composer.startReplaceGroup(key), then its rememberedValue */
    public static Object i(int key, P.p_2 composer, boolean isNode) {
        composer.p(isNode);
        composer.W(key);
        return composer.L();
    }

    /** (hash + s.hashCode()) * factor */
    public static int h(int hash, int factor, String s) {
        return (hash + s.hashCode()) * factor;
    }

    /** prefix + a + separator + b */
    public static String j(int a, int b, String prefix, String separator) {
        return prefix + a + separator + b;
    }

    /** a + b + c */
    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    /** sb.append(value).append(suffix).toString() */
    public static String n(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** (String) value */
    public static String s(Object value) {
        return (String) value;
    }
}
