// Stand-in for androidx.core.os.BundleCompat (getParcelable on API 33+) under the made-up name compat.BundleReader; hands on to the real Bundle call.
package compat;

import android.net.Uri;
import android.os.Bundle;

public final class BundleReader {
    private BundleReader() {
    }

    /** getParcelable(BUNDLE_KEY_PROFILE_PICTURE_URI, Uri.class) */
    public static Object readProfilePicture(Bundle data) {
        return data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
