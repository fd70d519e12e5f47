/*
 * Adapts a ProgressEntry to a provider whose b() returns the entry's current() on every call.
 */
package app.ui2;

import app.iptv.ProgressEntry;

public final class CurrentValueProvider implements K4.a_2 {
    public final ProgressEntry source;

    public CurrentValueProvider(ProgressEntry progressEntry) {
        this.source = progressEntry;
    }

    @Override
    public final Object b() {
        return this.source.current();
    }
}
