/*
 * The patterns channel search runs the query through, the same ones the channel index applies to
 * channel names (ChannelTags), so query words and channel search keys split alike.
 */
package app.ui2;

import java.util.Locale;

public final class SearchPatterns {
    public static final Locale locale = ChannelTags.INSTANCE.getSpanishLocale();
    /** Breaks between letters and digits, replaced by spaces. */
    public static final T4.p_2 whitespacePattern = new T4.p_2(ChannelTags.INSTANCE.getLetterDigitBoundaryPattern().getPattern());
    /** Number tokens a channel must carry. */
    public static final T4.p_2 tokenPattern = new T4.p_2(ChannelTags.INSTANCE.getDigitsPattern().getPattern());
}
