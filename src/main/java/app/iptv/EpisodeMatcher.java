/*
 * Text helpers for ordering and searching episode lists. normalize decomposes text, drops
 * combining marks and lowercases it with the root locale, and both comparison and search work on
 * this normalized form. compareEpisodeNames splits names into digit and non-digit runs and
 * compares them in natural order, so numbers sort by value. filterEntries splits a query into
 * letter and digit tokens and keeps entries whose name holds every word token and whose number, or
 * the numbers in its name, match the numeric tokens. The Spanish words for episode are ignored as
 * tokens, and the matches are cut into pages of ten with 1-based display bounds.
 */
package app.iptv;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import L4.Intrinsics;

public abstract class EpisodeMatcher {
    public static final T4.p_2 DIGIT_TOKEN;
    /**
     * These query words never filter anything, so a query of "capitulo 5" matches the same entries
     * as "5".
     */
    public static final Set EPISODE_WORDS = y4.l_2.X(new String[]{"capitulo", "capitulos", "episodio", "episodios"});
    public static final T4.p_2 LETTER_DIGIT_TOKEN;
    public static final T4.p_2 DIACRITICS_REGEX;

    static {
        // After NFD decomposition, accents are separate combining marks, so removing them turns
        // "Capítulo" into "Capitulo" before lowercasing.
        DIACRITICS_REGEX = new T4.p_2("\\p{M}+");
        // Splits text into runs of letters or runs of digits and drops everything else; "s01e02"
        // gives "s", "01", "e", "02".
        LETTER_DIGIT_TOKEN = new T4.p_2("[\\p{L}]+|[0-9]+");
        // Splits text into alternating digit and non-digit runs that cover the whole string; "ep
        // 10b" gives "ep ", "10", "b".
        DIGIT_TOKEN = new T4.p_2("[0-9]+|[^0-9]+");
    }

    public static String stripLeadingZeros(String digits) {
        String trimmed = T4.r_2.h1(digits, '0');
        // When every character is trimmed away, as for "000", the result is "0" so the value still
        // reads as zero.
        return trimmed.length() == 0 ? "0" : trimmed;
    }

    public static String normalize(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        String stripped = DIACRITICS_REGEX.g(decomposed, "");
        Locale locale = Locale.ROOT;
        return U0.l_2.M(locale, "ROOT", stripped, locale, "toLowerCase(...)");
    }

    public static int compareEpisodeNames(String first, String second) {
        List leftParts = S4.n_2.r0(new S4.v_2(T4.p_2.c(DIGIT_TOKEN, normalize(first)), new app.sequences.Mapper(23)));
        List rightParts = S4.n_2.r0(new S4.v_2(T4.p_2.c(DIGIT_TOKEN, normalize(second)), new app.sequences.Mapper(24)));
        // Parts are compared pair by pair up to the shorter list; the first unequal pair decides.
        int min = Math.min(leftParts.size(), rightParts.size());
        int i = 0;
        while (i < min) {
            String left = (String) leftParts.get(i);
            String right = (String) rightParts.get(i);
            Intrinsics.e(left, "<this>");
            // Every part is expected to be non-empty; an empty part throws NoSuchElementException
            // here or below.
            if (left.length() != 0) {
                if (Character.isDigit(left.charAt(0))) {
                    Intrinsics.e(right, "<this>");
                    if (right.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    } else if (Character.isDigit(right.charAt(0))) {
                        // Numbers compare by digit count first, then digit by digit
                        String leftDigits = stripLeadingZeros(left);
                        String rightDigits = stripLeadingZeros(right);
                        // Comparing stripped lengths first gives numeric order: "9" against "10"
                        // is 1 digit against 2, so 9 sorts first. "010" and "10" both strip to
                        // "10" and count as equal.
                        int lengthOrder = Intrinsics.f(leftDigits.length(), rightDigits.length());
                        Integer byLength = lengthOrder;
                        if (lengthOrder == 0) {
                            byLength = null;
                        }
                        int compareTo = byLength == null ? leftDigits.compareTo(rightDigits) : byLength.intValue();
                        if (compareTo != 0) {
                            return compareTo;
                        }
                    } else {
                        // A digit part facing a text part falls back to plain string order, where
                        // digit characters come before letters.
                        int compareTo2 = left.compareTo(right);
                        if (compareTo2 != 0) {
                            return compareTo2;
                        }
                    }
                } else {
                    int compareTo3 = left.compareTo(right);
                    if (compareTo3 != 0) {
                        return compareTo3;
                    }
                }
                i++;
            } else {
                throw new NoSuchElementException("Char sequence is empty.");
            }
        }
        // If every compared pair is equal, the name with fewer parts sorts first, so "ep 1" comes
        // before "ep 1b".
        return Intrinsics.f(leftParts.size(), rightParts.size());
    }

    public static List sortEntries(List list) {
        Intrinsics.e(list, "entries");
        B4.b_2 comparison = new B4.b_2(9);
        return y4.m_2.t0(list, new A4.a_2(2, comparison));
    }

