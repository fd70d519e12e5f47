/*
 * Immutable wrapper around one Channel whose equality and hash depend only on that channel, so two
 * wrappers of equal channels behave alike as map keys.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class VerifiedBuiltinSource {
    public final Channel channel;

    public VerifiedBuiltinSource(Channel channel) {
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifiedBuiltinSource)) {
            return false;
        }
        VerifiedBuiltinSource verifiedBuiltinSource = (VerifiedBuiltinSource) other;
        return Intrinsics.areEqual(this.channel, verifiedBuiltinSource.channel) && Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if channel is null, since it is dereferenced directly.
        int hashCode2 = this.channel.hashCode() * 31;
        return hashCode2;
    }

    @Override
    public final String toString() {
        return "JanVerifiedBuiltinSource(channel=" + this.channel + ", replacement=null)";
    }

    /**
     * Stores only the channel, ending in the same state as the one-argument constructor.
     */
    public VerifiedBuiltinSource(Channel channel, int flags) {
        this.channel = channel;
    }
}
