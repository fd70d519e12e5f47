/*
 * Carries the outcome of loading the channel directory: the channel list, an optional status text,
 * whether the network was tried and whether it succeeded. SourceDownloader uses networkSucceeded
 * to decide whether to replace the stored channels.
 */
package app.iptv;

import java.util.List;

public final class JanChannelDirectoryResult {
    public final List channels;
    public final String status;
    public final boolean networkAttempted;
    public final boolean networkSucceeded;

    /**
     * In this shortcut constructor, the bit with value 4 in i forces networkAttempted to false;
     * otherwise z is kept. networkSucceeded is always false here. For example, i = 4 with z true
     * gives false, false, while i = 0 gives true, false.
     */
    public JanChannelDirectoryResult(List list, String str, boolean z, int i) {
        this(list, str, (i & 4) != 0 ? false : z, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JanChannelDirectoryResult)) {
            return false;
        }
        JanChannelDirectoryResult janChannelDirectoryResult = (JanChannelDirectoryResult) obj;
        return L4.k_2.a(this.channels, janChannelDirectoryResult.channels) && L4.k_2.a(this.status, janChannelDirectoryResult.status) && this.networkAttempted == janChannelDirectoryResult.networkAttempted && this.networkSucceeded == janChannelDirectoryResult.networkSucceeded;
    }

    public final int hashCode() {
        int hashCode = this.channels.hashCode() * 31;
        String str = this.status;
        return ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.networkAttempted ? 1231 : 1237)) * 31) + (this.networkSucceeded ? 1231 : 1237);
    }

    public final String toString() {
        return "JanChannelDirectoryResult(channels=" + this.channels + ", status=" + this.status + ", networkAttempted=" + this.networkAttempted + ", networkSucceeded=" + this.networkSucceeded + ")";
    }

    public JanChannelDirectoryResult(List list, String str, boolean z, boolean z2) {
        this.channels = list;
        this.status = str;
        this.networkAttempted = z;
        this.networkSucceeded = z2;
    }
}