    public static app.iptv2.EpisodePage filterEntries(List orderedEntries, String query, int page) {
        Intrinsics.e(orderedEntries, "orderedEntries");
        Intrinsics.e(query, "query");
        List queryTokens = S4.n_2.r0(new S4.v_2(T4.p_2.c(LETTER_DIGIT_TOKEN, normalize(query)), new app.sequences.Mapper(25)));
        ArrayList arrayList = new ArrayList();
        for (Object next : orderedEntries) {
            EpisodeEntry episodeEntry = (EpisodeEntry) next;
            boolean matched = true;
            // A query with no letter or digit tokens matches every entry.
            if (!queryTokens.isEmpty()) {
                String name = normalize(episodeEntry.episodeName);
                ArrayList significantTokens = new ArrayList();
                for (Object token : queryTokens) {
                    if (!EPISODE_WORDS.contains((String) token)) {
                        significantTokens.add(token);
                    }
                }
                check:
                {
                    // Only the first numeric token that is not an episode word drives the number
                    // check; if there is none, control goes to the word-only check below.
                    for (Object candidate : significantTokens) {
                        String token = (String) candidate;
                        boolean numeric = true;
                        for (int j = 0; j < token.length(); j++) {
                            if (!Character.isDigit(token.charAt(j))) {
                                numeric = false;
                                break;
                            }
                        }
                        if (!numeric) {
                            continue;
                        }
                        // The query holds a number: compare it with the entry number or the numbers in its name
                        Iterator numbers = new S4.i(new S4.v_2(T4.p_2.c(LETTER_DIGIT_TOKEN, name), new app.sequences.Mapper(26)), true, new app.sequences.Mapper(27)).iterator();
                        Set set;
                        if (!numbers.hasNext()) {
                            set = y4.w_2.l;
                        } else {
                            String firstNumber = (String) numbers.next();
                            Intrinsics.e(firstNumber, "it");
                            String stripped = stripLeadingZeros(firstNumber);
                            if (!numbers.hasNext()) {
                                set = app.player.ui.C_2.D(stripped);
                            } else {
                                LinkedHashSet linkedHashSet = new LinkedHashSet();
                                linkedHashSet.add(stripped);
                                while (numbers.hasNext()) {
                                    String nextNumber = (String) numbers.next();
                                    Intrinsics.e(nextNumber, "it");
                                    linkedHashSet.add(stripLeadingZeros(nextNumber));
                                }
                                set = linkedHashSet;
                            }
                        }
                        Long number = episodeEntry.number;
                        // A negative entry number is treated as absent, so matching falls back to
                        // the numbers found in the name.
                        if (number == null || number.longValue() < 0) {
                            number = null;
                        }
                        // A query that is a single number uses the entry number alone whenever
                        // there is one. Query "05" matches number 5, while an entry numbered 12
                        // named "Episodio 5" does not match. Only without a number are the name's
                        // numbers used.
                        if (significantTokens.size() == 1) {
                            CharSequence charSequence = (CharSequence) y4.m_2.q0(significantTokens);
                            boolean singleNumeric = true;
                            for (int j = 0; j < charSequence.length(); j++) {
                                if (!Character.isDigit(charSequence.charAt(j))) {
                                    singleNumeric = false;
                                    break;
                                }
                            }
                            if (singleNumeric) {
                                if (number != null) {
                                    matched = stripLeadingZeros((String) y4.m_2.q0(significantTokens)).equals(number.toString());
                                } else {
                                    matched = set.contains(stripLeadingZeros((String) y4.m_2.q0(significantTokens)));
                                }
                                break check;
                            }
                        }
                        // With several tokens, each numeric token must equal the entry number or
                        // one of the name's numbers, and each word token must appear in the
                        // normalized name or be an episode word. For example, "boda 3" needs
                        // "boda" in the name and 3 as the number or in the name.
                        for (Object other : queryTokens) {
                            String part = (String) other;
                            boolean partNumeric = true;
                            for (int j = 0; j < part.length(); j++) {
                                if (!Character.isDigit(part.charAt(j))) {
                                    partNumeric = false;
                                    break;
                                }
                            }
                            if (partNumeric) {
                                if (!stripLeadingZeros(part).equals(number != null ? number.toString() : null) && !set.contains(stripLeadingZeros(part))) {
                                    matched = false;
                                    break check;
                                }
                            } else if (!T4.r_2.z0(name, part, false) && !EPISODE_WORDS.contains(part)) {
                                matched = false;
                                break check;
                            }
                        }
                        break check;
                    }
                    // With no numeric token, every word token must appear in the normalized name,
                    // unless it is an episode word.
                    for (Object other : queryTokens) {
                        String part = (String) other;
                        if (!T4.r_2.z0(name, part, false) && !EPISODE_WORDS.contains(part)) {
                            matched = false;
                            break check;
                        }
                    }
                }
            }
            if (matched) {
                arrayList.add(next);
            }
        }
        // Ceiling division by the page size of 10: 23 matches give (23 + 9) / 10 = 3 pages, and 0
        // matches give 0 pages.
        int size = (arrayList.size() + 10) - 1;
        int pageCount = size / 10;
        int lastPage = pageCount - 1;
        // The requested page is bounded between 0 and the last page, and the upper bound is raised
        // to 0 when there are no pages. Asking for page 5 of 3 pages yields page index 2.
        int pageIndex = Z3.a_2.u(page, 0, lastPage < 0 ? 0 : lastPage);
        int offset = pageIndex * 10;
        List pageEntries = y4.m_2.u0(y4.m_2.a0(offset, arrayList), 10);
        int size2 = arrayList.size();
        // Display bounds are 1-based: with 23 matches on page index 2 the offset is 20, so the
        // page shows 21 to 23. With no matches both bounds are 0.
        return new app.iptv2.EpisodePage(pageEntries, size2, pageIndex, pageCount, !arrayList.isEmpty() ? offset + 1 : 0, Math.min(offset + 10, arrayList.size()));
    }
}
