/*
 * Value object for a download in progress. It holds a received byte count and a total that may be
 * null, and its equality, hashing and string form are built from both.
 */
package app.update;

public final class DownloadingState implements SourceState {
    public final long receivedBytes;
    public final Long totalBytes;

    public DownloadingState(long receivedBytes, Long totalBytes) {
        this.receivedBytes = receivedBytes;
        this.totalBytes = totalBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        DownloadingState downloadingState = (DownloadingState) obj;
        if (this.receivedBytes != downloadingState.receivedBytes) {
            return false;
        }
        return H3.k_2.a(this.totalBytes, downloadingState.totalBytes);
    }

    public final int hashCode() {
        long received = this.receivedBytes;
        // Folds the 64-bit count into an int by XORing its high and low halves, then multiplies by
        // 31. For example, received 5 with a null total gives 5 * 31 + 0 = 155.
        int i = ((int) (received ^ (received >>> 32))) * 31;
        Long total = this.totalBytes;
        return i + (total == null ? 0 : total.hashCode());
    }

    public final String toString() {
        return "Downloading(receivedBytes=" + this.receivedBytes + ", totalBytes=" + this.totalBytes + ")";
    }
}
