/*
 * ProviderError that pairs an ErrorCode with a support code string. Construction fails with
 * IllegalArgumentException unless the code matches the bracketed support format exactly.
 */
package app.iptv;

import java.util.regex.Pattern;

import portal.ErrorCode;

public final class ClearFilterAction implements ProviderError {
    public final ErrorCode failure;
    public final String supportCode;

    public ClearFilterAction(ErrorCode failure, String supportCode) {
        L4.k_2.e(failure, "failure");
        L4.k_2.e(supportCode, "supportCode");
        this.failure = failure;
        this.supportCode = supportCode;
        // The whole string must match, e.g. "[Soporte O12-H345-P67-F89-T0]": two digits after O,
        // three after H, two each after P and F, and one after T.
        Pattern compile = Pattern.compile("\\[Soporte O[0-9]{2}-H[0-9]{3}-P[0-9]{2}-F[0-9]{2}-T[0-9]\\]");
        L4.k_2.d(compile, "compile(...)");
        if (!compile.matcher(supportCode).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClearFilterAction)) {
            return false;
        }
        ClearFilterAction clearFilterAction = (ClearFilterAction) other;
        // failure is compared with ==, while supportCode goes through the equality helper.
        return this.failure == clearFilterAction.failure && L4.k_2.a(this.supportCode, clearFilterAction.supportCode);
    }

    @Override
    public final int hashCode() {
        return (this.failure.hashCode() * 31) + this.supportCode.hashCode();
    }

    @Override
    public final String toString() {
        return "Provider(failure=" + this.failure + ", supportCode=" + this.supportCode + ")";
    }
}
