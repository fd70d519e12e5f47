/*
 * Identifies the installed app by package name only. The version is fixed: toString reports
 * versionCode 73 and hashCode mixes in 73, though neither is stored.
 */
package app.update;

public final class InstalledVersion {
    public final String packageName;

    public InstalledVersion(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledVersion)) {
            return false;
        }
        return this.packageName.equals(((InstalledVersion) other).packageName);
    }

    @Override
    public final int hashCode() {
        // Only packageName varies between instances, so objects that are equal under equals always
        // hash alike; 73 and the trailing constant are the same everywhere.
        return ((this.packageName.hashCode() * 31) + (int) 73L) * 31 + 1015126411;
    }

    @Override
    public final String toString() {
        return U0.l_2.L(new StringBuilder("JanInstalledVersion(packageName="), this.packageName, ", versionCode=73, versionName=0.21.60)");
    }
}
