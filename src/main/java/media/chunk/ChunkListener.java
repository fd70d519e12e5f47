/*
 * Callback interface that this package's action classes invoke. Load completion, cancellation and
 * error each receive the ChunkInfo with the l2 load data and load info. Other callbacks carry
 * track, state, metadata, DRM session or byte-count updates.
 */
package media.chunk;

import S1.I_2;
import S1.O_2;
import S1.e0_2;

import java.io.IOException;

import l2.t_2;
import l2.y_2;

public interface ChunkListener {

  void onTracksChanged(e0_2 tracks);

  void onPlaybackStateChanged(int state);

  void onMetadataLoaded(I_2 metadata);

  void onDrmSessionAcquired(Z1.f_2 session);

  void onLoadError(
      ChunkInfo chunk,
      t_2 loadData,
      y_2 loadInfo,
      IOException e);

  void onLoadCompleted(ChunkInfo chunk, t_2 loadData, y_2 loadInfo);

  void onLoadCanceled(ChunkInfo chunk, t_2 loadData, y_2 loadInfo);

  void onUpstreamDiscarded(ChunkInfo chunk, y_2 loadInfo);

  void onDownstreamFormatChanged(O_2 loadInfo, X1.y_2 metadata);

  void onChunkUpdated(ChunkInfo info, Object chunk, long loadPosMs);

  void onBytesTransferred(ChunkInfo info, int channels, long frames);

}
