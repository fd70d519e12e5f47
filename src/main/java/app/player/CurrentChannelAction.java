/*
 * Runs a callback with the item's id, but only when the channel id captured at construction equals
 * app.currentChannelId() at the moment the action runs, so an action created for another channel
 * does nothing.
 */
package app.player;

import app.model.ItemRef;

import co.privinor.iptv.App;

public final class CurrentChannelAction implements G3.a_2 {
    public final int mode;
    public final String channelId;
    public final App app;
    public final G3.c_2 callback;
    public final ItemRef item;

    public CurrentChannelAction(String channelId, App app, G3.c_2 callback, ItemRef item, int mode) {
        this.mode = mode;
        this.channelId = channelId;
        this.app = app;
        this.callback = callback;
        this.item = item;
    }

    @Override // G3.a_2
    public final Object a() {

        // Both branches make the same check and call, so mode does not change the result.
        switch (this.mode) {
            case 0: {
                String current = this.app.currentChannelId();
                // When the ids differ, nothing is called and t3.y_2.a is still returned.
                if (H3.k_2.a(this.channelId, current)) {
                    String id = this.item.id;
                    this.callback.b(id);
                }
                return t3.y_2.a;
            }
            default: {
                String current = this.app.currentChannelId();
                if (H3.k_2.a(this.channelId, current)) {
                    String id = this.item.id;
                    this.callback.b(id);
                }
                return t3.y_2.a;
            }
        }
    }
}
