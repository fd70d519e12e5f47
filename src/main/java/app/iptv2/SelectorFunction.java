/*
 * Single implementation of the two-argument method i, whose behaviour is chosen by the mode fixed
 * at construction. Mode 0 compares episode entries, while modes 1 to 6 and the default are small
 * steps on other value types.
 */
package app.iptv2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorFunction implements G3.e_2 {
    public final int mode;

    /**
     * Modes outside 0 to 6 fall to the default branch, which returns left cast to X3.v_2.
     */
    public SelectorFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object i(Object left, Object right) {
        switch (this.mode) {
            case 0: {
                // Orders episodes by season, then by episode number, then by name.
                JanEpisodeEntry first = (JanEpisodeEntry) left;
                JanEpisodeEntry second = (JanEpisodeEntry) right;
                Integer firstSeason = first.season;
                Integer secondSeason = second.season;
                // A missing season counts as 0, so it sorts together with season 0 and ahead of
                // season 1.
                int bySeason = Intrinsics.compare(firstSeason != null ? firstSeason : 0, secondSeason != null ? secondSeason : 0);
                if (bySeason != 0) {
                    return bySeason;
                }
                Long firstNumber = first.number;
                // A negative number is treated the same as a missing number.
                if (firstNumber == null || firstNumber < 0L) {
                    firstNumber = null;
                }
                Long secondNumber = second.number;
                if (secondNumber == null || secondNumber < 0L) {
                    secondNumber = null;
                }
                P3.l_2 namePattern = EpisodeSearch.normalizationOptimizer;
                String firstName = first.name;
                String secondName = second.name;
                // When both numbers are known they compare numerically, and only equal numbers
                // fall through to the name comparison.
                if (firstNumber != null && secondNumber != null) {
                    long firstValue = firstNumber;
                    long secondValue = secondNumber;
                    int byNumber = 1;
                    if (firstValue < secondValue) {
                        byNumber = -1;
                    } else if (firstValue == secondValue) {
                        byNumber = 0;
                    }
                    if (byNumber != 0) {
                        return byNumber;
                    }
                    return EpisodeSearch.sanitizeInput(firstName, secondName);
                }
                // A numbered episode sorts before an unnumbered one in the same season, for
                // example episode 3 before a special with no number; two unnumbered entries fall
                // back to their names.
                if (firstNumber != null) {
                    return -1;
                }
                if (secondNumber == null) {
                    return EpisodeSearch.sanitizeInput(firstName, secondName);
                }
                return 1;
            }
            case 1:
                return (Boolean) left;
            case 2:
                return ((x3.i_2) left).o((x3.g) right);
            case 3:
                return ((x3.i_2) left).o((x3.g) right);
            case 4: {
                int count = (Integer) left;
                return count + 1;
            }
            case 5: {
                // Only S3.k0_2 elements change the accumulator: an Integer left is incremented, a
                // non-Integer left is treated as 1 and becomes 2, and a left of exactly 0 is
                // replaced by the element itself.
                x3.g element = (x3.g) right;
                if (element instanceof S3.k0_2) {
                    Integer count = left instanceof Integer ? (Integer) left : null;
                    int current = count != null ? count : 1;
                    if (current == 0) {
                        left = element;
                    } else {
                        left = current + 1;
                    }
                }
                return left;
            }
            case 6: {
                // Keeps the first S3.k0_2 element found; once left is non-null it is returned
                // unchanged.
                S3.k0_2 found = (S3.k0_2) left;
                x3.g element = (x3.g) right;
                return found == null ? (element instanceof S3.k0_2 ? (S3.k0_2) element : null) : found;
            }
            default:
                return (X3.v_2) left;
        }
    }
}
