/*
 * Event action whose only state is eventType, chosen by which constructor is used. Most
 * constructors fix a constant and keep none of their arguments, while some copy an int parameter
 * into it. Dispatch through a or c casts the target to ChunkListener and does nothing else with
 * it, so every eventType ends the same way.
 */
package media.chunk;

public final class ChunkEventAction implements V1.i, V1.j_2 {
  /**
   * Either a constant or a parameter, depending on the constructor. For example, the (ChunkInfo,
   * int, long) form always yields 0.
   */
  public final int eventType;

  public ChunkEventAction() {
    this.eventType = 5;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, int eventType) {
    // Copied from the last int parameter, as in the Object-taking three- and four-argument forms.
    this.eventType = eventType;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, int first, int second) {
    this.eventType = 19;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, int first, int second, char marker) {
    // Here the second int, not the first, becomes eventType; the char only selects this overload.
    this.eventType = second;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, int first, int second, boolean flag) {
    this.eventType = 3;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, int first, long value) {
    this.eventType = 0;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, int first, long value, long otherValue) {
    this.eventType = 21;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, long value, int first) {
    this.eventType = 6;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, Object obj, int eventType) {
    this.eventType = eventType;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, Object chunk, Object chunkCount, int sampleCount) {
    this.eventType = sampleCount;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, String str, long value, long otherValue) {
    this.eventType = 16;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, boolean flag, int frames) {
    this.eventType = 2;
  }

  public ChunkEventAction(ChunkInfo chunkInfo, boolean flag, int frames, byte frameCounter) {
    // The frames argument becomes eventType; the byte only separates this overload from the one
    // that fixes 2.
    this.eventType = frames;
  }

  @Override
  public void a(Object obj) {
    // Every case, including default, only calls getClass. Whatever eventType holds, the only
    // possible effects are ClassCastException for a non-listener and NullPointerException for
    // null.
    int i = this.eventType;
    ChunkListener chunkListener = (ChunkListener) obj;
    switch (i) {
      case 19:
        chunkListener.getClass();
        break;
      case 20:
      case 21:
      default:
        chunkListener.getClass();
        break;
      case 22:
        chunkListener.getClass();
        break;
      case 0:
        chunkListener.getClass();
        break;
      case 6:
        chunkListener.getClass();
        break;
      case 23:
        chunkListener.getClass();
        break;
      case 2:
        chunkListener.getClass();
        break;
      case 10:
        chunkListener.getClass();
        break;
      case 11:
        chunkListener.getClass();
        break;
      case 12:
        chunkListener.getClass();
        break;
      case 13:
        chunkListener.getClass();
        break;
      case 14:
        chunkListener.getClass();
        break;
      case 8:
        chunkListener.getClass();
        break;
      case 9:
        chunkListener.getClass();
        break;
      case 3:
        chunkListener.getClass();
        break;
      case 15:
        chunkListener.getClass();
        break;
      case 16:
        chunkListener.getClass();
        break;
      case 17:
        chunkListener.getClass();
        break;
      case 27:
        chunkListener.getClass();
        break;
      case 28:
        chunkListener.getClass();
        break;
      case 18:
        chunkListener.getClass();
        break;
      case 7:
        chunkListener.getClass();
        break;
      case 24:
        chunkListener.getClass();
        break;
      case 25:
        chunkListener.getClass();
        break;
      case 26:
        chunkListener.getClass();
        break;
      case 1:
        chunkListener.getClass();
        break;
      case 5:
        chunkListener.getClass();
        break;
      case 4:
        chunkListener.getClass();
        break;
    }
  }

  @Override
  public void c(Object obj, S1.m_2 flags) {
    // Only casts obj and never reads flags, so a non-ChunkListener argument is the only way this
    // fails.
    ChunkListener chunkListener = (ChunkListener) obj;
  }
}
