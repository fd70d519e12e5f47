/*
 * Value holding an access token, a refresh token and an optional session id, compared field by
 * field; in hashCode, only sessionId is allowed to be null.
 */
package app.iptv;

public final class AccountTokens {
    public final String accessToken;
    public final String refreshToken;
    public final String sessionId;

    public AccountTokens(String accessToken, String refreshToken, String sessionId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountTokens)) return false;
        AccountTokens p = (AccountTokens) other;
        return L4.k_2.a(this.accessToken, p.accessToken) && L4.k_2.a(this.refreshToken, p.refreshToken) && L4.k_2.a(this.sessionId, p.sessionId);
    }

    @Override
    public final int hashCode() {
        int combined = A.w_2.h(this.accessToken.hashCode() * 31, 31, this.refreshToken);
        String sessionId = this.sessionId;
        // A null sessionId adds 0, so tokens without a session still hash without error.
        return combined + (sessionId == null ? 0 : sessionId.hashCode());
    }

    @Override
    public final String toString() {
        // toString prints all three values as they are, including both tokens.
        return U0.l_2.L(new StringBuilder("JanAccountTokens(access=").append(this.accessToken).append(", refresh=").append(this.refreshToken)
                .append(", sessionId="), this.sessionId, ")");
    }
}
