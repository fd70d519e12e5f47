package app.player;

import co.privinor.iptv.App;

import x3.h_2;

/*
 * The rest of AuthVerifier (moved out of it so that its built piece, kind 1, the administrator's password check,
 * compiles): kind 0, a token predicate over a state holding a three-argument function, and the default kind,
 * kotlinx.coroutines' flow-invariant check (library code that R8 merged in), over G3-build names.
 */
public final class AuthVerifier implements G3.e_2 {
    public final int kind;
    public final Object owner;

    public AuthVerifier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object i(Object first, Object second) {
        switch (this.kind) {
            // The owner is a state holding a three-argument function. It is called with the token,
            // its position and `FALSE`, and its result must be a Boolean.
            case 0: {
                O2.w0_2 token = (O2.w0_2) first;
                Integer position = (Integer) second;
                H3.k_2.e(token, "token");
                return (Boolean) ((G3.f_2) ((M.c0_2) this.owner).getValue()).h(token, position, Boolean.FALSE);
            }
            default: {
                int count = (Integer) first;
                x3.g element = (x3.g) second;
                h_2 key = element.getKey();
                x3.g collectElement = ((W3.x_2) this.owner).o.n(key);
                int numCollectors;
                // For the job element, the emitting job's chain is walked up past `X3.q_2` scope
                // coroutines. It must end at the collector's own job, or emission came from
                // another coroutine.
                if (key == S3.r_2.l) {
                    S3.U_2 collectJob = (S3.U_2) collectElement;
                    S3.U_2 parentAwaiting = (S3.U_2) element;
                    while (parentAwaiting != null) {
                        if (parentAwaiting != collectJob && (parentAwaiting instanceof X3.q_2)) {
                            X3.q_2 scopeCoroutine = (X3.q_2) parentAwaiting;
                            S3.k_2 parentHandle = (S3.k_2) S3.b0_2.l.get(scopeCoroutine);
                            parentAwaiting = parentHandle != null ? parentHandle.getParent() : null;
                        } else {
                            break;
                        }
                    }
                    if (parentAwaiting != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parentAwaiting + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collector job leaves the count unchanged.
                    numCollectors = collectJob != null ? count + 1 : count;
                } else {
                    // Any other element that differs from the collector's yields
                    // `Integer.MIN_VALUE` instead of a count.
                    numCollectors = element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
                return numCollectors;
            }
        }
    }
}
