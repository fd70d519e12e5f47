/*
 * Captures every argument of one CheckoutHelpers.ReminderSwitchCard call and replays that call
 * when invoked. The first invoke argument supplies the composer and the second is not read.
 */
package app.ui2;

import app.checkout.CheckoutHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final boolean analysis;
    public final B.c_2 annotations;
    public final b0.q_2 category;
    public final B.C_2 weight;
    public final z.X_2 criteria;
    public final float name;
    public final float target;
    public final float x;
    public final X.b_2 validation;
    public final Function2 property;
    public final K4.c_2 y;
    /**
     * value, z and applicability are not forwarded as stored; invoke converts the first two
     * through P.d_2.f0.
     */
    public final int value;
    public final int z;
    public final int applicability;

    public ButtonComposable(boolean analysis, B.c_2 annotations, b0.q_2 category, B.C_2 weight, z.X_2 criteria, float name, float target, float x, X.b_2 validation, Function2 property, K4.c_2 y, int value, int z, int applicability) {
        this.analysis = analysis;
        this.annotations = annotations;
        this.category = category;
        this.weight = weight;
        this.criteria = criteria;
        this.name = name;
        this.target = target;
        this.x = x;
        this.validation = validation;
        this.property = property;
        this.y = y;
        this.value = value;
        this.z = z;
        this.applicability = applicability;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;

        // value is ORed with 1 before P.d_2.f0, so its lowest bit is always set: 4 becomes 5 and 5
        // stays 5. z is converted without change, and applicability is passed as stored.
        CheckoutHelpers.sectionedGrid(this.analysis, this.annotations, this.category, this.weight, this.criteria, this.name, this.target, this.x, (lambdas.ComposableLambda) this.validation, (functions.BinaryFunction) this.property, this.y, (runtime.Composer) composer, P.d_2.f0(this.value | 1), P.d_2.f0(this.z), this.applicability);
        return Unit.INSTANCE;
    }
}
