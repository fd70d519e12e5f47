/*
 * One class implements many single-method interfaces, and each instance is configured by kind plus
 * two untyped slots, primary and secondary, that each method casts to the collaborators it needs.
 * The roles are: HLS manifest validation that caches raw bytes before delegating parsing; mapping
 * HLS resource ids to data sources; guarding request creation with an account check; and the data
 * source of a VOD's external subtitle. Each method assumes the instance was built with matching
 * slot types, so calling it on an instance made for another role fails with ClassCastException.
 * The library roles R8 merged into the same class stand in MediaSourceAdapter.2.java.
 */
package media.chunk;

import android.net.Uri;

import app.player.SubtitleDataSource;
import app.ui2.ChannelMatchCheck;
import app.ui2.HlsAesKeySource;
import app.ui2.IndexedVodSource;
import app.ui2.MediaDataSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import portal.HlsPlan;
import portal.MediaRequest;
import portal.MediaRequestFactory;
import portal.ResourceType;
import portal.SegmentSink;
import portal.SourceStore;
import portal.SubtitleTrack;

public final class MediaSourceAdapter
    implements X1.h_2,
        MediaRequestFactory,
        f2.j_2,
        p2.p_2 {
  /**
   * No method here branches on kind; each depends only on what primary and secondary hold.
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
      MediaDataSource mediaDataSource = new MediaDataSource((X1.h_2) self.primary, hlsContent.context, hlsContent.startTimeMs, new Y4.b_2(hlsContent, 2, resourceType));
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
  public X1.i i() {
    // Reading the static field initializes SubtitleDataSource (this build's TrackBinding) first.
    Object companion = SubtitleDataSource.CLIENT;
    // Binds the SubtitleTrack in secondary to the IndexedVodSource in primary, using the source's
    // own label (its subtitle user agent).
    IndexedVodSource source = (IndexedVodSource) this.primary;
    String label = source.title;
    SubtitleTrack subtitleTrack = (SubtitleTrack) this.secondary;
    return new SubtitleDataSource(source, subtitleTrack, label);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the Throwable is thrown as it is while callers see a
    // RuntimeException return type. Writing throw rethrow(x) tells Java that the statement never
    // completes normally.
    throw (T) thrown;
  }
}
