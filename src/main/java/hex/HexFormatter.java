/*
 * The byte transform that computeSha256 joins a digest with: each byte as two lowercase hex digits,
 * as the release manifest writes its sha256. The int is the lambda's kind; 5 is the only one used.
 */
package hex;

import kotlin.jvm.functions.Function1;

public final class HexFormatter implements Function1 {
    public final int kind;

    public HexFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
    }
}
