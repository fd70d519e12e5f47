/*
 * Immutable value describing one chunk: its start and end times, format, track type and selection
 * data, the same three for the next chunk, and when its load started and ended. Equality and
 * hashing both cover all ten fields.
 */
package media.chunk;

import S1.U_2;

import java.util.Arrays;

import l2.C_2;

public final class ChunkInfo {
  public final long startTimeUs;
  public final U_2 format;
  public final int trackType;
  public final C_2 selectionData;
  public final long endTimeUs;
  public final U_2 nextFormat;
  public final int nextTrackType;
  public final C_2 nextSelectionData;
  public final long loadStartUs;
  public final long loadEndUs;

  public ChunkInfo(
      long startTimeUs,
      U_2 format,
      int trackType,
      C_2 selectionData,
      long endTimeUs,
      U_2 nextFormat,
      int nextTrackType,
      C_2 nextSelectionData,
      long loadStartUs,
      long loadEndUs) {
    this.startTimeUs = startTimeUs;
    this.format = format;
    this.trackType = trackType;
    this.selectionData = selectionData;
    this.endTimeUs = endTimeUs;
    this.nextFormat = nextFormat;
    this.nextTrackType = nextTrackType;
    this.nextSelectionData = nextSelectionData;
    this.loadStartUs = loadStartUs;
    this.loadEndUs = loadEndUs;
  }

  /** Instances are equal if their fields match. */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Comparing getClass is the same as an instanceof check here because the class is final.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    ChunkInfo that = (ChunkInfo) other;
    // The six primitive fields are compared directly before the four reference fields go through
    // q4.e_2.r.
    return startTimeUs == that.startTimeUs
        && trackType == that.trackType
        && endTimeUs == that.endTimeUs
        && nextTrackType == that.nextTrackType
        && loadStartUs == that.loadStartUs
        && loadEndUs == that.loadEndUs
        && q4.e_2.r(format, that.format)
        && q4.e_2.r(selectionData, that.selectionData)
        && q4.e_2.r(nextFormat, that.nextFormat)
        && q4.e_2.r(nextSelectionData, that.nextSelectionData);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal instances hash alike. The long and
    // int fields are boxed into the array.
    return Arrays.hashCode(
        new Object[] {
          startTimeUs,
          format,
          trackType,
          selectionData,
          endTimeUs,
          nextFormat,
          nextTrackType,
          nextSelectionData,
          loadStartUs,
          loadEndUs
        });
  }
}
