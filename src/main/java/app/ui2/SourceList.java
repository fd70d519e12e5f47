/*
 * Records the channel list, library, sources list and option flag that a screen was built from.
 * matchesState tells whether the App still holds these exact values.
 */
package app.ui2;

import co.privinor.iptv.App;

import java.util.List;

import app.iptv.LibraryData;

import kotlin.jvm.internal.Intrinsics;

public final class SourceList {
    public final List channels;
    public final LibraryData library;
    public final List sources;
    public final boolean optionEnabled;

    public SourceList(List channels, LibraryData library, List sources, boolean optionEnabled) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(library, "library");
        Intrinsics.checkNotNullParameter(sources, "sources");
        this.channels = channels;
        this.library = library;
        this.sources = sources;
        this.optionEnabled = optionEnabled;
    }

    /**
     * The three objects are compared by reference, so an equal but newly built list counts as a
     * mismatch. The checks stop at the first difference, and a null optionState value throws when
     * it is unboxed.
     */
    public final boolean matchesState(App app) {
        Object value = app.getPlayerSettings().prefsFlow.getValue();
        if (this.channels == value) {
            Object value1 = app.getFilterSettings().libraryState.getValue();
            if (this.library == value1) {
                Object value2 = app.getFilterSettings().sources.getValue();
                if (this.sources == value2) {
                    boolean booleanValue = ((Boolean) app.getFilterSettings().flow.getValue()).booleanValue();
                    if (this.optionEnabled == booleanValue) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
