package app.o3;

import H3.k_2;

import app.ui.ValueSupplier;

import app.portal2.PortalMachineState;

import P3.l_2;
import P3.o_2;
import P3.v_2;

import t3.n_2;

public final class OperandParser {
    public static final OperandParser instance = new OperandParser();
    /**
     * Runs of whitespace count as one separator. Operation splits its argument text with this
     * pattern.
     */
    public static final l_2 whitespace = new l_2("\\s+");
    public static final n_2 lazyHolder = t3.a_2.d(new ValueSupplier(9));

    public static long parseInteger(String str, Integer num) {
        String text = o_2.K1(str).toString();
        // The sign flag is captured before the sign character is stripped below, which would
        // otherwise lose it.
        boolean isNegative = o_2.D1(text, '-');
        if (o_2.D1(text, '-') || o_2.D1(text, '+')) {
            text = o_2.j1(text, 1);
        }
        int i;
        if (num != null) {
            i = num.intValue();
        } else if (v_2.e1(text, "0x", true)) {
            i = 16;
        } else {
            i = 10;
        }
        String cleaned;
        // A 0x prefix is stripped only when the radix is 16, so an explicit radix of 10 never
        // drops it.
        if (i == 16 && v_2.e1(text, "0x", true)) {
            cleaned = o_2.j1(text, 2);
        } else {
            cleaned = text;
        }
        String clean = cleaned;
        // Keep only the leading characters that are digits in the radix
        int j = 0;
        for (int length = cleaned.length(); j < length; length = length) {
            char c = clean.charAt(j);
            android.support.v4.media.session.b_2.D(i);
            int digit = Character.digit((int) c, i);
            Integer valid = digit;
            if (digit < 0) {
                valid = null;
            }
            if (valid == null) {
                cleaned = clean.substring(0, j);
                k_2.d(cleaned, "substring(...)");
                clean = cleaned;
                break;
            } else {
                j++;
            }
        }
        // No leading digit in the radix is rejected here rather than parsed as zero.
        if (clean.length() <= 0) {
            throw new IllegalArgumentException("Invalid O3 program integer");
        }
        android.support.v4.media.session.b_2.D(i);
        // A magnitude beyond the long range throws NumberFormatException, including
        // 9223372036854775808 even when the sign would make it fit.
        long value = Long.parseLong(clean, i);
        if (isNegative) {
            value = -value;
        }
        return value;
    }

    public final long parseOperand(String str) {
        String cleaned = v_2.c1(o_2.K1(str).toString());
        // The '-' branch always parses in radix 16, while the other branch lets parseInteger
        // choose 10 or 16 from a 0x prefix.
        return o_2.D1(cleaned, '-') ? -parseInteger(o_2.j1(cleaned, 1), 16) : parseInteger(cleaned, null);
    }

    public final long resolveValue(PortalMachineState machine, String str) {
        String operand = str;
        long resolved;
        // Only text marked with '#' is a literal. Anything else is read as a register name.
        if (o_2.D1(operand, '#')) {
            String cleaned = v_2.c1(o_2.K1(operand).toString());
            // Unlike parseOperand, the '-' branch here lets the radix be chosen from the text.
            return o_2.D1(cleaned, '-') ? -parseInteger(o_2.j1(cleaned, 1), null) : parseInteger(cleaned, null);
        } else {
            resolved = machine.readRegister(operand);
            return resolved;
        }
    }
}
