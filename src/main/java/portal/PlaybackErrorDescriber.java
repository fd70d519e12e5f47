/*
 * Builds a support code from a PlaybackException's typed fields only, never its message: portal
 * code, reason, transport, header code and HTTP status each become a short number, joined as the
 * O, H, P, F and T fields. Transport goes through WhenMappings, so that table and TransportKind's
 * constant order shape the T digit.
 */
package portal;

import app.errors.IllegalStateFailure;
import util.HashUtils;
import java.util.List;

/** Sanitized diagnostic from typed error fields only. */
public abstract class PlaybackErrorDescriber {

    public static final List knownMethods = y4.n_2.J(new String[]{"snToken", "active", "getAuthInfo", "getColumnContents", "getLiveData", "getSlbInfo", "getItemData", "getShelveData", "searchByName", "startPlayVOD", "startPlayLive"});

    /// Builds the support code "[Soporte O..-H...-P..-F..-T.]" from the exception's typed fields.
    public static String describeError(PlaybackException playbackException) {
        int f;
        int p;
        int i;
        int transportCode = 1;
        // P field: 0 when there is no portal code, 1 to 5 for the five recognized codes, 6 for any
        // other.
        String str = playbackException.portalCode;
        if (str != null) {
            i = 0;
            switch (str) {
                case "aaa100027":
                    p = 2;
                    break;
                case "0":
                    p = 1;
                    break;
                case "aaa100028":
                    p = 3;
                    break;
                case "portal100024":
                    p = 4;
                    break;
                case "portal200001":
                    p = 5;
                    break;
                default:
                    p = 6;
                    break;
            }
        } else {
            i = 0;
            p = 0;
        }
        // F field is the reason's ordinal plus one, e.g. SOURCE_UNAVAILABLE at ordinal 8 gives 9;
        // an ordinal beyond 9 throws.
        switch (playbackException.reason.ordinal()) {
            case 0:
                f = 1;
                break;
            case 1:
                f = 2;
                break;
            case 2:
                f = 3;
                break;
            case 3:
                f = 4;
                break;
            case 4:
                f = 5;
                break;
            case 5:
                f = 6;
                break;
            case 6:
                f = 7;
                break;
            case 7:
                f = 8;
                break;
            case 8:
                f = 9;
                break;
            case 9:
                f = 10;
                break;
            default:
                throw new IllegalStateFailure(0);
        }
        TransportKind transportKind = playbackException.transport;
        // T field: 0 without a transport, else the mapped value 1, 2 or 3; any other mapping
        // value, such as the 0 that WhenMappings leaves for a fourth TransportKind, throws
        // IllegalStateFailure.
        int transportMapping;
        if (transportKind == null) {
            transportMapping = -1;
        } else {
            transportMapping = WhenMappings.$EnumSwitchMapping$0[transportKind.ordinal()];
        }
        if (transportMapping != -1) {
            if (transportMapping != 1) {
                if (transportMapping != 2) {
                    if (transportMapping != 3) {
                        throw new IllegalStateFailure(0);
                    }
                    transportCode = 3;
                } else {
                    transportCode = 2;
                }
            }
        } else {
            transportCode = 0;
        }
        Integer num = playbackException.headerCode;
        // An absent header code and an absent HTTP status both count as 0; widths 2 and 3 are
        // passed for O and H, and 2 for P and F.
        String hexCode = T4.r_2.O0(String.valueOf(num != null ? num.intValue() : 0), 2);
        Integer num2 = playbackException.httpStatus;
        String hexStatus = T4.r_2.O0(String.valueOf(num2 != null ? num2.intValue() : i), 3);
        String methodHash = T4.r_2.O0(String.valueOf(p), 2);
        String reasonHash = T4.r_2.O0(String.valueOf(f), 2);
        // Worked case: SOURCE_UNAVAILABLE with the first transport, status 503 and no header or
        // portal code gives O from 0, H from 503, P from 0, F from 9 and T 1.
        return HashUtils.finish(new StringBuilder("[Soporte O").append(hexCode).append("-H").append(hexStatus).append("-P").append(methodHash).append("-F").append(reasonHash).append("-T"), transportCode, "]");
    }
}
