/*
 * Filters and orders episode entries by their text. normalizeText splits off accents and
 * lowercases; buildPage applies it to the query and to each name, keeps the entries whose names or
 * numbers satisfy the query terms, and returns one ten-item EpisodePage of them; compareNatural
 * applies it before splitting strings into digit and non-digit runs so numbers compare by value;
 * stripLeadingZeros gives digit strings a common form for both.
 */
package app.iptv2;

import app.ordering.OrderingComparator;
import app.ui.MappingFunction;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class EpisodeSearch {
    public static final P3.l_2 diacriticsPattern;
    public static final P3.l_2 digitPattern;
    public static final Set seasonWords;
    public static final P3.l_2 wordPattern;

    static {
        // The regex matches runs of Unicode combining marks, the parts NFD splits off accented
        // letters.
        diacriticsPattern = new P3.l_2("\\p{M}+");
        // Matches runs of letters or runs of ASCII digits; spaces and punctuation only separate
        // them.
        wordPattern = new P3.l_2("[\\p{L}]+|[0-9]+");
        // Covers a whole string as alternating digit and non-digit runs, e.g. ep10b as ep, 10 and
        // b.
        digitPattern = new P3.l_2("[0-9]+|[^0-9]+");
        // Terms in this set never cause a rejection: they are dropped before the numeric check and
        // excused in the name checks, so with the terms capitulo and 5 an entry is judged by 5
        // alone.
        seasonWords = u3.B_2.G(new String[]{"capitulo", "capitulos", "episodio", "episodios"});
    }

    public static final EpisodePage buildPage(List list, String str, int i) {
        Intrinsics.checkNotNullParameter(list, "orderedEntries");
        Intrinsics.checkNotNullParameter(str, "query");
        List list2 = O3.n_2.L0(new O3.u(P3.l_2.c(wordPattern, normalizeText(str)), new MappingFunction(17)));
        ArrayList listA = new ArrayList();
        for (Object obj : list) {
            final JanEpisodeEntry entry = (JanEpisodeEntry) obj;
            boolean z2 = true;
            // An empty term list accepts every entry.
            if (!list2.isEmpty()) {
                z2 = false;
                String strNormalizeText = normalizeText(entry.name);
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list2) {
                    if (!seasonWords.contains((String) obj2)) {
                        arrayList.add(obj2);
                    }
                }
                decided:
                {
                    accepted:
                    {
                        // An all-digit term switches to matching against the episode number and the numbers in the name.
                        terms:
                        for (Object obj2 : arrayList) {
                            String str2 = (String) obj2;
                            for (int i4 = 0; i4 < str2.length(); i4++) {
                                if (!Character.isDigit(str2.charAt(i4))) {
                                    continue terms;
                                }
                            }
                            // Numbers found in the normalized name, compared with query digits
                            // after stripLeadingZeros.
                            Set setStripLeadingZeros = O3.n_2.M0(new O3.u(new O3.i_2(new O3.u(P3.l_2.c(wordPattern, strNormalizeText), new MappingFunction(18)), true, new MappingFunction(19)), new MappingFunction(20)));
                            Long l = entry.number;
                            // A lone numeric term decides alone. A missing or negative number
                            // counts as absent; when a number is present only it is compared, so
                            // 007 matches number 7, and otherwise the term must equal a number in
                            // the name.
                            if (arrayList.size() == 1) {
                                CharSequence sequence = (CharSequence) u3.m_2.k0(arrayList);
                                boolean allDigits = true;
                                for (int i5 = 0; i5 < sequence.length(); i5++) {
                                    if (!Character.isDigit(sequence.charAt(i5))) {
                                        allDigits = false;
                                        break;
                                    }
                                }
                                if (allDigits) {
                                    if (l == null || l.longValue() < 0L) {
                                        l = null;
                                    }
                                    if (l != null) {
                                        z2 = stripLeadingZeros((String) u3.m_2.k0(arrayList)).equals(l.toString());
                                    } else {
                                        z2 = setStripLeadingZeros.contains(stripLeadingZeros((String) u3.m_2.k0(arrayList)));
                                    }
                                    break decided;
                                }
                            }
                            // With several terms each one must pass: a digit term must equal the
                            // number or a number in the name, and any other term must pass the h1
                            // check against the name or be a season word.
                            for (Object obj3 : list2) {
                                String str3 = (String) obj3;
                                boolean digitsOnly = true;
                                for (int i6 = 0; i6 < str3.length(); i6++) {
                                    if (!Character.isDigit(str3.charAt(i6))) {
                                        digitsOnly = false;
                                        break;
                                    }
                                }
                                if (digitsOnly) {
                                    Long l1 = (l != null && l.longValue() >= 0L) ? l : null;
                                    if (!stripLeadingZeros(str3).equals(l1 != null ? l1.toString() : null) && !setStripLeadingZeros.contains(stripLeadingZeros(str3))) {
                                        break decided;
                                    }
                                } else if (!P3.o_2.h1(strNormalizeText, str3, false) && !seasonWords.contains(str3)) {
                                    break decided;
                                }
                            }
                            break accepted;
                        }
                        // Without numeric terms every query term has to appear in the name.
                        for (Object obj3 : list2) {
                            String str4 = (String) obj3;
                            if (!P3.o_2.h1(strNormalizeText, str4, false) && !seasonWords.contains(str4)) {
                                break decided;
                            }
                        }
                    }
                    // Reached only when no check broke out of decided.
                    z2 = true;
                }
            }
            if (z2) {
                listA.add(obj);
            }
        }
        // Ceiling of matches over ten: 0 matches give 0 pages, 10 give 1, 11 give 2.
        int i7 = (listA.size() + 9) / 10;
        // The upper bound is pageCount - 1 floored at 0, so an empty result still passes the range
        // 0 to 0.
        int iCoerceInInt = a.a_2.G(i, 0, (i7 - 1) >= 0 ? i7 - 1 : 0);
        int i8 = iCoerceInInt * 10;
        // With no matches firstIndex and lastIndex are both 0; otherwise firstIndex is the
        // one-based offset and lastIndex is capped at the match count.
        return new EpisodePage(u3.m_2.o0(u3.m_2.V(i8, listA), 10), listA.size(), iCoerceInInt, i7, !listA.isEmpty() ? i8 + 1 : 0, Math.min(i8 + 10, listA.size()));
    }

    /**
     * Digit runs are compared by length after stripping zeros, then character by character, so no
     * parsing is needed and long runs cannot overflow; e.g. 0012 against 9 compares 12 with 9, and
     * the longer 12 sorts after.
     */
    private static final int compareNatural$compareNumbers(String str, String str2) {
        String strStripLeadingZeros = stripLeadingZeros(str);
        String strStripLeadingZeros2 = stripLeadingZeros(str2);
        int iCompareTo = Intrinsics.compare(strStripLeadingZeros.length(), strStripLeadingZeros2.length());
        if (iCompareTo != 0) {
            return iCompareTo;
        }
        return strStripLeadingZeros.compareTo(strStripLeadingZeros2);
    }

    /**
     * Runs are compared pairwise: two digit runs by value, anything else by String.compareTo, so
     * ep2 sorts before ep10 where plain comparison puts ep10 first. If all shared runs are equal,
     * the string with fewer runs sorts first.
     */
    public static final int compareNatural(String str, String str2) {
        List list = O3.n_2.L0(new O3.u(P3.l_2.c(digitPattern, normalizeText(str)), new MappingFunction(15)));
        List list2 = O3.n_2.L0(new O3.u(P3.l_2.c(digitPattern, normalizeText(str2)), new MappingFunction(16)));
        int iMin = Math.min(list.size(), list2.size());
        for (int i = 0; i < iMin; i++) {
            String str3 = (String) list.get(i);
            String str4 = (String) list2.get(i);
            Intrinsics.checkNotNullParameter(str3, "<this>");
            // An empty run throws NoSuchElementException.
            if (str3.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            int iCompareNatural$compareNumbers;
            if (Character.isDigit(str3.charAt(0))) {
                if (str4.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                iCompareNatural$compareNumbers = !Character.isDigit(str4.charAt(0)) ? str3.compareTo(str4) : compareNatural$compareNumbers(str3, str4);
            } else {
                iCompareNatural$compareNumbers = str3.compareTo(str4);
            }
            if (iCompareNatural$compareNumbers != 0) {
                return iCompareNatural$compareNumbers;
            }
        }
        return Intrinsics.compare(list.size(), list2.size());
    }

    public static final String normalizeText(String str) {
        String strReplace = diacriticsPattern.g(Normalizer.normalize(str, Normalizer.Form.NFD), "");
        Locale locale = Locale.ROOT;
        return strReplace.toLowerCase(locale);
    }

    public static final List sortEntries(List list) {
        Intrinsics.checkNotNullParameter(list, "entries");
        return u3.m_2.n0(list, new OrderingComparator(1, new EpisodeOrdering(0)));
    }

    public static final String stripLeadingZeros(String str) {
        String strTrimStart = P3.o_2.O1(str, '0');
        // When nothing remains after the zeros go, the result is "0", so an all-zero run still
        // equals the string of the number 0.
        return strTrimStart.length() == 0 ? "0" : strTrimStart;
    }
}
