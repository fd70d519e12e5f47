/*
 * Delivers a chunk update to a ChunkListener, passing the stored chunk, payload and position
 * exactly as captured at construction.
 */
package media.chunk;

public final class ChunkUpdateAction implements V1.i {
  public final ChunkInfo chunk;
  public final Object payload;
  public final long positionUs;

  public ChunkUpdateAction(ChunkInfo chunk, Object payload, long positionUs) {
    this.chunk = chunk;
    this.payload = payload;
    this.positionUs = positionUs;
  }

  @Override
  public final void a(Object obj) {
    ((ChunkListener) obj).onChunkUpdated(this.chunk, this.payload, this.positionUs);
  }
}
