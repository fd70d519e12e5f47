/*
 * Carries one load outcome to a ChunkListener. The chunk, load data and load info are stored as
 * given and passed on unchanged.
 */
package media.chunk;

import l2.t_2;
import l2.y_2;

public final class LoadEventAction implements V1.i {
  public final int eventType;
  public final ChunkInfo chunk;
  public final t_2 loadData;
  public final y_2 loadInfo;

  public LoadEventAction(ChunkInfo chunk, t_2 loadData, y_2 loadInfo, int eventType) {
    this.eventType = eventType;
    this.chunk = chunk;
    this.loadData = loadData;
    this.loadInfo = loadInfo;
  }

  @Override
  public final void a(Object obj) {
    int i = this.eventType;
    ChunkListener chunkListener = (ChunkListener) obj;
    // eventType 0 reports a cancellation; every other value, such as 1, reports a completion.
    switch (i) {
      case 0:
        chunkListener.onLoadCanceled(this.chunk, this.loadData, this.loadInfo);
        return;
      default:
        chunkListener.onLoadCompleted(this.chunk, this.loadData, this.loadInfo);
        return;
    }
  }
}
