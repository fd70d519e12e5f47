package app.o3;

import B1.n0_2;

import H3.k_2;

import P3.o_2;
import P3.v_2;

import java.util.ArrayList;

import u3.u;

/**
 * Value type for one operation: the address, opcode and raw argument text, plus token lists
 * derived from the text.
 */
public final class Operation {
    public final long address;
    public final String args;
    public final ArrayList tokens;
    public final String opcode;
    public final Object bracketTokens;

    public Operation(long address, String opcode, String args) {
        k_2.e(opcode, "opcode");
        k_2.e(args, "args");
        this.address = address;
        this.opcode = opcode;
        this.args = args;
        String argsString = o_2.K1(v_2.a1(args, ',', ' ')).toString();
        Iterable split = OperandParser.whitespace.h(argsString);
        ArrayList tokens = new ArrayList<>();
        // Only pieces of nonzero length are kept, so the list never holds an empty string.
        for (Object token : split) {
            String text = (String) token;
            if (text.length() > 0) {
                tokens.add(token);
            }
        }
        this.tokens = tokens;
        // Tokens written between brackets, or an empty list when there are none
        Object bracketTokens;
        if (o_2.i1(this.args, '[')) {
            String argsString2 = this.args;
            String bracketString = argsString2.substring(o_2.o1(argsString2, '[', 0, false, 6));
            k_2.d(bracketString, "substring(...)");
            String withoutOpenBracket = v_2.b1(bracketString, "[", "");
            String argsString3 = v_2.b1(withoutOpenBracket, "]", "");
            String tokensString = o_2.K1(v_2.a1(argsString3, ',', ' ')).toString();
            Iterable split2 = OperandParser.whitespace.h(tokensString);
            ArrayList tokensOperations = new ArrayList<>();
            bracketTokens = tokensOperations;
            // Same rule as the main tokens: zero-length pieces are dropped, so an empty bracket
            // section gives an empty list.
            for (Object bracketToken : split2) {
                String bracketText = (String) bracketToken;
                if (bracketText.length() > 0) {
                    tokensOperations.add(bracketToken);
                }
            }
        } else {
            bracketTokens = u.k;
        }
        this.bracketTokens = bracketTokens;
    }

    /**
     * Equality uses only address, opcode and args. Both token lists are derived from args, so
     * equal args already give equal tokens.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Operation)) {
            return false;
        }
        Operation other = (Operation) obj;
        long otherAddress = other.address;
        if (this.address != otherAddress) {
            return false;
        }
        if (!k_2.a(this.opcode, other.opcode)) {
            return false;
        }
        if (!k_2.a(this.args, other.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long address = this.address;
        // Folds the 64-bit address into an int by XOR of its high and low halves, then mixes in
        // opcode and args. These are the same three fields that equals compares.
        return this.args.hashCode() + n0_2.l(((int) ((address >>> 32) ^ address)) * 31, 31, this.opcode);
    }

    @Override
    public final String toString() {
        return "Operation(address=" + this.address + ", opcode=" + this.opcode + ", args=" + this.args + ")";
    }
}
