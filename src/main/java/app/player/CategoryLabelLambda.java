/*
 * A second Function1 type dispatched on lambdaId, built the same way as BrowseKeyLambda. Its arms
 * include list keys and content types, shared y.b_2 span values and three fixed labels passed to
 * C0.t_2.d. It also has callbacks that return Unit without using their input, an arm that
 * registers five named elements on a descriptor builder, and a default that turns a Map.Entry into
 * "key:value" text.
 */
package app.player;

import X2.h_2;
import catalog.CategoryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.CatalogFilter;
import app.iptv2.ObservedRecord;
import app.iptv2.Profile;
import app.iptv2.Source;

import java.util.Map;

public final class CategoryLabelLambda implements Function1 {
    /**
     * Values 0–21 have their own arms; any other value takes default, which expects a Map.Entry.
     */
    public final int lambdaId;

    public CategoryLabelLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (lambdaId) {
            case 0: {
                ObservedRecord it = (ObservedRecord) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // BrowseGridContent uses this arm as its item key selector: an ObservedRecord maps
                // to its id.
                return it.id;
            }
            case 1: {
                // BrowseGridContent uses this arm for its pagination entry. Like arms 7–11, it
                // ignores the receiver after the null check and returns a fresh y.b_2 from
                // i3.c_2.b(y.s_2.b).
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span = i3.c_2.b(y.s_2.b);
                return new y.b_2(span);
            }
            case 2: {
                C0.i_2 receiver = (C0.i_2) p1;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Arms 2–4 each pass one fixed string to C0.t_2.d on the receiver and return Unit.
                C0.t_2.d(receiver, "Continuar reproducción");
                return Unit.INSTANCE;
            }
            case 3: {
                C0.i_2 receiver2 = (C0.i_2) p1;
                Intrinsics.checkNotNullParameter(receiver2, "$this$semantics");
                C0.t_2.d(receiver2, "Reproducir desde el inicio");
                return Unit.INSTANCE;
            }
            case 4: {
                C0.i_2 receiver3 = (C0.i_2) p1;
                Intrinsics.checkNotNullParameter(receiver3, "$this$semantics");
                C0.t_2.d(receiver3, "Cancelar reproducción y volver");
                return Unit.INSTANCE;
            }
            case 5: {
                ObservedRecord it2 = (ObservedRecord) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.id;
            }
            case 6: {
                ObservedRecord it3 = (ObservedRecord) p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                return "catalogue-card";
            }
            case 7: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span2 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span2);
            }
            case 8: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span3 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span3);
            }
            case 9: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span4 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span4);
            }
            case 10: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span5 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span5);
            }
            case 11: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span6 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span6);
            }
            case 12:
                // Unlike arm 5, this arm has no null check. A null p1 therefore fails with
                // NullPointerException on the field read.
                return ((ObservedRecord) p1).id;
            case 13: {
                CategoryItem it5 = (CategoryItem) p1;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Keys a CategoryItem by the key() of its category rather than by an id field of
                // the item.
                return it5.category.key();
            }
            case 14: {
                CategoryItem it6 = (CategoryItem) p1;
                Intrinsics.checkNotNullParameter(it6, "it");
                return "category";
            }
            case 15: {
                CatalogFilter it7 = (CatalogFilter) p1;
                Intrinsics.checkNotNullParameter(it7, "it");
                return it7.name();
            }
            case 16: {
                Profile it8 = (Profile) p1;
                Intrinsics.checkNotNullParameter(it8, "it");
                return it8.id;
            }
            case 17: {
                Source it9 = (Source) p1;
                Intrinsics.checkNotNullParameter(it9, "it");
                return it9.id;
            }
            case 18: {
                t0.O_2 value = (t0.O_2) p1;
                // The value is cast and then discarded, so any t0.O_2 or null returns Unit.
                return Unit.INSTANCE;
            }
            case 19:
                // Identity: returns p1 cast to h_2, so a null passes through unchanged.
                return (h_2) p1;
            case 20: {
                d4.a_2 builder = (d4.a_2) p1;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                // Only checks that the builder is non-null; nothing is added to it.
                return Unit.INSTANCE;
            }
            case 21: {
                d4.a_2 descriptorBuilder = (d4.a_2) p1;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // Registers five elements in the order JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject, JsonArray. Each g4.o_2 wraps an X2.z_2 whose argument, 1 to 5,
                // follows that same order.
                d4.a_2.a(descriptorBuilder, "JsonPrimitive", new g4.o_2(new X2.z_2(1)));
                d4.a_2.a(descriptorBuilder, "JsonNull", new g4.o_2(new X2.z_2(2)));
                d4.a_2.a(descriptorBuilder, "JsonLiteral", new g4.o_2(new X2.z_2(3)));
                d4.a_2.a(descriptorBuilder, "JsonObject", new g4.o_2(new X2.z_2(4)));
                d4.a_2.a(descriptorBuilder, "JsonArray", new g4.o_2(new X2.z_2(5)));
                return Unit.INSTANCE;
            }
            default: {
                Map.Entry it10 = (Map.Entry) p1;
                Intrinsics.checkNotNullParameter(it10, "<destruct>");
                String str = (String) it10.getKey();
                g4.l_2 value = (g4.l_2) it10.getValue();
                StringBuilder sb = new StringBuilder();
                // h4.v_2.a receives the builder and the key first; a colon and the value's string
                // form are then appended. For example, key "a" with a value printing as 1 ends in
                // ":1" after whatever h4.v_2.a wrote for "a".
                h4.v_2.a(sb, str);
                sb.append(':');
                sb.append(value);
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
        }
    }
}
