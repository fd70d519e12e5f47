/*
 * Checks TitleParser and SeriesTitleParser on sample names. An SxxEyy tag gives a series with its
 * season and episode, a bracketed year gives a movie, and a season number comes back only when a
 * single season is named.
 */
package app.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TitleParserTest {
    @Test
    public void classifiesSeriesAndMoviesFromNameAndPath() {
        // Season 2 and episode 5 come from S02E05, and the quality tag is dropped from the name.
        assertEquals(new ClassifiedTitle(ContentKind.SERIES, "Breaking Bad", null, 2, 5),
                TitleParser.parseTitle("Breaking Bad S02E05 1080p", null, "http://h.test/series/u/p/123.mkv?x=1"));
        assertEquals(new ClassifiedTitle(ContentKind.MOVIE, "Matrix", 1999, null, null),
                TitleParser.parseTitle("Matrix (1999) [1080p]", "Películas", "http://h.test/movie/u/p/9.mp4"));
    }

    @Test
    public void seasonNumberIsNullForRangesOfSeasons() {
        assertEquals(Integer.valueOf(2), SeriesTitleParser.parseSeasonNumber("Dark Temporada 2"));
        // The phrase 1 y 2 names two seasons, so no single number is returned.
        assertNull(SeriesTitleParser.parseSeasonNumber("Dark Temporada 1 y 2"));
        assertNull(SeriesTitleParser.parseSeasonNumber("Dark"));
    }
}
