/*
 * Coroutine body that opens the downloaded APK in the system installer. If the app may not install
 * packages yet, it instead records a NeedsPermission state and opens the unknown-sources settings
 * screen. It carries the release and file pair plus the generation captured at creation, and does
 * nothing when that generation is stale. The file becomes a content URI built by hand from the
 * longest root in pathStrategy.b that contains it.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class InstallUpdateCoroutine extends z3.i_2 implements G3.e_2 {

    public final UpdateManager updateManager;
    public final long generation;
    public final t3.i_2 releaseAndFile;

    public InstallUpdateCoroutine(long generation, UpdateManager updateManager, t3.i_2 releaseAndFile, x3.d_2 continuation) {
        super(2, continuation);
        this.updateManager = updateManager;
        this.generation = generation;
        this.releaseAndFile = releaseAndFile;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((InstallUpdateCoroutine) j((S3.u) scope, (x3.d_2) continuation)).l(t3.y_2.a);
    }

    @Override
    public final x3.d_2 j(Object scope, x3.d_2 continuation) {
        return new InstallUpdateCoroutine(this.generation, this.updateManager, this.releaseAndFile, continuation);
    }

    @Override
    public final Object l(Object result) {
        t3.a_2.e(result);
        // If generationCounter has moved past the captured value, this request is stale and
        // returns with no side effects.
        if (this.updateManager.generationCounter.get() != this.generation) {
            return t3.y_2.a;
        }
        // Before API 26 there is no per-app install permission, so the installer opens directly.
        // From API 26 on, canRequestPackageInstalls must be true.
        if (Build.VERSION.SDK_INT < 26 || this.updateManager.appContext.getPackageManager().canRequestPackageInstalls()) {
            Context context = this.updateManager.appContext;
            File file = (File) this.releaseAndFile.l;
            String fileProviderAuthority = context.getPackageName() + ".updates";
            Y0.d_2 pathStrategy = Y0.e_2.c(context, fileProviderAuthority);
            String canonicalPath;
            try {
                // The canonical path resolves symlinks and dot segments, so the containment test
                // below compares real locations.
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }

            // Pick the configured root with the longest path that contains the file.
            Map.Entry entry = null;
            for (Object item : pathStrategy.b.entrySet()) {
                Map.Entry candidate = (Map.Entry) item;
                String path = ((File) candidate.getValue()).getPath();
                if (Y0.d_2.a(canonicalPath, path)) {
                    // On a tie, the first root found is kept. For example, roots /data/files and
                    // /data/files/updates both contain /data/files/updates/a.apk, and the second
                    // wins with length 19 over 11.
                    if (entry == null || path.length() > ((File) entry.getValue()).getPath().length()) {
                        entry = candidate;
                    }
                }
            }
            if (entry == null) {
                throw new IllegalArgumentException(
                    V1.G_2.N("Failed to find configured root that contains ", canonicalPath));
            }
            String rootPath = ((File) entry.getValue()).getPath();
            // Strips the root and its separator. Root /data/files with file
            // /data/files/updates/a.apk gives updates/a.apk, and a root ending in / has no extra
            // separator to skip.
            String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
            // The root's key becomes the first path segment, fully encoded, while the relative
            // path keeps its slashes unencoded.
            String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/");
            Uri.Builder builder = new Uri.Builder().scheme("content");
            String authority = pathStrategy.a;
            Uri uri = builder.authority(authority).encodedPath(encodedPath).build();
            // Flag 1 grants the receiving app read access to the URI. Flag 268435456 starts a new
            // task, which a non-activity context requires.
            context.startActivity(new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/vnd.android.package-archive").addFlags(1).addFlags(268435456));
        } else {
            // Publishes NeedsPermission for the release in releaseAndFile.k, then sends the user
            // to the unknown-sources settings page for this package.
            V3.F_2 stateHolder = this.updateManager.stateFlow;
            SourceState needsPermission = new NeedsPermissionState((Release) this.releaseAndFile.k);

            stateHolder.h(null, needsPermission);
            Context context = this.updateManager.appContext;
            context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
        }

        return t3.y_2.a;
    }
}
