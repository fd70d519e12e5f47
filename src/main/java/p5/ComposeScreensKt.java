/*
 * Renders the app's Compose screens for settings, account, welcome, login, channel browsing,
 * connection, update prompts and session cards, and also holds standalone helpers for key hashing,
 * host canonicalization, IPv6 parsing, image scaling and projection-mesh parsing. Every screen
 * function runs in the same order: it folds the caller's per-argument change bits into a dirty
 * mask, then either bypasses the body through composer.Q() or builds it. While building, it reuses
 * objects kept in composer slots unless their inputs changed. It ends by attaching a restart
 * object, built from the original arguments, to composer.t(). WelcomeScreen delegates to
 * LoginForm, ServerScreen derives inputs for ServerContent, and toCanonicalHost calls decodeIpv6
 * for colon hosts.
 */
package p5;

import B0.E0_2;
import B0.N_2;

import B5.i;

import L4.k_2;

import M.t1_2;

import P.S_2;
import P.U0_2;
import P.Y_2;
import P.c0_2;
import P.d_2;
import P.i0_2;
import P.n0_2;
import P.p_2;
import P.w_2;

import R2.f_2;

import T4.r_2;
import T4.y_2;

import V1.s_2;
import V1.z_2;

import W4.x;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.n_2;
import b0.q_2;

import co.privinor.iptv.App;

import i0.Q_2;

import java.net.IDN;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.Inflater;

import app.ui.MainContentLambda;
import app.ui.FavoritesAction;
import app.ui.PortalScreenContent;
import app.ui.ComposableContent;
import app.ui.DefaultValues;
import app.ui.DialogButtons;
import app.ui.StateSetterLambda;
import app.ui.FilterScreenLambda;
import app.ui.ActionLambda;
import app.ui.MainScreenContent;
import app.ui.CategoryProvider;
import app.ui.CategoryCheckAction;
import app.ui.StateSetter;
import app.ui.ChannelLoaderLambda;

import app.iptv.ChannelOption;
import app.iptv.FavoritesStore;
import app.iptv.JanGuestReminder;
import app.iptv.LibraryData;
import app.iptv.LinkStatus;
import app.iptv.ObservedPolicy;
import app.iptv.AppConfig;
import app.iptv.Profile;
import app.iptv.Repository;
import app.iptv.JanGuestServerClock;
import app.iptv.DeviceSession;
import app.iptv.JanSubscription;

import app.checkout.SharedComponents;
import app.checkout.UiComponents;

import app.player.OptionRules;

import app.update.Release;
import app.update.CheckStep;
import app.update.ScheduleStep;
import app.update.UpdateState;
import app.update.UpdateStatus;

import app.ui2.AppRouteContent;
import app.ui2.AccountTexts;
import app.ui2.ScreenLambda;
import app.ui2.ChannelsScreen;
import app.ui2.ForwardingCallback;
import app.ui2.JanLiveCountry;
import app.ui2.ChannelLoadEffect;
import app.ui2.BrowseColumnContent;
import app.ui2.FavoritesEffect;
import app.ui2.ModeSelector;
import app.ui2.PlaybackLambda;
import app.iptv.IndexedLambda;
import app.ui2.CategoryIndex;
import app.ui2.ChannelListLoader;
import app.ui2.GuideLoadJob;
import app.ui2.MergeCartsSuspend;
import app.ui2.LocalLiveIndex;
import app.ui2.HolderFactory;
import app.ui2.InitialValues;
import app.ui2.Languages;
import app.ui2.SourceList;
import app.ui2.SearchResultsJob;
import app.ui2.ListProvider;
import app.ui2.SearchResult;
import app.ui2.LoginContent;
import app.ui2.LoginFormContent;
import app.ui2.SectionContent;
import app.ui2.SavePreferredCategory;
import app.ui2.OptionPartition;
import app.ui2.OptionSortKey;
import app.ui2.LiveSelection;
import app.ui2.ChannelFamilySelector;
import app.ui2.FamilyItemContent;
import app.ui2.ProfileEffect;
import app.ui2.ClearStateCoroutine;
import app.ui2.RefreshJob;
import app.ui2.SingleFlightRunner;
import app.ui2.PreferenceKeys;
import app.ui2.DeferredScreenAction;
import app.ui2.InputStateUpdater;
import app.ui2.ComposableLambdas;
import app.ui2.YearFilterSection;
import app.ui2.SettingsScreenContent;
import app.ui2.HashedPrefs;
import app.ui2.SessionCardContent;
import app.ui2.DelegatingComposable;
import app.ui2.AccountRefreshAction;
import app.ui2.ScreenContentLambda2;
import app.ui2.Filter;
import app.ui2.PlayerKeyHandler;
import app.ui2.ReminderCoroutine;
import app.ui2.FlagNotifier;
import app.ui2.ActionScreenContent;
import app.ui2.ScreenContentLambda;
import app.ui2.GuestStartJob;

import s2.e_2;

import t2.E_2;

import app.updateui.UpdateAction;
import t3.UpdateTexts;

import y0.F_2;

import y4.l_2;
import y4.m_2;

import z.J_2;
import z.Z_2;
import z.e0_2;
import z.f0_2;
import z.g;
import z.j_2;
import z.o_2;
import z.u_2;

/**
 * Holds only static members; being abstract, it can never be instantiated directly.
 */
public abstract class ComposeScreensKt {
    /**
     * Marked volatile so a value written by one thread is seen by reads on any other thread
     * without extra locking.
     */
    public static volatile PlayerKeyHandler cachedState;

    // SHA-256 over the length-prefixed parts; the first 8 bytes are returned as text
    public static String hashKey(String first, String... rest) throws NoSuchAlgorithmException {
        // A fresh digest per call keeps the method free of shared state. Every Java platform must
        // provide SHA-256, so the declared NoSuchAlgorithmException is not expected in practice.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // first goes in as a one-element list ahead of the rest and never passes the null check
        // below, so only the varargs entries are normalized.
        List head = singletonList(first);
        ArrayList parts = new ArrayList<>(rest.length);
        for (String part : rest) {
            // A null entry in rest is hashed exactly like an empty string, so ("a", null) and
            // ("a", "") yield the same key.
            if (part == null) {
                part = "";
            }
            parts.add(part);
        }
        // Walks the list m_2.n0 builds from head and the normalized parts in argument order, so
        // reordering the arguments changes the key.
        for (String part : (ArrayList<String>) m_2.n0(head, parts)) {
            byte[] bytes = r_2.b1(part, 16384).getBytes(T4.a_2.a);
            k_2.d(bytes, "getBytes(...)");
            // Each part is framed as its byte length in decimal text, then a zero byte, then the
            // bytes themselves. The framing keeps part boundaries unambiguous: ("ab","c") feeds
            // 2,0,a,b,1,0,c while ("a","bc") feeds 1,0,a,2,0,b,c, so two inputs that concatenate
            // to the same text still hash differently.
            byte[] lengthBytes = String.valueOf(bytes.length).getBytes(T4.a_2.b);
            k_2.d(lengthBytes, "getBytes(...)");
            digest.update(lengthBytes);
            digest.update((byte) 0);
            digest.update(bytes);
        }
        byte[] hash = digest.digest();
        k_2.d(hash, "digest(...)");
        // IndexedLambda(7) formats each of the kept bytes, and the pieces are joined with an empty
        // separator. Keeping more of the 32 digest bytes would lengthen the key and lower the
        // chance of two inputs sharing it.
        return m_2.j0(l_2.V(8, hash), "", null, null, new IndexedLambda(7), 30);
    }

    public static int hashLong(long value) {
        // Folds the 64-bit value into 32 bits by XOR-ing its high half into its low half before
        // truncating. For example, 0x0000000100000002 gives 1 ^ 2 = 3. The unsigned shift stops
        // the sign bit from spreading into the upper word.
        return (int) (value ^ value >>> 32);
    }

    public static List singletonList(Object element) {
        // Collections.singletonList returns a fixed-size, immutable list; callers that need to add
        // elements must copy it first.
        List list = Collections.singletonList(element);
        k_2.d(list, "singletonList(...)");
        return list;
    }

