/*
 * Holds one small callback body per id and runs the one chosen at construction, with outer and
 * parentLambda as that body's captured values. Ids 0 to 9 turn a list index into an item and pass
 * it to ToggleAction or ItemKeySelector, returning either that result or a fixed string. Ids 10,
 * 11, 12 and the default change state and return a newly built object. 13 and 14 draw into a
 * cache, 15 and 16 act on values captured with a Throwable argument, and 17 to 19 handle velocity
 * and progress.
 */
package app.ui2;

import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

public final class LambdaSwitchAdapter extends L4.l_2 implements K4.c_2 {
    /**
     * id must match the types stored in outer and parentLambda, since every case casts them. A
     * mismatch throws ClassCastException.
     */
    public final int id;
    public final Object outer;
    public final Object parentLambda;

    public LambdaSwitchAdapter(Object outer, int id, Object parentLambda) {
        super(1);
        this.id = id;
        this.outer = outer;
        this.parentLambda = parentLambda;
    }

    @Override
    public final Object a(Object obj) {
        x4.y_2 unit = x4.y_2.a;
        Object parentLambda = this.parentLambda;
        Object outer = this.outer;

        // The id selects which of the merged lambda bodies runs.
        switch (this.id) {

            // Case 0 indexes a z4.b_2 while the others index a List. obj must be a Number, and an
            // index outside the list throws from get.
            case 0: {
                int index = ((Number) obj).intValue();
                Object item = ((z4.b_2) parentLambda).get(index);
                return ((ToggleAction) outer).a(item);
            }

            case 1: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                return ((ToggleAction) outer).a(item);
            }

            case 2: {
                int index = ((Number) obj).intValue();
                Object entry = ((List) parentLambda).get(index);
                return ((ToggleAction) outer).a(entry);
            }

            case 3: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                return ((ToggleAction) outer).a(item);
            }

