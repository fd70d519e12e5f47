/*
 * Holds one programme entry: start and stop as longs, a required title and an optional
 * description. Its companion exposes ProgSerializer for reading and writing it.
 */
package app.iptv;

public final class Prog {
    public static final ProgCompanion Companion = new ProgCompanion();
    public final long start;
    public final long stop;
    public final String title;
    public final String desc;

    // Used by the generated serializer; bit i of seen marks field i as read.
    public Prog(int seen, long start, long stop, String title, String desc) {
        // Bits 1, 2 and 4 mark start, stop and title. For example, seen = 11 gives 11 & 7 = 3, so
        // construction stops with a throw because title was never read.
        if (7 != (seen & 7)) {
            k5.M_2.d(seen, 7, ProgSerializer.INSTANCE.d());
            throw null;
        }
        this.start = start;
        this.stop = stop;
        this.title = title;
        // Bit 8 marks desc. Without it, any passed desc is dropped and the field becomes null.
        if ((seen & 8) == 0) {
            this.desc = null;
        } else {
            this.desc = desc;
        }
    }

    /**
     * Direct constructor for code that builds entries itself; desc may be null.
     */
    public Prog(long j, long j2, String title, String str) {
        L4.k_2.e(title, "title");
        this.start = j;
        this.stop = j2;
        this.title = title;
        this.desc = str;
    }

    public final long getStop() {
        return this.stop;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Prog)) {
            return false;
        }
        Prog prog = (Prog) obj;
        return this.start == prog.start && this.stop == prog.stop && L4.k_2.a(this.title, prog.title) && L4.k_2.a(this.desc, prog.desc);
    }

    public final int hashCode() {
        long j = this.start;
        // Each long is folded as high half XOR low half, the same as Long.hashCode.
        int i = (int) ((j >>> 32) ^ j);
        long j2 = this.stop;
        int i2 = (i * 31) + ((int) ((j2 >>> 32) ^ j2));
        int h = A.w_2.h(i2 * 31, 31, this.title);
        String str = this.desc;
        return h + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Prog(start=");
        sb.append(this.start);
        sb.append(", stop=");
        sb.append(this.stop);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", desc=");
        return U0.l_2.L(sb, this.desc, ")");
    }
}
