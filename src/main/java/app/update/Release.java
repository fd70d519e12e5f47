/*
 * Immutable manifest entry with seven fields. ManifestParser.parse builds it after validation, and
 * UpdateRequestFactory.validatedRequest checks it again. parse stores the resolved apkUrl and a
 * lowercase sha256, and leaves notes and releasedAt null when absent. equals compares all seven
 * fields, and hashCode combines them in declaration order.
 */
package app.update;

public final class Release {
    public final String apkUrl;
    public final String notes;
    public final String packageName;
    public final String releasedAt;
    public final String sha256;
    /**
     * Held as a long, though parse only accepts 1 through 2100000000.
     */
    public final long versionCode;
    public final String versionName;

    /**
     * Argument order differs from field declaration order; pass packageName, versionCode,
     * versionName, apkUrl, sha256, notes, releasedAt.
     */
    public Release(String packageName, long versionCode, String versionName, String apkUrl, String sha256, String notes, String releasedAt) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.notes = notes;
        this.releasedAt = releasedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Release)) {
            return false;
        }
        Release release = (Release) other;
        String str = this.packageName;
        String str2 = release.packageName;
        if (!L4.Intrinsics.areEqual(str, str2) || this.versionCode != release.versionCode || !L4.Intrinsics.areEqual(this.versionName, release.versionName) || !L4.Intrinsics.areEqual(this.apkUrl, release.apkUrl) || !L4.Intrinsics.areEqual(this.sha256, release.sha256) || !L4.Intrinsics.areEqual(this.notes, release.notes) || !L4.Intrinsics.areEqual(this.releasedAt, release.releasedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.packageName.hashCode() * 31;
        // versionCode is folded to an int by xoring its high and low 32 bits, the same as
        // Long.hashCode.
        long j = this.versionCode;
        int iCombine = A.w_2.h(A.w_2.h(A.w_2.h((iHashCode + ((int) (j ^ (j >>> 32)))) * 31, 31, this.versionName), 31, this.apkUrl), 31, this.sha256);
        String str = this.notes;
        // notes and releasedAt are the only fields treated as nullable, each adding 0 when absent;
        // the first four are dereferenced directly.
        int iHashCode2 = (iCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.releasedAt;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JanRelease(packageName=");
        sb.append(this.packageName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", apkUrl=");
        sb.append(this.apkUrl);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", releasedAt=");
        return U0.l_2.L(sb, this.releasedAt, ")");
    }
}
