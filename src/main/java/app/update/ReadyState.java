/*
 * Value object for a release that is ready. Two instances are equal exactly when their releases
 * compare equal, and the hash is the release's hash, so the two agree.
 */
package app.update;

public final class ReadyState implements SourceState {
    public final Release release;

    public ReadyState(Release release) {
        H3.k_2.e(release, "release");
        this.release = release;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        return H3.k_2.a(this.release, ((ReadyState) obj).release);
    }

    public final int hashCode() {
        return this.release.hashCode();
    }

    public final String toString() {
        return "Ready(release=" + this.release + ")";
    }
}
