package app.o3;

import C0.i_2;
import C0.t_2;

import H3.k_2;

import app.iptv2.ApkInfo;
import app.iptv2.ContinueCard;
import app.iptv2.FavoriteEntry;
import app.iptv2.ObservedRecord;
import app.iptv2.Title;

import app.player.TypeFilter;

import P3.o_2;

import S3.q_2;

import t3.y_2;

import x3.g;

import y.s_2;

import java.util.Arrays;
import java.util.List;

/**
 * One mapper class serves many call sites. The selector fixed at construction picks the behaviour
 * for every call.
 */
public final class ItemMapper implements G3.c_2 {
    public final int selector;

    public ItemMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object b(Object obj) {
        y_2 unit = y_2.a;
        switch (this.selector) {
            case 0:
                String nonBlank = (String) obj;
                k_2.e(nonBlank, "it");
                return !o_2.r1(nonBlank);
            case 1:
                String value = (String) obj;
                k_2.e(value, "line");
                // The first field must parse as a long, or NumberFormatException is thrown. A line
                // yielding fewer than three fields fails at the get calls.
                List fields = o_2.C1(value, new char[]{'|'}, 3, 2);
                return new O3Instruction(Long.parseLong((String) fields.get(0)), (String) fields.get(1), (String) fields.get(2));
            case 2:
                Byte b = (Byte) obj;
                Object[] formatArgs = new Object[1];
                // The mask maps a signed byte to 0..255, so byte -1 prints as ff, not ffffffff.
                // Byte 10 prints as 0a.
                formatArgs[0] = Integer.valueOf(b & 0xff);
                String formatted = String.format("%02x", Arrays.copyOf(formatArgs, 1));
                return formatted;
            case 3:
                Byte b2 = (Byte) obj;
                Object[] formatArgs2 = new Object[1];
                formatArgs2[0] = Integer.valueOf(b2 & 0xff);
                String formatted2 = String.format("%02x", Arrays.copyOf(formatArgs2, 1));
                return formatted2;
            case 4:
                Byte b3 = (Byte) obj;
                Object[] formatArgs3 = new Object[1];
                formatArgs3[0] = Integer.valueOf(b3 & 0xff);
                String formatted3 = String.format("%02x", Arrays.copyOf(formatArgs3, 1));
                return formatted3;
            case 5:
                Byte b4 = (Byte) obj;
                Object[] formatArgs4 = new Object[1];
                formatArgs4[0] = Integer.valueOf(b4 & 0xff);
                String formatted4 = String.format("%02x", Arrays.copyOf(formatArgs4, 1));
                return formatted4;
            case 6:
                // Acts as a typed filter: any other g yields null.
                return !(((g) obj) instanceof q_2) ? null : (q_2) obj;
            case 7:
                ApkInfo it = (ApkInfo) obj;
                k_2.e(it, "it");
                return it.id;
            case 8:
                ((Long) obj).getClass();
                return unit;
            case 9:
                k_2.e((s_2) obj, "$this$item");
                long span = i3.c_2.b(s_2.b);
                return new y.b_2(span);
            case 10:
                i_2 semantics = (i_2) obj;
                k_2.e(semantics, "$this$semantics");
                t_2.d(semantics, "Configuraci\u00f3n de JAN");
                return unit;
            case 11:
                i_2 semantics2 = (i_2) obj;
                k_2.e(semantics2, "$this$semantics");
                t_2.d(semantics2, "10 cap\u00edtulos anteriores");
                return unit;
            case 12:
                i_2 semantics3 = (i_2) obj;
                k_2.e(semantics3, "$this$semantics");
                t_2.d(semantics3, "10 cap\u00edtulos siguientes");
                return unit;
            case 13:
                FavoriteEntry favorite = (FavoriteEntry) obj;
                k_2.e(favorite, "it");
                // Kind and id are joined with ':' so entries of different kinds sharing an id give
                // distinct strings.
                return favorite.kind + ":" + favorite.id;
            case 14:
                k_2.e((FavoriteEntry) obj, "it");
                return "favorite";
            case 15:
                k_2.e((s_2) obj, "$this$item");
                long span2 = i3.c_2.b(s_2.b);
                return new y.b_2(span2);
            case 16:
                k_2.e((s_2) obj, "$this$item");
                long span3 = i3.c_2.b(s_2.b);
                return new y.b_2(span3);
            case 17:
                TypeFilter filter = (TypeFilter) obj;
                k_2.e(filter, "it");
                return filter.name();
            case 18:
                ObservedRecord record = (ObservedRecord) obj;
                k_2.e(record, "it");
                return record.id;
            case 19:
                k_2.e((ObservedRecord) obj, "it");
                return "record";
            case 20:
                Title title = (Title) obj;
                k_2.e(title, "it");
                return title.id;
            case 21:
                k_2.e((Title) obj, "it");
                return "local_title";
            case 22:
                ObservedRecord episode = (ObservedRecord) obj;
                k_2.e(episode, "it");
                return episode.id;
            case 23:
                k_2.e((ObservedRecord) obj, "it");
                return "record";
            case 24:
                ObservedRecord episode2 = (ObservedRecord) obj;
                k_2.e(episode2, "it");
                return episode2.id;
            case 25:
                k_2.e((ObservedRecord) obj, "it");
                return "record";
            case 26:
                ContinueCard history = (ContinueCard) obj;
                k_2.e(history, "it");
                return history.entry.id;
            case 27:
                k_2.e((ContinueCard) obj, "it");
                return "history";
            case 28:
                ObservedRecord record2 = (ObservedRecord) obj;
                k_2.e(record2, "it");
                return record2.id;
            // Every selector not listed, negative or above 28, lands here. An argument that is not
            // an ObservedRecord throws ClassCastException.
            default:
                k_2.e((ObservedRecord) obj, "it");
                return "record";
        }
    }
}
