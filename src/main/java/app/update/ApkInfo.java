/*
 * What verifyUpdateArchive compares for the installed app and for a downloaded archive: the package
 * name, the version code and the set of signing-certificate digests (lowercase hex SHA-256).
 * UpdateManager builds one from a PackageInfo.
 */
package app.update;

import java.util.Set;

public final class ApkInfo {
    public final String packageName;
    public final long versionCode;
    public final Set signatures;

    public ApkInfo(String packageName, long versionCode, Set signatures) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.signatures = signatures;
    }
}
