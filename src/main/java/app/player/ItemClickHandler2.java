/*
 * Packs many one-argument callbacks into one class. The constructor stores a branch number and two
 * captured values, and invoke picks its body by that number. Branches 0 to 23 treat the passed
 * value as an index: they fetch that element from the captured collection and hand it to the
 * captured key mapper, then return either the mapper's result or a fixed label string. The higher
 * branches do unrelated work on the captured objects and return a new result object or Unit.
 * Instances share no state, and each call depends only on the three fields and the passed value.
 */
package app.player;

import app.items.RecordKeyMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared one-argument lambda: {@code kind} selects which body runs, {@code receiver} and
 * {@code argument} are the captured values of that body.
 */
public final class ItemClickHandler2 extends Lambda implements Function1 {

    /**
     * Branch selector for invoke: values 0 to 28 each have their own case, and every other value
     * falls to the default branch.
     */
    public final int kind;

    /**
     * Captured object the branch acts on, usually a key mapper; its expected type differs per
     * branch, so a mismatch only shows up as a ClassCastException inside invoke.
     */
    public final Object receiver;

    /**
     * Second captured object: a collection for the index branches, and a provider, node source or
     * entry for the later ones.
     */
    public final Object argument;

    /**
     * Takes receiver before kind, unlike the field order, so callers must keep this argument
     * order; super(1) declares the lambda's arity as one argument.
     */
    public ItemClickHandler2(Object receiver, int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // The passed value must fit the branch: a Number index for branches 0 to 23, a t0.O_2 node
        // for 25 and 26; it is ignored elsewhere.
        switch (this.kind) {
            case 0: {
                // intValue truncates any fractional Number, and for a List an index outside
                // 0..size-1 throws IndexOutOfBoundsException.
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                ((RecordKeyMapper) this.receiver).invoke(item);
                // The mapper's result is dropped and a constant label is returned, so this variant
                // yields the same string for every index; for example, index 2 maps element 2 and
                // still returns history.
                return "history";
            }
            case 1: {
                int index = ((Number) obj).intValue();
                // Same as branch 0, except the element is read through v3.b_2.get and the mapper's
                // own result is returned.
                Object item = ((v3.b_2) this.argument).get(index);
                return ((RecordKeyMapper) this.receiver).invoke(item);
            }
            case 2: {
                int index = ((Number) obj).intValue();
                Object item = ((v3.b_2) this.argument).get(index);
                ((RecordKeyMapper) this.receiver).invoke(item);
                return "record";
            }
            case 3: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                // From here each branch either returns the mapper's result or calls the mapper and
                // returns a label; which one is set case by case, not by parity, for example 9 and
                // 10 both return the mapper result.
                return ((ItemKeyMapper) this.receiver).invoke(item);
            }
            case 4: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                ((ItemKeyMapper) this.receiver).invoke(item);
                return "popular_record";
            }
            case 5: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((ItemKeyMapper) this.receiver).invoke(item);
            }
            case 6: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                ((ItemKeyMapper) this.receiver).invoke(item);
                return "title";
            }
            case 7: {
                int index = ((Number) obj).intValue();
                // A3.a_2 supplies the element here instead of a List.
                Object item = ((A3.a_2) this.argument).get(index);
                return ((ItemKeyMapper) this.receiver).invoke(item);
            }
            case 8: {
                int index = ((Number) obj).intValue();
                Object item = ((A3.a_2) this.argument).get(index);
                ((ItemKeyMapper) this.receiver).invoke(item);
                return "filter";
            }
            case 9: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((ItemKeyMapper) this.receiver).invoke(item);
            }
            case 10: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((ItemKeyMapper) this.receiver).invoke(item);
            }
            case 11: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                ((ItemKeyMapper) this.receiver).invoke(item);
                return "channel_family";
            }
            case 12: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((ItemKeyMapper) this.receiver).invoke(item);
            }
            case 13: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                ((ItemKeyMapper) this.receiver).invoke(item);
                return "search-card";
            }
            case 14: {
                int index = ((Number) obj).intValue();
                Object item = ((v3.b_2) this.argument).get(index);
                // From this branch on the mapper is CardKeyMapper, except branches 15 and 16,
                // which still use ItemKeyMapper.
                return ((CardKeyMapper) this.receiver).invoke(item);
            }
            case 15: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((ItemKeyMapper) this.receiver).invoke(item);
            }
            case 16: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((ItemKeyMapper) this.receiver).invoke(item);
            }
            case 17: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((CardKeyMapper) this.receiver).invoke(item);
            }
            case 18: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                ((CardKeyMapper) this.receiver).invoke(item);
                return "catalogue-card";
            }
            case 19: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((CardKeyMapper) this.receiver).invoke(item);
            }
            case 20: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                ((CardKeyMapper) this.receiver).invoke(item);
                return "category";
            }
            case 21: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((CardKeyMapper) this.receiver).invoke(item);
            }
            case 22: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((CardKeyMapper) this.receiver).invoke(item);
            }
            case 23: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((CardKeyMapper) this.receiver).invoke(item);
            }
            case 24: {
                // Stores the captured provider on the layout before calling its m(), then returns
                // a fresh U0.f_2 rather than Unit.
                U0.v_2 popupLayout = (U0.v_2) this.receiver;
                popupLayout.setPositionProvider((U0.y_2) this.argument);
                popupLayout.m();
                return new U0.f_2();
            }
            case 25: {
                // Branches 25 and 26 differ only in what they take from the argument: the function
                // in field x or the value in field N. Either one goes with the receiver to
                // t0.O_2.h for the passed node.
                t0.O_2 node = (t0.O_2) obj;
                Function1 block = ((f0.m_2) this.argument).x;
                t0.O_2.h(node, (t0.P_2) this.receiver, block);
                return Unit.INSTANCE;
            }
            case 26: {
                t0.O_2 node = (t0.O_2) obj;
                B0.j_2 value = ((f0.P_2) this.argument).N;
                t0.O_2.h(node, (t0.P_2) this.receiver, value);
                return Unit.INSTANCE;
            }
            case 27: {
                q.I_2 state = (q.I_2) this.receiver;
                // Registers the entry with the state's registry first and only then sets the b
                // holder to TRUE; the result wraps state, 3 and entry.
                O.d_2 registry = state.a;
                q.F_2 entry = (q.F_2) this.argument;
                registry.b(entry);
                Boolean active = Boolean.TRUE;
                state.b.setValue(active);
                return new D.C0_2(state, 3, entry);
            }
            case 28: {
                // UNDISPATCHED is passed as the start mode together with a q.d0_2 block built from
                // the argument and the receiver to S3.w_2.r, and a new q.e0_2 is returned.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                q.d0_2 block = new q.d0_2((q.f0_2) this.argument, null);
                S3.w_2.r((X3.c_2) this.receiver, null, start, block, 1);
                return new q.e0_2();
            }
            default: {
                // Reached for kind 29 and any other value outside 0 to 28: adds the entry to the
                // owner's g collection and returns a D.C0_2 wrapping owner, 4 and entry.
                q.f0_2 owner = (q.f0_2) this.receiver;
                W.r_2 entries = owner.g;
                q.c0_2 entry = (q.c0_2) this.argument;
                entries.add(entry);
                return new D.C0_2(owner, 4, entry);
            }
        }
    }
}