    // Reads the mesh boxes of a projection block, inflating it first when compressed
    public static ArrayList parseMeshes(s_2 input) {
        // data starts as the input buffer and is swapped for a fresh buffer only when the block
        // has to be inflated, so the parsing loop below always reads from data.
        s_2 data = input;
        // Any nonzero result from input.u() ends parsing at once with null; only the zero case
        // goes on.
        if (input.u() != 0) {
            return null;
        }
        input.H(7);
        // The value read here selects the encoding. One constant leads to inflation into a new
        // buffer, the other means the boxes follow uncompressed, and any other value returns null.
        int encoding = input.h();
        if (encoding == 1684433976) {
            data = new s_2();
            // Because nowrap is set to true, the Inflater expects raw deflate data with no zlib
            // header or checksum.
            Inflater inflater = new Inflater(true);
            boolean inflated;
            // Every exit path calls end() to release the Inflater's native memory: the catch block
            // on an exception, and both branches after the call on success or failure.
            try {
                inflated = z_2.G(input, data, inflater);
            } catch (Throwable e) {
                inflater.end();
                throw e;
            }
            // When z_2.G reports false, the whole block is abandoned with null instead of parsing
            // partial data.
            if (!inflated) {
                inflater.end();
                return null;
            }
            inflater.end();
        } else if (encoding != 1918990112) {
            return null;
        }
        ArrayList meshes = new ArrayList<>();
        // position and limit bound the loop. Each box begins with its own size, so boxEnd is that
        // size plus the box's starting position.
        int position = data.b;
        int limit = data.c;
        while (position < limit) {
            int boxEnd = data.h() + position;
            // A size of zero or less, or one that runs past the limit, cannot describe a real box.
            // Such a box drops to the shared failure path, which sets meshes to null and ends the
            // loop.
            if (boxEnd > position && boxEnd <= limit) {
                // Boxes whose type is not the mesh constant are skipped whole by jumping to
                // boxEnd, so unrelated boxes between mesh boxes do no harm.
                if (data.h() != 1835365224) {
                    data.G(boxEnd);
                    position = boxEnd;
                    continue;
                }
                int coordinateCount = data.h();
                e_2 projection;
                decode: {
                    // At most 10000 coordinates are accepted; a larger count leaves projection
                    // null and fails the whole parse.
                    if (coordinateCount <= 10000) {
                        float[] coordinates = new float[coordinateCount];
                        for (int n = 0; n < coordinateCount; n++) {
                            // Each coordinate arrives as raw IEEE 754 bits and is converted back
                            // to a float without any scaling.
                            coordinates[n] = Float.intBitsToFloat(data.h());
                        }
                        int vertexCount = data.h();
                        // Vertex count is capped at 32000. Each vertex takes five slots, so the
                        // vertices array holds at most 160000 floats.
                        if (vertexCount <= 32000) {
                            double log2 = Math.log(2.0);
                            // Coordinate indices are written with the smallest bit width that
                            // holds twice the coordinate count, which leaves room for the zigzag
                            // sign. For 100 coordinates, log2(200) is about 7.64, so each index
                            // uses 8 bits.
                            int coordinateBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / log2);
                            byte[] bytes;
                            // A bit reader is laid over the whole backing array and moved to the
                            // current byte offset times 8, because vertex data is bit-packed
                            // rather than byte-aligned.
                            f_2 bits = new f_2((bytes = data.a).length, bytes);
                            bits.r(data.b * 8);
                            float[] vertices = new float[vertexCount * 5];
                            // previous keeps the last index for each of the five components. Each
                            // component is coded as a delta from the same component of the prior
                            // vertex, so all five deltas start from zero.
                            int[] previous = new int[5];
                            int vertex = 0;
                            int out = 0;
                            readVertices: while (true) {
                                if (vertex < vertexCount) {
                                    int component = 0;
                                    while (component < 5) {
                                        int last = previous[component];
                                        int raw = bits.i(coordinateBits);
                                        // Zigzag decoding turns the unsigned code into a signed
                                        // delta: raw 3 gives 1 ^ -1 = -2, raw 4 gives 2, and raw 1
                                        // gives -1. The delta is then added to the previous index
                                        // for this component.
                                        int index = (raw >> 1 ^ -(raw & 1)) + last;
                                        // An index outside the coordinate table ends vertex
                                        // reading with a labeled break that lands on projection =
                                        // null, which fails the whole parse.
                                        if (index >= coordinateCount || index < 0) {
                                            break readVertices;
                                        }
                                        vertices[out] = coordinates[index];
                                        previous[component] = index;
                                        component++;
                                        out++;
                                    }
                                    vertex++;
                                    continue;
                                }
                                // Rounds the bit position up to the next multiple of 8 so the
                                // sub-mesh table starts on a byte boundary; position 13 becomes
                                // 16, while 16 stays 16.
                                bits.r(bits.g() + 7 & ~7);
                                int subMeshCount = bits.i(32);
                                L0.f_2[] subMeshes = new L0.f_2[subMeshCount];
                                int subMesh = 0;
                                readSubMeshes: while (true) {
                                    if (subMesh < subMeshCount) {
                                        int textureId = bits.i(8);
                                        int mode = bits.i(8);
                                        int indexCount = bits.i(32);
                                        // More than 128000 indices exits the sub-mesh loop. The
                                        // break after that loop then leaves vertex reading, so
                                        // projection ends up null.
                                        if (indexCount > 128000) {
                                            break;
                                        }
                                        // Vertex indices use the same width rule as coordinates,
                                        // sized by vertexCount instead; 1000 vertices give
                                        // ceil(log2(2000)) = 11 bits.
                                        int indexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log2);
                                        float[] positions = new float[indexCount * 3];
                                        float[] uvs = new float[indexCount * 2];
                                        // vertexIndex carries across all indices of this sub-mesh,
                                        // so each zigzag value is a delta from the previous index,
                                        // starting at zero.
                                        int vertexIndex = 0;
                                        for (int n = 0; n < indexCount; n++) {
                                            int rawIndex = bits.i(indexBits);
                                            vertexIndex = (rawIndex >> 1 ^ -(rawIndex & 1)) + vertexIndex;
                                            if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                                                break readSubMeshes;
                                            }
                                            int positionOffset = n * 3;
                                            // Each vertex has five floats. The first three are
                                            // copied as position x, y, z and the last two as
                                            // texture u, v, which gives flat arrays in index
                                            // order.
                                            int vertexOffset = vertexIndex * 5;
                                            positions[positionOffset] = vertices[vertexOffset];
                                            positions[positionOffset + 1] = vertices[vertexOffset + 1];
                                            positions[positionOffset + 2] = vertices[vertexOffset + 2];
                                            int uvOffset = n * 2;
                                            uvs[uvOffset] = vertices[vertexOffset + 3];
                                            uvs[uvOffset + 1] = vertices[vertexOffset + 4];
                                        }
                                        // Each sub-mesh keeps its own texture id and mode, both
                                        // read as 8-bit fields, together with the expanded
                                        // position and uv arrays.
                                        subMeshes[subMesh] = new L0.f_2(textureId, mode, positions, uvs);
                                        subMesh++;
                                        continue;
                                    }
                                    // A projection is built only after every sub-mesh succeeds;
                                    // the labeled break skips the null assignment that follows the
                                    // loops.
                                    projection = new e_2(subMeshes);
                                    break decode;
                                }
                                break;
                            }
                            projection = null;
                        } else {
                            projection = null;
                        }
                    } else {
                        projection = null;
                    }
                }
                // A decoded projection is kept and the reader jumps to boxEnd, so any bytes left
                // over inside the box after the decoded data are ignored.
                if (projection != null) {
                    meshes.add(projection);
                    data.G(boxEnd);
                    position = boxEnd;
                    continue;
                }
            }
            // Reached on a bad box size or a failed decode. One bad mesh box also discards the
            // meshes already collected.
            meshes = null;
            break;
        }
        return meshes;
    }

    /**
     * Nulls one element so the array no longer refers to it. An index at or past the end is
     * ignored, but a negative index still throws ArrayIndexOutOfBoundsException because only the
     * upper bound is checked.
     */
    public static void clearSlot(int index, Object[] array) {
        k_2.e(array, "array");
        if (index < array.length) {
            array[index] = null;
        }
    }

    public static final String toCanonicalHost(String host) {
        k_2.e(host, "<this>");
        int pos = 0;
        // A colon anywhere makes the host an IPv6 literal; any other host goes through the IDN
        // path further down.
        boolean hasColon = r_2.z0(host, ":", false);
        String result = null;
        // Stays -1 unless a run of at least two zero groups is found, so in that case pos never
        // matches it in the output loop.
        int longestRunOffset = -1;
        if (hasColon) {
            InetAddress inetAddress;
            // Bracketed forms such as [::1] are decoded without the brackets by passing 1 and
            // length-1 as bounds; bare literals use the whole string.
            if (y_2.w0(host, "[", false) && y_2.n0(host, "]", false)) {
                inetAddress = decodeIpv6(1, host.length() - 1, host);
            } else {
                inetAddress = decodeIpv6(0, host.length(), host);
            }
            // A literal that decodeIpv6 rejects comes back as null, and that null is returned to
            // the caller unchanged.
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            // A 16-byte result is written back in compressed text form. A 4-byte result only
            // occurs when InetAddress.getByAddress turns an IPv4-mapped address into an
            // Inet4Address.
            if (address.length == 16) {
                // The longest run of zero groups is written as "::"
                int longestRunLength = 0;
                int end;
                // Scans two bytes at a time: end stops at the first nonzero group or at 16, and
                // the next scan starts one group past it. Only runs of 4 bytes or more count, so a
                // lone zero group prints as 0. On a tie the earliest run wins because the
                // comparison is strict. For groups 1:0:0:5:0:0:0:8, the run at byte offset 8 with
                // length 6 is chosen.
                for (int start = 0; start < address.length; start = end + 2) {
                    for (end = start; end < 16 && address[end] == 0 && address[end + 1] == 0; end += 2) {}
                    int runLength = end - start;
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = start;
                        longestRunLength = runLength;
                    }
                }
                i buffer = new i();
                while (pos < address.length) {
                    // Reaching the run writes one colon and skips the whole run, and the leading
                    // colon of the next group completes the pair. A run at the start therefore
                    // gives ::x. A run that reaches byte 16 gets a second colon here, so trailing
                    // zeros print as a:b::.
                    if (pos == longestRunOffset) {
                        buffer.H(58);
                        pos += longestRunLength;
                        if (pos == 16) {
                            buffer.H(58);
                        }
                        continue;
                    }
                    if (pos > 0) {
                        buffer.H(58);
                    }
                    byte high = address[pos];
                    byte[] emptyBytes = c_2.a_3;
                    // Joins the two bytes into one unsigned 16-bit group. The 0xff masks stop sign
                    // extension, so bytes 0xfe and 0x80 give 0xfe80 rather than a negative number.
                    buffer.I((high & 0xff) << 8 | address[pos + 1] & 0xff);
                    pos += 2;
                }
                return buffer.t();
            }
            if (address.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            // Returns the dotted-quad text of the IPv4 address, so an IPv4-mapped literal is
            // written in plain IPv4 form.
            return inetAddress.getHostAddress();
        }
        try {
            // IDN.toASCII converts internationalized labels to their ASCII-compatible form. It
            // throws IllegalArgumentException on invalid input, and the catch below turns that
            // into a null result.
            String ascii = IDN.toASCII(host);
            k_2.d(ascii, "toASCII(host)");
            Locale locale = Locale.US;
            k_2.d(locale, "US");
            String lower = ascii.toLowerCase(locale);
            k_2.d(lower, "this as java.lang.String).toLowerCase(locale)");
            // An empty host after conversion is rejected outright.
            if (lower.length() == 0) {
                return null;
            }
            int length = lower.length();
            for (int index = 0; index < length; index++) {
                char charAt = lower.charAt(index);
                // k_2.f compares each character against 31 and 127. Control characters, DEL and
                // anything above are refused, along with space and the listed delimiter
                // characters. Any hit returns result, which is still null at that point.
                if (k_2.f(charAt, 31) <= 0 || k_2.f(charAt, 127) >= 0
                        || r_2.H0(" #%/:?@[\\]", charAt, 0, false, 6) != -1) {
                    return result;
                }
            }
            // result is set only after every character has passed, so a partly checked host is
            // never returned.
            result = lower;
        } catch (IllegalArgumentException e) {}
        return result;
    }

    public static final void SettingsContent(App app, p_2 composer, int changed) {
        composer.Y(-1073093261);
        // Only app has a change slot. When the caller left the slot empty, composer.h(app) chooses
        // between 4 and 2. If the slot then reads 2 and composer.B() holds, the body is bypassed
        // through composer.Q().
        if ((((changed & 6) == 0 ? (composer.h(app) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            Repository repository = app.repository();
            Y_2 settingsState = d_2.x(repository.settingsState, composer);
            Object scopeHolder = composer.L();
            S_2 empty = P.l_2.a;
            // The coroutine scope lives in the slot wrapped in a w_2. On first use, t.i.b creates
            // it from d_2.B(composer); later passes reuse it, so everything launched from this
            // screen shares one scope.
            b5.c_2 coroutineScope = ((w_2) (scopeHolder == empty ? t.i.b(d_2.B(composer), composer) : scopeHolder)).l;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.W(359817351);
            Object remembered = composer.L();
            S_2 statePolicy = S_2.q;
            // message and busy start as null and false and are created only on the first pass, so
            // their values persist between passes and are shared by the effect and the list.
            if (remembered == empty) {
                remembered = d_2.Q(null, statePolicy);
                composer.g0(remembered);
            }
            Y_2 message = (Y_2) remembered;
            Object remembered1 = A.w_2.i(359819231, composer, false);
            if (remembered1 == empty) {
                remembered1 = d_2.Q(Boolean.FALSE, statePolicy);
                composer.g0(remembered1);
            }
            Y_2 busy = (Y_2) remembered1;
            composer.p(false);
            x4.y_2 unit = x4.y_2.a;
            composer.W(359828999);
            // The effect block is rebuilt only when the scope or repository instance differs. The
            // Unit value passed to d_2.f never changes, so the key alone never restarts it.
            boolean effectChanged = composer.h(coroutineScope) | composer.h(repository);
            Object effect = composer.L();
            if (effectChanged || effect == empty) {
                AccountRefreshAction settingsEffect = new AccountRefreshAction(null, busy, message, coroutineScope, repository);
                composer.g0(settingsEffect);
                effect = settingsEffect;
            }
            K4.e_2 effectBlock = (K4.e_2) effect;
            composer.p(false);
            d_2.f(effectBlock, composer, unit);
            // The column modifier starts from n_2.a, passes 1.0 and the value 720 through c_2
            // helpers, and is given 20 padding on every side and 14 spacing between items.
            q_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.c(n_2.a,
                    1.0F), 0.0F, 720, 1), 1.0F);
            float padding = 20;
            Z_2 contentPadding = new Z_2(padding, padding, padding, padding);
            z.c_2 arrangement = j_2.a;
            g spacing = U0.l_2.O(14, composer, 359836148);
            // ScreenContentLambda2 captures repository, scope, app, context, both local states and
            // settingsState. A change to any checked input replaces it; otherwise the same
            // instance goes to N4.a_2.e.
            boolean contentChanged = composer.h(repository) | composer.h(coroutineScope) | composer.h(app) | composer.h(context)
                    | composer.f(settingsState);
            Object content = composer.L();
            if (contentChanged || content == empty) {
                ScreenContentLambda2 settingsList = new ScreenContentLambda2(repository, coroutineScope, app, context, busy, message, settingsState);
                composer.g0(settingsList);
                content = settingsList;
            }
            K4.c_2 contentBlock = (K4.c_2) content;
            composer.p(false);
            N4.a_2.e(modifier, null, contentPadding, false, spacing, null, null, false, contentBlock, composer, 24966, 234);
        }
        // Whichever branch ran, the scope from composer.t() receives a ScreenLambda built
        // from app and the original changed bits, not the computed dirty mask. Tag 0 tells it
        // apart from the other screens that share that class.
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ScreenLambda(app, changed, 0);
        }
    }

    public static final void AccountContent(App app, K4.a_2 onBack, boolean showBack, p_2 composer, int changed, int defaults) {
        composer.Y(1961668037);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults carries one bit per optional parameter: 2 for onBack and 4 for showBack. A set
        // bit fills that slot fully so the composer is not asked about a value that will be
        // replaced anyway.
        int onBackDefault = defaults & 2;
        K4.a_2 onBackValue;
        if (onBackDefault != 0) {
            dirty |= 0x30;
            onBackValue = onBack;
        } else if ((changed & 0x30) == 0) {
            onBackValue = onBack;
            dirty |= composer.h(onBack) ? 32 : 16;
        } else {
            onBackValue = onBack;
        }
        int showBackDefault = defaults & 4;
        if (showBackDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(showBack) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the low bit of all three slots. The body is skipped only when
        // each slot reads 2 and composer.B() holds.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            S_2 empty = P.l_2.a;
            // When onBack is omitted, a DefaultValues(21) instance kept in the slot replaces it,
            // so the fallback callback keeps one identity across passes.
            if (onBackDefault != 0) {
                composer.W(1084801205);
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new DefaultValues(21);
                    composer.g0(remembered);
                }
                onBackValue = (K4.a_2) remembered;
                composer.p(false);
            }
            if (showBackDefault != 0) {
                showBack = true;
            }
            Object[] noInputs = new Object[0];
            composer.W(1084803884);
            Object remembered = composer.L();
            if (remembered == empty) {
                remembered = new DefaultValues(22);
                composer.g0(remembered);
            }
            K4.a_2 detailsInit = (K4.a_2) remembered;
            composer.p(false);
            // showDetails comes from b_2.U seeded by DefaultValues(22) with no input keys. It
            // decides whether the details screen replaces the whole account page.
            Y_2 showDetails = (Y_2) android.support.v4.media.session.b_2.U(noInputs, null, detailsInit, composer, 3072, 6);
            Y.i holder = HolderFactory.rememberHolder(composer);
            composer.W(1084806623);
            // When details are open, only DetailsScreen is shown, with a close callback
            // StateSetter(showDetails, 7) that is rebuilt whenever the state object differs. The
            // early return still closes the open group and registers a restart with tag 0, so
            // group nesting stays balanced.
            if ((Boolean) showDetails.getValue()) {
                composer.W(1084808554);
                boolean detailsChanged = composer.f(showDetails);
                Object close = composer.L();
                if (detailsChanged || close == empty) {
                    close = new StateSetter(showDetails, 7);
                    composer.g0(close);
                }
                K4.a_2 onClose = (K4.a_2) close;
                composer.p(false);
                SharedComponents.DetailsScreen(app, onClose, composer, dirty & 0xe);
                composer.p(false);
                n0_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new AppRouteContent(app, onBackValue, showBack, changed, defaults, 0);
                }
                return;
            }
            composer.p(false);
            // The page reads login state, account state and the current profile; a null profile
            // simply leaves out the banner.
            Repository repository = app.repository();
            Y_2 loggedIn = d_2.x(repository.sessionFlag, composer);
            Y_2 accountState = d_2.x(repository.accountState, composer);
            U0_2 profile = d_2.x(app.profile, composer);
            n_2 base = n_2.a;
            q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            u_2 columnPolicy = z.s_2.a(j_2.c, b0.b_2.x, composer, 0);
            int columnHash = composer.P_3;
            i0_2 columnLocals = composer.m();
            q_2 columnModifier = b0.a_2.d(composer, fillMaxSize);
            A0.k_2.a.getClass();
            A0.i nodeFactory = A0.j_2.b;
            // Emits the column node. composer.O chooses between composer.l with the node factory
            // and composer.j0. Then the policy, composition locals, group hash and modifier are
            // set in that order. The hash setter runs only when composer.O holds or the slot's
            // value differs from columnHash.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            A0.h_2 setPolicy = A0.j_2.f;
            d_2.c0(setPolicy, composer, columnPolicy);
            A0.h_2 setLocals = A0.j_2.e;
            d_2.c0(setLocals, composer, columnLocals);
            A0.h_2 setHash = A0.j_2.g;
            if (composer.O || !k_2.a(composer.L(), columnHash)) {
                E_2.o(columnHash, composer, columnHash, setHash);
            }
            A0.h_2 setModifier = A0.j_2.d;
            d_2.c0(setModifier, composer, columnModifier);
            composer.W(-1811526483);
            // The back row appears only when showBack is true. Its button runs
            // StateSetter(showDetails, 8) and shows AccountTexts.back.
            if (showBack) {
                q_2 rowModifierSpec = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(base, 1.0F),
                        20, 0.0F, 2);
                // The row, and the two boxes further down, are emitted with the same sequence as
                // the column: create or reuse, then policy, locals, hash and modifier.
                f0_2 rowPolicy = e0_2.b(j_2.b, b0.b_2.u, composer, 6);
                int rowHash = composer.P_3;
                i0_2 rowLocals = composer.m();
                q_2 rowModifier = b0.a_2.d(composer, rowModifierSpec);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                d_2.c0(setPolicy, composer, rowPolicy);
                d_2.c0(setLocals, composer, rowLocals);
                if (composer.O || !k_2.a(composer.L(), rowHash)) {
                    E_2.o(rowHash, composer, rowHash, setHash);
                }
                d_2.c0(setModifier, composer, rowModifier);
                composer.W(2144888487);
                boolean detailsChanged = composer.f(showDetails);
                Object open = composer.L();
                if (detailsChanged || open == empty) {
                    open = new StateSetter(showDetails, 8);
                    composer.g0(open);
                }
                K4.a_2 onOpen = (K4.a_2) open;
                composer.p(false);
                t1_2.k(onOpen, null, false, null, null, null, null, null, null, AccountTexts.back, composer, 805306368, 510);
                // composer.p(true) closes the row node opened above; the p(false) after the if
                // closes the conditional group on both paths.
                composer.p(true);
            }
            composer.p(false);
            composer.W(-1811519170);
            // The banner sits in an outer box with an inner box that also gets the value 720, and
            // is emitted only when a profile exists.
            if ((Profile) profile.getValue() != null) {
                q_2 boxModifierSpec = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.f(base, 1.0F),
                        20, 8);
                F_2 boxPolicy = o_2.e(b0.b_2.p, false);
                int boxHash = composer.P_3;
                i0_2 boxLocals = composer.m();
                q_2 boxModifier = b0.a_2.d(composer, boxModifierSpec);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                d_2.c0(setPolicy, composer, boxPolicy);
                d_2.c0(setLocals, composer, boxLocals);
                if (composer.O || !k_2.a(composer.L(), boxHash)) {
                    E_2.o(boxHash, composer, boxHash, setHash);
                }
                d_2.c0(setModifier, composer, boxModifier);
                q_2 innerModifierSpec = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.s(base, 0.0F,
                        720, 1), 1.0F);
                F_2 innerPolicy = o_2.e(b0.b_2.l, false);
                int innerHash = composer.P_3;
                i0_2 innerLocals = composer.m();
                q_2 innerModifier = b0.a_2.d(composer, innerModifierSpec);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                d_2.c0(setPolicy, composer, innerPolicy);
                d_2.c0(setLocals, composer, innerLocals);
                if (composer.O || !k_2.a(composer.L(), innerHash)) {
                    E_2.o(innerHash, composer, innerHash, setHash);
                }
                d_2.c0(setModifier, composer, innerModifier);
                // dirty & 0xe passes only app's slot bits to ProfileBanner, along with false for
                // its second parameter.
                SharedComponents.ProfileBanner(app, false, composer, dirty & 0xe);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            q_2 contentModifierSpec = androidx.compose.foundation.layout.c_2.f(E_2.r(), 1.0F);
            F_2 contentPolicy = o_2.e(b0.b_2.m, false);
            int contentHash = composer.P_3;
            i0_2 contentLocals = composer.m();
            q_2 contentModifier = b0.a_2.d(composer, contentModifierSpec);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            d_2.c0(setPolicy, composer, contentPolicy);
            d_2.c0(setLocals, composer, contentLocals);
            if (composer.O || !k_2.a(composer.L(), contentHash)) {
                E_2.o(contentHash, composer, contentHash, setHash);
            }
            d_2.c0(setModifier, composer, contentModifier);
            // The page body goes to holder.e under the fixed key "account-content", wrapping
            // MainContentLambda in a lambda from X.g.b. holder comes from
            // HolderFactory.rememberHolder on every pass.
            holder.e("account-content", X.g.b(1098264106, new MainContentLambda(app, onBackValue, loggedIn, accountState, 1), composer),
                    composer, 54);
            composer.p(true);
            composer.p(true);
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            // Tag 1 marks the normal exit, and tag 0 the details path. Both capture onBackValue
            // after any default was substituted, together with the original changed and defaults
            // bits.
            restartScope.d = new AppRouteContent(app, onBackValue, showBack, changed, defaults, 1);
        }
    }

    /**
     * Wraps the raw color bits in Q_2 and pairs them with the width; neither value is checked.
     */
    public static final u.u_2 borderStroke(float width, long color) {
        return new u.u_2(new Q_2(color).stroke(width));
    }

    public static final void SelectionDialog(List items, Integer selected, boolean allowClear, boolean closeOnSelect,
            K4.c_2 onSelect, K4.a_2 onDismiss, p_2 composer, int changed, int defaults) {
        k_2.e(onSelect, "onSelect");
        k_2.e(onDismiss, "onDismiss");
        composer.Y(1401118594);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // selected is compared with composer.f, while items and the two callbacks go through
        // composer.h.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selected) ? 32 : 16;
        }
        int allowClearDefault = defaults & 4;
        if (allowClearDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(allowClear) ? 256 : 128;
        }
        int closeOnSelectDefault = defaults & 8;
        if (closeOnSelectDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(closeOnSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSelect) ? 16384 : 8192;
        }
        // onDismiss occupies the sixth slot, bits 16 and 17, hence the 0x30000 mask and the values
        // 131072 and 65536.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.h(onDismiss) ? 131072 : 65536) : dirty;
        // 0x12493 selects bit 0 and the low bit of all six slots. The dialog is skipped only when
        // every slot reads 2 and composer.B() holds.
        if ((0x12493 & dirtyAll) == 74898 && composer.B()) {
            composer.Q();
        } else {
            // Omitted options resolve to allowClear false and closeOnSelect true. This happens
            // only after the skip test, so the skipped path keeps the caller's raw values.
            if (allowClearDefault != 0) {
                allowClear = false;
            }
            if (closeOnSelectDefault != 0) {
                closeOnSelect = true;
            }
            // The confirm slot shows ComposableContent over onDismiss, the title is
            // ComposableLambdas.rowContent, and the body is a YearFilterSection with all selection
            // options. dirtyAll >> 15 & 0xe moves onDismiss's slot from bits 16-18 down to bits
            // 1-3, matching its first position in t1_2.a; a changed onDismiss gives 131072 >> 15 =
            // 4.
            t1_2.a(onDismiss, X.g.b(1230768698, new ComposableContent(onDismiss, 1), composer), null, null, null,
                    ComposableLambdas.rowContent,
                    X.g.b(-2077178667, new YearFilterSection(onSelect, selected, items, allowClear, closeOnSelect), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirtyAll >> 15 & 0xe | 0x1b0030, 0, 16284);
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new PlaybackLambda(items, selected, allowClear, closeOnSelect, onSelect, onDismiss, changed, defaults);
        }
    }

    public static final void ActionScreen(App app, boolean active, K4.c_2 onChange, p_2 composer, int changed) {
        composer.Y(1318637786);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChange) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            S_2 empty = P.l_2.a;
            // Three repository streams drive the watcher: the checking flag, the subscription and
            // the server clock.
            Y_2 checking = d_2.x(app.repository().checking, composer);
            Y_2 subscription = d_2.x(app.repository().subscription, composer);
            Y_2 serverClock = d_2.x(app.repository().serverClock, composer);
            composer.W(981285272);
            Object remembered = composer.L();
            // reminder holds the GuestReminder to show and starts null. It is handed to both the
            // starter and ReminderCoroutine, and the dialog below reads it.
            if (remembered == empty) {
                remembered = d_2.Q(null, S_2.q);
                composer.g0(remembered);
            }
            Y_2 reminder = (Y_2) remembered;
            composer.p(false);
            composer.W(981287449);
            int onChangeDirty = dirty & 0x380;
            int activeDirty = dirty & 0x70;
            // FlagNotifier is rebuilt when onChange reads 256 in slot 0x380 or active reads
            // 32 in slot 0x70, the values written when those checks returned true. d_2.j receives
            // it on every pass.
            int starterChanged = (onChangeDirty == 256 ? 1 : 0) | (activeDirty == 32 ? 1 : 0);
            Object starter = composer.L();
            if (starterChanged != 0 || starter == empty) {
                starter = new FlagNotifier(onChange, active, reminder);
                composer.g0(starter);
            }
            K4.a_2 sideEffect = (K4.a_2) starter;
            composer.p(false);
            d_2.j(sideEffect, composer);
            x4.y_2 unit = x4.y_2.a;
            composer.W(981290031);
            int adapterChanged = onChangeDirty == 256 ? 1 : 0;
            Object adapter = composer.L();
            if (adapterChanged != 0 || adapter == empty) {
                // ForwardingCallback(1, onChange) is registered with d_2.c under the constant Unit
                // key and is rebuilt only when onChange's slot reads 256.
                adapter = new ForwardingCallback(1, onChange);
                composer.g0(adapter);
            }
            K4.c_2 disposable = (K4.c_2) adapter;
            composer.p(false);
            d_2.c(unit, disposable, composer);
            Boolean checkingValue = (Boolean) checking.getValue();
            // Calling getClass() on a null Boolean throws NullPointerException, so a null checking
            // value fails here, before the keys array is built.
            checkingValue.getClass();
            // The status effect restarts under d_2.i whenever any of these four values changes.
            // app takes part only in the rebuild test, not in the keys.
            Object[] keys = {checkingValue, active, (JanSubscription) subscription.getValue(), (JanGuestServerClock) serverClock.getValue()};
            composer.W(981293542);
            boolean effectChanged = composer.f(checking) | composer.f(subscription) | activeDirty == 32 | composer.f(serverClock)
                    | composer.h(app);
            Object effect = composer.L();
            if (effectChanged || effect == empty) {
                ReminderCoroutine statusEffect = new ReminderCoroutine(active, app, reminder, checking, subscription, serverClock, null);
                composer.g0(statusEffect);
                effect = statusEffect;
            }
            K4.e_2 effectBlock = (K4.e_2) effect;
            composer.p(false);
            d_2.i(keys, effectBlock, composer);
            // An inactive watcher still registers all the effects above but shows no dialog, and
            // it returns early with restart tag 0.
            if (!active) {
                n0_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new ActionScreenContent(app, active, onChange, changed, 0);
                }
                return;
            }
            JanGuestReminder reminderValue = (JanGuestReminder) reminder.getValue();
            // A non-null reminder opens a dialog. Both its dismiss callback, StateSetter(reminder,
            // 19), and its close button receive the reminder state. The text comes from
            // SectionContent(1, reminderValue) and PreferenceKeys.flagKey.
            if (reminderValue != null) {
                composer.W(-2100529898);
                Object dismiss = composer.L();
                if (dismiss == empty) {
                    dismiss = new StateSetter(reminder, 19);
                    composer.g0(dismiss);
                }
                K4.a_2 onDismiss = (K4.a_2) dismiss;
                composer.p(false);
                t1_2.a(onDismiss, X.g.b(586173518, new PortalScreenContent(reminder, 5), composer), null, null, null,
                        X.g.b(-2110093622, new SectionContent(1, reminderValue), composer), PreferenceKeys.flagKey, null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer,
                        1769526, 0, 16284);
            }
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ActionScreenContent(app, active, onChange, changed, 1);
        }
    }

    public static final void WelcomeScreen(App app, p_2 composer, int changed) {
        composer.Y(-1967761616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            Repository repository = app.repository();
            Object[] noInputs = new Object[0];
            composer.W(-1110943244);
            Object remembered = composer.L();
            S_2 empty = P.l_2.a;
            if (remembered == empty) {
                remembered = new InitialValues(1);
                composer.g0(remembered);
            }
            K4.a_2 pageInit = (K4.a_2) remembered;
            composer.p(false);
            // page is seeded by InitialValues(1) through b_2.U. Any value other than "welcome"
            // switches the whole screen to LoginForm.
            Y_2 page = (Y_2) android.support.v4.media.session.b_2.U(noInputs, null, pageInit, composer, 3072, 6);
            composer.W(-1110941767);
            Object remembered1 = composer.L();
            S_2 statePolicy = S_2.q;
            if (remembered1 == empty) {
                remembered1 = d_2.Q(Boolean.FALSE, statePolicy);
                composer.g0(remembered1);
            }
            Y_2 loading = (Y_2) remembered1;
            Object remembered2 = A.w_2.i(-1110940095, composer, false);
            if (remembered2 == empty) {
                remembered2 = d_2.Q(null, statePolicy);
                composer.g0(remembered2);
            }
            Y_2 error = (Y_2) remembered2;
            composer.p(false);
            Object scopeHolder = composer.L();
            b5.c_2 coroutineScope = ((w_2) (scopeHolder == empty ? t.i.b(d_2.B(composer), composer) : scopeHolder)).l;
            x4.y_2 unit = x4.y_2.a;
            composer.W(-1110927657);
            // GuestStartJob receives loading, error, scope and repository. It is replaced only
            // when the scope or repository instance changes, and its d_2.f key is the constant
            // Unit.
            boolean effectChanged = composer.h(repository) | composer.h(coroutineScope);
            Object effect = composer.L();
            if (effectChanged || effect == empty) {
                effect = new GuestStartJob(null, loading, error, coroutineScope, repository);
                composer.g0(effect);
            }
            K4.e_2 effectBlock = (K4.e_2) effect;
            composer.p(false);
            d_2.f(effectBlock, composer, unit);
            composer.W(-1110925290);
            if (!k_2.a((String) page.getValue(), "welcome")) {
                // composer.U receives the page value along with the group number, so the login and
                // register pages get different keys.
                composer.U(-1110924288, (String) page.getValue());
                String errorValue = (String) error.getValue();
                composer.W(-1110922581);
                boolean pageChanged = composer.f(page);
                Object back = composer.L();
                if (pageChanged || back == empty) {
                    back = new StateSetter(page, 17);
                    composer.g0(back);
                }
                K4.a_2 onBack = (K4.a_2) back;
                composer.p(false);
                // register is true only when page equals "register". defaults 32 leaves server at
                // its default, null. changed carries app's bits plus 0xc00 in the showSignIn slot,
                // so LoginForm never asks the composer about showSignIn.
                ConfirmAction(app, errorValue, onBack, true, k_2.a((String) page.getValue(), "register"), null, composer,
                        dirty & 0xe | 0xc00, 32);
                composer.p(false);
                composer.p(false);
                // The form path registers restart tag 1, and the welcome content path registers
                // tag 2.
                n0_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new ScreenLambda(app, changed, 1);
                }
                return;
            }
            composer.p(false);
            q_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.c(n_2.a,
                    1.0F), 0.0F, 720, 1), 1.0F);
            float horizontal = 20;
            float vertical = 24;
            Z_2 contentPadding = new Z_2(horizontal, vertical, horizontal, vertical);
            z.c_2 arrangement = j_2.a;
            g spacing = U0.l_2.O(16, composer, -1110910451);
            // ChannelLoaderLambda receives the page state along with the loading and error states, and
            // is rebuilt when the scope, repository, app or page state object changes.
            boolean contentChanged = composer.h(coroutineScope) | composer.h(repository) | composer.h(app) | composer.f(page);
            Object content = composer.L();
            if (contentChanged || content == empty) {
                ChannelLoaderLambda welcomeContent = new ChannelLoaderLambda(loading, error, coroutineScope, repository, app, page);
                composer.g0(welcomeContent);
                content = welcomeContent;
            }
            K4.c_2 contentBlock = (K4.c_2) content;
            composer.p(false);
            N4.a_2.e(modifier, null, contentPadding, false, spacing, null, null, false, contentBlock, composer, 24966, 234);
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ScreenLambda(app, changed, 2);
        }
    }

    /**
     * Unboxes the state's value, so a null stored in the state throws NullPointerException;
     * isChecked, isFilterEnabled and the other one-line readers below behave the same way.
     */
    public static final boolean isLoading(Y_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void startSignIn(b5.c_2 coroutineScope, Y_2 loading, Y_2 error, Repository repository, boolean force) {
        // Stops overlapping refreshes: a second call while loading is true returns at once, so a
        // double tap starts only one job.
        if (isLoading(loading)) {
            return;
        }
        // loading is set and error cleared before the job is launched, so the screen shows
        // progress and drops the old error even before the job begins.
        loading.setValue(Boolean.TRUE);
        error.setValue(null);
        // RefreshJob receives the repository, the force flag and both states, and x.r starts it in
        // coroutineScope.
        x.r(coroutineScope, null, null, new RefreshJob(repository, force, error, loading, null), 3);
    }

    public static final void LoginChoiceScreen(App app, K4.c_2 onExistingLogin, K4.a_2 onCancel, p_2 composer, int changed) {
        k_2.e(app, "app");
        k_2.e(onExistingLogin, "onExistingLogin");
        k_2.e(onCancel, "onCancel");
        composer.Y(27191733);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onExistingLogin) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onCancel) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            Object[] noInputs = new Object[0];
            composer.W(1150614191);
            Object remembered = composer.L();
            S_2 empty = P.l_2.a;
            if (remembered == empty) {
                remembered = new InitialValues(2);
                composer.g0(remembered);
            }
            K4.a_2 stepInit = (K4.a_2) remembered;
            composer.p(false);
            // step (InitialValues(2)) and server (InitialValues(3)) go through b_2.U, while code,
            // loading and error are plain remembered states; code starts empty.
            Y_2 step = (Y_2) android.support.v4.media.session.b_2.U(noInputs, null, stepInit, composer, 3072, 6);
            composer.W(1150615576);
            Object remembered1 = composer.L();
            S_2 statePolicy = S_2.q;
            if (remembered1 == empty) {
                remembered1 = d_2.Q("", statePolicy);
                composer.g0(remembered1);
            }
            Y_2 code = (Y_2) remembered1;
            composer.p(false);
            Object[] noInputs1 = new Object[0];
            composer.W(1150617711);
            Object remembered2 = composer.L();
            if (remembered2 == empty) {
                remembered2 = new InitialValues(3);
                composer.g0(remembered2);
            }
            K4.a_2 serverInit = (K4.a_2) remembered2;
            composer.p(false);
            Y_2 server = (Y_2) android.support.v4.media.session.b_2.U(noInputs1, null, serverInit, composer, 3072, 6);
            composer.W(1150618971);
            Object remembered3 = composer.L();
            if (remembered3 == empty) {
                remembered3 = d_2.Q(Boolean.FALSE, statePolicy);
                composer.g0(remembered3);
            }
            Y_2 loading = (Y_2) remembered3;
            Object remembered4 = A.w_2.i(1150620643, composer, false);
            if (remembered4 == empty) {
                remembered4 = d_2.Q(null, statePolicy);
                composer.g0(remembered4);
            }
            Y_2 error = (Y_2) remembered4;
            composer.p(false);
            Object scopeHolder = composer.L();
            b5.c_2 coroutineScope = ((w_2) (scopeHolder == empty ? t.i.b(d_2.B(composer), composer) : scopeHolder)).l;
            composer.W(1150623826);
            int onCancelDirty = dirtyAll & 0x380;
            int backChanged = onCancelDirty == 256 ? 1 : 0;
            Object back = composer.L();
            if (backChanged != 0 || back == empty) {
                // FavoritesAction(onCancel, loading, 2) is rebuilt only when onCancel's slot reads 256,
                // the value written when composer.h(onCancel) was true. s0.c_2.g receives false
                // and this handler.
                back = new FavoritesAction(onCancel, loading, 2);
                composer.g0(back);
            }
            K4.a_2 onBack = (K4.a_2) back;
            composer.p(false);
            s0.c_2.g(false, onBack, composer, 0, 1);
            // b0.a_2.b adds J_2(3, 3) on top of the same full-size column modifier, with the value
            // 720, that the other forms build.
            q_2 modifier = b0.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.c(n_2.a,
                    1.0F), 0.0F, 720, 1), 1.0F), new J_2(3, 3));
            float horizontal = 20;
            float vertical = 24;
            Z_2 contentPadding = new Z_2(horizontal, vertical, horizontal, vertical);
            z.c_2 arrangement = j_2.a;
            g spacing = U0.l_2.O(14, composer, 1150633721);
            // LoginContent is rebuilt when onExistingLogin (32 in slot 0x70), app, step, server,
            // the scope or onCancel (256 in slot 0x380) changes. loading, error and code are
            // created once and never replaced, so their identity needs no check.
            boolean contentChanged = (dirtyAll & 0x70) == 32
                    | (composer.h(app) | composer.f(step) | composer.f(server) | composer.h(coroutineScope))
                    | onCancelDirty == 256;
            Object content = composer.L();
            if (contentChanged || content == empty) {
                LoginContent loginContent = new LoginContent(app, loading, error, step, server, coroutineScope, code,
                        onExistingLogin, onCancel);
                composer.g0(loginContent);
                content = loginContent;
            }
            K4.c_2 contentBlock = (K4.c_2) content;
            composer.p(false);
            N4.a_2.e(modifier, null, contentPadding, false, spacing, null, null, false, contentBlock, composer, 24960, 234);
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            // DeferredScreenAction tag 0 captures app and both callbacks; UpdateCard uses the same class with
            // tag 5.
            restartScope.d = new DeferredScreenAction(app, onExistingLogin, onCancel, changed, 0);
        }
    }

    public static final boolean isChecked(Y_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void SettingsScreen(App app, boolean observed, String profileKey, String deviceName,
            ObservedPolicy observedPolicy, K4.c_2 onOpenObserved, K4.e_2 onPlay, K4.a_2 onBack, p_2 composer, int changed) {
        composer.Y(-371263493);
        int dirty;
        // Eight parameters take eight 3-bit slots, from 0x6 for app up to 0xc00000 for onBack.
        // Each slot the caller left empty is filled with the larger or smaller value from
        // composer.g, f or h, depending on the parameter type.
        if ((changed & 6) == 0) {
            dirty = (composer.h(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(observed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(profileKey) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(deviceName) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(observedPolicy) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onOpenObserved) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onPlay) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onBack) ? 8388608 : 4194304;
        }
        // Unlike the other screens, the test is inverted. The body runs unless all eight slots
        // read 2 (0x492492 with bit 0 clear) and composer.B() holds, and the skip branch sits at
        // the end.
        if ((dirty & 0x492493) != 4793490 || !composer.B()) {
            // Seven catalog and library streams are read here; changes to channels, grouping,
            // library data, favorites or play requests reach the derived values below through
            // these holders.
            Y_2 channels = d_2.x(app.catalog().prefsFlow, composer);
            Y_2 groupState = d_2.x(app.catalog().statusMessage, composer);
            Y_2 channelState = d_2.x(app.catalog().busy, composer);
            Y_2 filterEnabled = d_2.x(app.library().flow, composer);
            Y_2 libraryData = d_2.x(app.library().libraryState, composer);
            Y_2 favorites = d_2.x(app.library().sources, composer);
            Y_2 playRequest = d_2.x(app.catalog().pendingCount, composer);
            AppConfig playback = app.playback();
            g0.g focusManager = (g0.g) composer.k(E0_2.g);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.W(36869957);
            Object remembered = composer.L();
            S_2 empty = P.l_2.a;
            S_2 statePolicy = S_2.q;
            // overlay starts null. StateSetterLambda(overlay, 19) is registered once with d_2.c
            // under the Unit key, and ChannelFamilySelector receives the same state.
            if (remembered == empty) {
                remembered = d_2.Q(null, statePolicy);
                composer.g0(remembered);
            }
            Y_2 overlay = (Y_2) remembered;
            composer.p(false);
            x4.y_2 unit = x4.y_2.a;
            composer.W(36872171);
            Object callbacks = composer.L();
            if (callbacks == empty) {
                callbacks = new StateSetterLambda(overlay, 19);
                composer.g0(callbacks);
            }
            K4.c_2 disposable = (K4.c_2) callbacks;
            composer.p(false);
            d_2.c(unit, disposable, composer);
            Object[] noInputs = new Object[0];
            composer.W(36874770);
            Object queryInitHolder = composer.L();
            if (queryInitHolder == empty) {
                queryInitHolder = new InitialValues(7);
                composer.g0(queryInitHolder);
            }
            K4.a_2 queryInit = (K4.a_2) queryInitHolder;
            composer.p(false);
            // query (seeded by InitialValues(7)) holds the raw search text, while debouncedQuery
            // starts empty and is handed to QueryEffect. List building and the guide query read
            // the debounced one.
            Y_2 query = (Y_2) android.support.v4.media.session.b_2.U(noInputs, null, queryInit, composer, 3072, 6);
            composer.W(36876187);
            Object debouncedHolder = composer.L();
            if (debouncedHolder == empty) {
                debouncedHolder = d_2.Q("", statePolicy);
                composer.g0(debouncedHolder);
            }
            Y_2 debouncedQuery = (Y_2) debouncedHolder;
            composer.p(false);
            composer.W(36878078);
            // HashedPrefs is recreated only when deviceName's slot reads 2048, so a new
            // device name gets its own preferences and the old instance is kept otherwise.
            int prefsChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object prefsHolder = composer.L();
            if (prefsChanged != 0 || prefsHolder == empty) {
                prefsHolder = new HashedPrefs(context, deviceName);
                composer.g0(prefsHolder);
            }
            HashedPrefs prefs = (HashedPrefs) prefsHolder;
            composer.p(false);
            Object[] noInputs1 = new Object[0];
            composer.W(36881365);
            boolean modeInitChanged = (dirty & 0x70) == 32 | composer.h(prefs);
            Object modeInitHolder = composer.L();
            if (modeInitChanged || modeInitHolder == empty) {
                // mode is seeded from observed and prefs with no input keys. Its initializer is
                // rebuilt when observed's slot reads 32 or prefs is a different instance.
                modeInitHolder = new CategoryProvider(observed, prefs, 1);
                composer.g0(modeInitHolder);
            }
            K4.a_2 modeInit = (K4.a_2) modeInitHolder;
            composer.p(false);
            Y_2 mode = (Y_2) android.support.v4.media.session.b_2.U(noInputs1, null, modeInit, composer, 0, 6);
            Object[] noInputs2 = new Object[0];
            composer.W(36885353);
            boolean categoryInitChanged = composer.h(prefs);
            Object categoryInitHolder = composer.L();
            if (categoryInitChanged || categoryInitHolder == empty) {
                // categoryId's initializer S4.p_2(10, prefs) uses the same preferences object that
                // SavePreferredCategory later receives together with both states.
                categoryInitHolder = new S4.p_2(10, prefs);
                composer.g0(categoryInitHolder);
            }
            K4.a_2 categoryInit = (K4.a_2) categoryInitHolder;
            composer.p(false);
            Y_2 categoryId = (Y_2) android.support.v4.media.session.b_2.U(noInputs2, null, categoryInit, composer, 0, 6);
            Object[] noInputs3 = new Object[0];
            composer.W(36888213);
            Object pickerInitHolder = composer.L();
            if (pickerInitHolder == empty) {
                pickerInitHolder = new InitialValues(8);
                composer.g0(pickerInitHolder);
            }
            K4.a_2 pickerInit = (K4.a_2) pickerInitHolder;
            composer.p(false);
            Y_2 showCategoryPicker = (Y_2) android.support.v4.media.session.b_2.U(noInputs3, null, pickerInit, composer, 3072, 6);
            Object[] noInputs4 = new Object[0];
            composer.W(36890525);
            Object restoreInitHolder = composer.L();
            if (restoreInitHolder == empty) {
                restoreInitHolder = new InitialValues(6);
                composer.g0(restoreInitHolder);
            }
            K4.a_2 restoreInit = (K4.a_2) restoreInitHolder;
            composer.p(false);
            Y_2 restoreId = (Y_2) android.support.v4.media.session.b_2.U(noInputs4, null, restoreInit, composer, 3072, 6);
            composer.W(36892626);
            Object restoringHolder = composer.L();
            if (restoringHolder == empty) {
                // restoring is seeded once from whether restoreId was non-null on the first pass;
                // later changes to restoreId do not reset it here.
                restoringHolder = d_2.Q((String) restoreId.getValue() != null, statePolicy);
                composer.g0(restoringHolder);
            }
            Y_2 restoring = (Y_2) restoringHolder;
            composer.p(false);
            String categoryValue = (String) categoryId.getValue();
            Filter modeValue = (Filter) mode.getValue();
            composer.W(36895525);
            boolean modeEffectChanged = composer.h(prefs) | composer.f(categoryId) | composer.f(mode);
            Object modeEffectHolder = composer.L();
            if (modeEffectChanged || modeEffectHolder == empty) {
                modeEffectHolder = new SavePreferredCategory(prefs, categoryId, mode, null);
                composer.g0(modeEffectHolder);
            }
            K4.e_2 modeEffect = (K4.e_2) modeEffectHolder;
            composer.p(false);
            // d_2.g keys SavePreferredCategory on the category and mode values, so a change to either
            // restarts it with prefs at hand.
            d_2.g(categoryValue, modeValue, modeEffect, composer);
            composer.W(36897362);
            Object storeHolder = composer.L();
            if (storeHolder == empty) {
                // The favorites store is fetched from app only on the first pass, with no keys, so
                // a different store on app later is not picked up here.
                storeHolder = app.favorites();
                composer.g0(storeHolder);
            }
            FavoritesStore favoritesStore = (FavoritesStore) storeHolder;
            composer.p(false);
            U0_2 revision = d_2.x(favoritesStore.refreshTrigger, composer);
            composer.W(36900737);
            Object trackerHolder = composer.L();
            if (trackerHolder == empty) {
                // One SingleFlightRunner lives as long as this screen; FavoritesEffect and
                // FamilyItemContent share it.
                trackerHolder = new SingleFlightRunner();
                composer.g0(trackerHolder);
            }
            SingleFlightRunner tracker = (SingleFlightRunner) trackerHolder;
            composer.p(false);
            Object scopeHolder = composer.L();
            b5.c_2 coroutineScope = ((w_2) (scopeHolder == empty ? t.i.b(d_2.B(composer), composer) : scopeHolder)).l;
            composer.W(36904478);
            Object refreshingHolder = composer.L();
            if (refreshingHolder == empty) {
                refreshingHolder = d_2.Q(Boolean.FALSE, statePolicy);
                composer.g0(refreshingHolder);
            }
            Y_2 refreshing = (Y_2) refreshingHolder;
            Object refreshCountHolder = A.w_2.i(36906461, composer, false);
            if (refreshCountHolder == empty) {
                // refreshCount starts at 0. Its value is one of the keys of the favorite-id
                // producer below, so bumping it recomputes the favorite ids.
                refreshCountHolder = d_2.O(0);
                composer.g0(refreshCountHolder);
            }
            c0_2 refreshCount = (c0_2) refreshCountHolder;
            composer.p(false);
            List channelList = (List) channels.getValue();
            LibraryData libraryValue = (LibraryData) libraryData.getValue();
            List favoriteList = (List) favorites.getValue();
            boolean filterValue = isFilterEnabled(filterEnabled);
            composer.W(36908517);
            // SourceList captures channels, library data, favorites and the filter flag
            // together. A new snapshot is built whenever any of the four values differs, and that
            // in turn rebuilds the snapshot provider.
            boolean snapshotChanged = composer.f(channelList) | composer.f(libraryValue) | composer.f(favoriteList)
                    | composer.g(filterValue);
            Object snapshotHolder = composer.L();
            if (snapshotChanged || snapshotHolder == empty) {
                snapshotHolder = new SourceList((List) channels.getValue(), (LibraryData) libraryData.getValue(),
                        (List) favorites.getValue(), isFilterEnabled(filterEnabled));
                composer.g0(snapshotHolder);
            }
            SourceList snapshot = (SourceList) snapshotHolder;
            composer.p(false);
            composer.W(36915417);
            int profileKeyDirty = dirty & 0x380;
            boolean snapshotProviderChanged = profileKeyDirty == 256 | composer.h(app) | composer.h(observedPolicy)
                    | composer.h(snapshot);
            Object snapshotProviderHolder = composer.L();
            if (snapshotProviderChanged || snapshotProviderHolder == empty) {
                // ListProvider tag 2 wraps the snapshot; the tag 3 provider further down wraps
                // guideResult instead.
                ListProvider listProvider = new ListProvider(profileKey, app, observedPolicy, snapshot, 2);
                composer.g0(listProvider);
                snapshotProviderHolder = listProvider;
            }
            K4.a_2 snapshotProvider = (K4.a_2) snapshotProviderHolder;
            composer.p(false);
            y4.w_2 emptySet = y4.w_2.l;
            Long revisionValue = ((Number) revision.getValue()).longValue();
            Integer refreshValue = refreshCount.k();
            composer.W(36927473);
            boolean favoritesEffectChanged = composer.h(tracker) | composer.f(snapshotProvider) | composer.h(favoritesStore);
            Object favoritesEffectHolder = composer.L();
            if (favoritesEffectChanged || favoritesEffectHolder == empty) {
                favoritesEffectHolder = new FavoritesEffect(tracker, snapshotProvider, favoritesStore, null);
                composer.g0(favoritesEffectHolder);
            }
            K4.e_2 favoritesEffect = (K4.e_2) favoritesEffectHolder;
            composer.p(false);
            // favoriteIds starts as y4.w_2.l and is recomputed by FavoritesEffect whenever the
            // favorites revision, refreshCount or the snapshot changes.
            Y_2 favoriteIds = d_2.U(emptySet, revisionValue, refreshValue, snapshot, favoritesEffect, composer, 6);
            composer.W(36943700);
            Object guideEntriesHolder = composer.L();
            y4.u_2 emptyList = y4.u_2.l;
            // Guide paging state starts as follows: entries and profile channels as the empty list
            // y4.u_2.l, page, retries and focus index at 0, loading false, autoScroll true,
            // expanded false, optionsRequest null and firstLoad true. All are created once and
            // shared by the effects and content lambdas below.
            if (guideEntriesHolder == empty) {
                guideEntriesHolder = d_2.Q(emptyList, statePolicy);
                composer.g0(guideEntriesHolder);
            }
            Y_2 guideEntries = (Y_2) guideEntriesHolder;
            Object profileChannelsHolder = A.w_2.i(36946292, composer, false);
            if (profileChannelsHolder == empty) {
                profileChannelsHolder = d_2.Q(emptyList, statePolicy);
                composer.g0(profileChannelsHolder);
            }
            Y_2 profileChannels = (Y_2) profileChannelsHolder;
            Object guidePageHolder = A.w_2.i(36948669, composer, false);
            if (guidePageHolder == empty) {
                guidePageHolder = d_2.O(0);
                composer.g0(guidePageHolder);
            }
            c0_2 guidePage = (c0_2) guidePageHolder;
            Object guideLoadingHolder = A.w_2.i(36950366, composer, false);
            if (guideLoadingHolder == empty) {
                guideLoadingHolder = d_2.Q(Boolean.FALSE, statePolicy);
                composer.g0(guideLoadingHolder);
            }
            Y_2 guideLoading = (Y_2) guideLoadingHolder;
            Object guideRetriesHolder = A.w_2.i(36952029, composer, false);
            if (guideRetriesHolder == empty) {
                guideRetriesHolder = d_2.O(0);
                composer.g0(guideRetriesHolder);
            }
            c0_2 guideRetries = (c0_2) guideRetriesHolder;
            Object autoScrollHolder = A.w_2.i(36953725, composer, false);
            if (autoScrollHolder == empty) {
                autoScrollHolder = d_2.Q(Boolean.TRUE, statePolicy);
                composer.g0(autoScrollHolder);
            }
            Y_2 autoScroll = (Y_2) autoScrollHolder;
            Object expandedHolder = A.w_2.i(36955358, composer, false);
            if (expandedHolder == empty) {
                expandedHolder = d_2.Q(Boolean.FALSE, statePolicy);
                composer.g0(expandedHolder);
            }
            Y_2 expanded = (Y_2) expandedHolder;
            Object focusIndexHolder = A.w_2.i(36957053, composer, false);
            if (focusIndexHolder == empty) {
                focusIndexHolder = d_2.O(0);
                composer.g0(focusIndexHolder);
            }
            c0_2 focusIndex = (c0_2) focusIndexHolder;
            Object optionsRequestHolder = A.w_2.i(36958800, composer, false);
            if (optionsRequestHolder == empty) {
                optionsRequestHolder = d_2.Q(null, statePolicy);
                composer.g0(optionsRequestHolder);
            }
            Y_2 optionsRequest = (Y_2) optionsRequestHolder;
            Object firstLoadHolder = A.w_2.i(36961277, composer, false);
            if (firstLoadHolder == empty) {
                firstLoadHolder = d_2.Q(Boolean.TRUE, statePolicy);
                composer.g0(firstLoadHolder);
            }
            Y_2 firstLoad = (Y_2) firstLoadHolder;
            composer.p(false);
            String queryValue = (String) query.getValue();
            composer.W(36963197);
            boolean queryChanged = composer.f(query);
            Object queryEffectHolder = composer.L();
            if (queryChanged || queryEffectHolder == empty) {
                queryEffectHolder = new QueryEffect(query, debouncedQuery, null);
                composer.g0(queryEffectHolder);
            }
            K4.e_2 queryEffect = (K4.e_2) queryEffectHolder;
            composer.p(false);
            // QueryEffect is keyed on the raw query value, so each keystroke restarts it, and it
            // receives both query states.
            d_2.f(queryEffect, composer, queryValue);
            composer.W(36966358);
            boolean profileEffectChanged = composer.h(app) | profileKeyDirty == 256;
            Object profileEffectHolder = composer.L();
            if (profileEffectChanged || profileEffectHolder == empty) {
                profileEffectHolder = new ProfileEffect(profileKey, app, profileChannels, null);
                composer.g0(profileEffectHolder);
            }
            K4.e_2 profileEffect = (K4.e_2) profileEffectHolder;
            composer.p(false);
            // ProfileEffect fills profileChannels and restarts when profileKey or observedPolicy
            // changes.
            d_2.g(profileKey, observedPolicy, profileEffect, composer);
            // ESPN mode replaces the search text with the fixed query "ESPN"; every other mode
            // uses the debounced text.
            String guideQuery = (Filter) mode.getValue() == Filter.ESPN ? "ESPN" : (String) debouncedQuery.getValue();
            composer.W(37001633);
            Object resetEffectHolder = composer.L();
            if (resetEffectHolder == empty) {
                resetEffectHolder = new ClearStateCoroutine(guidePage, guideEntries, null);
                composer.g0(resetEffectHolder);
            }
            K4.e_2 resetEffect = (K4.e_2) resetEffectHolder;
            composer.p(false);
            // ClearStateCoroutine is created once, keyed on guideQuery, and receives the page counter
            // and the guide entries.
            d_2.f(resetEffect, composer, guideQuery);
            Integer pageValue = guidePage.k();
            Integer focusValue = focusIndex.k();
            // GuideLoadEffect restarts when any of the five keys changes: profile key, policy,
            // guide query, page number or focus index. It also receives autoScroll, expanded and
            // the page, entries, loading and retries states.
            Object[] loadKeys = new Object[5];
            loadKeys[0] = profileKey;
            boolean always = true;
            loadKeys[1] = observedPolicy;
            loadKeys[2] = guideQuery;
            loadKeys[3] = pageValue;
            loadKeys[4] = focusValue;
            composer.W(37005569);
            boolean loadEffectChanged = composer.h(app) | composer.f(guideQuery) | composer.h(playback) | composer.h(observedPolicy)
                    | profileKeyDirty == 256;
            Object loadEffectHolder = composer.L();
            if (loadEffectChanged || loadEffectHolder == empty) {
                loadEffectHolder = new ChannelListLoader(app, guideQuery, playback, observedPolicy, profileKey, autoScroll, expanded,
                        guidePage, guideEntries, guideLoading, guideRetries, null);
                composer.g0(loadEffectHolder);
            }
            K4.e_2 loadEffect = (K4.e_2) loadEffectHolder;
            composer.p(false);
            d_2.i(loadKeys, loadEffect, composer);
            CategoryIndex emptyGuide = CategoryIndex.EMPTY;
            // guideResult starts as the empty CategoryIndex with a null second field and is produced by
            // GuideLoadJob. Its keys are the current channels, library data, favorites, filter
            // flag and policy.
            LocalLiveIndex initialResult = new LocalLiveIndex(emptyGuide, null);
            Object[] guideKeys = {(List) channels.getValue(), (LibraryData) libraryData.getValue(), (List) favorites.getValue(),
                    isFilterEnabled(filterEnabled), observedPolicy};
            composer.W(37031916);
            boolean guideJobChanged = composer.f(channels) | composer.f(libraryData) | composer.f(favorites) | composer.f(filterEnabled)
                    | profileKeyDirty == 256 | composer.h(app) | composer.h(observedPolicy);
            Object guideJobHolder = composer.L();
            if (guideJobChanged || guideJobHolder == empty) {
                GuideLoadJob guideLoadJob = new GuideLoadJob(profileKey, app, observedPolicy, firstLoad, channels, libraryData,
                        favorites, filterEnabled, null);
                composer.g0(guideLoadJob);
                guideJobHolder = guideLoadJob;
            }
            K4.e_2 guideJob = (K4.e_2) guideJobHolder;
            composer.p(false);
            Y_2 guideResult = d_2.V(initialResult, guideKeys, guideJob, composer);
            CategoryIndex baseGuide = ((LocalLiveIndex) guideResult.getValue()).index;
            List entriesValue = (List) guideEntries.getValue();
            List profileChannelsValue = (List) profileChannels.getValue();
            composer.W(37055478);
            boolean channelEffectChanged = composer.h(observedPolicy);
            Object channelEffectHolder = composer.L();
            if (channelEffectChanged || channelEffectHolder == empty) {
                channelEffectHolder = new ChannelLoadEffect(observedPolicy, profileChannels, guideEntries, null);
                composer.g0(channelEffectHolder);
            }
            K4.e_2 channelEffect = (K4.e_2) channelEffectHolder;
            composer.p(false);
            // dirty >> 3 & 0x1c00 moves observedPolicy's slot from 0xe000 down to 0x1c00, which
            // matches its fourth position in d_2.U; a changed policy gives 16384 >> 3 = 2048.
            Y_2 channelGuide = d_2.U(emptyGuide, entriesValue, profileChannelsValue, observedPolicy, channelEffect, composer,
                    dirty >> 3 & 0x1c00);
            CategoryIndex channelGuideValue = (CategoryIndex) channelGuide.getValue();
            composer.W(37063831);
            boolean mergeChanged = composer.h(baseGuide) | composer.f(channelGuide);
            Object mergeHolder = composer.L();
            if (mergeChanged || mergeHolder == empty) {
                mergeHolder = new MergeCartsSuspend(baseGuide, channelGuide, null);
                composer.g0(mergeHolder);
            }
            K4.e_2 mergeEffect = (K4.e_2) mergeHolder;
            composer.p(false);
            // The displayed guide merges baseGuide from the load job with channelGuide through
            // MergeCartsSuspend, starting from the empty guide.
            Y_2 guide = d_2.T(emptyGuide, baseGuide, channelGuideValue, mergeEffect, composer, 0);
            SearchResult initialList = new SearchResult(0, emptyList);
            // SearchResultsJob rebuilds the visible list whenever the merged guide, search text,
            // mode, favorite ids or category changes; only the items of the resulting SearchResult
            // are used.
            Object[] listKeys = {(CategoryIndex) guide.getValue(), (String) debouncedQuery.getValue(), (Filter) mode.getValue(),
                    (Set) favoriteIds.getValue(), (String) categoryId.getValue()};
            composer.W(37070207);
            boolean listEffectChanged = composer.f(guide) | composer.f(mode) | composer.f(favoriteIds) | composer.f(categoryId)
                    | profileKeyDirty == 256 | composer.h(app);
            Object listEffectHolder = composer.L();
            if (listEffectChanged || listEffectHolder == empty) {
                SearchResultsJob listBuildEffect = new SearchResultsJob(guide, debouncedQuery, mode, favoriteIds, categoryId, null);
                composer.g0(listBuildEffect);
                listEffectHolder = listBuildEffect;
            }
            K4.e_2 listEffect = (K4.e_2) listEffectHolder;
            composer.p(false);
            List list = ((SearchResult) d_2.V(initialList, listKeys, listEffect, composer).getValue()).items();
            composer.W(37078496);
            boolean profileKeyChanged = profileKeyDirty == 256;
            boolean guideProviderChanged = composer.h(app) | profileKeyChanged | composer.h(observedPolicy) | composer.f(guideResult);
            Object guideProviderHolder = composer.L();
            if (guideProviderChanged || guideProviderHolder == empty) {
                ListProvider listProvider = new ListProvider(profileKey, app, observedPolicy, guideResult, 3);
                composer.g0(listProvider);
                guideProviderHolder = listProvider;
            }
            K4.a_2 guideProvider = (K4.a_2) guideProviderHolder;
            composer.p(false);
            composer.W(37093937);
            // ChannelFamilySelector is rebuilt when the guide provider, play request, app, guide results or
            // context changes, or when onPlay reads 1048576 in slot 0x380000 or onOpenObserved
            // reads 131072 in slot 0x70000.
            boolean playChanged = composer.f(guideProvider) | composer.f(playRequest) | composer.h(app) | composer.f(guideResult)
                    | composer.f(channelGuide) | (dirty & 0x380000) == 1048576
                    | ((dirty & 0x70000) != 131072 ? false : always) | composer.h(context);
            Object playHolder = composer.L();
            if (playChanged || playHolder == empty) {
                ChannelFamilySelector playHandler = new ChannelFamilySelector(guideProvider, onPlay, overlay, context, guideResult, channelGuide,
                        playRequest, app, onOpenObserved);
                composer.g0(playHandler);
                playHolder = playHandler;
            }
            K4.e_2 play = (K4.e_2) playHolder;
            composer.p(false);
            // Linear search for the category whose id equals categoryId; found stays null when the
            // list is empty or nothing matches.
            Iterator iterator = ((CategoryIndex) guide.getValue()).index.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((JanLiveCountry) found).code.equals((String) categoryId.getValue()));
            JanLiveCountry category = (JanLiveCountry) found;
            String categoryName;
            // With no matching entry or name, the display name comes from Languages.lookup on the
            // raw id.
            if (category == null || (categoryName = category.label) == null) {
                Locale defaultLocale = Languages.defaultLocale;
                categoryName = Languages.lookup((String) categoryId.getValue()).displayName;
            }
            String badge;
            // A missing or blank badge becomes null before badge and name are joined with a space
            // into the title.
            if (category == null || (badge = category.flag) == null || r_2.K0(badge)) {
                badge = null;
            }
            String title = m_2.j0(l_2.P(new String[]{badge, categoryName}), " ", null, null, null, 62);
            composer.W(37127191);
            // ActionLambda(query, categoryId, mode, 6) is shared by the browser content and the
            // filter bar.
            boolean resetChanged = composer.f(query) | composer.f(categoryId) | composer.f(mode);
            Object resetHolder = composer.L();
            if (resetChanged || resetHolder == empty) {
                resetHolder = new ActionLambda(query, categoryId, mode, 6);
                composer.g0(resetHolder);
            }
            K4.a_2 resetFilter = (K4.a_2) resetHolder;
            composer.p(false);
            // The browser's key string joins category id, mode name and debounced text with '|',
            // for example "sports|ESPN|" for an empty search in ESPN mode; changing any of the
            // three gives a new key.
            SharedComponents.ChannelBrowser(playback, list,
                    (String) categoryId.getValue() + "|" + ((Filter) mode.getValue()).name() + "|"
                            + (String) debouncedQuery.getValue(),
                    X.g.b(-114088356,
                            new ChannelsScreen(playback, onBack, focusManager, query, mode, title, showCategoryPicker, categoryId,
                                    list, resetFilter, filterEnabled, app, guidePage, autoScroll, firstLoad, expanded,
                                    channelState, focusIndex, groupState), composer),
                    X.g.b(-1216761395, new FilterScreenLambda(autoScroll, firstLoad, resetFilter, mode, categoryId, query), composer),
                    X.g.b(975752398, new MainScreenContent(guideLoading, autoScroll, guideEntries, guidePage, guideRetries),
                            composer),
                    X.g.b(-665977666,
                            new FamilyItemContent(playback, restoreId, play, guideProvider, coroutineScope, tracker,
                                    snapshotProvider, favoritesStore, playRequest, app, restoring, refreshing, optionsRequest,
                                    refreshCount), composer), composer,
                    1797120);
            composer.W(37426118);
            // The category picker is shown over the browser while showCategoryPicker is true.
            // Selecting calls InputStateUpdater(categoryId, showCategoryPicker, 6), and dismissing
            // calls StateSetter(showCategoryPicker, 28).
            if ((Boolean) showCategoryPicker.getValue()) {
                ArrayList categories = ((CategoryIndex) guide.getValue()).index;
                String selectedCategory = (String) categoryId.getValue();
                composer.W(37428773);
                boolean selectChanged = composer.f(categoryId) | composer.f(showCategoryPicker);
                Object selectHolder = composer.L();
                if (selectChanged || selectHolder == empty) {
                    selectHolder = new InputStateUpdater(categoryId, showCategoryPicker, 6);
                    composer.g0(selectHolder);
                }
                K4.c_2 onSelectCategory = (K4.c_2) selectHolder;
                composer.p(false);
                composer.W(37430519);
                boolean pickerChanged = composer.f(showCategoryPicker);
                Object dismissHolder = composer.L();
                if (pickerChanged || dismissHolder == empty) {
                    dismissHolder = new StateSetter(showCategoryPicker, 28);
                    composer.g0(dismissHolder);
                }
                K4.a_2 onDismissPicker = (K4.a_2) dismissHolder;
                composer.p(false);
                UiComponents.CountryPickerDialog(categories, selectedCategory, (kotlin.jvm.functions.Function1) onSelectCategory,
                        (kotlin.jvm.functions.Function0) onDismissPicker, composer.real(), 0);
            }
            composer.p(false);
            LiveSelection request = (LiveSelection) optionsRequest.getValue();
            // A pending LiveSelection (a family's card, ActionRunner 4) opens a dialog over request.options. DialogButtons receives
            // play and optionsRequest, and dismissing goes through StateSetter(optionsRequest,
            // 29).
            if (request != null) {
                ArrayList options = request.options;
                composer.W(-1194709298);
                Object dismissHolder = composer.L();
                if (dismissHolder == empty) {
                    dismissHolder = new StateSetter(optionsRequest, 29);
                    composer.g0(dismissHolder);
                }
                K4.a_2 onDismissOptions = (K4.a_2) dismissHolder;
                composer.p(false);
                t1_2.a(onDismissOptions, X.g.b(1792966169, new PortalScreenContent(optionsRequest, 8), composer), null, null, null,
                        X.g.b(-1619293035, new SectionContent(4, options), composer),
                        X.g.b(-324874188, new DialogButtons(request, options, play, optionsRequest, 2), composer), null, 0L, 0L,
                        0L, 0L, 0.0F, null,
                        composer, 1769526, 0, 16284);
            }
        } else {
            composer.Q();
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart keeps the caller's original changed bits and all eight arguments,
            // whichever branch ran.
            restartScope.d = new SettingsScreenContent(app, observed, profileKey, deviceName, observedPolicy, onOpenObserved, onPlay,
                    onBack, changed);
        }
    }

    public static final boolean isFilterEnabled(Y_2 state) {
        return (Boolean) state.getValue();
    }

    public static final OptionPartition partitionOptions(Y_2 trigger, App app, List options) {
        ((Number) trigger.getValue()).intValue();
        // The sort order comes from OptionSortKey(app, 0) wrapped in three N_2 layers, tags 9, 10
        // and 11, before m_2.t0 orders the options.
        OptionSortKey sortKey = new OptionSortKey(app, 0);
        N_2 comparator = new N_2(9, sortKey);
        N_2 comparator1 = new N_2(10, comparator);
        Iterable sorted = m_2.t0(options, new N_2(11, comparator1));
        // featured takes every sorted option that OptionRules.isFeatured accepts.
        ArrayList featured = new ArrayList<>();
        for (Object element : sorted) {
            if (OptionRules.isFeatured((ChannelOption) element)) {
                featured.add(element);
            }
        }
        ArrayList withSource = new ArrayList<>();
        for (Object element : sorted) {
            ChannelOption option = (ChannelOption) element;
            k_2.e(option, "option");
            // withSource takes the non-featured options that have a source.
            if (!OptionRules.isFeatured(option) && option.channel != null) {
                withSource.add(element);
            }
        }
        ArrayList remaining = new ArrayList<>();
        for (Object element : sorted) {
            ChannelOption option = (ChannelOption) element;
            // The condition reduces to "not featured and no source". Given the same isFeatured
            // answers, each option therefore lands in exactly one of the three lists and keeps its
            // sorted order.
            if (!OptionRules.isFeatured(option) && (OptionRules.isFeatured(option) || option.channel == null)) {
                remaining.add(element);
            }
        }
        return new OptionPartition(featured, withSource, remaining);
    }

    public static final void PlayerScreen(App app, boolean observed, K4.c_2 onOpenObserved, K4.e_2 onPlay, K4.a_2 onBack,
            p_2 composer, int changed) {
        // restricted starts true and is cleared only inside the policy rebuild, when there is no
        // profile or the profile is not restricted.
        boolean restricted = true;
        k_2.e(onOpenObserved, "onOpenObserved");
        k_2.e(onPlay, "onPlay");
        composer.Y(1146186066);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(observed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenObserved) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPlay) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onBack) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.Q();
        } else {
            S_2 empty = P.l_2.a;
            U0_2 profile = d_2.x(app.profile, composer);
            composer.W(-812875379);
            U0_2 loggedIn = d_2.x(app.repository().sessionFlag, composer);
            U0_2 expiresAt = d_2.x(app.repository().expiresAt, composer);
            Boolean loggedInValue = (Boolean) loggedIn.getValue();
            // getClass() on a null Boolean throws NullPointerException, so a null login flag fails
            // before keyParts is built.
            loggedInValue.getClass();
            List keyParts = y4.n_2.J(loggedInValue, ((Number) expiresAt.getValue()).longValue(), app.repository().currentUser(),
                    app.repository().getDefaultName());
            composer.p(false);
            Profile profileValue = (Profile) profile.getValue();
            composer.W(-812865719);
            boolean profileChanged = composer.f(profileValue);
            boolean keyChanged = composer.f(keyParts) | profileChanged;
            Object keyHolder = composer.L();
            // profileKey is kept in the slot and fetched again from app.profileKey() only when
            // keyParts (login flag, expiry, username, device label) or the profile differs.
            if (keyChanged || keyHolder == empty) {
                keyHolder = app.profileKey();
                composer.g0(keyHolder);
            }
            String profileKey = (String) keyHolder;
            composer.p(false);
            Profile profileValue1 = (Profile) profile.getValue();
            composer.W(-812863064);
            boolean policyChanged = composer.f(profileValue1);
            Object policyHolder = composer.L();
            if (policyChanged || policyHolder == empty) {
                Profile current = (Profile) profile.getValue();
                if (current == null || !current.kids) {
                    restricted = false;
                }
                Profile current1 = (Profile) profile.getValue();
                List allowed;
                if (current1 != null) {
                    allowed = current1.blocked;
                } else {
                    allowed = null;
                }
                // A null allowed list becomes the empty list before m_2.B0 produces the set, and
                // the policy is rebuilt only when the profile value differs.
                Set set = m_2.B0(allowed == null ? y4.u_2.l : allowed);
                policyHolder = new ObservedPolicy(set, restricted);
                composer.g0(policyHolder);
            }
            ObservedPolicy observedPolicy = (ObservedPolicy) policyHolder;
            composer.p(false);
            // composer.U receives a key that composer.D builds from profileKey, the policy and
            // observed, so ServerContent's group is given a different key whenever any of the
            // three changes.
            composer.U(-812859789, composer.D(composer.D(profileKey, observedPolicy), observed));
            Profile current = (Profile) profile.getValue();
            String deviceName;
            if (current == null || (deviceName = current.name) == null) {
                // deviceName falls back to "device" when there is no profile or it has no name;
                // ServerContent ties its preferences to this value.
                deviceName = "device";
            }
            // Shifting by 9 moves the last three slots into place for ServerContent:
            // onOpenObserved from 0x380 to 0x70000, onPlay from 0x1c00 to 0x380000 and onBack from
            // 0xe000 to 0x1c00000. app and observed keep 0x7e, and the profileKey, deviceName and
            // policy slots stay 0, so ServerContent asks the composer about them.
            int shifted = dirty << 9;
            SettingsScreen(app, observed, profileKey, deviceName, observedPolicy, onOpenObserved, onPlay, onBack, composer,
                    dirty & 0x7e | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
            composer.p(false);
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ServerScreenRestart(app, observed, onOpenObserved, onPlay, onBack, changed);
        }
    }

    public static final void StatusScreen(App app, p_2 composer, int changed) {
        composer.Y(-656909415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            Repository repository = app.repository();
            Y_2 linkStatus = d_2.x(repository.linkStatus, composer);
            composer.W(700598592);
            Object remembered = composer.L();
            S_2 empty = P.l_2.a;
            S_2 statePolicy = S_2.q;
            if (remembered == empty) {
                remembered = d_2.Q(Boolean.FALSE, statePolicy);
                composer.g0(remembered);
            }
            Y_2 loading = (Y_2) remembered;
            Object remembered1 = A.w_2.i(700600264, composer, false);
            if (remembered1 == empty) {
                remembered1 = d_2.Q(null, statePolicy);
                composer.g0(remembered1);
            }
            Y_2 error = (Y_2) remembered1;
            composer.p(false);
            Object[] noInputs = new Object[0];
            composer.W(700602903);
            Object remembered2 = composer.L();
            if (remembered2 == empty) {
                remembered2 = new InitialValues(0);
                composer.g0(remembered2);
            }
            K4.a_2 detailsInit = (K4.a_2) remembered2;
            composer.p(false);
            // showDetails is seeded by InitialValues(0) through b_2.U; when true, the details
            // screen replaces the connection page.
            Y_2 showDetails = (Y_2) android.support.v4.media.session.b_2.U(noInputs, null, detailsInit, composer, 3072, 6);
            Object scopeHolder = composer.L();
            b5.c_2 coroutineScope = ((w_2) (scopeHolder == empty ? t.i.b(d_2.B(composer), composer) : scopeHolder)).l;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.W(700606506);
            // The details path closes its group, registers restart tag 3 and returns; the normal
            // path registers tag 4.
            if ((Boolean) showDetails.getValue()) {
                composer.W(700608437);
                boolean detailsChanged = composer.f(showDetails);
                Object close = composer.L();
                if (detailsChanged || close == empty) {
                    close = new StateSetter(showDetails, 18);
                    composer.g0(close);
                }
                K4.a_2 onClose = (K4.a_2) close;
                composer.p(false);
                SharedComponents.DetailsScreen(app, onClose, composer, dirty & 0xe);
                composer.p(false);
                n0_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new ScreenLambda(app, changed, 3);
                }
                return;
            }
            composer.p(false);
            boolean busy;
            // busy is false only when nothing is loading and the link status is not
            // LinkStatus.LINKED.
            if (!(Boolean) loading.getValue() && !k_2.a((LinkStatus) linkStatus.getValue(), LinkStatus.LINKED)) {
                busy = false;
            } else {
                busy = true;
            }
            q_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.c(n_2.a,
                    1.0F), 0.0F, 720, 1), 1.0F);
            float horizontal = 20;
            float vertical = 24;
            Z_2 contentPadding = new Z_2(horizontal, vertical, horizontal, vertical);
            z.c_2 arrangement = j_2.a;
            // Unlike the other forms, spacing is a plain g(16), and b0.b_2.y is passed as the
            // alignment argument.
            g spacing = new g(16);
            b0.g alignment = b0.b_2.y;
            composer.W(700621882);
            // BrowseColumnContent is rebuilt when showDetails, busy, linkStatus, the scope,
            // repository, app or context changes. error and loading are created once and stay the
            // same objects.
            boolean contentChanged = composer.f(showDetails) | composer.g(busy) | composer.f(linkStatus) | composer.h(coroutineScope)
                    | composer.h(repository) | composer.h(app) | composer.h(context);
            Object content = composer.L();
            if (contentChanged || content == empty) {
                BrowseColumnContent connectionContent = new BrowseColumnContent(busy, showDetails, linkStatus, error, coroutineScope,
                        repository, app, loading, context);
                composer.g0(connectionContent);
                content = connectionContent;
            }
            K4.c_2 contentBlock = (K4.c_2) content;
            composer.p(false);
            N4.a_2.e(modifier, null, contentPadding, false, spacing, alignment, null, false, contentBlock, composer, 221574, 202);
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ScreenLambda(app, changed, 4);
        }
    }

    public static final void UpdateDialog(CheckStep manager, K4.c_2 onUpdate, boolean enabled, boolean visible, p_2 composer,
            int changed) {
        k_2.e(manager, "manager");
        k_2.e(onUpdate, "onUpdate");
        composer.Y(-297694345);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(manager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onUpdate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.g(visible) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.B()) {
            composer.Q();
        } else {
            U0_2 state = d_2.x(manager.state, composer);
            Release info = ((UpdateState) state.getValue()).release;
            // The dialog appears only when visible and enabled are both true, the state reports
            // AVAILABLE with the update check enabled, and info is present. Otherwise nothing is emitted, but the
            // restart is still registered.
            if (visible && enabled && ((UpdateState) state.getValue()).status == UpdateStatus.AVAILABLE
                    && ((UpdateState) state.getValue()).enabled && info != null) {
                composer.W(-1950578597);
                long versionCode = info.versionCode;
                // A new focus requester is created whenever versionCode differs, so each offered
                // version gets its own requester.
                boolean versionChanged = composer.e(versionCode);
                Object remembered = composer.L();
                S_2 empty = P.l_2.a;
                if (versionChanged || remembered == empty) {
                    remembered = new g0.n_2();
                    composer.g0(remembered);
                }
                g0.n_2 focusRequester = (g0.n_2) remembered;
                composer.p(false);
                composer.W(-1950575313);
                boolean actionChanged = composer.h(manager) | composer.f(info);
                Object action = composer.L();
                if (actionChanged || action == empty) {
                    // Dismissing runs UpdateAction(manager, info, 0), which is rebuilt when
                    // manager or info changes.
                    action = new UpdateAction(manager, info, 0);
                    composer.g0(action);
                }
                K4.a_2 onDismiss = (K4.a_2) action;
                composer.p(false);
                // The first content slot holds DialogButtons with onUpdate and the focus
                // requester, another holds app.ui.ScreenLambda kind 4, and the body is SectionContent(10,
                // info) under UpdateTexts.title.
                t1_2.a(onDismiss, X.g.b(-1327689212, new DialogButtons(manager, info, onUpdate, focusRequester, 7), composer), null,
                        X.g.b(569290246, new app.ui.ScreenLambda(manager, 4, info), composer), null, UpdateTexts.title,
                        X.g.b(-880207863, new SectionContent(10, info), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772592, 0, 16276);
                Long versionKey = versionCode;
                composer.W(-1950543084);
                boolean focusChanged = composer.f(focusRequester);
                Object focusHolder = composer.L();
                if (focusChanged || focusHolder == empty) {
                    focusHolder = new FocusEffect(focusRequester, null);
                    composer.g0(focusHolder);
                }
                K4.e_2 focusEffect = (K4.e_2) focusHolder;
                composer.p(false);
                // FocusEffect is keyed on versionCode, so it restarts once per offered version
                // rather than on every pass.
                d_2.f(focusEffect, composer, versionKey);
            }
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new UpdateDialogRestart(manager, onUpdate, enabled, visible, changed);
        }
    }

    public static final void UpdateStatusSection(CheckStep manager, K4.c_2 onUpdate, ScheduleStep options, p_2 composer, int changed) {
        k_2.e(manager, "manager");
        k_2.e(onUpdate, "onUpdate");
        composer.Y(806778558);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(manager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onUpdate) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(options) ? 256 : 128) : dirty) & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            Y_2 state = d_2.x(manager.state, composer);
            Object scopeHolder = composer.L();
            b5.c_2 coroutineScope = ((w_2) (scopeHolder == P.l_2.a ? t.i.b(d_2.B(composer), composer) : scopeHolder)).l;
            // checking is true only while status is CHECKING; ScreenContentLambda receives it along
            // with the scope, manager, options, state and onUpdate.
            boolean checking = ((UpdateState) state.getValue()).status == UpdateStatus.CHECKING;
            t1_2.d(androidx.compose.foundation.layout.c_2.f(n_2.a, 1.0F), null, null, null, null,
                    X.g.b(413312176, new ScreenContentLambda(manager, options, state, checking, coroutineScope, onUpdate), composer),
                    composer, 196614, 30);
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            // DeferredScreenAction tag 5 captures manager, onUpdate and options with the original changed
            // bits.
            restartScope.d = new DeferredScreenAction(manager, onUpdate, options, changed, 5);
        }
    }

    public static final void RevokeSection(DeviceSession session, K4.c_2 onRevoke, p_2 composer, int changed) {
        k_2.e(session, "s");
        k_2.e(onRevoke, "onRevoke");
        composer.Y(1459520698);
        int dirty;
        if ((changed & 6) == 0) {
            // session is compared through composer.f, and the callback through composer.h.
            dirty = (composer.f(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onRevoke) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            composer.W(401815212);
            Object remembered = composer.L();
            if (remembered == P.l_2.a) {
                // Each card keeps its own expanded flag, which starts false and is passed to
                // SessionCardContent.
                remembered = d_2.Q(Boolean.FALSE, S_2.q);
                composer.g0(remembered);
            }
            Y_2 expanded = (Y_2) remembered;
            composer.p(false);
            t1_2.d(androidx.compose.foundation.layout.c_2.f(n_2.a, 1.0F), null, null, null, null,
                    X.g.b(1489687980, new SessionCardContent(session, onRevoke, expanded, 0), composer), composer, 196614, 30);
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new DelegatingComposable(changed, 0, session, onRevoke);
        }
    }

    public static final void ConfirmAction(App app, String errorMessage, K4.a_2 onBack, boolean showSignIn, boolean register,
            String server, p_2 composer, int changed, int defaults) {
        k_2.e(app, "app");
        composer.Y(1626682024);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(errorMessage) ? 32 : 16;
        }
        // defaults bits 4, 8, 16 and 32 mark onBack, showSignIn, register and server as omitted.
        // Each set bit fills its slot fully so the composer is not queried.
        int onBackDefault = defaults & 4;
        K4.a_2 onBackValue;
        if (onBackDefault != 0) {
            dirty |= 0x180;
            onBackValue = onBack;
        } else if ((changed & 0x180) == 0) {
            onBackValue = onBack;
            dirty |= composer.h(onBack) ? 256 : 128;
        } else {
            onBackValue = onBack;
        }
        int showSignInDefault = defaults & 8;
        if (showSignInDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(showSignIn) ? 2048 : 1024;
        }
        int registerDefault = defaults & 0x10;
        if (registerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(register) ? 16384 : 8192;
        }
        int serverDefault = defaults & 0x20;
        String serverValue;
        if (serverDefault != 0) {
            dirty |= 0x30000;
            serverValue = server;
        } else {
            serverValue = server;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.f(server) ? 131072 : 65536;
            }
        }
        if ((dirty & 0x12493) == 74898 && composer.B()) {
            composer.Q();
        } else {
            // Omitted values resolve to no back action, showSignIn true, register false and server
            // null, and only after the skip test.
            K4.a_2 resolvedOnBack = onBackDefault != 0 ? null : onBackValue;
            if (showSignInDefault != 0) {
                showSignIn = true;
            }
            if (registerDefault != 0) {
                register = false;
            }
            if (serverDefault != 0) {
                serverValue = null;
            }
            Object[] noInputs = new Object[0];
            composer.W(-1626900700);
            int showSignInDirty = dirty & 0x1c00;
            // ModeSelector(0, register, showSignIn) is rebuilt when register reads 16384 in
            // slot 0xe000 or showSignIn reads 2048 in slot 0x1c00; b_2.U uses it to seed mode.
            int modeChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | (showSignInDirty == 2048 ? 1 : 0);
            Object remembered = composer.L();
            S_2 empty = P.l_2.a;
            if (modeChanged != 0 || remembered == empty) {
                remembered = new ModeSelector(0, register, showSignIn);
                composer.g0(remembered);
            }
            K4.a_2 modeInit = (K4.a_2) remembered;
            composer.p(false);
            Y_2 mode = (Y_2) android.support.v4.media.session.b_2.U(noInputs, null, modeInit, composer, 0, 6);
            composer.W(-1626898398);
            Object remembered1 = composer.L();
            S_2 statePolicy = S_2.q;
            if (remembered1 == empty) {
                // The username field is filled once from the repository, or left empty when none
                // is stored; later changes to the stored username do not refill it.
                String username = app.repository().currentUser();
                remembered1 = d_2.Q(username == null ? "" : username, statePolicy);
                composer.g0(remembered1);
            }
            Y_2 usernameState = (Y_2) remembered1;
            composer.p(false);
            Object[] noInputs1 = new Object[0];
            composer.W(-1626895553);
            // CategoryCheckAction(serverValue, app) is rebuilt when server reads 131072 in slot
            // 0x70000 or app changes, and it seeds serverState.
            boolean serverChanged = (0x70000 & dirty) == 131072 | composer.h(app);
            Object remembered2 = composer.L();
            if (serverChanged || remembered2 == empty) {
                remembered2 = new CategoryCheckAction(serverValue, app);
                composer.g0(remembered2);
            }
            K4.a_2 serverInit = (K4.a_2) remembered2;
            composer.p(false);
            Y_2 serverState = (Y_2) android.support.v4.media.session.b_2.U(noInputs1, null, serverInit, composer, 0, 6);
            composer.W(-1626893461);
            Object remembered3 = composer.L();
            if (remembered3 == empty) {
                remembered3 = d_2.Q("", statePolicy);
                composer.g0(remembered3);
            }
            // Password and confirmation start empty; rememberMe is seeded by DefaultValues(20),
            // and the form's own error and loading start as null and false.
            Y_2 password = (Y_2) remembered3;
            Object remembered4 = A.w_2.i(-1626891861, composer, false);
            if (remembered4 == empty) {
                remembered4 = d_2.Q("", statePolicy);
                composer.g0(remembered4);
            }
            Y_2 passwordConfirm = (Y_2) remembered4;
            composer.p(false);
            Object[] noInputs2 = new Object[0];
            composer.W(-1626889595);
            Object remembered5 = composer.L();
            if (remembered5 == empty) {
                remembered5 = new DefaultValues(20);
                composer.g0(remembered5);
            }
            K4.a_2 rememberMeInit = (K4.a_2) remembered5;
            composer.p(false);
            Y_2 rememberMe = (Y_2) android.support.v4.media.session.b_2.U(noInputs2, null, rememberMeInit, composer, 3072, 6);
            composer.W(-1626888202);
            Object remembered6 = composer.L();
            if (remembered6 == empty) {
                remembered6 = d_2.Q(null, statePolicy);
                composer.g0(remembered6);
            }
            Y_2 error = (Y_2) remembered6;
            Object remembered7 = A.w_2.i(-1626886322, composer, false);
            if (remembered7 == empty) {
                remembered7 = d_2.Q(Boolean.FALSE, statePolicy);
                composer.g0(remembered7);
            }
            Y_2 loading = (Y_2) remembered7;
            composer.p(false);
            Object scopeHolder = composer.L();
            b5.c_2 coroutineScope = ((w_2) (scopeHolder == empty ? t.i.b(d_2.B(composer), composer) : scopeHolder)).l;
            // This group is opened whether or not a back action exists, so the slots after it line
            // up either way. The handler, FavoritesAction tag 1, is registered only when resolvedOnBack
            // is non-null.
            composer.W(-1626883737);
            if (resolvedOnBack != null) {
                composer.W(-1626882683);
                int backChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object back = composer.L();
                if (backChanged != 0 || back == empty) {
                    back = new FavoritesAction(resolvedOnBack, loading, 1);
                    composer.g0(back);
                }
                K4.a_2 backHandler = (K4.a_2) back;
                composer.p(false);
                s0.c_2.g(false, backHandler, composer, 0, 1);
            }
            composer.p(false);
            q_2 modifier = b0.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.c(n_2.a,
                    1.0F), 0.0F, 720, 1), 1.0F), new J_2(3, 3));
            float horizontal = 20;
            float vertical = 24;
            Z_2 contentPadding = new Z_2(horizontal, vertical, horizontal, vertical);
            z.c_2 arrangement = j_2.a;
            g spacing = U0.l_2.O(14, composer, -1626838876);
            // LoginFormContent is rebuilt when mode, errorMessage (32 in slot 0x70), app,
            // serverState, the scope, rememberMe, showSignIn (2048) or onBack (256) changes.
            boolean contentChanged = composer.f(mode) | (dirty & 0x70) == 32 | composer.h(app) | composer.f(serverState)
                    | composer.h(coroutineScope) | composer.f(rememberMe) | showSignInDirty == 2048
                    | (dirty & 0x380) == 256;
            Object content = composer.L();
            if (contentChanged || content == empty) {
                LoginFormContent formContent = new LoginFormContent(errorMessage, showSignIn, resolvedOnBack, mode, app, loading,
                        error, usernameState, serverState, coroutineScope, password, passwordConfirm, rememberMe);
                composer.g0(formContent);
                content = formContent;
            }
            K4.c_2 contentBlock = (K4.c_2) content;
            composer.p(false);
            N4.a_2.e(modifier, null, contentPadding, false, spacing, null, null, false, contentBlock, composer, 24960, 234);
            // onBackValue takes the resolved action, so the restart below captures null for an
            // omitted onBack rather than the raw argument.
            onBackValue = resolvedOnBack;
        }
        n0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new PlaybackLambda(app, errorMessage, onBackValue, showSignIn, register, serverValue, changed, defaults);
        }
    }

    public static final boolean isEnabled(Y_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isVisible(Y_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isActive(Y_2 state) {
        return (Boolean) state.getValue();
    }

    public static z4.b_2 buildSet(z4.b_2 builder) {
        // Calls builder.i() and sets builder.n. When builder.m is zero or less, the shared
        // z4.b_2.o is returned instead of the builder itself.
        builder.i();
        builder.n = true;
        return builder.m <= 0 ? z4.b_2.o : builder;
    }

    public static final double sizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, coil.size.Scale scale) {
        // The casts force floating division: a 200x100 source into a 100x100 destination gives 0.5
        // and 1.0. A zero source dimension yields Infinity or NaN rather than an exception.
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        int ordinal = scale.ordinal();
        double multiplier;
        // Ordinal 0 takes the larger ratio, so the scaled source covers the destination (1.0 in
        // the example). Ordinal 1 takes the smaller, so it fits inside (0.5). Any other ordinal
        // throws E3.e_2.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new app.errors.IllegalStateFailure(0);
            }
            multiplier = Math.min(widthPercent, heightPercent);
        } else {
            multiplier = Math.max(widthPercent, heightPercent);
        }
        return multiplier;
    }

    public static z4.b_2 newSetBuilder() {
        return new z4.b_2(10);
    }

    // Parses an IPv6 literal (optionally with an embedded IPv4 tail) into a 16-byte address
    public static final InetAddress decodeIpv6(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            // b is the next byte to write, compress is the byte offset where :: stood (-1 if
            // none), and groupOffset is the start of the group about to be read.
            int b = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // A ninth group would write past the 16 bytes, so the literal is rejected.
                if (b == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                // On ::, b advances one group and compress records the gap. A second :: is
                // rejected, and :: at the very end stops parsing there.
                if (afterColons <= limit && y_2.v0(input, "::", pos, false)) {
                    if (compress != -1) {
                        return null;
                    }
                    b += 2;
                    if (afterColons == limit) {
                        compress = b;
                        break;
                    }
                    compress = b;
                    groupOffset = afterColons;
                } else {
                    // After the first group, each group must be preceded by a colon. A dot instead
                    // means the group just read was really the first octet of an embedded IPv4
                    // tail.
                    if (b != 0) {
                        if (!y_2.v0(input, ":", pos, false)) {
                            if (y_2.v0(input, ".", pos, false)) {
                                // index backs up to b-2 to overwrite the bytes of that group.
                                // groupOffset still points to where the group started, so the
                                // dotted quad is read again from there.
                                int index = b - 2;
                                int start = index;
                                int end;
                                for (; groupOffset < limit; groupOffset = end) {
                                    if (index == 16) {
                                        return null;
                                    }
                                    if (index != start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (end = groupOffset; end < limit; end++) {
                                        char charAt = input.charAt(end);
                                        if (k_2.f(charAt, 48) < 0 || k_2.f(charAt, 57) > 0) {
                                            break;
                                        }
                                        // Leading zeros are refused: a digit after an initial 0
                                        // returns null, so "01" fails while "0" passes. Each octet
                                        // must also stay at or below 255.
                                        if (octet == 0 && groupOffset != end) {
                                            return null;
                                        }
                                        octet = octet * 10 + charAt - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (end - groupOffset == 0) {
                                        return null;
                                    }
                                    address[index] = (byte) octet;
                                    index++;
                                }
                                if (index == b + 2) {
                                    b += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int value = 0;
                // Each digit shifts the value left by 4 bits, so groups are read in base 16; c_2.r
                // returning -1 ends the group.
                for (; pos < limit; pos++) {
                    int digit = c_2.r(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                int groupLength = pos - groupOffset;
                // A group needs one to four digits. An empty group, such as after a lone trailing
                // colon, or a fifth digit rejects the literal.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int low = b + 1;
                // Stores the group high byte first, so 0x2001 becomes bytes 0x20 then 0x01.
                address[b] = (byte) (value >>> 8 & 0xff);
                b += 2;
                address[low] = (byte) (value & 0xff);
            }
            // With fewer than 16 bytes written, the groups after compress slide to the end and the
            // gap is zeroed. For "1::2", group 1 fills bytes 0-1, :: sets b and compress to 4,
            // group 2 fills bytes 4-5 and b ends at 6. Bytes 4-5 then move to 14-15, and bytes 4
            // through 13 are zeroed.
            if (b != 16) {
                // A short address with no :: cannot be expanded, so it is rejected.
                if (compress == -1) {
                    return null;
                }
                int moved = b - compress;
                System.arraycopy(address, compress, address, 16 - moved, moved);
                Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
            }
            // InetAddress.getByAddress does no lookup for a raw address. An IPv4-mapped input
            // comes back as a 4-byte Inet4Address, which toCanonicalHost checks for.
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // rethrow always throws, so the throw keyword only marks the end of this path. It lets
            // the checked UnknownHostException declared by getByAddress pass through without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any Throwable, checked or not, is
        // thrown as is without wrapping.
        throw (T) thrown;
    }
}
