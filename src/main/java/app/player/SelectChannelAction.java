/*
 * Click action with two modes. Mode 0 passes the item id to a callback when
 * StateHelper.matchesSelection accepts the channel id, app and session. Mode 1 routes a Playable:
 * one with a pin goes to the pin-request state with EDIT or ENTER, otherwise edit mode sets the
 * edit target and normal mode sends it to app.playRequests.
 */
package app.player;

import app.model.ItemRef;
import app.model.Playable;
import app.model.Session;

import co.privinor.iptv.App;

public final class SelectChannelAction implements G3.a_2 {
    public final int mode;
    /**
     * A callback in mode 0 and a Playable in mode 1. item, channelId and destination likewise
     * change type by mode, as the two constructors show.
     */
    public final Object state;
    public final Object item;
    public final Object channelId;
    public final App app;
    public final Object destination;

    public SelectChannelAction(G3.c_2 callback, ItemRef itemRef, String channelId, App app, Session session) {
        this.mode = 0;
        this.state = callback;
        this.item = itemRef;
        this.channelId = channelId;
        this.app = app;
        this.destination = session;
    }

    @Override // G3.a_2
    public final Object a() {

        switch (this.mode) {
            case 0:
                if (StateHelper.matchesSelection((String) this.channelId, this.app, (Session) this.destination)) {
                    ((G3.c_2) this.state).b(((ItemRef) this.item).id);
                }
                return t3.y_2.a;
            default:
                M.Z0_2 editing = (M.c0_2) this.item;
                // The editing flag chooses EDIT when true and ENTER when false. This mode is used
                // only when the playable has a pin.
                PlayerEditMode entryModeFor = ((Boolean) editing.getValue()).booleanValue()
                        ? PlayerEditMode.EDIT
                        : PlayerEditMode.ENTER;
                Playable playable = (Playable) this.state;
                // A non-null pin takes priority over editing. Even in edit mode, a pinned playable
                // goes to pinRequestState, not editTargetState.
                if (playable.pin != null) {
                    ((M.c0_2) this.channelId).setValue(new t3.i_2(playable, entryModeFor));
                } else if (((Boolean) editing.getValue()).booleanValue()) {
                    ((M.c0_2) this.destination).setValue(playable);
                } else {
                    this.app.playRequests.h(null, playable);
                }
                return t3.y_2.a;
        }
    }

    public SelectChannelAction(Playable playable, App app, M.c0_2 editingState, M.c0_2 pinRequestState, M.c0_2 editTargetState) {
        this.mode = 1;
        this.state = playable;
        this.app = app;
        this.item = editingState;
        this.channelId = pinRequestState;
        this.destination = editTargetState;
    }
}
