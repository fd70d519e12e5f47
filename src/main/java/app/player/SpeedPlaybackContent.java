/*
 * Three callbacks, selected by the constructor used. Mode 0 fills a row scope from the list held
 * in a state, with keys and content types computed per index. Mode 1 stores a new index and starts
 * a ScrollToItemTask on the given scope. Mode 2 sets the player's speed to an allowed value,
 * keeping the parameter's other field, and writes the speed the player then reports into a float
 * state.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.model.Playable;

import co.privinor.iptv.App;

import java.util.List;

import x.h_2;

public final class SpeedPlaybackContent implements G3.c_2 {
    public final int mode;
    public final Object state;
    public final Object holder;
    public final Object key;
    public final Object callback;
    public final App app;

    public SpeedPlaybackContent(ExoPlayer exoPlayer, App app, Playable playable, String key, M.f0_2 speedState) {
        this.mode = 2;
        this.state = exoPlayer;
        this.app = app;
        this.holder = playable;
        this.key = key;
        this.callback = speedState;
    }

    @Override // G3.c_2
    public final Object b(Object p_1) {

        switch (this.mode) {
            case 0: {
                h_2 rowScope = (h_2) p_1;
                List list = (List) ((M.c0_2) this.state).getValue();
                ListKeyFunction keyFunction = new ListKeyFunction(7);
                ListKeyFunction typeFunction = new ListKeyFunction(8);
                int size = list.size();
                // Keys and content types are both IndexedListFunction over the same list. They
                // differ only in the ListKeyFunction they wrap (7 or 8) and their own mode (3 or
                // 4).
                IndexedListFunction keys = new IndexedListFunction(keyFunction, 3, list);
                IndexedListFunction contentTypes = new IndexedListFunction(typeFunction, 4, list);
                ListRowItemContent content = new ListRowItemContent(list, (String) this.key, this.app, (G3.c_2) this.callback, (M.c0_2) this.holder, 0);
                rowScope.C(size, keys, contentTypes, new U.a_2(-632812321, content, true));
                return t3.y_2.a;
            }
            case 1: {
                int i = (Integer) p_1;
                ((M.g0_2) this.holder).k(i);
                // The index state is written before the scroll task is built and started.
                ScrollToItemTask task = new ScrollToItemTask((x.w_2) this.key, this.app, (d0.o_2) this.callback, null);
                S3.w_2.r((X3.c_2) this.state, null, null, task, 3);
                return t3.y_2.a;
            }
            default: {
                Float speed = (Float) p_1;
                // The speed is applied only if r4.e_2.w accepts the app, playable and key and the
                // value is one of the five listed, matched by Float.equals through contains. For
                // example, 1.25F passes, while 1.3F or 3.0F leaves the player and the state
                // unchanged.
                float f = speed;
                // Only the listed playback speeds are applied.
                if (r4.e_2.w(this.app, (Playable) this.holder, (String) this.key)
                        && u3.n_2.E(new Float[]{0.75F, 1.0F, 1.25F, 1.5F, 2.0F}).contains(speed)) {
                    ExoPlayer player = (ExoPlayer) this.state;
                    V1.u basePlayer = (V1.u) player;
                    B1.H_2 playerImpl = (B1.H_2) basePlayer;
                    u1.G_2 current = playerImpl.b();
                    // A new u1.G_2 is built from the requested speed and the current value's b
                    // field, so only its first component changes.
                    playerImpl.a(new u1.G_2(f, current.b));
                    // The state receives the value read back from the player after the change, not
                    // the requested f.
                    float applied = ((B1.H_2) player).b().a;
                    ((M.f0_2) this.callback).k(applied);
                }
                return t3.y_2.a;
            }
        }
    }

    public SpeedPlaybackContent(X3.c_2 scope, M.g0_2 indexState, x.w_2 listState, App app, d0.o_2 focusTarget) {
        this.mode = 1;
        this.state = scope;
        this.holder = indexState;
        this.key = listState;
        this.app = app;
        this.callback = focusTarget;
    }

    public SpeedPlaybackContent(M.c0_2 listState, String key, App app, G3.c_2 callback, M.c0_2 selectionState) {
        this.mode = 0;
        this.state = listState;
        this.key = key;
        this.app = app;
        this.callback = callback;
        this.holder = selectionState;
    }
}
