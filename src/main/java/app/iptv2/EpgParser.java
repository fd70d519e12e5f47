/*
 * Turns an XMLTV guide read through an XmlPullParser into programme lists per channel and a lookup
 * from normalized display names to channel ids. parseXmltv walks the events once and keeps the
 * current channel and programme in local variables that opening and closing tags set and reset. It
 * uses parseXmltvTime for start and stop attributes and normalizeName for display names, and keeps
 * only programmes that overlap the requested window. Channel ids and programme channel attributes
 * are both lowercased, so the two maps share one key space.
 */
package app.iptv2;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.iptv.EpgData;
import app.iptv.Prog;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class EpgParser {
    /**
     * Groups 1 to 6 are year, month, day, hour, minute and optional seconds; groups 7 to 9 are an
     * optional sign, offset hours and offset minutes. Only the start is anchored, so text after a
     * match is ignored.
     */
    public static final Regex XMLTV_TIME_PATTERN = new Regex("^(\\d{4})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})?\\s*(?:([+-])(\\d{2})(\\d{2}))?");

    /**
     * Reduces a channel name to a lowercase ASCII key for matching. Example: 'Télé Sport HD
     * [Backup]' is lowercased, loses the accent after NFD, drops the bracketed part, drops the
     * 'hd' token and finally every non-alphanumeric character, giving 'telesport'.
     */
    public static final String normalizeName(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        String lowerCase = s.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String strNormalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(strNormalize, "normalize(...)");
        // NFD splits accented letters into a base letter plus combining marks, and this pattern
        // removes the marks.
        Pattern patternCompile = Pattern.compile("\\p{M}+");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(strNormalize).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
        // Non-greedy, so '(a) x (b)' loses both groups but keeps x. Groups become a space, not
        // nothing, so 'sport(b)hd' turns into 'sport hd' and the whole-word 'hd' match below still
        // succeeds.
        Pattern patternCompile2 = Pattern.compile("\\(.*?\\)|\\[.*?]");
        Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
        String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll2, "replaceAll(...)");
        // Whole words only: the 'hd' inside 'hdtv' stays, because \b does not match within a word.
        Pattern patternCompile3 = Pattern.compile("\\b(hd|fhd|uhd|sd|4k|1080p|720p|480p|hevc)\\b");
        Intrinsics.checkNotNullExpressionValue(patternCompile3, "compile(...)");
        String strReplaceAll3 = patternCompile3.matcher(strReplaceAll2).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll3, "replaceAll(...)");
        // Spaces go here too, so 'a b' and 'ab' end up as the same key.
        Pattern patternCompile4 = Pattern.compile("[^a-z0-9]");
        Intrinsics.checkNotNullExpressionValue(patternCompile4, "compile(...)");
        String strReplaceAll4 = patternCompile4.matcher(strReplaceAll3).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll4, "replaceAll(...)");
        return strReplaceAll4;
    }

    /**
     * Reads from the parser's current event up to END_DOCUMENT. windowStart and windowEnd are
     * compared with the epoch milliseconds from parseXmltvTime. Parser and I/O errors propagate to
     * the caller.
     */
    public static final EpgData parseXmltv(XmlPullParser xmlPullParser, long windowStart, long windowEnd) throws IOException, XmlPullParserException {
        HashMap programsByChannel = new HashMap();
        HashMap channelsByName = new HashMap();
        int eventType = xmlPullParser.getEventType();
        Long start = null;
        Long stop = null;
        String programmeChannel = null;
        boolean inProgramme = false;
        String channelId = null;
        String title = null;
        String desc = null;
        // event types: 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG
        while (eventType != 1) {
            // Events that are neither start nor end tags, such as text, only advance the parser.
            if (eventType != 2) {
                if (eventType == 3) {
                    String name = xmlPullParser.getName();
                    if (Intrinsics.areEqual(name, "channel")) {
                        // Closing a channel ends the scope in which display-name elements are
                        // recorded.
                        channelId = null;
                    } else if (Intrinsics.areEqual(name, "programme")) {
                        // A programme needs a channel, both times and a non-empty title, and must
                        // overlap the window: with a window of 1000 to 2000, a programme from 500
                        // to 1000 is dropped and one from 1999 to 3000 is kept.
                        if (programmeChannel != null && start != null && stop != null && title != null && title.length() != 0 && stop > windowStart && start < windowEnd) {
                            Object channelPrograms = programsByChannel.get(programmeChannel);
                            if (channelPrograms == null) {
                                channelPrograms = new ArrayList();
                                programsByChannel.put(programmeChannel, channelPrograms);
                            }
                            Prog epgProgram = new Prog(start.longValue(), stop.longValue(), title, desc);
                            ((Collection) channelPrograms).add(epgProgram);
                        }
                        // Cleared whether or not the programme was kept, so title and desc
                        // elements outside a programme are ignored.
                        inProgramme = false;
                    }
                }
            } else {
                String name2 = xmlPullParser.getName();
                if (name2 != null) {
                    // Each case is chosen by the hash of the name and then confirmed with equals,
                    // so a different name with the same hash only reaches a break.
                    switch (name2.hashCode()) {
                        case -968778980:
                            if (name2.equals("programme")) {
                                String attributeValue = xmlPullParser.getAttributeValue(null, "channel");
                                if (attributeValue != null) {
                                    attributeValue = attributeValue.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(attributeValue, "toLowerCase(...)");
                                }
                                programmeChannel = attributeValue;
                                // Either time is null when its attribute is missing or does not
                                // match the pattern, and the programme is then dropped at its
                                // closing tag.
                                start = parseXmltvTime(xmlPullParser.getAttributeValue(null, "start"));
                                stop = parseXmltvTime(xmlPullParser.getAttributeValue(null, "stop"));
                                // Reset so that values from the previous programme never carry
                                // over into this one.
                                title = null;
                                desc = null;
                                inProgramme = true;
                                break;
                            } else {
                                break;
                            }
                        case 3079825:
                            // Only the first desc of a programme is taken, and whitespace-only
                            // text becomes null. nextText leaves the parser on this element's end
                            // tag, which the next() at the loop's end steps past; it throws if the
                            // element holds child elements.
                            if (name2.equals("desc") && inProgramme && desc == null) {
                                desc = StringsKt.trim((CharSequence) xmlPullParser.nextText()).toString();
                                if (desc.length() == 0) {
                                    desc = null;
                                }
                            }
                            break;
                        case 110371416:
                            // Only the first title counts; an empty trimmed title is stored here
                            // but makes the programme fail the check at its closing tag.
                            if (name2.equals("title") && inProgramme && title == null) {
                                title = StringsKt.trim((CharSequence) xmlPullParser.nextText()).toString();
                            }
                            break;
                        case 738950403:
                            if (name2.equals("channel")) {
                                // Lowercased in the same way as the programme's channel attribute,
                                // so ids from both sources compare equal.
                                String attributeValue2 = xmlPullParser.getAttributeValue(null, "id");
                                if (attributeValue2 != null) {
                                    attributeValue2 = attributeValue2.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(attributeValue2, "toLowerCase(...)");
                                }
                                channelId = attributeValue2;
                                break;
                            } else {
                                break;
                            }
                        case 1568910518:
                            // Display names count only inside a channel and outside any programme.
                            // When two channels normalize to the same name, the one read first
                            // keeps it.
                            if (name2.equals("display-name") && channelId != null && !inProgramme) {
                                String displayName = StringsKt.trim((CharSequence) xmlPullParser.nextText()).toString();
                                if (displayName.length() > 0) {
                                    String strNormalizeName = normalizeName(displayName);
                                    if (!channelsByName.containsKey(strNormalizeName)) {
                                        channelsByName.put(strNormalizeName, channelId);
                                    }
                                }
                            }
                            break;
                    }
                }
            }
            eventType = xmlPullParser.next();
        }
        Iterator it = programsByChannel.values().iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            Intrinsics.checkNotNull(list);
            if (list.size() > 1) {
                // Each channel's programmes are sorted by start time.
                list.sort(Comparator.comparingLong(program -> ((Prog) program).start));
            }
        }
        // The stored timestamp is the moment this parse finished.
        return new EpgData(System.currentTimeMillis(), programsByChannel, channelsByName);
    }

    /**
     * Converts an XMLTV timestamp to epoch milliseconds. It returns null for a null string or one
     * whose start does not match the pattern. Fields are read as UTC and any offset is then
     * removed.
     */
    public static final Long parseXmltvTime(String str) {
        String trimmed;
        if (str != null && (trimmed = StringsKt.trim((CharSequence) str).toString()) != null) {
            MatchResult match = XMLTV_TIME_PATTERN.find(trimmed, 0);
            if (match == null) {
                return null;
            }
            List groups = match.getGroupValues();
            // clear() zeroes every field, milliseconds included, so nothing from the current time
            // leaks into the result.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.clear();
            List matchGroups = groups;
            int year = Integer.parseInt((String) matchGroups.get(1));
            // Calendar months count from 0, hence the minus one.
            int month = Integer.parseInt((String) matchGroups.get(2)) - 1;
            int day = Integer.parseInt((String) matchGroups.get(3));
            int hour = Integer.parseInt((String) matchGroups.get(4));
            int minute = Integer.parseInt((String) matchGroups.get(5));
            CharSequence charSequence = (CharSequence) matchGroups.get(6);
            // When seconds are absent, group 6 is empty and is read as 0.
            if (charSequence.length() == 0) {
                charSequence = "0";
            }
            calendar.set(year, month, day, hour, minute, Integer.parseInt(charSequence.toString()));
            // the zone offset is subtracted to get UTC
            long offsetMillis = ((CharSequence) matchGroups.get(7)).length() == 0 ? 0L : (Intrinsics.areEqual(matchGroups.get(7), "+") ? 1 : -1) * 60000 * ((Long.parseLong((String) matchGroups.get(8)) * 60) + Long.parseLong((String) matchGroups.get(9)));
            return Long.valueOf(calendar.getTimeInMillis() - offsetMillis);
        }
        return null;
    }
}
