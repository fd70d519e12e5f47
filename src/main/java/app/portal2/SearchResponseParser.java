/*
 * Turns a portal search response into a deduplicated list of PortalCandidate values, the raw item
 * count and an optional total. The value must be a g4.w_2 whose searchItemList holds groups, each
 * with an itemList, and the items of all groups are flattened into one list. Any structural fault
 * or exceeded limit rejects the whole response through throwInvalidResponse, while an item that
 * fails a content check is just dropped. Each kept item yields an ObservedRecord plus a sanitized
 * copy limited to allowedKeys, and readStringField is the shared reader for the string fields.
 */
package app.portal2;

import app.iptv.ObservedRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Parses the portal's search response into candidate records.
 */
public abstract class SearchResponseParser {

    /**
     * Only these item keys survive into the sanitized copy and so into the stored rawJson; any
     * other key on an item is dropped, whatever its value.
     */
    public static final Set<String> allowedKeys = u3.B_2.G(new String[]{
            "contentId", "type", "name", "title", "alias", "year", "releaseTime",
            "genre", "genres", "groups", "category", "categoryName", "tags",
            "isKids", "is_kids", "restricted", "isAdult", "is_adult"
    });

    /**
     * Always throws and never returns. The try/catch lets the checked PlaybackException leave
     * through sneakyThrow, so neither this method nor its callers need a throws clause.
     */
    public static void throwInvalidResponse() {
        try {
            throw new portal.PlaybackException(portal.ErrorCode.INVALID_RESPONSE, "El servicio no devolvió una búsqueda válida.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks run in a fixed order: structure and the group and item limits, then totalSize, then
     * each item; a failure in the first two stages throws, so no partial result is returned.
     */
    public static PortalParsedCandidates parseSearchResponse(g4.l_2 value) {
        H3.k_2.e(value, "value");
        g4.w_2 root = value instanceof g4.w_2 ? (g4.w_2) value : null;
        if (root == null) {
            throwInvalidResponse();
            // throwInvalidResponse never returns; the throw null only lets Java see that this
            // branch ends, and it is never reached.
            throw null;
        }
        Object json = root.get("searchItemList");
        g4.e_2 searchItemList = json instanceof g4.e_2 ? (g4.e_2) json : null;
        if (searchItemList == null) {
            throwInvalidResponse();
            throw null;
        }
        List groups = searchItemList.k;
        // Exactly 100 groups is still accepted; 101 rejects the response before any group is
        // inspected.
        if (groups.size() > 100) {
            throwInvalidResponse();
            throw null;
        }
        ArrayList items = new ArrayList<>();
        for (g4.l_2 group : (List<g4.l_2>) groups) {
            g4.w_2 jsonObject = group instanceof g4.w_2 ? (g4.w_2) group : null;
            if (jsonObject == null) {
                throwInvalidResponse();
                throw null;
            }
            Object json2 = jsonObject.get("itemList");
            g4.e_2 jsonArray = json2 instanceof g4.e_2 ? (g4.e_2) json2 : null;
            if (jsonArray == null) {
                throwInvalidResponse();
                throw null;
            }
            ArrayList groupItems = new ArrayList<>(u3.o_2.L(jsonArray, 10));
            // Unlike the per-item checks later, a single element here that is not a g4.w_2 rejects
            // the entire response rather than being skipped.
            for (g4.l_2 element : (List<g4.l_2>) jsonArray.k) {
                g4.w_2 jsonObject2 = element instanceof g4.w_2 ? (g4.w_2) element : null;
                if (jsonObject2 == null) {
                    throwInvalidResponse();
                    throw null;
                }
                groupItems.add(jsonObject2);
            }
            u3.s_2.O(items, groupItems);
        }
        // The 500 limit applies to the flattened total, so 6 groups of 90 items (540) are rejected
        // even though each group alone is small.
        if (items.size() > 500) {
            throwInvalidResponse();
            throw null;
        }
        // totalSize is optional: missing or equal to g4.t_2.INSTANCE gives a null total, but once
        // present, any failure in the steps below rejects the response.
        g4.l_2 json3 = (g4.l_2) root.get("totalSize");
        Long totalResults;
        if (json3 != null && !json3.equals(g4.t_2.INSTANCE)) {
            g4.A_2 totalPrimitive = json3 instanceof g4.A_2 ? (g4.A_2) json3 : null;
            if (totalPrimitive == null) {
                throwInvalidResponse();
                throw null;
            }
            String value2 = totalPrimitive.a();
            if (value2 == null) {
                throwInvalidResponse();
                throw null;
            }
            totalResults = P3.v_2.g1(value2);
            if (totalResults == null) {
                throwInvalidResponse();
                throw null;
            }
            long total = totalResults.longValue();
            // Only values a JSON number represents exactly (below 2^53) are accepted.
            if (0L > total || total >= 9007199254740992L) {
                // A total of -1 or 9007199254740992 is nulled here and then rejected by the check
                // below, not treated as an unknown total.
                totalResults = null;
            }
            if (totalResults == null) {
                throwInvalidResponse();
                throw null;
            }
        } else {
            totalResults = null;
        }
        ArrayList candidates = new ArrayList<>();
        // Each item goes through a chain of checks; any failed check leaves portalCandidate null,
        // so that item alone is skipped and parsing continues with the next one.
        for (g4.w_2 item : (ArrayList<g4.w_2>) items) {
            Object contentIdJson = item.get("contentId");
            g4.A_2 jsonString = contentIdJson instanceof g4.A_2 ? (g4.A_2) contentIdJson : null;
            PortalCandidate portalCandidate;
            // Only a fully valid item reaches break parse, which jumps over the null assignment at
            // the block's end; every failure falls through to that assignment.
            parse: {
                // contentId must be a primitive for which b() holds, and it must then pass
                // CatalogValidator.isValidKey.
                if (jsonString != null && jsonString.b()) {
                    String contentId = readStringField(item, "contentId");
                    if (contentId != null) {
                        if (!portal.CatalogValidator.isValidKey(contentId)) {
                            contentId = null;
                        }
                        if (contentId != null) {
                            String type = readStringField(item, "type");
                            if (type != null) {
                                // Only the exact strings "0" and "1" are kept; "0" later becomes
                                // kind series_or_season and "1" becomes movie, and anything else,
                                // such as "2", drops the item.
                                if (!type.equals("0") && !type.equals("1")) {
                                    type = null;
                                }
                                if (type != null) {
                                    // title is consulted only when readStringField gives null for
                                    // name; a name that is read but then fails the check below
                                    // drops the item without falling back to title.
                                    String title = readStringField(item, "name");
                                    if (title == null) {
                                        title = readStringField(item, "title");
                                    }
                                    if (title != null) {
                                        // A title of exactly 500 characters passes and 501 drops
                                        // the item, as does a title for which P3.o_2.r1 holds.
                                        if (P3.o_2.r1(title) || title.length() > 500) {
                                            title = null;
                                        }
                                        if (title != null) {
                                            Map properties = new LinkedHashMap<>();
                                            // Copies allowed keys in the item's own order: a
                                            // g4.A_2 value is kept, a g4.e_2 is kept only when
                                            // every element is a g4.A_2, and any other value type
                                            // drops just that key.
                                            entries: for (Map.Entry entry : (Set<Map.Entry>) item.k.entrySet()) {
                                                String key = (String) entry.getKey();
                                                g4.l_2 value3 = (g4.l_2) entry.getValue();
                                                if (allowedKeys.contains(key)) {
                                                    if (!(value3 instanceof g4.A_2)) {
                                                        if (!(value3 instanceof g4.e_2)) {
                                                            continue;
                                                        }
                                                        Iterable elements = (Iterable) value3;
                                                        // An empty array is kept: it either skips the loop
                                                        // through the Collection check or has no element
                                                        // that could fail it.
                                                        if (!(elements instanceof Collection)
                                                                || !((Collection) elements).isEmpty()) {
                                                            for (g4.l_2 element : (Iterable<g4.l_2>) elements) {
                                                                if (!(element instanceof g4.A_2)) {
                                                                    // One element that is not a g4.A_2 makes continue
                                                                    // entries drop the whole key, not just that element.
                                                                    continue entries;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    properties.put(entry.getKey(), entry.getValue());
                                                }
                                            }
                                            // safeObject holds only the filtered entries, and the
                                            // genre fields below are read from it, so a genre
                                            // field dropped by the filter contributes nothing.
                                            g4.w_2 safeObject = new g4.w_2(properties);
                                            // Values from these six fields are concatenated in
                                            // this order, so those of genre come first and those
                                            // of tags last.
                                            Iterable keys = u3.n_2.E(new String[]{"genre", "genres", "groups",
                                                    "category", "categoryName", "tags"});
                                            ArrayList rawGenres = new ArrayList<>();
                                            for (String fieldName : (Iterable<String>) keys) {
                                                g4.l_2 value4 = (g4.l_2) safeObject.get(fieldName);
                                                List genreValues;
                                                // In an array only g4.A_2 elements for which
                                                // g4.m_2.d gives non-null are taken; other elements
                                                // are skipped without dropping the field.
                                                if (value4 instanceof g4.e_2) {
                                                    ArrayList arrayValues = new ArrayList<>();
                                                    genreValues = arrayValues;
                                                    for (g4.l_2 element : (Iterable<g4.l_2>) (Iterable) value4) {
                                                        g4.A_2 primitive = element instanceof g4.A_2 ? (g4.A_2) element : null;
                                                        String stringOrNull = primitive != null ? g4.m_2.d(primitive) : null;
                                                        if (stringOrNull != null) {
                                                            arrayValues.add(stringOrNull);
                                                        }
                                                    }
                                                } else {
                                                    // A single non-null primitive is passed to C1 with
                                                    // ',', ';' and '|' as separators.
                                                    genreValues = value4 instanceof g4.A_2 && !value4.equals(g4.t_2.INSTANCE)
                                                            ? P3.o_2.C1(((g4.A_2) value4).a(), new char[]{',', ';', '|'}, 0, 6)
                                                            : u3.u.k;
                                                }
                                                u3.s_2.O(rawGenres, genreValues);
                                            }
                                            // Each gathered value is passed through P3.o_2.K1, and
                                            // values of length zero after that are dropped in the
                                            // next loop.
                                            ArrayList trimmedGenres = new ArrayList<>(u3.o_2.L(rawGenres, 10));
                                            for (String genre : (ArrayList<String>) rawGenres) {
                                                trimmedGenres.add(P3.o_2.K1(genre).toString());
                                            }
                                            ArrayList nonEmptyGenres = new ArrayList<>();
                                            for (Object genre : trimmedGenres) {
                                                if (((String) genre).length() > 0) {
                                                    nonEmptyGenres.add(genre);
                                                }
                                            }
                                            // The non-empty values go through u3.m_2.U and then
                                            // u3.m_2.o0 with 128; cleanGenres is both the record's
                                            // genre list and the source of the groups array.
                                            List cleanGenres = u3.m_2.o0(u3.m_2.U(nonEmptyGenres), 128);
                                            ArrayList genreElements = new ArrayList<>(u3.o_2.L(cleanGenres, 10));
                                            Iterator iterator = cleanGenres.iterator();
                                            while (iterator.hasNext()) {
                                                genreElements.add(g4.m_2.b((String) iterator.next()));
                                            }
                                            g4.e_2 jsonArray = new g4.e_2(genreElements);
                                            // withGroups is built by u3.y_2.A from safeObject and
                                            // a "groups" entry holding the cleaned genres;
                                            // sanitized, built from it, is what the record stores
                                            // as rawJson.
                                            Map withGroups = u3.y_2.A(safeObject, new t3.i_2("groups", jsonArray));
                                            g4.w_2 sanitized = new g4.w_2(withGroups);
                                            // The year is read from the original item, not
                                            // safeObject; year is preferred, and releaseTime is
                                            // used, through P3.o_2.J1 with 4, only when year gives
                                            // null.
                                            String yearStr = readStringField(item, "year");
                                            if (yearStr == null) {
                                                String releaseTime = readStringField(item, "releaseTime");
                                                if (releaseTime != null) {
                                                    yearStr = P3.o_2.J1(releaseTime, 4);
                                                } else {
                                                    yearStr = null;
                                                }
                                            }
                                            Integer year;
                                            if (yearStr != null) {
                                                year = P3.v_2.f1(yearStr);
                                                if (year != null) {
                                                    int yearVal = year.intValue();
                                                    // Accepted years run from 1888 to 2200 inclusive;
                                                    // 1887 or 2201 becomes null, but unlike a bad title
                                                    // this keeps the item, just without a year.
                                                    if (1888 > yearVal || yearVal >= 2201) {
                                                        year = null;
                                                    }
                                                } else {
                                                    year = null;
                                                }
                                            } else {
                                                year = null;
                                            }
                                            String posterUrl = metadata.ImageUrlKt.readImageUrl(item.real());
                                            // The record key is the fixed prefix plus contentId,
                                            // so a contentId of 123 gives
                                            // "magis_observed_metadata:title:123".
                                            String recordKey = "magis_observed_metadata:title:".concat(contentId);
                                            String kind = type.equals("0") ? "series_or_season" : "movie";
                                            String alias = readStringField(item, "alias");
                                            // rawJson is taken from sanitized, not from item, so
                                            // keys outside allowedKeys and values removed by the
                                            // filter never reach the record.
                                            String rawJson = sanitized.toString();
                                            ObservedRecord record = new ObservedRecord(recordKey, contentId, "title", kind,
                                                    title, alias, posterUrl, year, null, null, null, cleanGenres, rawJson);
                                            portalCandidate = new PortalCandidate(record, sanitized);
                                            break parse;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                portalCandidate = null;
            }
            if (portalCandidate != null) {
                candidates.add(portalCandidate);
            }
        }
        // Among candidates sharing a record.id only the first, in response order, is kept; later
        // ones are dropped even if their other fields differ.
        HashSet seenIds = new HashSet<>();
        ArrayList uniqueCandidates = new ArrayList<>();
        for (Object candidate : candidates) {
            if (seenIds.add(((PortalCandidate) candidate).record.id)) {
                uniqueCandidates.add(candidate);
            }
        }
        // itemCount counts every flattened item, including ones dropped as invalid or duplicate,
        // so it can exceed the number of candidates returned.
        int itemCount = items.size();
        return new PortalParsedCandidates(uniqueCandidates, itemCount, totalResults);
    }

    /**
     * Returns null when the field is missing or not a g4.A_2; otherwise the result of g4.m_2.d,
     * which callers treat as missing when it is null.
     */
    public static String readStringField(g4.w_2 object, String name) {
        Object value = object.get(name);
        g4.A_2 jsonString = value instanceof g4.A_2 ? (g4.A_2) value : null;
        return jsonString != null ? g4.m_2.d(jsonString) : null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the checked exception passes
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
