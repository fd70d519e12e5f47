/*
 * The three-slot holder that app/ui2/SeekMapExtractor fills as the output of its inner TsExtractor:
 * first and second hold the player's ExtractorOutput and third the SeekMapExtractor. Tracks pass
 * to first unchanged; the seek map the TsExtractor reports (unseekable, as its input has no length)
 * is replaced by the SeekMapExtractor's span seek map before it reaches second.
 */
package app.ui;

import androidx.media3.common.C;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import app.ui2.SeekMapExtractor;

public final class ObjectHolder implements ExtractorOutput {
    public Object first;
    public Object second;
    public Object third;

    @Override
    public TrackOutput track(int id, @C.TrackType int type) {
        return ((ExtractorOutput) first).track(id, type);
    }

    @Override
    public void endTracks() {
        ((ExtractorOutput) first).endTracks();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        ((ExtractorOutput) second).seekMap(((SeekMapExtractor) third).seekMapper);
    }
}
