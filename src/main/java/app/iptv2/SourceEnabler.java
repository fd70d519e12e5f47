/*
 * A function that returns a copy of a source with only its enabled flag replaced by the value
 * given at construction.
 */
package app.iptv2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SourceEnabler implements Function1<Source, Source> {
    public final boolean enabled;

    public SourceEnabler(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Source invoke(Source source) {
        Intrinsics.checkNotNullParameter(source, "it");
        // The mask keeps every field except enabled.
        return Source.copy$default(source, this.enabled, null, 0, 0, 0, 0, null, null, 16319);
    }
}
