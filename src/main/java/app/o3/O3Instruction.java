package app.o3;

import B1.n0_2;

import H3.k_2;

/**
 * Value type built from one '|'-separated line by ItemMapper selector 1.
 */
public final class O3Instruction {
    public final long address;
    public final String opcode;
    public final String operands;

    public O3Instruction(long address, String opcode, String operands) {
        k_2.e(opcode, "opcode");
        k_2.e(operands, "operands");
        this.address = address;
        this.opcode = opcode;
        this.operands = operands;
    }

    /**
     * All three fields take part. hashCode below uses the same three, so equal instances hash
     * alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof O3Instruction)) {
            return false;
        }
        O3Instruction other = (O3Instruction) obj;
        long otherAddress = other.address;
        if (this.address != otherAddress) {
            return false;
        }
        if (!k_2.a(this.opcode, other.opcode)) {
            return false;
        }
        if (!k_2.a(this.operands, other.operands)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long address = this.address;
        return this.operands.hashCode() + n0_2.l(((int) ((address >>> 32) ^ address)) * 31, 31, this.opcode);
    }

    @Override
    public final String toString() {
        return "O3Instruction(address=" + this.address + ", opcode=" + this.opcode + ", operands=" + this.operands + ")";
    }
}
