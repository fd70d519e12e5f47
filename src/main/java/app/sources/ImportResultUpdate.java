/*
 * The status update of a source after a successful import (SourceImportContinuation): the time of
 * the import, the counts of the library, no error, and the guide URL the playlist named when the
 * source has none of its own.
 */
package app.sources;

import app.iptv.LibraryData;
import app.iptv.Source2;
import app.iptv.Title;

import java.util.List;

public final class ImportResultUpdate implements K4.c_2 {
    public final LibraryData library;
    public final int variant;
    public final kotlin.jvm.internal.Ref.ObjectRef guideUrl;

    public ImportResultUpdate(LibraryData library, int variant, kotlin.jvm.internal.Ref.ObjectRef guideUrl) {
        this.library = library;
        this.variant = variant;
        this.guideUrl = guideUrl;
    }

    @Override
    public final Object a(Object value) {
        Source2 s = (Source2) value;
        int episodes = 0;
        for (Object series : this.library.series) {
            List list = ((Title) series).episodes;
            episodes += list != null ? list.size() : 0;
        }
        String epgUrl = s.epgUrl != null ? s.epgUrl : (String) this.guideUrl.element;
        return new Source2(s.id, s.name, s.type, s.url, s.username, s.passwordEnc, s.enabled, System.currentTimeMillis(),
                this.library.channels.size(), this.library.movies.size(), this.library.series.size(), episodes, null, epgUrl);
    }
}
