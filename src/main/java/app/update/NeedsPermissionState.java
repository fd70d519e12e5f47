/*
 * State created when the app may not install packages yet, holding the release to install.
 * Equality, hashing and toString all rely only on that release.
 */
package app.update;

public final class NeedsPermissionState implements SourceState {
    public final Release release;

    public NeedsPermissionState(Release release) {
        H3.k_2.e(release, "release");
        this.release = release;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsPermissionState)) {
            return false;
        }
        return H3.k_2.a(this.release, ((NeedsPermissionState) obj).release);
    }

    public final int hashCode() {
        return this.release.hashCode();
    }

    public final String toString() {
        return "NeedsPermission(release=" + this.release + ")";
    }
}
