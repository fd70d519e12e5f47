// Stand-in for androidx.media3.common.ParserException under its R8 name S1.q_2, built as
// createForMalformedDataOfUnknownType(message, cause) builds it.
package S1;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

public final class q_2 extends ParserException {
    public q_2(String message, Throwable cause) {
        super(message, cause, true, C.DATA_TYPE_UNKNOWN);
    }
}
