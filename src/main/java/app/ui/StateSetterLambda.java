/*
 * Routes a single callback to one of about thirty behaviours chosen by the final int kind, so each
 * instance keeps one behaviour for its whole life. Most cases cast the incoming value and write
 * it, or a value derived from it, into the shared target through setValue. The cases differ in the
 * cast type, in whether L4.k_2.e is applied to the argument first, and in whether the value is
 * transformed before it is stored. A few cases instead add lazy-list items, pass the target to
 * another helper, or return a new object without writing the target.
 */
package app.ui;

import java.util.List;

import app.iptv.CatalogFilter;

import app.ui2.RecordContent;

public final class StateSetterLambda implements K4.c_2 {
    public final P.Y_2 target;
    /**
     * Selects the branch in a. Any value outside 0 to 28 falls to the default branch, which casts
     * the argument to g0.q_2 and stores its b().
     */
    public final int kind;

    public StateSetterLambda(P.Y_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object value) {
        switch (kind) {
            case 0: {
                Boolean selected = (Boolean) value;
                // The result of booleanValue is discarded. The call only forces an unboxing, so a
                // null argument throws NullPointerException before the target is written.
                selected.booleanValue();
                this.target.setValue(selected);
                return x4.y_2.a;
            }
            case 1: {
                Boolean selected = (Boolean) value;
                selected.booleanValue();
                this.target.setValue(selected);
                return x4.y_2.a;
            }
            case 2: {
                String text = (String) value;
                this.target.setValue(text);
                return x4.y_2.a;
            }
            case 3: {
                String value2 = (String) value;
                L4.k_2.e(value2, "it");
                this.target.setValue(value2);
                return x4.y_2.a;
            }
            case 4: {
                String text = (String) value;
                L4.k_2.e(text, "it");
                // The text passes through T4.r_2.b1 with 160 before it is stored, so the target
                // receives that result and not the raw input. Case 24 does the same with 160, and
                // case 18 does it with 60.
                this.target.setValue(T4.r_2.b1(text, 160));
                return x4.y_2.a;
            }
            case 5: {
                Boolean selected = (Boolean) value;
                selected.booleanValue();
                this.target.setValue(selected);
                return x4.y_2.a;
            }
            case 6: {
                String text = (String) value;
                this.target.setValue(text);
                return x4.y_2.a;
            }
            case 7: {
                Boolean selected = (Boolean) value;
                selected.booleanValue();
                this.target.setValue(selected);
                return x4.y_2.a;
            }
            case 8: {
                String text = (String) value;
                this.target.setValue(text);
                return x4.y_2.a;
            }
            case 9: {
                String value3 = (String) value;
                L4.k_2.e(value3, "it");
                this.target.setValue(value3);
                return x4.y_2.a;
            }
            case 10: {
                String value4 = (String) value;
                L4.k_2.e(value4, "it");
                this.target.setValue(value4);
                return x4.y_2.a;
            }
            case 11: {
                String value5 = (String) value;
                L4.k_2.e(value5, "it");
                this.target.setValue(value5);
                return x4.y_2.a;
            }
            case 12: {
                String query = (String) value;
                L4.k_2.e(query, "it");
                this.target.setValue(query);
                return x4.y_2.a;
            }
            case 13: {
                String text = (String) value;
                L4.k_2.e(text, "it");
                this.target.setValue(text);
                return x4.y_2.a;
            }
            case 14:
                // Cases 14 to 16 ignore the argument's content and map its type to a fixed status
                // string: loading, ready or error. The cast still throws ClassCastException if a
                // different type arrives.
                L4.k_2.e((v3.f_2) value, "it");
                this.target.setValue("loading");
                return x4.y_2.a;
            case 15:
                L4.k_2.e((v3.g) value, "it");
                this.target.setValue("ready");
                return x4.y_2.a;
            case 16:
                L4.k_2.e((v3.e_2) value, "it");
                this.target.setValue("error");
                return x4.y_2.a;
            case 17: {
                g0.q_2 mode = (g0.q_2) value;
                L4.k_2.e(mode, "it");
                // Cases 17 and 26 store a() from the g0.q_2 argument, while case 27 and the
                // default store b(). Swapping the two calls would store the other flag.
                Boolean autoDubbing = mode.a();
                this.target.setValue(autoDubbing);
                return x4.y_2.a;
            }
            case 18: {
                String text = (String) value;
                L4.k_2.e(text, "it");
                this.target.setValue(T4.r_2.b1(text, 60));
                return x4.y_2.a;
            }
            case 19: {
                L4.k_2.e((P.F_2) value, "$this$DisposableEffect");
                // This is the only case that returns something other than x4.y_2.a. It builds a
                // B0.d0_2 from 10 and the target and leaves the target unwritten.
                return new B0.d0_2(10, this.target);
            }
            case 20: {
                boolean visible = ((Boolean) value).booleanValue();
                // Cases 20 and 22 pass the unboxed flag and the target to y4.z_2.h instead of
                // calling setValue directly.
                y4.z_2.h(this.target, visible);
                return x4.y_2.a;
            }
            case 21: {
                String query = (String) value;
                this.target.setValue(query);
                return x4.y_2.a;
            }
            case 22: {
                boolean visible = ((Boolean) value).booleanValue();
                y4.z_2.h(this.target, visible);
                return x4.y_2.a;
            }
            case 23: {
                String query = (String) value;
                this.target.setValue(query);
                return x4.y_2.a;
            }
            case 24: {
                String text = (String) value;
                L4.k_2.e(text, "it");
                this.target.setValue(T4.r_2.b1(text, 160));
                return x4.y_2.a;
            }
            case 25: {
                A.i scope = (A.i) value;
                L4.k_2.e(scope, "$this$LazyRow");
                // Adds one item per CatalogFilter entry in declaration order, keyed by the
                // constant's name. Each item gets its filter and this same target through
                // RecordContent variant 10.
                for (CatalogFilter filter : CatalogFilter.values()) {
                    String name = filter.name();
                    P.Y_2 target = this.target;
                    A.w_2.f(scope, name, new X.b_2(new RecordContent(filter, 10, target), true, 811960494), 2);
                }
                return x4.y_2.a;
            }
            case 26: {
                g0.q_2 mode = (g0.q_2) value;
                L4.k_2.e(mode, "it");
                Boolean hideHeavyAdultItems = mode.a();
                this.target.setValue(hideHeavyAdultItems);
                return x4.y_2.a;
            }
            case 27: {
                g0.q_2 mode = (g0.q_2) value;
                L4.k_2.e(mode, "it");
                Boolean hideExplicitItems = mode.b();
                this.target.setValue(hideExplicitItems);
                return x4.y_2.a;
            }
            case 28: {
                String id = (String) value;
                L4.k_2.e(id, "it");
                P.Y_2 target2 = this.target;
                // The list built by y4.m_2.o0 from the current list and id is written only when
                // y4.m_2.l0 of the current list differs from id. When they are equal, the target
                // is left untouched and no setValue happens.
                if (!L4.k_2.a(y4.m_2.l0((List) target2.getValue()), id)) {
                    target2.setValue(y4.m_2.o0((List) target2.getValue(), id));
                }
                return x4.y_2.a;
            }
            default: {
                g0.q_2 mode = (g0.q_2) value;
                L4.k_2.e(mode, "it");
                Boolean healthyImages = mode.b();
                this.target.setValue(healthyImages);
                return x4.y_2.a;
            }
        }
    }
}
