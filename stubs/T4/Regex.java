// Stand-in for kotlin.text.Regex under the made-up name T4.Regex (the real methods of T4.p_2 under their
// R8 names); hands on to the real Regex.
package T4;

public final class Regex extends p_2 {
    public Regex(String pattern) {
        super(pattern);
    }

    /** findAll$default for a real kotlin.text.Regex: every match, from the start. */
    @SuppressWarnings("rawtypes")
    public static kotlin.sequences.Sequence c(kotlin.text.Regex regex, CharSequence input) {
        return findAll(regex.toPattern(), input);
    }
}
