/*
 * The rest of MediaSourceAdapter as R8 merged it (moved out of MediaSourceAdapter.java, which holds
 * the portal playback roles): Media3's media-source event dispatch lambdas (upstream discarded,
 * downstream format changed, the keyframe hand-off), the credentials provider's sign-in failure
 * listeners (kinds 10 and default), DefaultMediaSourceFactory's subtitle extractors factory and
 * DefaultTrackSelector's track-info factories (kind 4 video, default text). Nothing in the build
 * calls them; the real library classes do this work inside themselves.
 */
package media.chunk;

import S1.O_2;
import S1.V_2;

import media.chunk.i;

import android.graphics.Point;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.Map;

import l2.I_2;
import l2.y_2;

import collect.immutable.D_2;
import collect.immutable.G_2;
import collect.immutable.Z_2;

public final class MediaSourceAdapter
    implements V1.j_2,
        V1.i,
        t2.q_2,
        V1.c_2,
        o2.n_2,
        o4.b_2 {
  public final int kind;
  public final Object primary;
  public final Object secondary;

  public MediaSourceAdapter(Object p, int k, Object s) {
    this.kind = k;
    this.primary = p;
    this.secondary = s;
  }

  @Override
  public void a(Object chunkListener) {
    ((ChunkListener) chunkListener).onUpstreamDiscarded(
        (ChunkInfo) this.primary, (y_2) this.secondary);
  }

  @Override
  public void b(Object streamPosition) {
    // Passes a and b of the e2.d_2 in primary, plus the load info in secondary, to I_2.p.
    I_2 holder = (I_2) streamPosition;
    e2.d_2 keyframes = (e2.d_2) this.primary;
    holder.p(keyframes.a, keyframes.b, (y_2) this.secondary);
  }

  @Override
  public void c(Object listener, S1.m_2 trackType) {
    ChunkListener chunkListener = (ChunkListener) listener;
    // Wraps the track type with the p value of the media.chunk.i in primary before reporting the
    // format change with the O_2 in secondary.
    X1.y_2 loadInfo = new X1.y_2(trackType, ((i) this.primary).p);
    chunkListener.onDownstreamFormatChanged((O_2) this.secondary, loadInfo);
  }

  @Override
  public void f(Exception e) {
    // Turns a sign-in failure into an r1 error and hands it to the controller's executor. Kind 10
    // treats primary as an x1.b_2 with the begin-sign-in message; any other kind treats it as a
    // z1.c_2 with the sign-in-intent message. In both, an R3.e_2 whose status code is in w1.a_2.a
    // becomes GET_INTERRUPTED, and every other exception becomes GET_NO_CREDENTIALS.
    switch (this.kind) {
      case 10: {
        x1.b_2 signInController = (x1.b_2) this.primary;
        signInController.getClass();
        String resultCode;
        if (e instanceof R3.e_2) {
          Integer statusCode = ((R3.e_2) e).l.l;
          resultCode = w1.a_2.a.contains(statusCode)
              ? "GET_INTERRUPTED"
              : "GET_NO_CREDENTIALS";
        } else {
          resultCode = "GET_NO_CREDENTIALS";
        }
        String errorMessage = "During begin sign in, failure response from one tap: " + e.getMessage();
        r1.f_2 error;
        // GET_NO_CREDENTIALS yields r1.h_2 and GET_INTERRUPTED yields r1.e_2 with 1.
        switch (resultCode) {
          case "GET_CANCELED_TAG":
            error = new r1.d_2(errorMessage);
            break;
          case "GET_NO_CREDENTIALS":
            error = new r1.h_2(errorMessage);
            break;
          case "GET_INTERRUPTED":
            error = new r1.e_2(errorMessage, 1);
            break;
          default:
            error = new r1.e_2(errorMessage, 3);
            break;
        }
        CredentialProviderPlayServicesImpl.Companion.getClass();
        // Delivery is skipped when v1.e_2.a returns true for the CancellationSignal in secondary.
        // Otherwise the error is posted through the controller's executor rather than reported on
        // this thread.
        if (!v1.e_2.a((CancellationSignal) this.secondary)) {
          signInController.d().execute(new x1.a_2(signInController, error, 0));
        }
        return;
      }
      default: {
        z1.c_2 intentController = (z1.c_2) this.primary;
        intentController.getClass();
        String resultCode;
        if (e instanceof R3.e_2) {
          Integer statusCode = ((R3.e_2) e).l.l;
          resultCode = w1.a_2.a.contains(statusCode)
              ? "GET_INTERRUPTED"
              : "GET_NO_CREDENTIALS";
        } else {
          resultCode = "GET_NO_CREDENTIALS";
        }
        String errorMessage = "During get sign-in intent, failure response from one tap: " + e.getMessage();
        r1.f_2 signInIntentError;
        switch (resultCode) {
          case "GET_CANCELED_TAG":
            signInIntentError = new r1.d_2(errorMessage);
            break;
          case "GET_NO_CREDENTIALS":
            signInIntentError = new r1.h_2(errorMessage);
            break;
          case "GET_INTERRUPTED":
            signInIntentError = new r1.e_2(errorMessage, 1);
            break;
          default:
            signInIntentError = new r1.e_2(errorMessage, 3);
            break;
        }
        CredentialProviderPlayServicesImpl.Companion.getClass();
        // Same delivery rule as kind 10, using the z1.c_2 executor.
        if (!v1.e_2.a((CancellationSignal) this.secondary)) {
          intentController.e().execute(new z1.a_2(intentController, signInIntentError, 1));
        }
        return;
      }
    }
  }

  @Override
  public t2.n_2[] g(Uri uri, Map map) {
    l2.p_2 item = (l2.p_2) this.primary;
    B5.b_2 parserFactory = item.c;
    S1.o_2 item2 = (S1.o_2) this.secondary;
    // Always returns exactly one extractor for the format in secondary. It is Q2.h_2 built from
    // item.c.l when the factory's b accepts the format, else B2.a_2; uri and map play no part.
    return new t2.n_2[]{
      parserFactory.b(item2)
          ? new Q2.h_2(item.c.l(item2), item2)
          : new B2.a_2(item2)
    };
  }

  @Override
  public Z_2 h(int index, V_2 parsedItem, int[] iArr) {
    // Builds one entry per format in parsedItem. Kind 4 first finds iMin, the smallest pixel count
    // among formats that nearly fill the viewport limits, and flags each entry by whether it stays
    // within it. Other kinds build o2.m_2 entries with the String in secondary.
    switch (this.kind) {
      case 4: {
        int videoFormatIndex = ((int[]) this.secondary)[index];
        o2.k_2 adaptiveConfig = (o2.k_2) this.primary;
        int maxWidth = adaptiveConfig.e;
        int maxHeight;
        int iMin;
        // Both limits must be set. If either is Integer.MAX_VALUE no cap is computed and every
        // format counts as within the limit.
        if (maxWidth != Integer.MAX_VALUE && (maxHeight = adaptiveConfig.f) != Integer.MAX_VALUE) {
          iMin = Integer.MAX_VALUE;
          for (int i2 = 0; i2 < parsedItem.a; i2++) {
            S1.o_2 videoFormat = parsedItem.d[i2];
            int width = videoFormat.u;
            // Formats with zero or negative dimensions are skipped and never set the cap.
            if (width > 0) {
              int height = videoFormat.v;
              if (height > 0) {
                // Swap the viewport when orientation may change and it differs from the format's.
                int viewportWidth;
                int viewportHeight;
                // When g is set and the format's orientation differs from the limits', width and
                // height limits swap. For example, limits of 1920 by 1080 with a 720 by 1280
                // format give a viewport 1080 wide and 1920 high.
                if (adaptiveConfig.g && (width > height) != (maxWidth > maxHeight)) {
                  viewportHeight = maxWidth;
                  viewportWidth = maxHeight;
                } else {
                  viewportWidth = maxWidth;
                  viewportHeight = maxHeight;
                }
                int scaledWidth = width * viewportHeight;
                int scaledHeight = height * viewportWidth;
                Point pointF;
                // Comparing cross products avoids division. If width/height is at least
                // viewportWidth/viewportHeight, the point keeps the viewport width and derives its
                // height with V1.z_2.f; otherwise it keeps the viewport height.
                if (scaledWidth >= scaledHeight) {
                  pointF = new Point(viewportWidth, V1.z_2.f(scaledHeight, width));
                } else {
                  pointF = new Point(V1.z_2.f(scaledWidth, height), viewportHeight);
                }
                int formatWidth = videoFormat.u;
                int pixels = formatWidth * height;
                // A format qualifies if both dimensions reach 98 percent of the fitted point,
                // truncated; for a point of 1920 by 1080 that is at least 1881 by 1058. The
                // smallest qualifying pixel count becomes the cap.
                if (formatWidth >= ((int) (pointF.x * 0.98f)) && height >= ((int) (pointF.y * 0.98f)) && pixels < iMin) {
                  iMin = pixels;
                }
              }
            }
          }
        } else {
          iMin = Integer.MAX_VALUE;
        }

        D_2 listBuilderBuilder = G_2.j();
        for (int videoFormatIndex2 = 0; videoFormatIndex2 < parsedItem.a; videoFormatIndex2++) {
          int pixelCount = parsedItem.d[videoFormatIndex2].b();
          // A b() result of -1 counts as within the limit only when no cap was found. For example,
          // against an iMin of 2073600 a format whose b() is 921600 passes and one of 8294400 does
          // not.
          boolean withinLimit = iMin == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= iMin);
          // iArr is indexed per format, so it must hold at least parsedItem.a entries. The same
          // videoFormatIndex from secondary goes into every entry.
          listBuilderBuilder.a(new o2.p_2(index, parsedItem, videoFormatIndex2, adaptiveConfig, iArr[videoFormatIndex2], videoFormatIndex, withinLimit));
        }
        return listBuilderBuilder.g();
      }
      default: {
        D_2 listBuilderBuilder2 = G_2.j();
        for (int videoFormatIndex3 = 0; videoFormatIndex3 < parsedItem.a; videoFormatIndex3++) {
          listBuilderBuilder2.a(new o2.m_2(index, parsedItem, videoFormatIndex3, (o2.k_2) this.primary, iArr[videoFormatIndex3], (String) this.secondary));
        }
        return listBuilderBuilder2.g();
      }
    }
  }
}
