/*
 * Collects static helpers for the app's Android UI. They cover packing two ints or floats into one
 * long, rounding and interpolation, a tagged-long duration encoding with an ISO-8601 style parser,
 * and a JSON validator for live page hints. They also group channels, step through episodes in a
 * playback queue, and provide Jetpack Compose functions for an avatar, an update dialog, an EPG
 * guide panel, a selection handle and an orientation controller. Every packed long keeps its first
 * value in the high 32 bits and its second in the low 32 bits. parseIsoDuration builds its result
 * through parseLongSafe, durationOf and encodeDurationMillis, which share one low-bit precision
 * flag.
 */
package app.iptv;

import D.e0_2;
import D.i0_2;

import E0.K_2;

import H.Q_2;
import H.S_2;

import H3.k_2;

import J.X1_2;
import J.c2;
import J.d2_2;
import J.v1_2;

import M.W_2;
import M.Y0_2;
import M.Z0_2;
import M.c0_2;
import M.g0_2;
import M.n0_2;
import M.s0;

import N2.AppActionLambdas;
import N2.BoundReferences;
import N2.DialogActionContent;
import N2.DialogButtonContent;
import N2.DialogTextContent;
import N2.DisposableEffectLambdas;
import N2.InstallStateContent;
import N2.ProfileActionConfirm;
import N2.ProfileEditorButtons;
import N2.ProfileEditorContent;
import N2.QueueContinuation;
import N2.StateLambdas;

import O2.ActivityLambdas;
import O2.CategoryLabels;
import O2.ChannelEntry;
import O2.ChannelNames;
import O2.EpgProgram;
import O2.EpgRepository;
import O2.EpisodeSelector;
import O2.LibraryData;
import O2.MultiActionCallback;
import O2.ObservedPolicy;
import O2.PlayItem;
import O2.PlayerEpisodeControlsModel;
import O2.Profile;
import O2.ProfileColors;
import O2.SelectionToken;
import O2.SourceCatalog;

import P2.ListContentLambdas;
import P2.PortalLivePageHint;
import P2.PortalLivePageHints;
import P2.SortComparator;

import P3.o_2;

import S2.IdleState;
import S2.InstallState;
import S2.UpdateManager;

import T2.ChannelGroup;
import T2.ChannelGroupItem;
import T2.ChannelGroups;
import T2.ClockProducers;
import T2.DismissLambdas;
import T2.EpgGuideRestart;
import T2.GroupComparators;
import T2.GuideSingletons;
import T2.KeyLambdas;
import T2.OrientationController;
import T2.OrientationState;
import T2.ProfileAction;
import T2.ProfileAvatarRestart;
import T2.ProfileConfirmDialogRestart;
import T2.ProfileCreateAction;
import T2.ProfileEditorBody;
import T2.ProfileEditorRestart;
import T2.ProfileEditorTitle;
import T2.ProfilePickerRestart;
import T2.ProfileSingletons;
import T2.ProfileUpdateAction;
import T2.QueueReload;
import T2.QueueValidityCheck;
import T2.StateToggleContent;
import T2.UpdateDialogContent;

import V1.G_2;

import V2.FocusEffect;
import V2.InstallDialogRestart;

import X3.q_2;

import Y.p_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Trace;
import android.util.Log;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import co.privinor.iptv.App;

import e0.d_2;

import f0.J_2;
import f0.O_2;
import f0.c_2;
import f0.g;
import f0.s_2;

import g4.A_2;
import g4.l_2;
import g4.w_2;

import h0.b_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.playback.e_2;

import t0.H_2;
import t0.r_2;

import u3.m_2;
import u3.n_2;
import u3.u;
import u3.y_2;

import v0.Y_2;
import v0.f_2;
import v0.h_2;
import v0.i_2;

import w.T_2;
import w.U_2;
import w.V_2;

/**
 * Abstract holder for the static helpers. An instance carries only kind, which decides whether
 * hashCode and toString use the class-name form (kind 27) or the Object defaults.
 */
public abstract class IptvUiHelpers {
    public static g cachedFrame;
    public static c_2 cachedState;
    public static b_2 cachedBounds;
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection the first time getIsTraceEnabled falls back
     * to reflection, then reused for every later isTagEnabled call.
     */
    public static long traceTagApp;
    /**
     * Stays null until the reflection path finds isTagEnabled. Once it is set, getIsTraceEnabled
     * stops trying Trace.isEnabled and always invokes this method.
     */
    public static Method isTagEnabledMethod;
    /**
     * Read only by hashCode and toString. The value 27 switches both to the class-name form.
     */
    public final int kind;

