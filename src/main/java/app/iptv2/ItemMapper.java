/*
 * Packs many small one-argument functions into one Function1. The index given at construction
 * picks the case that invoke runs on every call to that instance. Each case casts the argument to
 * the type it expects, so a mismatched object throws ClassCastException, and most cases reject
 * null through Intrinsics. Any index outside 0 to 28 falls to the default case.
 */
package app.iptv2;

import app.portal2.AllowedOriginPolicy;
import app.portal2.Card;
import app.portal2.CflLiveCandidate;
import app.portal2.CflRouteCandidate;
import app.portal2.SourceChoice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

public final class ItemMapper implements Function1 {
    public final int index;
    public ItemMapper(int index) {
        this.index = index;
    }
    @Override
    public final Object invoke(final Object object) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
final SearchItem it = (SearchItem) object; Intrinsics.checkNotNullParameter(it, ""); return it.key;
            }
            case 1: {
// Sets both c and a on the builder to true and returns Unit, as case 14 does. Cases 9 and 21 set
// only c.
final g4.h_2 builder = (g4.h_2) object; Intrinsics.checkNotNullParameter(builder, ""); builder.c = true; builder.a = true; return unit;
            }
            case 2: {
Intrinsics.checkNotNullParameter((String) object, ""); return "?";
            }
            case 3: {
// Estimates a page's size from string lengths. For each record, the lengths of its strings (a null
// alias or posterUrl counts as 0) and of all its group names are summed, doubled, and 512 is
// added. A record whose strings total 100 chars, with groups "a" and "bc", adds 2 * 103 + 512 =
// 718. An empty page gives 0.
ObservedPage page = (ObservedPage) object;
				       Intrinsics.checkNotNullParameter(page, "page");
				       long sum = 0L;
				       ListIterator iterator = page.items.listIterator(0);
				       while (iterator.hasNext()) {
				           ObservedRecord observedRecord = (ObservedRecord) iterator.next();
				           String string = observedRecord.rawJson;
				           int length = string.length() + 0;
				           String string2 = observedRecord.name;
				           int length2 = length + string2.length();
				           String string3 = observedRecord.id;
				           int length3 = length2 + string3.length();
				           String string4 = observedRecord.externalId;
				           int length4 = length3 + string4.length();
				           String string5 = observedRecord.alias;
				           if (string5 == null) {
				               string5 = "";
				           }
				           int length5 = length4 + string5.length();
				           String string6 = observedRecord.posterUrl;
				           int length6 = length5 + (string6 != null ? string6 : "").length();
				           int sum2 = 0;
				           Iterator<String> iterator2 = observedRecord.groups.iterator();
				           while (iterator2.hasNext()) {
				               sum2 += iterator2.next().length();
				           }
				           sum += 2L * (length6 + sum2) + 512L;
				       }
				       // The long sum is capped at Integer.MAX_VALUE before narrowing, so a huge
				       // page yields 2147483647 instead of a wrapped negative int.
				       return (int) (sum > 2147483647L ? 2147483647L : sum);
            }
            case 4: {
List service = (List) object; Intrinsics.checkNotNullParameter(service, ""); return service.size();
            }
            case 5: {
// The term only has to be non-null. It isn't put into the SQL text, which stays one fixed clause
// with backslash as the LIKE escape character.
Intrinsics.checkNotNullParameter((String) object, ""); return "r.search_key LIKE ? ESCAPE '\\'";
            }
            case 6: {
Intrinsics.checkNotNullParameter((String) object, ""); return "?";
            }
            case 7: {
// Masking with 0xFF maps the signed byte to 0..255 before formatting, so (byte) -1 is passed as
// 255. Cases 16, 17, 18, 20 and 24 pass the Byte unmasked.
int it; it = (Byte) object & 0xFF; return String.format("", Arrays.copyOf(new Object[]{it}, 1));
            }
            case 8: {
// Unlike cases 2 and 6, this case makes no null check, so any argument, null included, yields the
// placeholder.
return "?";
            }
            case 9: {
final g4.h_2 builder2 = (g4.h_2) object; Intrinsics.checkNotNullParameter(builder2, ""); builder2.c = true; return unit;
            }
            case 10: {
ApkInfo apkInfo = (ApkInfo) object;
				       Intrinsics.checkNotNullParameter(apkInfo, "");
				       return apkInfo.packageName;
            }
            case 11: {
M3uEntry entry = (M3uEntry) object;
				       Intrinsics.checkNotNullParameter(entry, "");
				       // getClass() on kidsRegex throws NullPointerException if that field is
				       // null, before the group is tested. The entry is kept when hasAdultTag
				       // returns false.
				       ContentFilter.kidsRegex.getClass();
				       return !ContentFilter.hasAdultTag(entry.group);
            }
            case 12: {
ApkInfo apkInfo = (ApkInfo) object;
				       Intrinsics.checkNotNullParameter(apkInfo, "");
				       return apkInfo.versionName;
            }
            case 13: {
ApkInfo apkInfo = (ApkInfo) object;
				       Intrinsics.checkNotNullParameter(apkInfo, "");
				       return apkInfo.packageName;
            }
            case 14: {
final g4.h_2 builder3 = (g4.h_2) object; Intrinsics.checkNotNullParameter(builder3, ""); builder3.c = true; builder3.a = true; return unit;
            }
            case 15: {
ApkInfo apkInfo = (ApkInfo) object;
				       Intrinsics.checkNotNullParameter(apkInfo, "");
				       return apkInfo.versionName;
            }
            case 16: {
Byte b = (Byte) object;
				       return String.format("", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 17: {
Byte b = (Byte) object;
				       return String.format("", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 18: {
Byte b = (Byte) object;
				       return String.format("", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 19: {
int it; it = (Byte) object & 0xFF; return String.format("", Arrays.copyOf(new Object[]{it}, 1));
            }
            case 20: {
Byte b = (Byte) object;
				       return String.format("", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 21: {
final g4.h_2 builder4 = (g4.h_2) object; Intrinsics.checkNotNullParameter(builder4, ""); builder4.c = true; return unit;
            }
            case 22: {
// Cases 22 and 23 skip the null check, so a null card throws NullPointerException on the field
// read.
return ((Card) object).searchKey;
            }
            case 23: {
return ((Card) object).entry.id;
            }
            case 24: {
Byte b = (Byte) object;
				       return String.format("", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 25: {
// Every call builds a new AllowedOriginPolicy over the given set.
final Set urls = (Set) object; Intrinsics.checkNotNullParameter(urls, ""); return new AllowedOriginPolicy(urls);
            }
            case 26: {
// Locale.ROOT keeps lower-casing independent of the device locale. A label equal to the fixed
// literal maps to 0, and any other label to 1.
final SourceChoice it2 = (SourceChoice) object; Intrinsics.checkNotNullParameter(it2, ""); final String label = it2.label; final Locale ROOT = Locale.ROOT; Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT"); final String lowerCase = label.toLowerCase(ROOT); Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)"); if (lowerCase.equals("")) return 0; return 1;
            }
            case 27: {
// A null group stays null instead of being lower-cased and is passed to u3.m_2.T with the three
// fixed literals. The result is 0 when T returns true, otherwise 1.
final SourceChoice it3 = (SourceChoice) object; Intrinsics.checkNotNullParameter(it3, ""); final Iterable test = (Iterable) u3.B_2.G(new String[]{ "", "", "" }); final String group2 = it3.group; final String normalized; if (group2 != null) { final Locale ROOT2 = Locale.ROOT; Intrinsics.checkNotNullExpressionValue(ROOT2, "ROOT"); normalized = group2.toLowerCase(ROOT2); Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)"); } else { normalized = null; } if (u3.m_2.T(test, normalized)) return 0; return 1;
            }
            case 28: {
// Case 28 and the default case differ only in the cast applied to the result of u3.m_2.Z.
final List list = (List) object; Intrinsics.checkNotNullParameter(list, ""); return (CflRouteCandidate) u3.m_2.Z(list);
            }
            default: {
final List list = (List) object; Intrinsics.checkNotNullParameter(list, ""); return (CflLiveCandidate) u3.m_2.Z(list);
            }
        }
    }
}
