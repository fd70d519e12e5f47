// Stand-in for helpers R8 outlined from library code under the made-up name compat.ComposeHelpers: the Composer's
// end-then-startReplaceGroup-then-rememberedValue step, a string concatenation, Regex.matches and a remembered
// Arrangement.spacedBy in a replace group; hands on to the real classes.
package compat;

import java.util.regex.Pattern;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** end(isNode), startReplaceGroup(key), then rememberedValue() */
    public static Object nextRemembered(int key, P.p_2 composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** first + second + third */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** Pattern.compile(regex) checked as the expression named, then matches the whole input. */
    public static boolean matchesRegex(String regex, String expression, CharSequence input) {
        Pattern pattern = Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, expression);
        return pattern.matcher(input).matches();
    }

    /** Arrangement.spacedBy(space.dp), then startReplaceGroup(key): the caller ends the group after its remembered block. */
    public static arrange.SpacedArrangement spacedByGroup(int space, P.p_2 composer, int key) {
        arrange.SpacedArrangement result = new arrange.SpacedArrangement(space);
        composer.startReplaceGroup(key);
        return result;
    }
}
