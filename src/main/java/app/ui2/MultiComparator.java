/*
 * Compares two objects in one of five ways, chosen by the kind number given to the constructor.
 * Kinds 0 and 1 compare string lengths, kind 2 compares whether IndexedFamily names pass
 * ChannelNames.isEspn, kind 3 compares whether LiveCountry codes equal "UNKNOWN", and any other
 * kind compares the Integer values of Map.Entry objects.
 */
package app.ui2;

import app.iptv.ChannelNames;
import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.Regex;

public final class MultiComparator implements Comparator {
    public final int $kind;

    public MultiComparator(int i) {
        this.$kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Only the kind picks the branch, not the argument types, so passing objects of the wrong
        // type for the kind throws ClassCastException.
        switch (this.$kind) {
            case 0:
                // The second object is passed first, which reverses the order Ordering.compare
                // would give for the two lengths.
                return ComparisonsKt.compareValues(((String) obj2).length(), ((String) obj).length());
            case 1:
                return ComparisonsKt.compareValues(((String) obj2).length(), ((String) obj).length());
            case 2:
                IndexedFamily indexedFamily = (IndexedFamily) obj2;
                Regex diacritics = ChannelNames.diacritics;
                return ComparisonsKt.compareValues(ChannelNames.isEspn(indexedFamily.name), ChannelNames.isEspn(((IndexedFamily) obj).name));
            case 3:
                // Here the first object goes first, so the order is not reversed, unlike the other
                // branches.
                return ComparisonsKt.compareValues(L4.k_2.a(((JanLiveCountry) obj).code, "UNKNOWN"), L4.k_2.a(((JanLiveCountry) obj2).code, "UNKNOWN"));
            default:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
        }
    }
}
