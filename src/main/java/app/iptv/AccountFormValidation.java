/*
 * Holds an email together with optional per-field error messages for the email and the password;
 * when both errors are null, the form counts as valid.
 */
package app.iptv;

public final class AccountFormValidation {
    public final String email;
    public final String emailError;
    public final String passwordError;

    public AccountFormValidation(String email, String emailError, String passwordError) {
        this.email = email;
        this.emailError = emailError;
        this.passwordError = passwordError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountFormValidation)) return false;
        AccountFormValidation o = (AccountFormValidation) other;
        return L4.k_2.a(this.email, o.email) && L4.k_2.a(this.emailError, o.emailError) && L4.k_2.a(this.passwordError, o.passwordError);
    }

    @Override
    public final int hashCode() {
        int emailHash = this.email.hashCode();
        String emailError = this.emailError;
        int hashCode = emailHash * 31;
        String passwordError = this.passwordError;
        // Null error fields hash as 0, so (email, null, null) hashes to email.hashCode() * 31 *
        // 31.
        return ((hashCode + (emailError == null ? 0 : emailError.hashCode())) * 31) + (passwordError != null ? passwordError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // toString reports only whether both errors are null, never the email or the messages
        // themselves.
        boolean valid = this.emailError == null && this.passwordError == null;
        return "JanAccountFormValidation(" + "valid=" + valid + ")";
    }
}
