/*
 * Draws one line of text in a composable slot, chosen by status. Status 0 shows the string at
 * position value in a List. Any other status shows a Filter label followed by " · " and value,
 * so a label with value 12 gives "label · 12".
 */
package app.ui2;

import core.Unit;
import functions.BinaryFunction;
import material.TextKt;
import runtime.Composer;

import java.util.List;

public final class ChannelTitleContent implements BinaryFunction {
    public final int value;
    public final Object network;
    public final int status;

    /**
     * Arguments arrive in the order value, status, network. network is a List for status 0 and a
     * Filter otherwise.
     */
    public ChannelTitleContent(int value, int status, Object network) {
        this.status = status;
        this.network = network;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.status) {
            case 0: {
                Composer composerUpdate = (Composer) obj;
                // When the low two bits of the change flags equal 2 and the composer can skip, the
                // previous output is kept instead of being redrawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composerUpdate.isSkipping()) {
                    composerUpdate.skipToGroupEnd();
                } else {
                    TextKt.Text((String) ((List) this.network).get(this.value), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerUpdate, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composerUpdate2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerUpdate2.isSkipping()) {
                    composerUpdate2.skipToGroupEnd();
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(((Filter) this.network).label);
                    sb.append(" · ");
                    sb.append(this.value);
                    TextKt.Text(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerUpdate2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
