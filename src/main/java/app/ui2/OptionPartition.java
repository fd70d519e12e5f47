/*
 * The options of one channel family split by ComposeScreensKt.partitionOptions, each part in the
 * sorted order: the featured options, the other options that have a source, and the rest.
 */
package app.ui2;

import java.util.List;

public final class OptionPartition {
    public final List first;
    public final List second;
    public final List third;

    public OptionPartition(List first, List second, List third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The options that can play: the featured ones, then the others with a source. */
    public final java.util.ArrayList options() {
        java.util.ArrayList all = new java.util.ArrayList(first);
        all.addAll(second);
        return all;
    }

    public final java.util.ArrayList getChannels() {
        return options();
    }
}
