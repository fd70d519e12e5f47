/*
 * One class implements many single-method interfaces, and each instance is configured by kind plus
 * two untyped slots, primary and secondary, that each method casts to the collaborators it needs.
 * The roles are: HLS manifest validation that caches raw bytes before delegating parsing; mapping
 * HLS resource ids to data sources; guarding request creation with an account check; turning
 * sign-in failures into credential errors; and building track lists against viewport limits. Each
 * method assumes the instance was built with matching slot types, so calling it on an instance
 * made for another role fails with ClassCastException.
 */
package media.chunk;

import S1.O_2;
import S1.V_2;

import media.chunk.i;

import android.graphics.Point;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import app.ui2.ChannelMatchCheck;
import app.ui2.HlsAesKeySource;
import app.ui2.IndexedVodSource;
import app.ui2.MediaDataSource;
import app.ui2.TrackBinding;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.Map;

import l2.I_2;
import l2.y_2;

import portal.HlsPlan;
import portal.MediaRequest;
import portal.MediaRequestFactory;
import portal.ResourceType;
import portal.SegmentSink;
import portal.SourceStore;
import portal.SubtitleTrack;

import collect.immutable.D_2;
import collect.immutable.G_2;
import collect.immutable.Z_2;

public final class MediaSourceAdapter
    implements V1.j_2,
        V1.i,
        t2.q_2,
        V1.c_2,
        o2.n_2,
        X1.h_2,
        MediaRequestFactory,
        f2.j_2,
        p2.p_2,
        o4.b_2 {
  /**
   * Only f and h branch on kind, at 10 and 4. Every other method ignores it and depends only on
   * what primary and secondary hold.
   */
  public final int kind;
  /**
   * Untyped collaborator slot whose meaning depends on the method called. For example, C reads a
   * SourceStore and a manifest parser, while create reads a ChannelMatchCheck and an inner
   * factory.
   */
  public final Object primary;
  public final Object secondary;

  public MediaSourceAdapter(Object p, int k, Object s) {
    this.kind = k;
    this.primary = p;
    this.secondary = s;
  }

  @Override
  public Object C(Uri manifestUri, InputStream inputStream) throws IOException {
    String manifestUrl = manifestUri.toString();
    L4.k_2.d(manifestUrl, "toString(...)");
    SourceStore store = (SourceStore) this.primary;
    SegmentSink cacheWriter = (SegmentSink) store.backing;
    p2.p_2 manifestParser = (p2.p_2) this.secondary;
    // The record is written before any bytes are read. A manifest that later fails validation or
    // parsing therefore still leaves this entry, without the bytes that putBytes would add.
    if (cacheWriter != null) {
      cacheWriter.putRecord(manifestUrl, ResourceType.MANIFEST, 0L, null);
    }
    byte[] bytes = Z3.a_2.X(inputStream, 524288);
    String text;
    try {
      // REPORT on malformed and unmappable input makes decode throw instead of substituting
      // replacement characters. Any such failure becomes an IOException, so those bytes never
      // reach the parser.
      text = T4.a_2.a
          .newDecoder()
          .onMalformedInput(CodingErrorAction.REPORT)
          .onUnmappableCharacter(CodingErrorAction.REPORT)
          .decode(ByteBuffer.wrap(bytes))
          .toString();
    } catch (Exception ex) {
      throw new IOException("El manifiesto HLS no contiene UTF-8 v\u00e1lido");
    }
    L4.k_2.b(text);
    int index = 0;
    // Scans every character, so an empty manifest goes straight to parsing. An ISO control
    // character for which T4.r_2.A0 over the carriage-return, newline and tab string returns false
    // breaks out to the IOException below.
    while (true) {
      if (index >= text.length()) {
        // The parser gets a fresh stream over the raw bytes, since the original stream is already
        // consumed. Bytes are cached only after parsing returns, so a parser exception leaves
        // nothing cached.
        Object parsed = manifestParser.C(manifestUri, new ByteArrayInputStream(bytes));
        if (cacheWriter != null) {
          cacheWriter.putBytes(manifestUrl, bytes);
        }
        return parsed;
      }
      char ch = text.charAt(index);
      if (Character.isISOControl(ch) && !T4.r_2.A0("\r\n\t", ch)) {
        break;
      }
      index++;
    }
    throw new IOException("El manifiesto HLS no es v\u00e1lido");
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
  public X1.i d(int resourceId) {
    try {
      MediaSourceAdapter self = this;
      ResourceType keyType = ResourceType.KEY;
      ResourceType resourceType;
      // Resource ids 1 to 4 map to MEDIA, INITIALIZATION, KEY and MANIFEST. Any other id throws an
      // IOException.
      if (resourceId == 1) {
        resourceType = ResourceType.MEDIA;
      } else if (resourceId == 2) {
        resourceType = ResourceType.INITIALIZATION;
      } else if (resourceId == 3) {
        resourceType = keyType;
      } else if (resourceId == 4) {
        resourceType = ResourceType.MANIFEST;
      } else {
        throw new IOException("El tipo de recurso HLS no es compatible");
      }
      HlsPlan hlsContent = (HlsPlan) self.secondary;
      // Each source gets the plan's context and start time plus a Y4.b_2 built from the plan and
      // this resource type.
      MediaDataSource mediaDataSource = new MediaDataSource((A1.b_2) self.primary, hlsContent.context, hlsContent.startTimeMs, new Y4.b_2(hlsContent, 2, resourceType));
      X1.i contentSource = mediaDataSource;
      // Only KEY resources are wrapped in HlsAesKeySource over the same MediaDataSource. For
      // example, id 3 yields the wrapper and id 1 the bare source.
      if (resourceType == keyType) {
        contentSource = new HlsAesKeySource(mediaDataSource, new T4.k_2(14, hlsContent));
      }
      return contentSource;
    } catch (Throwable rethrowIfFatal) {
      // d does not declare IOException, so rethrow passes the checked exception up unchanged
      // instead of wrapping it.
      throw rethrow(rethrowIfFatal);
    }
  }

  @Override
  public MediaRequest create(String url, long position, Long length) throws IOException {
    // The account check runs before and after delegating. A change that happens while the inner
    // factory builds the request therefore still throws, and that request is never returned.
    ChannelMatchCheck channelMatchCheck = (ChannelMatchCheck) this.primary;
    if (!(Boolean) channelMatchCheck.invoke()) {
      throw new IOException("La cuenta o el perfil cambiaron; abre la fuente de nuevo");
    }
    MediaRequest request = ((MediaRequestFactory) this.secondary).create(url, position, length);
    if (!(Boolean) channelMatchCheck.invoke()) {
      throw new IOException("La cuenta o el perfil cambiaron; abre la fuente de nuevo");
    }
    return request;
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

  @Override
  public X1.i i() {
    // Reading the static field initializes TrackBinding first.
    Object companion = TrackBinding.Companion;
    // Binds the SubtitleTrack in secondary to the IndexedVodSource in primary, using the source's
    // own label.
    IndexedVodSource source = (IndexedVodSource) this.primary;
    String label = source.label;
    SubtitleTrack subtitleTrack = (SubtitleTrack) this.secondary;
    return new TrackBinding(source, subtitleTrack, label);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the Throwable is thrown as it is while callers see a
    // RuntimeException return type. Writing throw rethrow(x) tells Java that the statement never
    // completes normally.
    throw (T) thrown;
  }
}
