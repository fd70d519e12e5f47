package app.audio.mp3;

import app.collection.LongList;
import app.hls.ArrayUtil;
import app.hls.Assertions;

/**
 * Maps stream byte positions to times and back by floor lookup. positions and timesUs are parallel
 * lists of equal size, and both must be sorted ascending for the binary searches to hold.
 */
public final class TimestampSeekMap implements SeekMap {

    public long durationUs;
    public final LongList positions;
    public final LongList timesUs;

    /**
     * @param durationUs The duration of the stream in microseconds.
     * @param positions  A list of seekable positions.
     * @param timesUs    A list of the corresponding times in microseconds.
     */
    public TimestampSeekMap(long durationUs, long[] positions, long[] timesUs) {
        // Unequal array lengths are rejected here, since every later lookup reads both lists at
        // the same index.
        Assertions.checkArgument(positions.length == timesUs.length);
        int length = timesUs.length;
        this.durationUs = durationUs;
        // When the first known time is after zero, a (0, 0) point is put first so times before it
        // still resolve to the stream start. The lists then hold length + 1 entries.
        if (length > 0 && timesUs[0] > 0) {
            // Start the index with position 0 at time 0.
            LongList longList = new LongList(length + 1);
            this.positions = longList;
            LongList longList2 = new LongList(length + 1);
            this.timesUs = longList2;
            longList.add(0L);
            longList2.add(0L);
        } else {
            this.positions = new LongList(length);
            this.timesUs = new LongList(length);
        }
        this.positions.addAll(positions);
        this.timesUs.addAll(timesUs);
    }

    /**
     * Adds a new data point to the seek map.
     *
     * @param timeUs   Timestamp.
     * @param position Corresponding position in the stream.
     */
    public void addPoint(long timeUs, long position) {
        // This follows the constructor's rule: a first point after time 0 is preceded by (0, 0).
        // Points must be added in ascending order.
        if (this.timesUs.size == 0 && timeUs > 0) {
            positions.add(0);
            this.timesUs.add(0);
        }
        positions.add(position);
        this.timesUs.add(timeUs);
    }

    public long getTimeUs(long position) {
        // -9223372036854775807L is returned while no points are known.
        return timesUs.size == 0 ? -9223372036854775807L : timesUs.get(ArrayUtil.binarySearchFloor(positions, position));
    }

    @Override
    public boolean isSeekable() {
        return timesUs.size > 0;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // With no points, both seek points are the stream start.
        if (timesUs.size == 0) return new SeekPoints(SeekPoint.START, SeekPoint.START);
        int floor = ArrayUtil.binarySearchFloor(timesUs, timeUs);
        long floorTimeUs = timesUs.get(floor);
        var seekPoint = new SeekPoint(floorTimeUs, positions.get(floor));
        // An exact hit or the last point returns one point twice. Otherwise the points on each
        // side are returned, e.g. times 0, 1000, 2000 and timeUs 1500 give 1000 and 2000.
        if (floorTimeUs == timeUs || floor == timesUs.size - 1)
            return new SeekPoints(seekPoint, seekPoint);
        else
            return new SeekPoints(seekPoint,
                    new SeekPoint(timesUs.get(floor + 1), positions.get(floor + 1)));
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
