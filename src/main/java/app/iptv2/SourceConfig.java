/*
 * Value record for one configured source: a required id, type and URL plus an optional username
 * and passwordEnc string, with equality and hashing over all five fields.
 */
package app.iptv2;

import app.audio.mp3.ComposeRecomposer;
import app.util.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class SourceConfig {
    public final String id;
    public final String type;
    public final String url;
    public final String username;
    public final String passwordEnc;

    public SourceConfig(String id, String type, String url, String username, String passwordEnc) {
        // id, type and url are checked for null at construction; username and passwordEnc may be
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.type = type;
        this.url = url;
        this.username = username;
        this.passwordEnc = passwordEnc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceConfig)) {
            return false;
        }
        SourceConfig sourceConfig = (SourceConfig) obj;
        // SourceKey compares and hashes its source through these methods, so two configs that
        // differ in any field, credentials included, make their SourceKeys differ as well.
        if (Intrinsics.areEqual(this.id, sourceConfig.id) && Intrinsics.areEqual(this.type, sourceConfig.type) && Intrinsics.areEqual(this.url, sourceConfig.url) && Intrinsics.areEqual(this.username, sourceConfig.username) && Intrinsics.areEqual(this.passwordEnc, sourceConfig.passwordEnc)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null username or passwordEnc adds 0 to the hash, while equals still separates null
        // from a set value.
        int head = StringFormat.mixHash(StringFormat.mixHash(this.id.hashCode() * 31, 31, this.type), 31, this.url);
        String username = this.username;
        int hash = (head + (username == null ? 0 : username.hashCode())) * 31;
        String passwordEnc = this.passwordEnc;
        return hash + (passwordEnc != null ? passwordEnc.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, and the last value and the closing parenthesis are
        // handed to ComposeRecomposer.finish.
        StringBuilder sb = new StringBuilder("SourceConfig(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", passwordEnc=");
        return ComposeRecomposer.finish(sb, this.passwordEnc, ")");
    }
}