    public IptvUiHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Builds packed constraints whose minimum width is always 0 and whose width is capped at
     * 262142 unless unbounded. The height limit comes from b_2.t applied to that width.
     */
    public static final long constrainSize(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int unbounded = Integer.MAX_VALUE;
        int maxWidth;
        // maxWidth keeps a real value only when softWrap is true or overflow equals 2, and
        // Q0.a_2.d(constraints) is also true. Every other combination leaves the width unbounded
        // (Integer.MAX_VALUE).
        if (!softWrap && !valueEquals(overflow, 2) || !Q0.a_2.d(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = Q0.a_2.h(constraints);
        }
        // Runs only when Q0.a_2.j(constraints) differs from maxWidth. The rounded intrinsic width
        // is then passed with both of those values to a.a_2.G.
        if (Q0.a_2.j(constraints) != maxWidth) {
            maxWidth = a.a_2.G(e0_2.k(maxIntrinsicWidth), Q0.a_2.j(constraints), maxWidth);
        }
        int maxHeight = Q0.a_2.g(constraints);
        // Math.min(0, 262142) is always 0, so the packed minimum width is 0 on every path.
        int minWidth = Math.min(0, 262142);
        int cappedWidth;
        // Integer.MAX_VALUE stays the unbounded marker. Any other width is capped, so 300000
        // becomes 262142 while 500 stays 500.
        if (maxWidth == Integer.MAX_VALUE) {
            cappedWidth = Integer.MAX_VALUE;
        } else {
            cappedWidth = Math.min(maxWidth, 262142);
        }
        // For an unbounded width the height limit is derived from minWidth, which is 0, rather
        // than from Integer.MAX_VALUE.
        int heightLimit = android.support.v4.media.session.b_2.t(cappedWidth == Integer.MAX_VALUE ? minWidth : cappedWidth);
        // An unbounded incoming max height stays unbounded. Otherwise the smaller of the derived
        // limit and the incoming max height wins.
        int finalMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
        // The minimum height argument is heightLimit when that is negative and 0 otherwise.
        return android.support.v4.media.session.b_2.a(minWidth, cappedWidth, Math.min(heightLimit, 0), finalMaxHeight);
    }

    /**
     * Buckets items by their d key in first-seen order, wraps each bucket in a ChannelGroup, and
     * sorts the groups. It also counts how many items have e set, and returns both as one
     * ChannelGroups.
     */
    public static ChannelGroups groupChannels(List items) {
        // A LinkedHashMap keeps the order in which each key first appears. Items with keys "A",
        // "B", "A" give bucket A with items one and three, then bucket B with item two, before
        // sorting.
        LinkedHashMap byGroup = new LinkedHashMap<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String groupKey = ((ChannelGroupItem) item).d;
            Object bucket = byGroup.get(groupKey);
            if (bucket == null) {
                bucket = new ArrayList<>();
                byGroup.put(groupKey, bucket);
            }
            ((List) bucket).add(item);
        }
        ArrayList groups = new ArrayList<>(byGroup.size());
        for (Map.Entry entry : (Set<Map.Entry>) byGroup.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            groups.add(new ChannelGroup(key, ChannelGroups.c.f(ChannelNames.c(key), new KeyLambdas(13)), value));
        }
        GroupComparators comparator = new GroupComparators(0);
        // The groups are sorted with a SortComparator wrapping GroupComparators(0), so the
        // first-seen order only matters as input to that sort.
        List sorted = m_2.n0(groups, new SortComparator(2, comparator));
        boolean empty = items.isEmpty();
        int flaggedCount = 0;
        if (!empty) {
            Iterator flagIterator = items.iterator();
            while (flagIterator.hasNext()) {
                // Counts every item whose e is true. The counter is only checked for wrapping past
                // Integer.MAX_VALUE, which throws ArithmeticException instead of returning a
                // negative count.
                if (((ChannelGroupItem) flagIterator.next()).e && ++flaggedCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // An empty list skips the counting loop and yields a count of 0 with whatever m_2.n0
        // returns for no groups.
        return new ChannelGroups(flaggedCount, sorted);
    }

    /**
     * Halves both components of a packed float pair and repacks them through n0.c_2.F. A pair
     * built by packFloatPair(10f, 4f) gives components 5 and 2.
     */
    public static final long halfSize(long size) {
        // This bit pattern marks an unspecified size.
        if (size == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // The high 32 bits hold the first float and the low 32 bits hold the second, which matches
        // the layout packFloatPair writes.
        return n0.c_2.F(Float.intBitsToFloat((int) (size >> 32)) / 2.0F,
                Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
    }

    /**
     * Maps a single-bit type flag to its bit position: 1→0, 2→1, 4→2 and so on up to 256→8.
     * Anything else, including combined flags such as 3 or the value 0, throws
     * IllegalArgumentException.
     */
    public static int insetsTypeIndex(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            throw new IllegalArgumentException(G_2.L("type needs to be >= FIRST and <= LAST, type=",
                                                    type));
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Extracts the 5-bit field starting at bit shift. For value 864 and shift 5, 864 >> 5 is 27
     * and 27 & 31 is 27. The mask also drops any sign bits brought in by the arithmetic shift.
     */
    public static final int fiveBitsAt(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * Reads an integer from a JSON element. It returns null when the element is null or not an
     * A_2, when b() is true, or when g4.m_2.e yields null. parseLivePageHints uses it for
     * schemaVersion, pageSize and page numbers.
     */
    public static Integer jsonToInteger(l_2 element) {
        boolean isPrimitive = element instanceof A_2;
        Integer result = null;
        A_2 primitive;
        if (isPrimitive) {
            primitive = (A_2) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            // Quoted strings are not accepted as numbers.
            if (primitive.b()) {
                primitive = null;
            }
            if (primitive != null) {
                result = g4.m_2.e(primitive);
            }
        }
        return result;
    }

    /**
     * Reports whether app tracing is on. While no reflected method is cached it asks
     * Trace.isEnabled, and if that method or class is missing at run time it switches to
     * reflection.
     */
    public static boolean getIsTraceEnabled() {
        boolean enabled = false;
        try {
            // Once isTagEnabledMethod is set, this branch is skipped for good, so later calls
            // never return to Trace.isEnabled.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ex) {
            // Trace.isEnabled is unavailable; fall back to reflection below.
        }
        try {
            if (isTagEnabledMethod == null) {
                // traceTagApp is written before the method lookup. If getMethod then fails,
                // isTagEnabledMethod stays null and the next call retries both lookups.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception exception) {
            // Any exception thrown inside isTagEnabled is unwrapped: a RuntimeException cause is
            // rethrown as is, and any other cause is wrapped in a new RuntimeException.
            if (exception instanceof InvocationTargetException) {
                Throwable cause = exception.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            // Lookup or access failures are logged at verbose level and the method returns false
            // rather than throwing.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", exception);
        }
        return enabled;
    }

    /**
     * Tests whether the handle position that manager.i gives for this handle lies within the
     * rectangle from e_2.S0 on the coordinates of manager.d. It returns false when manager.d or
     * its coordinates are null.
     */
    public static final boolean isPointInBounds(Q_2 manager, boolean isStartHandle) {
        i0_2 state = manager.d;
        boolean inside = false;
        if (state != null) {
            r_2 coordinates = state.c();
            if (coordinates != null) {
                d_2 bounds = e_2.S0(coordinates);
                long position = manager.i(isStartHandle);
                float xCoord = e0.c_2.d(position);
                // a and c bound x, and b and d bound y. Every edge is inclusive, the same rule
                // containsPoint uses.
                if (bounds.a <= xCoord && xCoord <= bounds.c) {
                    float yCoord = e0.c_2.e(position);
                    if (bounds.b <= yCoord && yCoord <= bounds.d) {
                        inside = true;
                    }
                }
            }
        }
        return inside;
    }

    /**
     * Linear interpolation. For start 10, stop 20 and fraction 0.25 it gives 0.25·20 + 0.75·10 =
     * 12.5. Fractions outside 0..1 extrapolate instead of clamping.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1 - fraction) * start;
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // The span is scaled in double and rounded with Math.round. Start 10, stop 20 and fraction
        // 0.25 give 10 + round(2.5) = 10 + 3 = 13.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Builds the player's episode controls for queue position index. The model holds a
     * SelectionToken of index, position and the item's id, plus the previous and next episode
     * indices from adjacentEpisodeIndex with steps -1 and +1.
     */
    public static PlayerEpisodeControlsModel buildEpisodeControls(List queue, int index, long position, boolean flag) {
        k_2.e(queue, "queue");
        PlayItem item = (PlayItem) m_2.a0(index, queue);
        String itemId = item != null ? item.a : null;
        // When m_2.a0 returns no item for index, the token gets an empty id and both adjacent
        // lookups also return null.
        return new PlayerEpisodeControlsModel(new SelectionToken(index, position, itemId == null ? "" : itemId),
                adjacentEpisodeIndex(index, -1, queue), adjacentEpisodeIndex(index, 1, queue), flag);
    }

    /**
     * Validates a live page hints JSON document and maps each channel code to the pages it appears
     * on. It has two failure modes. A missing or wrongly typed structure returns
     * PortalLivePageHints.b. A present value that breaks a rule throws
     * IllegalArgumentException("Failed requirement.").
     */
    public static PortalLivePageHints parseLivePageHints(String json) {
        l_2 parsed = g4.c_2.d.c(json);
        w_2 root;
        if (parsed instanceof w_2) {
            root = (w_2) parsed;
        } else {
            root = null;
        }
        // Input that does not parse to an object takes the soft failure path rather than throwing.
        if (root == null) {
            return PortalLivePageHints.b;
        }
        Integer schemaVersion = jsonToInteger((l_2) root.get("schemaVersion"));
        // A schemaVersion other than 1, a missing one, or a hintOnly that is not literally true
        // falls through to the throw at the end of the method.
        if (schemaVersion != null && schemaVersion.intValue() == 1) {
            l_2 hintOnlyElement = (l_2) root.get("hintOnly");
            A_2 hintOnlyPrimitive;
            if (hintOnlyElement instanceof A_2) {
                hintOnlyPrimitive = (A_2) hintOnlyElement;
            } else {
                hintOnlyPrimitive = null;
            }
            Boolean hintOnly;
            if (hintOnlyPrimitive != null) {
                if (hintOnlyPrimitive.b()) {
                    hintOnlyPrimitive = null;
                }
                if (hintOnlyPrimitive != null) {
                    String content = hintOnlyPrimitive.a();
                    k_2.e(content, "<this>");
                    // Booleans are matched against the text "true" or "false" ignoring case. Any
                    // other unquoted text, such as 1, counts as absent.
                    if (content.equalsIgnoreCase("true")) {
                        hintOnly = Boolean.TRUE;
                    } else if (content.equalsIgnoreCase("false")) {
                        hintOnly = Boolean.FALSE;
                    } else {
                        hintOnly = null;
                    }
                } else {
                    hintOnly = null;
                }
            } else {
                hintOnly = null;
            }
            Boolean trueValue = Boolean.TRUE;
            if (k_2.a(hintOnly, trueValue)) {
                Integer pageSizeValue = jsonToInteger((l_2) root.get("pageSize"));
                // A missing pageSize returns the soft failure. A present pageSize must be exactly
                // 100, and later checks bound every page's code count by it.
                if (pageSizeValue != null) {
                    int pageSize = pageSizeValue;
                    if (pageSize != 100) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Object sourceElement = root.get("source");
                    w_2 source;
                    if (sourceElement instanceof w_2) {
                        source = (w_2) sourceElement;
                    } else {
                        source = null;
                    }
                    if (source == null) {
                        return PortalLivePageHints.b;
                    }
                    l_2 staleElement = (l_2) source.get("stale");
                    A_2 stalePrimitive;
                    if (staleElement instanceof A_2) {
                        stalePrimitive = (A_2) staleElement;
                    } else {
                        stalePrimitive = null;
                    }
                    Boolean stale;
                    if (stalePrimitive != null) {
                        if (stalePrimitive.b()) {
                            stalePrimitive = null;
                        }
                        if (stalePrimitive != null) {
                            String content = stalePrimitive.a();
                            k_2.e(content, "<this>");
                            if (content.equalsIgnoreCase("true")) {
                                stale = trueValue;
                            } else if (content.equalsIgnoreCase("false")) {
                                stale = Boolean.FALSE;
                            } else {
                                stale = null;
                            }
                        } else {
                            stale = null;
                        }
                    } else {
                        stale = null;
                    }
                    // A source that is not stale, or a sha256 that is missing or rejected by
                    // PortalLivePageHints.d.e, throws through the statement after these nested
                    // ifs.
                    if (k_2.a(stale, trueValue)) {
                        String sha256 = jsonToString((l_2) source.get("sha256"));
                        if (sha256 != null && PortalLivePageHints.d.e(sha256)) {
                            Object categoriesElement = root.get("categories");
                            g4.e_2 categories;
                            if (categoriesElement instanceof g4.e_2) {
                                categories = (g4.e_2) categoriesElement;
                            } else {
                                categories = null;
                            }
                            if (categories == null) {
                                return PortalLivePageHints.b;
                            }
                            List categoryList = categories.k;
                            int categoryCount = categoryList.size();
                            // Allows 1 to 16 categories. Both an empty array and 17 entries throw.
                            if (1 > categoryCount || categoryCount >= 17) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            Set seenCategoryIds = new LinkedHashSet<>();
                            LinkedHashMap hintsByCode = new LinkedHashMap<>();
                            int codeCount = 0;
                            for (l_2 categoryElement : (List<l_2>) categoryList) {
                                w_2 category;
                                if (categoryElement instanceof w_2) {
                                    category = (w_2) categoryElement;
                                } else {
                                    category = null;
                                }
                                if (category == null) {
                                    return PortalLivePageHints.b;
                                }
                                String categoryId = jsonToString((l_2) category.get("categoryId"));
                                if (categoryId == null) {
                                    return PortalLivePageHints.b;
                                }
                                // Each categoryId must pass PortalLivePageHints.c.e and be unique.
                                // The LinkedHashSet add returns false on a repeat, so a duplicate
                                // id throws.
                                if (!PortalLivePageHints.c.e(categoryId) || !seenCategoryIds.add(categoryId)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                Object pagesElement = category.get("pages");
                                g4.e_2 pages;
                                if (pagesElement instanceof g4.e_2) {
                                    pages = (g4.e_2) pagesElement;
                                } else {
                                    pages = null;
                                }
                                if (pages == null) {
                                    return PortalLivePageHints.b;
                                }
                                List pageList = pages.k;
                                int pageCount = pageList.size();
                                // Each category must hold 1 to 64 pages.
                                if (1 > pageCount || pageCount >= 65) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                Iterator pageIterator = pageList.iterator();
                                int pageIndex = 0;
                                while (pageIterator.hasNext()) {
                                    // Page numbers must run 1, 2, 3 in array order. A page at
                                    // position 2 (zero-based) whose number is not 3 throws.
                                    int expectedNumber = pageIndex + 1;
                                    l_2 pageElement = (l_2) pageIterator.next();
                                    w_2 page;
                                    if (pageElement instanceof w_2) {
                                        page = (w_2) pageElement;
                                    } else {
                                        page = null;
                                    }
                                    if (page == null) {
                                        return PortalLivePageHints.b;
                                    }
                                    Integer numberValue = jsonToInteger((l_2) page.get("number"));
                                    if (numberValue == null) {
                                        return PortalLivePageHints.b;
                                    }
                                    int number = numberValue;
                                    if (number != expectedNumber) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    Object codesElement = page.get("channelCodes");
                                    g4.e_2 codes;
                                    if (codesElement instanceof g4.e_2) {
                                        codes = (g4.e_2) codesElement;
                                    } else {
                                        codes = null;
                                    }
                                    if (codes == null) {
                                        return PortalLivePageHints.b;
                                    }
                                    List codeList = codes.k;
                                    int codeListSize = codeList.size();
                                    // A page holds 1 to pageSize codes. With pageSize 100 and
                                    // three pages, pages 1 and 2 need exactly 100 codes each and
                                    // page 3 may hold 1 to 100.
                                    if (1 > codeListSize || codeListSize > pageSize) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // Every page but the last must be full.
                                    if (pageIndex < n_2.D(pages) && codeList.size() != pageSize) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // One hint object is shared by every code on this page and
                                    // records its page number, page size and category.
                                    PortalLivePageHint hint = new PortalLivePageHint(number, pageSize, categoryId);
                                    for (l_2 codeElement : (List<l_2>) codeList) {
                                        String code = jsonToString(codeElement);
                                        if (code == null) {
                                            return PortalLivePageHints.b;
                                        }
                                        boolean valid;
                                        check: {
                                            // A code is valid only if o_2.r1(code) is false, it
                                            // has at most 128 characters and it contains no ISO
                                            // control characters. It must also avoid "://", '/'
                                            // and '\\', and stay within the running total.
                                            if (!o_2.r1(code) && code.length() <= 128) {
                                                int charIndex = 0;
                                                while (true) {
                                                    if (charIndex >= code.length()) {
                                                        if (!o_2.h1(code, "://", false) && !o_2.i1(code, '/')
                                                                && !o_2.i1(code, '\\') && ++codeCount <= 4000) {
                                                            valid = true;
                                                            break check;
                                                        }
                                                        break;
                                                    }
                                                    if (Character.isISOControl(code.charAt(charIndex))) {
                                                        break;
                                                    }
                                                    charIndex++;
                                                }
                                            }
                                            valid = false;
                                        }
                                        if (!valid) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        Object bucket = hintsByCode.get(code);
                                        if (bucket == null) {
                                            bucket = new ArrayList<>();
                                            hintsByCode.put(code, bucket);
                                        }
                                        List hints = (List) bucket;
                                        // A code listed twice on the same page adds its hint once,
                                        // because contains compares PortalLivePageHint objects
                                        // with equals.
                                        if (!hints.contains(hint)) {
                                            hints.add(hint);
                                        }
                                    }
                                    pageIndex = expectedNumber;
                                }
                            }
                            // Copies into a new LinkedHashMap in first-seen code order, passing
                            // each hint list through m_2.r0.
                            Map result = new LinkedHashMap<>(y_2.t(hintsByCode.size()));
                            for (Map.Entry entry : (Set<Map.Entry>) hintsByCode.entrySet()) {
                                result.put(entry.getKey(), m_2.r0((Iterable) entry.getValue()));
                            }
                            return new PortalLivePageHints(result);
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return PortalLivePageHints.b;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Converts text to a long with an optional leading sign. Values longer than 16 characters
     * after the sign saturate instead of overflowing when every one of those characters is a
     * digit.
     */
    public static final long parseLongSafe(String value) {
        int length = value.length();
        int digitsStart;
        if (length > 0 && o_2.i1("+-", value.charAt(0))) {
            digitsStart = 1;
        } else {
            digitsStart = 0;
        }
        // The sign is excluded from the count. "-" followed by 20 digits returns Long.MIN_VALUE
        // and 20 bare digits return Long.MAX_VALUE without calling Long.parseLong.
        if (length - digitsStart > 16) {
            // Too many digits for a long: saturate if the text is all digits.
            M3.b_2 range = new M3.d_2(digitsStart, o_2.l1(value), 1);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator iterator = range.iterator();
                while (((M3.c_2) iterator).m) {
                    char digit = value.charAt(((M3.c_2) iterator).a());
                    // A non-digit anywhere in the long text sends the value to Long.parseLong,
                    // which throws NumberFormatException for text such as "12345678901234567.5".
                    if ('0' > digit || digit >= ':') {
                        return Long.parseLong(P3.v_2.e1(value, "+", false) ? o_2.j1(value, 1) : value);
                    }
                }
            }
            // charAt(0) is reached only when the text is longer than 16 characters, so it never
            // runs on an empty string.
            return value.charAt(0) == '-' ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return Long.parseLong(P3.v_2.e1(value, "+", false) ? o_2.j1(value, 1) : value);
    }

    /**
     * Starts episode selection for the queue. It snapshots the current profile, its hidden-set and
     * restriction policy, the source id and the library and series values, then hands two
     * callbacks built from these snapshots to EpisodeSelector.a.c.
     */
    public static final Object resolveQueue(App app, List queue, int index, QueueContinuation continuation) {
        Profile profile = (Profile) app.s.getValue();
        boolean restricted = profile != null && profile.d;
        List hidden;
        if (profile != null) {
            hidden = profile.f;
        } else {
            hidden = null;
        }
        // A missing profile or a null hidden list falls back to u.k before the set is built. The
        // policy then has the restricted flag false when there is no profile.
        Set hiddenSet = m_2.v0(hidden == null ? u.k : hidden);
        ObservedPolicy policy = new ObservedPolicy(hiddenSet, restricted);
        String sourceId = app.z();
        LibraryData library = (LibraryData) app.u().j.getValue();
        List seriesList = (List) app.u().h.getValue();
        PlayItem lastItem = (PlayItem) m_2.l0(queue);
        boolean needsEpisodes;
        // needsEpisodes is true only when the last queue item is an "episode" whose j is null. An
        // empty queue makes it false.
        if (lastItem != null && k_2.a(lastItem.c, "episode") && lastItem.j == null) {
            needsEpisodes = true;
        } else {
            needsEpisodes = false;
        }
        // stillValid.k starts true, and this one object is shared by both QueueValidityCheck and
        // QueueReload.
        H3.r_2 stillValid = new H3.r_2();
        stillValid.k = true;
        EpisodeSelector selector = EpisodeSelector.a;
        long timeoutMillis;
        pick: {
            scan: {
                // Scans the queue for any item with m set. If one is found the timeout is 15000
                // ms, and an empty queue or no flagged item gives 2500 ms.
                if (!queue.isEmpty()) {
                    Iterator iterator = queue.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break scan;
                        }
                    } while (!((PlayItem) iterator.next()).m);
                    // A flagged item in the queue gets the longer timeout.
                    timeoutMillis = 15000L;
                    break pick;
                }
            }
            timeoutMillis = 2500L;
        }
        return selector.c(queue, index,
                new QueueValidityCheck(app, stillValid, profile, policy, sourceId, needsEpisodes, library, seriesList),
                new QueueReload(sourceId, app, policy, library, seriesList, stillValid, profile, needsEpisodes, null),
                timeoutMillis, continuation);
    }

    /**
     * Rounds both halves of a packed offset to ints and packs them like packIntPair. An offset of
     * (2.5, -1.5) becomes (3, -1), because Math.round(float) rounds halves upward. The low half is
     * masked so -1 does not overwrite the x bits.
     */
    public static final long roundOffset(long offset) {
        int x = Math.round(e0.c_2.d(offset));
        return Math.round(e0.c_2.e(offset)) & 0xffffffffL | (long) x << 32;
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // NaN throws. Values beyond the int range saturate, so 3e9 gives Integer.MAX_VALUE and
        // -3e9 gives Integer.MIN_VALUE, and in-range values use Math.round, so 2.5 gives 3.
        return value > 2.147483647E09 ? Integer.MAX_VALUE : value < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(float) already saturates at the int limits, so only NaN needs an explicit
        // check.
        return Math.round(value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(double) saturates at the long limits, so NaN is the only input rejected.
        return Math.round(value);
    }

    /**
     * Suspending request to bring rect into view. A node whose k.w_3 is false, or a parent call
     * that finishes at once, returns t3.y_2.a. Only a suspension from parent.M is passed back as
     * COROUTINE_SUSPENDED, so the caller resumes through continuation.
     */
    public static final Object bringIntoView(v0.l_2 node, d_2 rect, z3.c_2 continuation) {
        boolean attached = ((p_2) node).k.w_3;
        Object result = t3.y_2.a;
        if (attached) {
            Y_2 coordinates = f_2.s(node);
            A.a_2 parent;
            if (!((p_2) node).k.w_3) {
                parent = null;
            } else {
                A.a_2 found = (A.a_2) f_2.j(node, A.k_2.z);
                // When no ancestor is found through f_2.j with A.k_2.z, the node itself is wrapped
                // in A.l_2 and used as the parent.
                parent = found == null ? new A.l_2(node) : found;
            }
            if (parent != null) {
                Object outcome = parent.M(coordinates, new A.m_2(rect, 0, coordinates), continuation);
                if (outcome == y3.a_2.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }

    /**
     * Runs block directly on the current thread, with receiver and scope as its completion. An
     * exception thrown synchronously by block becomes an S3.o_2 outcome instead of escaping right
     * away.
     */
    public static final Object startUndispatched(q_2 scope, q_2 receiver, G3.e_2 block) {
        try {
            Object outcome;
            try {
                H3.y_2.d(2, block);
                outcome = block.i(receiver, scope);
            } catch (Throwable error) {
                outcome = new S3.o_2(error, false);
            }
            Object result = y3.a_2.COROUTINE_SUSPENDED;
            // A non-suspended outcome is passed to scope.V. If that returns S3.w_2.e, the
            // suspension marker is returned. An S3.o_2 state rethrows its stored error, and any
            // other state is unwrapped through S3.w_2.y.
            if (outcome != result) {
                Object state = scope.V(outcome);
                if (state != S3.w_2.e) {
                    if (state instanceof S3.o_2) {
                        throw ((S3.o_2) state).a;
                    }
                    result = S3.w_2.y(state);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method unwrapped, even though no
            // throws clause is declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counterpart of jsonToInteger with the opposite b() test. It returns the primitive's text
     * only when b() is true, and null for null elements, non-A_2 elements or primitives where b()
     * is false.
     */
    public static String jsonToString(l_2 element) {
        boolean isPrimitive = element instanceof A_2;
        String result = null;
        A_2 primitive;
        if (isPrimitive) {
            primitive = (A_2) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            // Only quoted strings are accepted.
            if (!primitive.b()) {
                primitive = null;
            }
            if (primitive != null) {
                result = primitive.a();
            }
        }
        return result;
    }

    /**
     * Encodes value in unit as a tagged long. For 3 SECONDS the nanosecond limit converts to
     * 4611686018 seconds, 3 is within it, and the result is 3_000_000_000 << 1 = 6_000_000_000.
     */
    public static final long durationOf(long value, Q3.c_2 unit) {
        k_2.e(unit, "unit");
        Q3.c_2 nanosUnit = Q3.c_2.NANOSECONDS;
        k_2.e(nanosUnit, "sourceUnit");
        TimeUnit timeUnit = unit.k;
        TimeUnit nanosTimeUnit = nanosUnit.k;
        // TimeUnit.convert truncates toward zero, so the bound is the largest whole count of the
        // unit whose nanoseconds fit the range that encodeDurationMillis also uses.
        long maxInUnit = timeUnit.convert(4611686018426999999L, nanosTimeUnit);
        if (-maxInUnit <= value && value <= maxInUnit) {
            // Nanosecond precision: value shifted left, low bit clear.
            return nanosTimeUnit.convert(value, timeUnit) << 1;
        }
        Q3.c_2 millisUnit = Q3.c_2.MILLISECONDS;
        k_2.e(millisUnit, "targetUnit");
        // Values outside that bound are converted to milliseconds and passed through a.a_2.I with
        // ±4611686018427387903 before encodeDurationValue tags them.
        return encodeDurationValue(a.a_2.I(millisUnit.k.convert(value, timeUnit), -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Composable circular avatar showing a profile's upper-cased first letter on a background
     * taken from ProfileColors.a. The colour is chosen by profile.c modulo the palette size, so c
     * = 12 with 5 colours picks index 2.
     */
    public static final void ProfileAvatar(Profile profile, int size, M.p_2 composer, int changed) {
        k_2.e(profile, "p");
        composer.Y(497747665);
        // The size slot is forced to 0x30, so this test passes only when the profile bits equal 2.
        // changed = 0 with h(profile) false gives (2 | 0x30) & 0x13 = 18 and may reach
        // composer.Q(). h(profile) true gives 0x34 & 0x13 = 0x10 and rebuilds.
        if (((((changed & 6) == 0 ? (composer.h(profile) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            Y.q_2 circle = clipToShape(androidx.compose.foundation.layout.c_2.l(Y.n_2.a, 96), C.e_2.a);
            List colors = ProfileColors.a;
            int colorCount = colors.size();
            Y.q_2 background = androidx.compose.foundation.a_2.b(circle,
                    J_2.c(((Number) colors.get(profile.c % colorCount)).longValue()), J_2.a_3);
            H_2 measurePolicy = w.o_2.e(Y.b_2.o, false);
            int compositeKey = composer.P;
            n0_2 locals = composer.m();
            Y.q_2 nodeModifier = Y.a_2.d(composer, background);
            v0.n_2 factory = i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            M.d_2.c0(i_2.e, composer, measurePolicy);
            M.d_2.c0(i_2.d, composer, locals);
            h_2 setCompositeKey = i_2.f;
            // The composite key is written again only on the composer.O path or when the slot read
            // by composer.L() differs from compositeKey.
            if (composer.O || !k_2.a(composer.L(), compositeKey)) {
                G_2.S(compositeKey, composer, compositeKey, setCompositeKey);
            }
            M.d_2.c0(i_2.c, composer, nodeModifier);
            // Upper-casing with Locale.ROOT keeps the letter the same on every device locale. For
            // example, a Turkish locale would otherwise map "i" to a dotted capital.
            String initial = o_2.J1(profile.b, 1).toUpperCase(Locale.ROOT);
            k_2.d(initial, "toUpperCase(...)");
            K_2 style = ((c2) composer.k(d2_2.a)).e;
            X1_2.b(initial, null, s_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0,
                    65530);
            composer.p(true);
            // On the building path size is reset to 96 before the restart captures it. The skip
            // path keeps the caller's value.
            size = 96;
        }
        s0 scope = composer.t();
        if (scope != null) {
            // Stores a ProfileAvatarRestart with the current arguments in scope.d, so this
            // function can be invoked again with them.
            scope.d = new ProfileAvatarRestart(profile, size, changed);
        }
    }

    /**
     * Chooses a channel implementation from capacity and overflow. Bit 1 of defaultsMask forces
     * capacity to 0 and bit 2 forces SUSPEND, so a mask of 3 yields new U3.f_2(0, null) whatever
     * the arguments.
     */
    public static U3.f_2 createChannel(int capacity, int defaultsMask, U3.a_2 overflow) {
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = defaultsMask & 2;
        U3.a_2 suspend = U3.a_2.SUSPEND;
        if (overflowDefault != 0) {
            overflow = suspend;
        }
        U3.f_2 channel;
        // -2 uses U3.i_2.b as capacity under SUSPEND, otherwise a single-slot U3.p_2 with the
        // given overflow. -1 is the conflated case, which requires SUSPEND and always builds
        // U3.p_2(1, DROP_OLDEST).
        if (capacity != -2) {
            if (capacity != -1) {
                // Capacity 0 keeps U3.f_2(0) under SUSPEND but becomes a one-slot U3.p_2 under
                // another overflow. Integer.MAX_VALUE ignores overflow entirely, and any other
                // size pairs with U3.f_2 or U3.p_2 depending on overflow.
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE ? overflow == suspend ? new U3.f_2(capacity, null) : new U3.p_2(capacity, overflow, null)
                        : new U3.f_2(Integer.MAX_VALUE, null)
                        : overflow == suspend ? new U3.f_2(0, null) : new U3.p_2(1, overflow, null);
            } else {
                if (overflow != suspend) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                U3.a_2 dropOldest = U3.a_2.DROP_OLDEST;
                channel = new U3.p_2(1, dropOldest, null);
            }
        } else if (overflow == suspend) {
            int bufferedCapacity = U3.i_2.b;
            channel = new U3.f_2(bufferedCapacity, null);
        } else {
            channel = new U3.p_2(1, overflow, null);
        }
        return channel;
    }

    /**
     * Packs two ints into one long, high first. Masking low stops sign extension: (1, -1) gives
     * 0x00000001FFFFFFFF, where without the mask -1 would fill the high half. Read it back with
     * value >> 32 and (int) value.
     */
    public static final long packIntPair(int high, int low) {
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Composable update-install dialog driven by the state observed from installer.c. It shows
     * nothing while visible is false or the state equals IdleState.a.
     */
    public static final void UpdateInstallDialog(UpdateManager installer, boolean visible, M.p_2 composer, int changed) {
        k_2.e(installer, "installer");
        composer.Y(-1341628916);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(installer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // changed = 0 with h(installer) false (2) and g(visible) false (16) gives 18, which
        // matches and lets composer.B() decide whether to skip.
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(visible) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            c0_2 state = M.d_2.x(installer.c, composer);
            // The early return needs its own restart registration, because it never reaches the
            // one at the end of the method.
            if (!visible || k_2.a((InstallState) state.getValue(), IdleState.a)) {
                s0 scope = composer.t();
                if (scope != null) {
                    scope.d = new InstallDialogRestart(installer, visible, changed, 0);
                }
                return;
            }
            H3.f_2 stateClass = H3.w_2.a(((InstallState) state.getValue()).getClass());
            composer.W(-1933112746);
            // Keying the focus requester on the state's class rather than the state value gives
            // each new kind of install state a fresh requester, while updates within the same kind
            // keep the current one.
            boolean classChanged = composer.f(stateClass);
            Object cachedRequester = composer.L();
            W_2 empty = M.l_2.a;
            if (classChanged || cachedRequester == empty) {
                cachedRequester = new d0.o_2();
                composer.g0(cachedRequester);
            }
            d0.o_2 focusRequester = (d0.o_2) cachedRequester;
            composer.p(false);
            composer.W(-1933109956);
            boolean installerChanged = composer.h(installer);
            Object cachedCancel = composer.L();
            // The bound cancel() reference is rebuilt only when installer changes, so
            // recompositions with the same installer reuse the cached reference.
            if (installerChanged || cachedCancel == empty) {
                BoundReferences cancelReference = new BoundReferences(0, installer, UpdateManager.class, "cancel", "cancel()V", 0, 9);
                composer.g0(cancelReference);
                cachedCancel = cancelReference;
            }
            H3.i_2 onCancel = (H3.i_2) cachedCancel;
            composer.p(false);
            v1_2.a((G3.a_2) onCancel, U.f_2.b(-276835244, new UpdateDialogContent(installer, focusRequester, state, 3), composer), null,
                    U.f_2.b(211211862, new DialogActionContent(installer, 3, state), composer), null,
                    U.f_2.b(699258968, new InstallStateContent(state, 11), composer),
                    U.f_2.b(-1204201127, new InstallStateContent(state, 12), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 1772592, 0, 16276);
            // FocusEffect is recreated only when the focus requester changes. It is then passed to
            // M.d_2.f with the state's current class as key.
            H3.f_2 effectKey = H3.w_2.a(((InstallState) state.getValue()).getClass());
            composer.W(-1933033545);
            boolean requesterChanged = composer.f(focusRequester);
            Object cachedEffect = composer.L();
            if (requesterChanged || cachedEffect == empty) {
                cachedEffect = new FocusEffect(focusRequester, null);
                composer.g0(cachedEffect);
            }
            G3.e_2 effect = (G3.e_2) cachedEffect;
            composer.p(false);
            M.d_2.f(effect, composer, effectKey);
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new InstallDialogRestart(installer, visible, changed, 1);
        }
    }

    /**
     * Remembers an OrientationController for the activity hosting the current context. It rebuilds
     * the controller when the activity or locked changes, and only attaches a lifecycle-bound
     * effect when an activity is found.
     */
    public static final OrientationController rememberOrientationController(boolean locked, M.p_2 composer) {
        composer.W(656015456);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        int depth = 0;
        Activity activity;
        // Unwrap context wrappers (at most 20 levels) to find the hosting activity.
        while (true) {
            activity = null;
            // The depth cap and the self-reference check both end the walk. A context whose base
            // context is itself, or a chain more than 20 wrappers deep, yields a null activity
            // instead of looping.
            if (depth >= 20) {
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            ContextWrapper wrapper;
            if (context instanceof ContextWrapper) {
                wrapper = (ContextWrapper) context;
            } else {
                wrapper = null;
            }
            if (wrapper == null) {
                break;
            }
            Context baseContext = wrapper.getBaseContext();
            if (baseContext == context) {
                break;
            }
            depth++;
            context = baseContext;
        }
        composer.W(854425752);
        boolean activityChanged = composer.f(activity);
        boolean lockChanged = composer.g(locked);
        Object cachedController = composer.L();
        W_2 empty = M.l_2.a;
        if (activityChanged | lockChanged || cachedController == empty) {
            // Without an activity the initial orientation is -1 and the second flag is false. With
            // one, the flag is true only when locked is false.
            cachedController = new OrientationController(new OrientationState(activity != null ? activity.getRequestedOrientation() : -1,
                    activity != null && !locked, new ActivityLambdas(7, activity)));
            composer.g0(cachedController);
        }
        OrientationController controller = (OrientationController) cachedController;
        composer.p(false);
        // composer.p(false) is called twice on each return path: once after the cached-controller
        // read and once more before returning.
        if (activity == null) {
            composer.p(false);
            return controller;
        }
        LifecycleOwner owner = (LifecycleOwner) composer.k(r1.b_2.a);
        composer.W(854449212);
        // The effect is rebuilt when the activity, the lifecycle owner or the controller changes,
        // and M.d_2.e receives the same three values as its keys.
        boolean effectInputsChanged = composer.h(activity) | composer.h(owner) | composer.f(controller);
        Object cachedEffect = composer.L();
        if (effectInputsChanged || cachedEffect == empty) {
            cachedEffect = new DisposableEffectLambdas(activity, owner, controller, 14);
            composer.g0(cachedEffect);
        }
        G3.c_2 effect = (G3.c_2) cachedEffect;
        composer.p(false);
        M.d_2.e(activity, owner, controller, effect, composer);
        composer.p(false);
        return controller;
    }

    /**
     * Composable guide panel for the queue item at index. It shows a title row with a close
     * button, then a list built from the channel's upcoming EPG programs and nearby queue entries.
     * Selections go to onZap and closing to onClose.
     */
    public static final void EpgGuidePanel(App app, List queue, int index, G3.c_2 onZap, G3.a_2 onClose, Y.q_2 modifier,
            M.p_2 composer, int changed) {
        k_2.e(queue, "queue");
        k_2.e(onZap, "onZap");
        k_2.e(onClose, "onClose");
        composer.Y(-1196158144);
        int dirty;
        // Each parameter gets a three-bit group in dirty. Its middle bit is set when the h, d or f
        // check returns false and its high bit when it returns true, unless the caller already
        // supplied bits.
        if ((changed & 6) == 0) {
            dirty = (composer.h(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(queue) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(index) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onZap) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClose) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        // 74898 is 0x12492, with the middle bit of all six groups set and bit 0 clear. So the body
        // is skipped only when no parameter is reported changed and composer.B() returns true.
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.Q();
        } else {
            Y.n_2 baseModifier = Y.n_2.a;
            Z0_2 epgVersion = M.d_2.x(app.o().h, composer);
            Long startTime = System.currentTimeMillis();
            composer.W(-542286784);
            Object cachedProducer = composer.L();
            W_2 empty = M.l_2.a;
            if (cachedProducer == empty) {
                // ClockProducers(2, null) is created once and fed to M.d_2.S with the current time
                // as the starting value of now.
                cachedProducer = new ClockProducers(2, null);
                composer.g0(cachedProducer);
            }
            G3.e_2 producer = (G3.e_2) cachedProducer;
            composer.p(false);
            Z0_2 now = M.d_2.S(startTime, producer, composer);
            // queue.get(index) runs before any check, so index must be a valid position in queue.
            PlayItem current = (PlayItem) queue.get(index);
            int version = ((Number) epgVersion.getValue()).intValue();
            // Programs are keyed on the minute rather than the raw time. At now = 125_000 ms the
            // minute is 2, so the program list is recomputed at most once per minute unless the
            // EPG version or current item id changes.
            long minute = ((Number) now.getValue()).longValue() / 60000;
            String currentId = current.a;
            composer.W(-542283083);
            boolean programsChanged = composer.d(version) | composer.e(minute) | composer.f(currentId);
            Object cachedPrograms = composer.L();
            String channelName = current.b;
            if (programsChanged || cachedPrograms == empty) {
                EpgRepository epg = app.o();
                long nowMillis = ((Number) now.getValue()).longValue();
                k_2.e(channelName, "name");
                Iterable allPrograms = epg.d(current.h, channelName);
                List upcoming;
                if (allPrograms != null) {
                    ArrayList filtered = new ArrayList<>();
                    for (Object program : allPrograms) {
                        // Keeps only programs whose b is after the current time. When epg.d
                        // returns null, u.k is cached instead.
                        if (((EpgProgram) program).b > nowMillis) {
                            filtered.add(program);
                        }
                    }
                    upcoming = m_2.o0(filtered, 14);
                } else {
                    upcoming = null;
                }
                if (upcoming == null) {
                    cachedPrograms = u.k;
                } else {
                    cachedPrograms = upcoming;
                }
                composer.g0(cachedPrograms);
            }
            List programs = (List) cachedPrograms;
            composer.p(false);
            composer.W(-542279598);
            // (dirty & 0x380) == 256 means the index group reported a change, so a new index or a
            // changed queue rebuilds the neighbour list.
            boolean neighboursChanged = (dirty & 0x380) == 256 | composer.f(queue);
            Object cachedNeighbours = composer.L();
            if (neighboursChanged || cachedNeighbours == empty) {
                // Queue positions from 4 before to 12 after the current one.
                M3.b_2 range = new M3.d_2(index - 4, index + 12, 1);
                ArrayList nearby = new ArrayList<>();
                cachedNeighbours = nearby;
                Iterator iterator = range.iterator();
                while (true) {
                    M3.c_2 rangeIterator = (M3.c_2) iterator;
                    if (!rangeIterator.m) {
                        break;
                    }
                    Object boxedIndex = rangeIterator.next();
                    int neighbourIndex = ((Number) boxedIndex).intValue();
                    // Drops out-of-range positions and the current item. For index 2 in a 10-item
                    // queue the candidates from -2 onward keep 0, 1 and 3 through 9.
                    if (neighbourIndex >= 0 && neighbourIndex < queue.size() && neighbourIndex != index) {
                        nearby.add(boxedIndex);
                    }
                }
                composer.g0(cachedNeighbours);
            }
            List neighbours = (List) cachedNeighbours;
            composer.p(false);
            Y.q_2 panelModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0F), 0.62F), J_2.c(3994030096L), J_2.a_3), 16);
            w.u columnPolicy = w.s_2.a(new w.g(8), Y.b_2.w, composer, 6);
            int columnKey = composer.P;
            n0_2 columnLocals = composer.m();
            Y.q_2 columnModifier = Y.a_2.d(composer, panelModifier);
            v0.n_2 factory = i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            h_2 setMeasurePolicy = i_2.e;
            M.d_2.c0(setMeasurePolicy, composer, columnPolicy);
            h_2 setLocals = i_2.d;
            M.d_2.c0(setLocals, composer, columnLocals);
            h_2 setCompositeKey = i_2.f;
            if (composer.O || !k_2.a(composer.L(), columnKey)) {
                G_2.S(columnKey, composer, columnKey, setCompositeKey);
            }
            h_2 setModifier = i_2.c;
            M.d_2.c0(setModifier, composer, columnModifier);
            Y.h_2 centerVertically = Y.b_2.u;
            U_2 rowPolicy = T_2.a(w.j_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            n0_2 rowLocals = composer.m();
            Y.q_2 rowModifier = Y.a_2.d(composer, baseModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            M.d_2.c0(setMeasurePolicy, composer, rowPolicy);
            M.d_2.c0(setLocals, composer, rowLocals);
            if (composer.O || !k_2.a(composer.L(), rowKey)) {
                G_2.S(rowKey, composer, rowKey, setCompositeKey);
            }
            M.d_2.c0(setModifier, composer, rowModifier);
            V_2 rowScope = V_2.a;
            String title = G_2.N("\ud83d\udcc5 Gu\u00eda \u00b7 ", channelName);
            K_2 titleStyle = ((c2) composer.k(d2_2.a)).h;
            long textColor = s_2.c;
            X1_2.b(title, w.v_2.h(rowScope, baseModifier, 1.0F), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    titleStyle, composer, 384, 3072, 57336);
            // dirty >> 12 & 0xe moves onClose's bit group (bits 13–15) into the callee's first
            // group. The constant 0x30000000 fills other callee bits.
            v1_2.i(onClose, null, false, null, null, null, null, null, null, GuideSingletons.a, composer,
                    0xe & dirty >> 12 | 0x30000000, 510);
            composer.p(true);
            w.g spacing = B1.n0_2.u(6, composer, -1347140615);
            // (dirty & 0x1c00) == 2048 is the onZap group reporting a change. Together with the
            // other inputs it decides when ListContentLambdas is rebuilt.
            boolean listChanged = composer.h(programs) | composer.f(now) | composer.h(neighbours) | composer.h(queue)
                    | composer.h(app) | (dirty & 0x1c00) == 2048;
            Object cachedContent = composer.L();
            if (listChanged || cachedContent == empty) {
                ListContentLambdas content = new ListContentLambdas(programs, neighbours, now, queue, app, onZap, 2);
                composer.g0(content);
                cachedContent = content;
            }
            G3.c_2 listContent = (G3.c_2) cachedContent;
            composer.p(false);
            i3.c_2.c(null, null, null, false, spacing, null, null, false, listContent, composer, 24576, 239);
            composer.p(true);
        }
        s0 scope = composer.t();
        if (scope != null) {
            // EpgGuideRestart keeps the original changed value, not dirty, for the next
            // invocation.
            scope.d = new EpgGuideRestart(app, queue, index, onZap, onClose, modifier, changed);
        }
    }

    public static final boolean booleanValue(c0_2 state) {
        // Unboxes the state's value, so a state holding null would throw NullPointerException
        // here.
        return (Boolean) state.getValue();
    }

    /**
     * Packs two floats as raw bit patterns, first in the high half, so NaN payloads survive.
     * packFloatPair(1f, 0f) is 0x3F80000000000000, the layout halfSize reads back.
     */
    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Composable selection handle for one end of a selection. It remembers a drag observer, a
     * position provider and a pointer-input gesture built on manager, then passes them with
     * direction and the collapsed state to r4.m_2.l.
     */
    public static final void SelectionHandle(boolean isStartHandle, P0.h_2 direction, Q_2 manager, M.p_2 composer, int changed) {
        composer.Y(-1344558920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(direction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(manager) ? 256 : 128;
        }
        // 0x93 tests bit 0 and the middle bits of the three groups, and 146 means all three are
        // unchanged.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            int startBits = dirty & 0xe;
            // startBits == 4 means isStartHandle was reported changed, which together with a
            // changed manager forces a new observer.
            boolean observerChanged = startBits == 4 | composer.f(manager);
            Object cachedObserver = composer.L();
            W_2 empty = M.l_2.a;
            if (observerChanged || cachedObserver == empty) {
                cachedObserver = new H.P_2(manager, isStartHandle);
                composer.g0(cachedObserver);
            }
            D.s0 observer = (D.s0) cachedObserver;
            boolean positionChanged = composer.h(manager) | startBits == 4;
            Object cachedPosition = composer.L();
            if (positionChanged || cachedPosition == empty) {
                cachedPosition = new S_2(manager, isStartHandle);
                composer.g0(cachedPosition);
            }
            H.l_2 positionProvider = (H.l_2) cachedPosition;
            // collapsed comes from E0.J_2.f applied to manager.j().b and is recomputed on every
            // pass rather than cached.
            boolean collapsed = E0.J_2.f(manager.j().b);
            boolean observerInstanceChanged = composer.h(observer);
            Object cachedGesture = composer.L();
            // The gesture is keyed only on the observer instance, so a new observer always brings
            // a new H.T_2 gesture.
            if (observerInstanceChanged || cachedGesture == empty) {
                cachedGesture = new H.T_2(observer, null);
                composer.g0(cachedGesture);
            }
            G3.e_2 gesture = (G3.e_2) cachedGesture;
            r4.m_2.l(positionProvider, isStartHandle, direction, collapsed, 0L,
                    new SuspendPointerInputElement(observer, null, gesture, 6), composer, dirty << 3 & 0x3f0);
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new H.f_2(isStartHandle, direction, manager, changed);
        }
    }

    /**
     * Packs a non-negative start and end into one long, start high. (3, 7) gives
     * 0x0000000300000007. start may exceed end, and only negatives are rejected.
     */
    public static final long packRange(int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException(new StringBuilder().append("start cannot be negative. [start: ").append(start).append(", end: ").append(end).append(']').toString().toString());
        } else if (end < 0) {
            throw new IllegalArgumentException(new StringBuilder().append("end cannot be negative. [start: ").append(start).append(", end: ").append(end).append(']').toString().toString());
        }
        return ((long)start << 32) | ((long)end & 0xFFFFFFFFL);
    }

    public static final String formatMegabytes(long bytes) {
        // 1048576 is 1024 × 1024. For example, 1_572_864 bytes becomes 1.5 and formats as "1.5".
        double megabytes = bytes / 1048576.0D;
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale is.
        Locale locale = Locale.ROOT;
        String formatted = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{megabytes}, 1));
        return formatted;
    }

    /**
     * Parses an ISO-8601 style duration with an optional sign, days before 'T' and hours, minutes
     * and seconds after it, into the tagged-long encoding. "P1DT2H30M" sums three components,
     * while "P", "PT", "P5" and "PD" all throw.
     */
    public static final long parseIsoDuration(String value) {
        int length = value.length();
        if (length == 0) {
            throw new IllegalArgumentException("The string is empty");
        }
        char firstChar = value.charAt(0);
        int index;
        if (firstChar != '+' && firstChar != '-') {
            index = 0;
        } else {
            index = 1;
        }
        // negative is decided by o_2.D1(value, '-') only when a sign character was present.
        boolean negative = index > 0 && o_2.D1(value, '-');
        if (length <= index) {
            throw new IllegalArgumentException("No components");
        }
        if (value.charAt(index) != 'P') {
            throw new IllegalArgumentException();
        }
        int position = index + 1;
        if (position == length) {
            throw new IllegalArgumentException();
        }
        Q3.c_2 lastUnit = null;
        long result = 0L;
        boolean isTimeUnit = false;
        while (position < length) {
            if (value.charAt(position) == 'T') {
                // A second 'T', or a 'T' at the end of the text, throws.
                if (isTimeUnit || ++position == length) {
                    throw new IllegalArgumentException();
                }
                isTimeUnit = true;
                continue;
            }
            int end;
            for (end = position; end < value.length(); end++) {
                char c = value.charAt(end);
                // A component may contain digits, '+', '-' and '.', so signs and dots reach the
                // numeric parsers and are checked there.
                if (('0' > c || c >= ':') && !o_2.i1("+-.", c)) {
                    break;
                }
            }
            String component = value.substring(position, end);
            k_2.d(component, "substring(...)");
            if (component.length() == 0) {
                throw new IllegalArgumentException();
            }
            int unitIndex = component.length() + position;
            if (unitIndex < 0 || unitIndex >= value.length()) {
                throw new IllegalArgumentException("Missing unit for value ".concat(component));
            }
            char unitChar = value.charAt(unitIndex);
            position = unitIndex + 1;
            Q3.c_2 currentUnit;
            if (!isTimeUnit) {
                // Before 'T' only 'D' is accepted, so "P1H" throws. After 'T' only 'H', 'M' and
                // 'S' are accepted, so "PT1D" throws.
                if (unitChar != 'D') {
                    throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar);
                }
                currentUnit = Q3.c_2.DAYS;
            } else if (unitChar != 'H') {
                if (unitChar != 'M') {
                    if (unitChar != 'S') {
                        throw new IllegalArgumentException("Invalid duration ISO time unit: " + unitChar);
                    }
                    currentUnit = Q3.c_2.SECONDS;
                } else {
                    currentUnit = Q3.c_2.MINUTES;
                }
            } else {
                currentUnit = Q3.c_2.HOURS;
            }
            // Components must appear in strictly descending Q3.c_2 order. A repeated unit such as
            // "PT1H1H" or an ascending pair such as "PT1M1H" throws.
            if (lastUnit != null && lastUnit.compareTo(currentUnit) <= 0) {
                throw new IllegalArgumentException("Unexpected order of duration components");
            }
            int dotIndex = o_2.o1(component, '.', 0, false, 6);
            // Only seconds may carry a fraction, and only after at least one digit. Any other
            // component with a dot goes to parseLongSafe, whose Long.parseLong throws
            // NumberFormatException, itself an IllegalArgumentException.
            if (currentUnit == Q3.c_2.SECONDS && dotIndex > 0) {
                String wholePart = component.substring(0, dotIndex);
                k_2.d(wholePart, "substring(...)");
                long withWhole = Q3.a_2.e(result, durationOf(parseLongSafe(wholePart), currentUnit));
                String fractionPart = component.substring(dotIndex);
                k_2.d(fractionPart, "substring(...)");
                // fractionPart keeps the dot, so "1.5" splits into whole "1" and fraction ".5",
                // which parses as 0.5 and is converted by a.a_2.K.
                double fraction = Double.parseDouble(fractionPart);
                double nanos = a.a_2.K(fraction, currentUnit, Q3.c_2.NANOSECONDS);
                if (Double.isNaN(nanos)) {
                    throw new IllegalArgumentException("Duration value cannot be NaN.");
                }
                long nanosLong = roundToLong(nanos);
                long fractionDuration;
                // The fraction is stored at nanosecond precision when it fits that range, and
                // otherwise converted again at millisecond precision.
                if (-4611686018426999999L <= nanosLong && nanosLong < 4611686018427000000L) {
                    fractionDuration = nanosLong << 1;
                } else {
                    fractionDuration = encodeDurationMillis(roundToLong(a.a_2.K(fraction, currentUnit, Q3.c_2.MILLISECONDS)));
                }
                result = Q3.a_2.e(withWhole, fractionDuration);
            } else {
                result = Q3.a_2.e(result, durationOf(parseLongSafe(component), currentUnit));
            }
            lastUnit = currentUnit;
        }
        if (negative) {
            // Negate the magnitude and keep the precision bit.
            result = (-(result >> 1) << 1) + ((int) result & 1);
        }
        return result;
    }

    /**
     * Reports whether a queue resolution may still be applied. Every check must pass: the current
     * profile exists, active.k is still true, and the profile id matches. Its rebuilt policy must
     * equal the snapshot, the source id must match, and when episodes are needed the library and
     * series values must be the captured ones.
     */
    public static final boolean isQueueStillValid(App app, H3.r_2 active, Profile profile, ObservedPolicy policy, String sourceId,
            boolean needsEpisodes, LibraryData library, List seriesList) {
        Profile current = (Profile) app.s.getValue();
        boolean valid = false;
        if (current != null && active.k) {
            String profileId = profile != null ? profile.a : null;
            if (k_2.a(current.a, profileId) && new ObservedPolicy(m_2.v0(current.f), current.d).equals(policy)
                    && k_2.a(app.z(), sourceId)
                    && (!needsEpisodes || app.u().j.getValue() == library && app.u().h.getValue() == seriesList)) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Returns index + step only when that neighbour continues the same series. Both items must be
     * "episode" entries with the same series id i, both ids must pass the o_2.r1 test, and the two
     * ids must differ. Otherwise it returns null.
     */
    public static Integer adjacentEpisodeIndex(int index, int step, List queue) {
        k_2.e(queue, "queue");
        Integer result = null;
        // Only steps of -1 and 1 are accepted, and any other step returns null before the queue is
        // read.
        if (step != -1 && step != 1) {
            return null;
        }
        PlayItem item = (PlayItem) m_2.a0(index, queue);
        if (item == null) {
            return null;
        }
        if (k_2.a(item.c, "episode")) {
            String seriesId = item.i;
            if (seriesId != null && !o_2.r1(seriesId)) {
                String itemId = item.a;
                if (!o_2.r1(itemId)) {
                    int neighbourIndex = index + step;
                    PlayItem neighbour = (PlayItem) m_2.a0(neighbourIndex, queue);
                    // For the queue [episode A1 of S, episode A2 of S, movie], index 0 with step 1
                    // gives 1. Index 1 with step 1 gives null because the movie is not an episode.
                    if (neighbour == null) {
                        return null;
                    }
                    Integer boxedIndex = neighbourIndex;
                    if (k_2.a(neighbour.c, "episode") && k_2.a(neighbour.i, seriesId)) {
                        String neighbourId = neighbour.a;
                        if (!o_2.r1(neighbourId) && !neighbourId.equals(itemId)) {
                            result = boxedIndex;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Drops channels whose id a was already seen, keeping the first occurrence. It derives each
     * survivor's normalized, compact and label names and its flags, then groups the items through
     * groupChannels.
     */
    public static ChannelGroups groupUniqueChannels(List channels) {
        HashSet seenIds = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        Iterator iterator = channels.iterator();
        while (iterator.hasNext()) {
            Object channel = iterator.next();
            if (seenIds.add(((ChannelEntry) channel).a)) {
                unique.add(channel);
            }
        }
        int capacity = u3.o_2.L(unique, 10);
        ArrayList items = new ArrayList<>(capacity);
        for (ChannelEntry channel : (ArrayList<ChannelEntry>) unique) {
            String normalized = ChannelNames.c(channel.b);
            String compact = P3.v_2.b1(normalized, " ", "");
            String name = channel.b;
            String label = ChannelNames.a(name);
            boolean flagged = ChannelNames.b(name);
            List groups = channel.d;
            k_2.e(groups, "groups");
            boolean matches;
            // matches is true when ChannelNames.b flags the name, when the normalized name passes
            // ChannelNames.h.a, or when the name joined with its groups by spaces passes
            // ChannelNames.f.a.
            if (!ChannelNames.b(name)) {
                String normalizedName = ChannelNames.c(name);
                if (!ChannelNames.h.a(normalizedName)) {
                    String combined = ChannelNames.c(m_2.d0(m_2.h0(i3.c_2.t(name), groups), " ", null, null, null, 62));
                    if (!ChannelNames.f.a(combined)) {
                        matches = false;
                    } else {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
            } else {
                matches = true;
            }
            items.add(new ChannelGroupItem(channel, normalized, compact, label, flagged, matches));
        }
        return groupChannels(items);
    }

    /**
     * Applies shape through androidx.compose.ui.graphics.a_2.b with true and the fixed mask
     * 124927.
     */
    public static final Y.q_2 clipToShape(Y.q_2 modifier, O_2 shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, shape, true, 124927);
    }

    /**
     * Same call as clipToShape but with no shape and the mask 126975.
     */
    public static final Y.q_2 clipLayer(Y.q_2 modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, null, true, 126975);
    }

    /**
     * Unpacks the start (high half) and end (low half) written by packRange and passes each
     * through a.a_2.G with 0 and maxValue.
     */
    public static final long clampRange(long range, int maxValue) {
        int start = (int) (range >> 32);
        int coercedStart = a.a_2.G(start, 0, maxValue);
        int end = (int) (0xffffffffL & range);
        int coercedEnd = a.a_2.G(end, 0, maxValue);
        // The input long is returned as is when both halves come back unchanged. Otherwise it is
        // repacked through packRange, which throws if either half is negative.
        return (coercedStart == start && coercedEnd == end)
            ? range
            : packRange(coercedStart, coercedEnd);
    }

    public static final boolean containsPoint(d_2 rect, float x, float y) {
        float left = rect.a;
        // Edges are inclusive. For a rect with a = 0, b = 0, c = 10 and d = 5, the point (10, 5)
        // is inside but (10.1, 5) is not.
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
    }

    /**
     * For example, 3 ms encodes as (3 << 1) + 1 = 7, and durationOf and parseIsoDuration read the
     * low bit as this millisecond flag.
     */
    public static final long encodeDurationValue(long millis) {
        // Millisecond precision: value shifted left, low bit set.
        return (millis << 1) + 1L;
    }

    /**
     * Millisecond counts whose nanosecond value fits the range durationOf uses are stored at
     * nanosecond precision. 1500 ms becomes 1_500_000_000 ns and encodes as 3_000_000_000.
     */
    public static final long encodeDurationMillis(long millis) {
        long encoded;
        // The bounds are the nanosecond limit divided by 10^6. The largest accepted value,
        // 4611686018426 ms, times 10^6 stays within 4611686018426999999.
        if (-4611686018426L <= millis && millis < 4611686018427L) {
            encoded = millis * 1000000 << 1;
        } else {
            encoded = encodeDurationValue(a.a_2.I(millis, -4611686018427387903L, 4611686018427387903L));
        }
        return encoded;
    }

    /**
     * Plain int equality, used by constrainSize to test overflow against 2.
     */
    public static final boolean valueEquals(int first, int second) {
        return first == second;
    }

    /**
     * Approximate cube root. Each line applies the Newton step x - (x - v/x²)/3, so a guess of 2.1
     * for value 8 refines to about 2.0047.
     */
    public static final float cubeRoot(float value) {
        // Bit-level initial guess refined by two Newton steps.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * For kind 27 the hash comes from the class-name text that toString returns. Every other kind
     * uses identity hashing.
     */
    @Override
    public int hashCode() {
        switch (kind) {
            case 27:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Kind 27 returns the name produced by H3.w_2.a(getClass()).b(), and k_2.b checks it
        // before it is returned. Other kinds fall back to Object.toString.
        switch (kind) {
            case 27:
                {
                    String name = H3.w_2.a(getClass()).b();
                    k_2.b(name);
                    return name;
                }
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and the original throwable
        // propagates. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