            // The ToggleAction result is discarded and the literal is returned, so every index
            // yields the same value. Id 6 does the same with ItemKeySelector and "category".
            case 4: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                ((ToggleAction) outer).a(item);
                return "catalogue-card";
            }

            case 5: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                Object key = ((ItemKeySelector) outer).a(item);
                return key;
            }

            case 6: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                ((ItemKeySelector) outer).a(item);
                return "category";
            }

            case 7: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                Object key = ((ItemKeySelector) outer).a(item);
                return key;
            }

            case 8: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                Object key = ((ItemKeySelector) outer).a(item);
                return key;
            }

            case 9: {
                int index = ((Number) obj).intValue();
                Object item = ((List) parentLambda).get(index);
                Object key = ((ItemKeySelector) outer).a(item);
                return key;
            }

            case 10: {
                P.F_2 effectScope = (P.F_2) obj;
                t.J_2 channelState = (t.J_2) outer;
                t.G_2 item = (t.G_2) parentLambda;

                // Passes the item on and sets channelState.b to true before returning, so the flag
                // is already true when the caller gets the B0.f0_2 built with 7 and item.
                channelState.a.b(item);
                channelState.b.setValue(Boolean.TRUE);

                return new B0.f0_2(channelState, 7, item);
            }

            case 11: {
                P.F_2 effectScope = (P.F_2) obj;
                W4.w_2 start = W4.w_2.UNDISPATCHED;
                t.e0_2 loader = new t.e0_2((t.g0_2) parentLambda, null);

                b5.c_2 scope = (b5.c_2) outer;

                // The coroutine is launched with the UNDISPATCHED start and a t.e0_2 built on
                // parentLambda. The returned t.f0_2 is built without arguments.
                W4.x.r(scope, null, start, loader, 1);
                return new t.f0_2();
            }

            case 12: {
                P.F_2 effectScope = (P.F_2) obj;
                t.g0_2 state = (t.g0_2) outer;
                Z.p_2 list = state.g;
                t.d0_2 item = (t.d0_2) parentLambda;

                // The item is added to state.g before the returned object, built with 8 and the
                // same item, is created.
                list.add(item);

                return new B0.f0_2(state, 8, item);
            }

            case 13: {
                A0.K_2 cache = (A0.K_2) obj;
                // cache.a() runs before drawing in both 13 and 14. Case 13 passes bitmap.a, while
                // 14 passes the i0.i itself, with the same 0f, null and 60 arguments.
                cache.a();

                i0.F_2 bitmap = (i0.F_2) outer;
                i0.Q_2 painter = (i0.Q_2) parentLambda;

                U0.l_2.u(cache, bitmap.a, painter, 0f, null, 60);
                return unit;
            }

            case 14: {
                A0.K_2 cache = (A0.K_2) obj;
                cache.a();

                i0.i bitmap = (i0.i) outer;
                i0.Q_2 painter = (i0.Q_2) parentLambda;

                U0.l_2.u(cache, bitmap, painter, 0f, null, 60);
                return unit;
            }

            case 15: {
                // The Throwable is cast but not used. Only the values captured in outer and
                // parentLambda take part.
                Throwable throwable = (Throwable) obj;
                y.k_2 tracker = (y.k_2) parentLambda;
                ((y.m_2) outer).c(tracker);
                return unit;
            }

            case 16: {
                Throwable throwable = (Throwable) obj;
                ((u0.h_2) outer).a.m((w.h_2) parentLambda);
                return unit;
            }

            case 17: {
                u0.r_2 event = (u0.r_2) obj;
                portal.B1_2 tracker = (portal.B1_2) outer;

                q4.e_2.k(tracker, event);

                P.V0_2 viewConfigurationLocal = B0.E0_2.q;
                w.i0_2 node = (w.i0_2) parentLambda;
                // The fling cap is read once for node and used for both axes, so a cap of 8000
                // gives 8000 on x and 8000 on y.
                float maxFling = ((B0.p1_2) A0.f_2.i(node, viewConfigurationLocal)).a();
                long maximumVelocity = a.a_2.g(maxFling, maxFling);

                // Each component must be greater than zero. A NaN component also fails this test,
                // because NaN > 0 is false.
                if (!(V0.o_2.b(maximumVelocity) > 0.0F) || !(V0.o_2.c(maximumVelocity) > 0.0F)) {
                    app.player.ui.C_2.G("maximumVelocity should be a positive value. You specified=" + V0.o_2.f(maximumVelocity));
                    throw null;
                }

                float maxX = V0.o_2.b(maximumVelocity);
                v0.b_2 trackerX = (v0.b_2) tracker.c;
                float velocityX = trackerX.b(maxX);

                float maxY = V0.o_2.c(maximumVelocity);
                v0.b_2 trackerY = (v0.b_2) tracker.d;
                long velocity = a.a_2.g(velocityX, trackerY.b(maxY));

                // Both axis trackers and tracker.b are reset after the velocity is read, so the
                // next gesture starts without samples from this one.
                y4.l_2.O(trackerX.d, null);
                trackerX.e = 0;

                y4.l_2.O(trackerY.d, null);
                trackerY.e = 0;

                tracker.b = 0L;

                Y4.v_2 flingChannel = node.E;
                // The velocity is sent only when node.E is non-null. NaN components become 0, so a
                // velocity of (NaN, 120) is sent as (0, 120).
                if (flingChannel != null) {
                    flingChannel.w(new w.u_2(a.a_2.g(
                            Float.isNaN(V0.o_2.b(velocity)) ? 0.0F : V0.o_2.b(velocity),
                            !Float.isNaN(V0.o_2.c(velocity)) ? V0.o_2.c(velocity) : 0.0F)));
                }

                return unit;
            }

            case 18: {
                long velocity = ((w.s_2) obj).a;
                w.q0_2 state = (w.q0_2) parentLambda;
                long adjusted;

                // The third argument to h0.c_2.a is 1 for a Horizontal state and 2 for any other
                // orientation.
                if (state.d == w.N_2.Horizontal) {
                    adjusted = h0.c_2.a(velocity, 0.0f, 1);
                } else {
                    adjusted = h0.c_2.a(velocity, 0.0f, 2);
                }

                w.n0_2 nav = (w.n0_2) outer;
                w.q0_2 nested = nav.a;
                // nested.g is set to 1 before either path. snap.a is used only when nested.b is
                // set and nested.a reports d() or a(); otherwise the velocity goes to w.q0_2.a
                // with nested.h.
                nested.g = 1;

                u.h0_2 snap = nested.b;
                boolean usePage = snap != null && (nested.a.d() || nested.a.a());

                if (usePage) {
                    snap.a(adjusted, nested.g, nested.j);
                } else {
                    w.q0_2.a(nested, nested.h, adjusted, 1);
                }

                return unit;
            }

            case 19: {
                ((Number) obj).longValue();
                w.S0_2 interpolator = (w.S0_2) outer;

                float progress = interpolator.e;
                // progress is read and then reset to zero before the listener runs, so each
                // accumulated amount is delivered once. An e of 0.4 is reported as 0.4, and a
                // second call with nothing added reports 0.
                interpolator.e = 0f;

                K4.c_2 listener = (K4.c_2) parentLambda;
                listener.a(Float.valueOf(progress));

                return unit;
            }

            default: {
                P.F_2 effectScope = (P.F_2) obj;
                z.n0_2 chatState = (z.n0_2) outer;
                View view = (View) parentLambda;

                // Only the call that finds s at 0 registers the listener on the view. Every call
                // increments s, so later calls share that one registration. If the view is already
                // attached, insets are requested at once.
                if (chatState.s == 0) {
                    Field tagField = m1.y_2.a;
                    z.O_2 listener = chatState.t;

                    m1.r_2.g(view, listener);

                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }

                    view.addOnAttachStateChangeListener(listener);
                    m1.y_2.f(view, listener);
                }

                chatState.s++;
                return new B0.f0_2(chatState, 10, view);
            }
        }
    }
}
