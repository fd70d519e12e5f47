/*
 * Packs twelve small single-argument mappings into one Function1 class, with kind picking which
 * one runs. The mappings yield keys or values: a hashed id wrapped in B.d_2, a catalog node's key
 * or label, a fixed "category" string, an enum name, a profile or source id, Unit, or the argument
 * itself. Most branches null-check their argument first and then cast it to the type that branch
 * expects. Passing another type makes the cast throw ClassCastException.
 */
package app.ui2;

import app.iptv.ObservedRecord;
import app.iptv.Profile;
import app.iptv.CatalogSection;
import app.iptv.Source2;
import app.model.ListEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import portal.CatalogNode;

public final class ItemKeySelector implements K4.c_2 {
    /**
     * Selects the mapping; values 0 to 11 have their own branches and any other value returns the
     * argument cast to ListEntry.
     */
    public final int kind;

    public ItemKeySelector(int i) {
        this.kind = i;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                B.x itemScope = (B.x) obj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Hashes the static B.x.b, not the argument, which is only null-checked; kinds 0,
                // 1 and 3 run identical code.
                long id = w5.d_2.a(B.x.b);
                return new B.d_2(id);
            case 1:
                B.x itemScope2 = (B.x) obj;
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                long id2 = w5.d_2.a(B.x.b);
                return new B.d_2(id2);
            case 2:
                CatalogNode catalogNode = (CatalogNode) obj;
                Intrinsics.checkNotNullParameter(catalogNode, "it");
                return catalogNode.getId().toString();
            case 3:
                B.x itemScope3 = (B.x) obj;
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                long id3 = w5.d_2.a(B.x.b);
                return new B.d_2(id3);
            case 4:
                // No null check here; a null argument fails on the field read instead.
                return ((ObservedRecord) obj).id;
            case 5:
                CatalogNode catalogNode2 = (CatalogNode) obj;
                Intrinsics.checkNotNullParameter(catalogNode2, "it");
                return catalogNode2.getName();
            case 6:
                Intrinsics.checkNotNullParameter((CatalogNode) obj, "it");
                // Every node maps to the same constant, after the null check.
                return "category";
            case 7:
                return ((CatalogNode) obj).getId().toString();
            case 8:
                CatalogSection sectionKind = (CatalogSection) obj;
                Intrinsics.checkNotNullParameter(sectionKind, "it");
                // Uses the enum constant's declared name, for example a constant declared as
                // MOVIES gives "MOVIES".
                return sectionKind.name();
            case 9:
                Profile profile = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile, "it");
                return profile.id;
            case 10:
                Source2 source2 = (Source2) obj;
                Intrinsics.checkNotNullParameter(source2, "it");
                return source2.id;
            case 11:
                y0.N_2 receiver = (y0.N_2) obj;
                // Ignores the receiver and always returns Unit.
                return Unit.INSTANCE;
            default:
                // Identity mapping: the argument is returned as-is once it passes the ListEntry
                // cast.
                return (ListEntry) obj;
        }
    }
}
