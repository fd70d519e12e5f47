// Stand-in for R8 outlines of library code (string building, lower-casing, regex match, FocusManager.clearFocus, spacedBy) under its R8 name U0.l_2; hands on to the real classes.
package U0;

import java.util.Locale;
import java.util.regex.Pattern;

public final class l_2 {
    private l_2() {
    }

    /** s + n */
    public static String H(String s, int n) {
        return s + n;
    }

    /** a + b */
    public static String I(String a, String b) {
        return a + b;
    }

    /** sb.append(value).append(suffix).toString() */
    public static String L(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** sb.append(value).append(suffix).toString() */
    public static String G(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** s.toLowerCase(locale) */
    public static String M(Locale locale, String localeName, String s, Locale locale2, String message) {
        L4.k_2.d(locale, localeName);
        String r = s.toLowerCase(locale2);
        L4.k_2.d(r, message);
        return r;
    }

    /** new StringBuilder(prefix).append(n).append(suffix) */
    public static StringBuilder N(int n, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(n);
        sb.append(suffix);
        return sb;
    }

    /** Pattern.compile(regex).matcher(input).matches() */
    public static boolean T(String regex, String message, CharSequence input) {
        Pattern p = Pattern.compile(regex);
        L4.k_2.d(p, message);
        return p.matcher(input).matches();
    }

    /** focusManager.clearFocus() */
    public static void n(g0.g focusManager) {
        focusManager.real.clearFocus(false);
    }

    /** Arrangement.spacedBy(space), then composer.startReplaceGroup(key) */
    public static z.g O(float space, P.p_2 composer, int key) {
        z.g arrangement = new z.g(space);
        composer.W(key);
        return arrangement;
    }
}
