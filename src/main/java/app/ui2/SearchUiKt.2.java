package app.ui2;

import activities.ComponentActivityBase;
import activities.ResultRegistry;

import activityresult.KeySuppliers;
import activityresult.LauncherRef;
import activityresult.ManagedLauncher;
import activityresult.ResultRegistryLocals;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.P_2;

import arrange.Arrangements;
import arrange.BoxKit;
import arrange.ColumnKit;
import arrange.ColumnPolicy;
import arrange.Insets;
import arrange.RowKit;
import arrange.RowPolicy;
import arrange.RowScopeImpl;
import arrange.RowWeights;
import arrange.SpacedArrangement;
import arrange.VerticalArrangement;

import borders.Foundations;

import catalog.ActiveProfile;
import catalog.ChannelEntry;
import catalog.ChannelKeys;
import catalog.ChannelPage;
import catalog.ChannelRecord;
import app.iptv.ObservedPolicy;
import catalog.ContentSettings;
import catalog.ControllerCloser;
import app.iptv2.SeriesAndAdminTask;
import catalog.DisplayMode;
import catalog.NotificationAction;
import catalog.PlayableItem;
import catalog.ProviderInfo;
import app.iptv.LibraryRepository;
import app.iptv.CatalogFilter;
import app.iptv.ClientSession;
import app.iptv2.SearchResults;
import app.iptv.SearchState;
import catalog.SearchText;
import catalog.SourceEntry;
import catalog.WatchedStore;

import co.privinor.iptv.App;

import collections.ArrayOps;
import collections.CollectionOps;
import collections.EmptyItems;
import collections.Errors;
import collections.SetOf;

import compat.ComposeHelpers;
import compat.NoBranchException;
import compat.SelectionInfo;

import composables.ComposableBlock;
import composables.Lambdas;

import kotlinx.coroutines.CoroutineScope;

import draw.DrawDefaults;
import draw.DrawStyle;

import focus.FocusController;

import fonts.FontFamilyData;
import fonts.FontResolver;
import fonts.FontStyleData;
import fonts.FontSynthesisData;
import fonts.FontWeightData;

import fontscale.FontScaleConverter;
import fontscale.FontScaleTable;

import functions.Fn0;
import functions.Fn1;
import functions.Fn2;

import geometry.OffsetPacking;
import geometry.RectData;

import graphics.ColorOps;
import graphics.ColorUtil;
import graphics.ShadowData;

import grid.AdaptiveCells;

import handlers.HandlerApi28;

import hex.HexFormatter;

import input.KeyboardOpts;
import input.LauncherSetup;

import io.Closeables;
import io.JsonBuilders;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import json.JsonConfig;

import jsonel.JsonLiteral;
import jsonel.JsonObjectValue;
import jsonel.JsonPrimitiveValue;
import jsonel.JsonValues;

import labels.SettingsLabels;

import lang.Checks;

import layout.LayoutCoords;
import layout.MeasurePolicy;

import lazy.Lazies;
import lazy.LazyMode;
import lazy.LazyValue;

import lifecyclecompose.LifecycleLocals;

import locale.LocaleEntry;
import locale.LocaleListData;
import locale.LocaleProvider;

import maps.LookupTable;

import material.ColorPalette;
import material.ColorPaletteLocals;
import material.MaterialParts;
import material.TextComposables;
import material.TextFields;
import material.TypeScale;
import material.TypeScaleLocals;

import math.Packing;

import modifier.Alignments;
import b0.q_2;
import modifier.ModifierMaterializer;
import modifier.ModifierRoot;
import modifier.VerticalAlign;

import nodes.NodeCoordinator;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import nodes.UiNodeCompanion;

import nodeutil.NodeUpdates;

import paths.PathNode;

import platform.PlatformLocals;
import platform.SemanticsChecks;
import platform.SoftwareKeyboard;

import ranges.FloatSpan;
import ranges.IntSpan;
import ranges.IntStepSpan;

import registry.RegistryOwner;

import results.PermissionContract;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalKey;
import runtime.Effects;
import runtime.LocalMap;
import runtime.LocalProvider;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.RuntimeMarker;
import runtime.ScopeHolder;
import runtime.State;

import saveable.ScreenKit;

import screens.ButtonLabel;
import screens.DialogTitle;
import screens.DismissHandler;
import screens.FocusChangeHandler;
import screens.InitialValue;
import screens.NotificationToggleHandler;
import screens.OpenSettingsAction;

import scroll.ScrollTarget;
import scroll.ScrollTargetList;

import selection.Anchor;
import selection.AnchorLambda;
import selection.BoundaryFinder;
import selection.LineLambda;
import selection.SelectableInfo;
import selection.Selection;

import semantics.ScrollAxisRange;
import semantics.SemanticsActionKeys;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsProps;
import semantics.SemanticsTreeNode;

import session.FailureReason;
import session.InstallationState;
import session.PlayActionHandler;
import session.SessionException;

import shapes.RoundedShape;
import shapes.RoundedShapes;

import spans.LocaleSpans;

import strings.BooleanParsing;

import strokes.BorderStrokeData;

import style.AlignCheck;
import style.BaselineShiftData;
import style.DecorationData;
import style.DirectionCheck;
import style.ForegroundStyle;
import style.GeometricTransform;
import style.HyphensCheck;
import style.LineBreakDefaults;
import style.LineHeightStyleData;
import style.ResolvedDirection;
import style.TextIndentData;
import style.TextMotionData;

import text.ForegroundDefaults;
import text.ParagraphDefaults;
import text.ParagraphStyleData;
import text.PlatformParagraphStyle;
import text.PlatformSpanStyle;
import text.PlatformTextStyle;
import text.SpanStyleData;
import text.TextDefaults;
import text.TextLayoutData;
import text.TextRanges;
import text.TextStyleData;

import textcache.MinLinesCache;

import textlayout.LayoutCompat;
import textlayout.LayoutCompatHolder;

import textmeasure.AlignmentSwitch;

import textops.CompiledRegex;
import textops.StringMatching;
import textops.StringSplitting;

import time.DurationUnitData;

import ui.AppScreenRestarter;
import ui.CacheSeedTask;
import ui.CachedSearch;
import ui.CachedSearchTask;
import ui.CardRestarter;
import ui.CategoryFilter;
import ui.ChannelGridContent;
import ui.ChannelHeader;
import ui.ChannelLoadTask;
import ui.ChannelScreenRestarter;
import ui.ChannelTileBody;
import ui.CombineTask;
import ui.DialogTitleText;
import ui.FieldLabels;
import ui.FormRestarter;
import ui.GroupedResults;
import ui.GroupingTask;
import ui.InitialModeSupplier;
import ui.LocalResultsTask;
import ui.LocalSearchTask;
import app.player.AuthVerifier;
import ui.MergeTask;
import ui.NotificationRestarter;
import ui.ObservedDialogBody;
import ui.ObservedHeader;
import ui.ObservedListContent;
import ui.ObservedLoadTask;
import ui.ObservedSearchTask;
import ui.PagingResetTask;
import ui.Palette;
import ui.ProviderDetailBody;
import ui.QueryDebounceTask;
import ui.QuerySupplier;
import ui.QuerySyncTask;
import ui.ResultRowBody;
import ui.ResultsBundle;
import ui.ResultsState;
import ui.RowRestarter;
import ui.ScreenRestarter;
import ui.SearchHeader;
import ui.SearchMode;
import ui.SearchRestarter;
import ui.SourceCardBody;
import ui.SourceSelectionBody;
import ui.SubmitAction;
import ui.SwitchRowBody;
import ui.TextChangeHandler;
import ui.TileRestarter;
import ui.TitleSectionRestarter;

import units.DensityData;
import units.DensityImpl;
import units.DensityValue;
import units.IntBounds;
import units.LayoutDir;
import units.LinearFontScale;
import units.TextUnits;
import units.UnitTypes;

import app.update.ApkInfo;
import updates.NotificationSettings;
import updates.NotificationState;
import app.update.Release;
import updates.UpdateException;

import vectors.NodeStack;

import visual.PasswordTransform;

public abstract class SearchUiKt {
    public static void checkParameterNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * When either argument is NaN, the first argument is returned, because every comparison with
     * NaN is false.
     */
    public static float maxFloat(float f, float f2) {
        return f < f2 ? f2 : f;
    }

    public static long maxLong(long j, long j2) {
        return j < j2 ? j2 : j;
    }

    /**
     * Same NaN rule as maxFloat: the first argument is returned.
     */
    public static float minFloat(float f, float f2) {
        return f > f2 ? f2 : f;
    }

    /**
     * Clamps value into [min, max]. min == max is allowed, and min > max throws. A NaN value fails
     * both comparisons and comes back unchanged.
     */
    public static double coerceInDouble(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static float coerceInFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static int coerceInInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Clamps against an inclusive range. An empty range throws instead of returning a bound.
     */
    public static int coerceInIntRange(int value, IntSpan range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        int first = range.first;
        if (value < first) {
            value = first;
        } else {
            int last = range.last;
            if (value > last) {
                value = last;
            }
        }
        return value;
    }

    public static long coerceInLong(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Each strict comparison is built from two lessOrEqual calls, so a value equal to a bound is
     * returned as it is rather than replaced by the bound.
     */
    public static Comparable coerceInComparableRange(Comparable comparable, FloatSpan range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        float start = range.start;
        if (FloatSpan.lessOrEqual(comparable, start) && !FloatSpan.lessOrEqual(start, comparable)) {
            comparable = start;
        } else {
            float end = range.end;
            if (FloatSpan.lessOrEqual(end, comparable) && !FloatSpan.lessOrEqual(comparable, end)) {
                comparable = end;
            }
        }
        return comparable;
    }

    /**
     * Converts a possibly fractional amount between time units and keeps the fraction. Example:
     * 1.5 seconds to milliseconds gives 1500.0, and 1500 milliseconds to seconds gives 1.5.
     */
    public static final double convertDuration(double value, DurationUnitData sourceUnit, DurationUnitData targetUnit) {
        Checks.paramNotNull(targetUnit, "targetUnit");
        TimeUnit target = targetUnit.timeUnit;
        TimeUnit source = sourceUnit.timeUnit;
        long convert = target.convert(1L, source);
        // TimeUnit.convert truncates, so one unit of a finer source expressed in a coarser target
        // is 0. Dividing by the reverse factor covers that case.
        if (convert > 0L) {
            return value * convert;
        }
        return value / source.convert(1L, target);
    }

    /**
     * Copies into a new array of newLength, truncating or padding with 0.0. A negative length
     * throws.
     */
    public static float[] copyOfFloats(float[] values, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int length = values.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int min = Math.min(newLength, length);
        float[] copy = new float[newLength];
        System.arraycopy(values, 0, copy, 0, min);
        return copy;
    }

    /**
     * Returns an asynchronous Handler on looper.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        // Before API 28 the asynchronous constructor is not public, so it is reached by
        // reflection.
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If the constructor cannot be reached, a plain synchronous Handler is returned and
            // the only sign is this log line.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the constructor is unwrapped and rethrown as it is. A
            // checked cause is wrapped in RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Splits path data into one PathNode per command letter, each holding that command's numeric
     * arguments. Example: "M10,20L5e-3-4z" gives M with 10 and 20, L with 0.005 and -4, and z with
     * none. An empty string gives an empty array, and a single letter gives one node with no
     * arguments.
     */
    public static PathNode[] parsePathData(String pathData) {
        ArrayList list = new ArrayList<>();
        int start = 0;
        int end;
        // The scan starts at index 1 so the command letter at index 0 stays in the first segment
        // instead of producing an empty one.
        for (end = 1; end < pathData.length(); end++) {
            // Advance to the next command letter (anything alphabetic except the exponent marker).
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                // (c - 90) * (c - 65) <= 0 holds exactly for 'A' to 'Z', and the second product
                // for 'a' to 'z'. 'e' and 'E' are excluded because they appear inside numbers such
                // as 1e-3.
                if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            // Trimming drops whitespace between commands, so a segment of spaces alone adds no
            // node.
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                // Close commands take no arguments, so their text is not parsed.
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // Every number needs at least one character, so the segment length bounds
                        // the count. The array is cut down to count afterwards.
                        float[] buffer = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        // Position 1 skips the command letter.
                        int position = 1;
                        while (position < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean numberEnds = false;
                            boolean nextStartsHere = false;
                            int cursor;
                            // A space or a comma ends the number and is skipped. A '-' ends the
                            // number and begins the next one, unless it is the first character of
                            // the token or follows an exponent marker, so "5e-3-4" reads as 5e-3
                            // and -4. A second '.' also begins a new number, so "0.5.5" reads as
                            // 0.5 and .5.
                            for (cursor = position; cursor < segment.length(); cursor++) {
                                char c = segment.charAt(cursor);
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            case ',':
                                                afterExponent = false;
                                                numberEnds = true;
                                                break;
                                            case '-':
                                                if (cursor != position && !afterExponent) {
                                                    afterExponent = false;
                                                    numberEnds = true;
                                                    nextStartsHere = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    afterExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                numberEnds = true;
                                                nextStartsHere = true;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        afterExponent = true;
                                    }
                                } else {
                                    afterExponent = false;
                                    numberEnds = true;
                                }
                                if (numberEnds) {
                                    break;
                                }
                            }
                            // Empty tokens from repeated separators, such as ",," or two spaces,
                            // are skipped rather than parsed.
                            if (position < cursor) {
                                buffer[count] = Float.parseFloat(segment.substring(position, cursor));
                                count++;
                            }
                            // When the breaking character belongs to the next number ('-' or '.'),
                            // the next scan starts on it. Otherwise the separator is stepped over.
                            if (nextStartsHere) {
                                position = cursor;
                            } else {
                                position = cursor + 1;
                            }
                        }
                        values = copyOfFloats(buffer, count);
                    } catch (NumberFormatException e) {
                        // A token that is not a float, such as a lone "-", fails the whole parse,
                        // and the message carries the segment text.
                        throw new RuntimeException(ComposeHelpers.concat3("error in parsing \"", segment, "\""), e);
                    }
                } else {
                    values = new float[0];
                }
                char type = segment.charAt(0);
                list.add(new PathNode(type, values));
            }
            start = end;
        }
        // When the last command is a single letter at the very end, as in "...z", the outer loop's
        // increment steps past it before it is added, so it is added here with no arguments. This
        // also covers a one-character input. The start < length test keeps an empty input from
        // adding a node.
        if (end - start == 1 && start < pathData.length()) {
            char type = pathData.charAt(start);
            float[] values = new float[0];
            list.add(new PathNode(type, values));
        }
        return (PathNode[]) list.toArray(new PathNode[0]);
    }

    /**
     * Parses a stored installation state. Any deviation throws SessionException with
     * SESSION_UNAVAILABLE, and there is no partial result. Deviations include a wrong version, an
     * unknown key, a wrong value type, an unreadable number, or a state that validateSession
     * refuses.
     */
    public static final InstallationState readSession(JsonObjectValue json) {
        // Only version 1 is accepted.
        if (!Checks.equal(json.get("version"), JsonValues.of(1))) {
            throwInvalidSession();
            // throwInvalidSession never returns. This throw only ends the branch for Java's flow
            // rules and is never reached.
            throw null;
        }
        Iterable keys = (Iterable) json.content.keySet();
        // An empty key set skips the loop. Such an object has already failed the version check.
        if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
            for (String key : (Iterable<String>) keys) {
                // Only the keys writeSession can produce are allowed, and any other key rejects
                // the whole object. A new field therefore has to be added both here and in
                // writeSession.
                if (!SetOf.setOf(new String[]{"version", "sn", "drmId", "androidId", "registrationApplied", "snToken",
                        "openCounter"}).contains(key)) {
                    throwInvalidSession();
                    throw null;
                }
            }
        }
        Object registrationValue = json.get("registrationApplied");
        JsonPrimitiveValue registration;
        if (registrationValue instanceof JsonPrimitiveValue) {
            registration = (JsonPrimitiveValue) registrationValue;
        } else {
            registration = null;
        }
        if (registration != null) {
            // registrationApplied must be an unquoted literal, so a quoted "true" is rejected. The
            // word match ignores case, so TRUE or False are accepted.
            if (registration.isString()) {
                registration = null;
            }
            if (registration != null) {
                String content = registration.content();
                String[] unusedValues = BooleanParsing.values;
                Checks.paramNotNull(content, "<this>");
                Boolean applied;
                if (content.equalsIgnoreCase("true")) {
                    applied = Boolean.TRUE;
                } else if (content.equalsIgnoreCase("false")) {
                    applied = Boolean.FALSE;
                } else {
                    applied = null;
                }
                if (applied != null) {
                    boolean registrationApplied = applied;
                    // snToken is optional. When the key is present, its value must be a string, or
                    // readStringValue throws.
                    String snToken = json.containsKey("snToken") ? readStringValue(json, "snToken") : null;
                    Long openCounter;
                    // openCounter is optional. When present, it must be an unquoted primitive that
                    // longOrNull can read; anything else throws.
                    if (json.containsKey("openCounter")) {
                        Object counterValue = json.get("openCounter");
                        JsonPrimitiveValue counter;
                        if (counterValue instanceof JsonPrimitiveValue) {
                            counter = (JsonPrimitiveValue) counterValue;
                        } else {
                            counter = null;
                        }
                        if (counter == null) {
                            throwInvalidSession();
                            throw null;
                        }
                        if (counter.isString()) {
                            counter = null;
                        }
                        if (counter == null) {
                            throwInvalidSession();
                            throw null;
                        }
                        openCounter = JsonValues.longOrNull(counter);
                        if (openCounter == null) {
                            throwInvalidSession();
                            throw null;
                        }
                    } else {
                        openCounter = null;
                    }
                    // sn, drmId and androidId are required strings. A missing key reaches
                    // readStringValue and throws.
                    InstallationState state = new InstallationState(readStringValue(json, "sn"), readStringValue(json, "drmId"),
                            readStringValue(json, "androidId"), snToken, registrationApplied, openCounter);
                    // Field formats are checked only in validateSession, and so are the rules
                    // tying registrationApplied to snToken and openCounter.
                    validateSession(state);
                    return state;
                }
            }
        }
        // Reached when registrationApplied is missing, not a primitive, quoted, or not a boolean
        // word.
        throwInvalidSession();
        throw null;
    }

    /**
     * Always throws. The catch passes the exception through rethrow, which throws the same object
     * unchanged.
     */
    public static final void throwInvalidSession() {
        try {
            throw new SessionException(FailureReason.SESSION_UNAVAILABLE, "Estado de instalaci\u00f3n no v\u00e1lido.", null, null, 12);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the content only for a string primitive with non-null content. A number, a boolean,
     * an object or a missing key throws SessionException.
     */
    public static final String readStringValue(JsonObjectValue json, String key) {
        Object value = json.get(key);
        JsonPrimitiveValue primitive;
        if (value instanceof JsonPrimitiveValue) {
            primitive = (JsonPrimitiveValue) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            if (!primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                String content = primitive.content();
                if (content != null) {
                    return content;
                }
            }
        }
        throwInvalidSession();
        throw null;
    }

    /**
     * Returns a new array in which each element has passed through PathNode's copy constructor.
     */
    public static PathNode[] deepCopyNodes(PathNode[] nodes) {
        PathNode[] copy = new PathNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copy[i] = new PathNode(nodes[i]);
        }
        return copy;
    }

    /**
     * Inverse of readSession. The state is validated first, so an invalid state is never written.
     * Only keys that readSession accepts are written. snToken and openCounter are left out when
     * null, and readSession reads a missing key back as null.
     */
    public static final JsonObjectValue writeSession(InstallationState state) {
        P_2 builder = new P_2(1);
        validateSession(state);
        JsonBuilders.putNumber(builder, "version", 1);
        JsonBuilders.putString(builder, "sn", state.sn);
        JsonBuilders.putString(builder, "drmId", state.drmId);
        JsonBuilders.putString(builder, "androidId", state.androidId);
        Boolean registrationApplied = state.registrationApplied;
        JsonConfig unusedConfig = JsonValues.defaultConfig;
        // readSession rejects a quoted registrationApplied, so it is written as a literal rather
        // than through putString.
        builder.b(new JsonLiteral(registrationApplied, false), "registrationApplied");
        String snToken = state.snToken;
        if (snToken != null) {
            JsonBuilders.putString(builder, "snToken", snToken);
        }
        Number openCounter = state.openCounter;
        if (openCounter != null) {
            JsonBuilders.putNumber(builder, "openCounter", openCounter.longValue());
        }
        return builder.a();
    }

    /**
     * Returns a cache entry for this direction, style, density and font resolver. The passed entry
     * is tried first, then the single shared last entry, and only then is a new one built. A match
     * needs the same direction, an equal style, the same density value and the very same
     * fontResolver instance.
     */
    public static MinLinesCache updateTextStyleCache(MinLinesCache cache, LayoutDir layoutDirection, TextStyleData style,
            DensityData density, FontResolver fontResolver) {
        if (cache != null && layoutDirection == cache.layoutDirection && Checks.equal(style, cache.inputStyle)
                && density.getDensity() == cache.density.density && fontResolver == cache.fontResolver) {
            return cache;
        }
        MinLinesCache last = MinLinesCache.last;
        if (last != null && layoutDirection == last.layoutDirection && Checks.equal(style, last.inputStyle)
                && density.getDensity() == last.density.density && fontResolver == last.fontResolver) {
            return last;
        }
        TextStyleData resolved = resolveParagraphStyle(style, layoutDirection);
        float densityValue = density.getDensity();
        float fontScale = density.getFontScale();
        DensityValue densityData = new DensityValue(densityValue, fontScale);
        // The new entry replaces last, so besides the caller's own entry only one extra entry is
        // kept.
        return MinLinesCache.last = new MinLinesCache(layoutDirection, resolved, densityData, fontResolver);
    }

    /**
     * Handles a left-to-right line that is ellipsized and begins left of 0. It returns how far to
     * shift the line so that the measured part lines up with the paragraph alignment; the measured
     * part is the ellipsis glyph plus the distance from the line's left edge to the ellipsis
     * position. Every other line gets 0. Example: width 200, lineLeft -30 and a measured width of
     * 150 give 80, or 55 in the centred case.
     */
    public static final float getStartEllipsisOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        LayoutCompat unusedCompat = LayoutCompatHolder.instance;
        // A paragraph direction of 1 is Layout.DIR_LEFT_TO_RIGHT.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float visibleWidth = paint.measureText("\u2026") + ellipsisStart;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float abs;
            float offset;
            // Switch case 1 centres the measured width by taking half the free space. Every other
            // alignment, including a null one, uses all of the free space.
            if ((paragraphAlignment == null ? -1
                    : AlignmentSwitch.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(lineLeft);
                offset = (layout.getWidth() - visibleWidth) / 2.0F;
            } else {
                abs = Math.abs(lineLeft);
                offset = layout.getWidth() - visibleWidth;
            }
            // Adding |lineLeft| cancels the negative start of the line.
            return offset + abs;
        }
        return 0.0F;
    }

    /**
     * Right-to-left mirror of getStartEllipsisOffset. An ellipsized line whose right edge passes
     * the layout width gets a negative shift, and any other line gets 0. Example: width 200,
     * lineRight 230 and a measured width of 150 give -80, or -55 in the centred case.
     */
    public static final float getEndEllipsisOffset(Layout layout, int line, Paint paint) {
        LayoutCompat unusedCompat = LayoutCompatHolder.instance;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noAlignment = -1;
            // A paragraph direction of -1 is Layout.DIR_RIGHT_TO_LEFT, and the line must also
            // overflow past the layout width.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisWidth = layout.getLineRight(line) - primaryHorizontal;
                float visibleWidth = paint.measureText("\u2026") + ellipsisWidth;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float offset;
                if ((paragraphAlignment != null
                        ? AlignmentSwitch.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]
                        : noAlignment) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = (layout.getWidth() - visibleWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = layout.getWidth() - visibleWidth;
                }
                return overflow - offset;
            }
        }
        return 0.0F;
    }

    public static final Object getElementValue(SemanticsConfig config, SemanticsKey key) {
        Object value = config.props.get(key);
        return value == null ? null : value;
    }

    public static boolean isObservedMetadataId(String id) {
        Checks.paramNotNull(id, "id");
        return StringMatching.startsWith(id, "magis_observed_metadata:", false);
    }


    /**
     * Reads the whole stream into memory and fails once it holds more than limit bytes. limit must
     * be 1 to 524288 (512 KiB), or IllegalArgumentException is thrown. The stream is not closed
     * here.
     */
    public static final byte[] readLimitedBytes(InputStream stream, int limit) throws IOException {
        if (1 > limit || limit >= 524289) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.min(limit, 16384));
        // Up to one byte past the limit is read. That extra byte is what tells "exactly limit
        // bytes" apart from "too large". Example with limit 100: 100 bytes then end of stream
        // returns 100 bytes, while a 101st byte ends the loop and throws.
        int maxRead = limit + 1;
        int bufferSize = Math.min(maxRead, 16384);
        byte[] buffer = new byte[bufferSize];
        do {
            // Each request asks for no more than what remains of limit + 1, so the output never
            // passes limit + 1 bytes. The requested length is always at least 1 while the loop
            // runs.
            int read = stream.read(buffer, 0, Math.min(bufferSize, maxRead - output.size()));
            if (read < 0) {
                byte[] bytes = output.toByteArray();
                Checks.valueNotNull(bytes, "toByteArray(...)");
                return bytes;
            }
            // A zero-length read of a non-zero request would otherwise repeat forever, so it is
            // treated as a failure.
            if (read == 0) {
                throw new IOException("No se pudo leer el recurso HLS");
            }
            output.write(buffer, 0, read);
        } while (output.size() <= limit);
        // Reached only after more than limit bytes were read.
        throw new IOException("El recurso HLS supera su l\u00edmite");
    }

    /**
     * Reads the reader to its end in 8192-character chunks and returns the text. The reader is not
     * closed. An IOException leaves unchecked through rethrow.
     */
    public static final String readAllText(Reader reader) {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                writer.write(buffer, 0, read);
            }
            String text = writer.toString();
            Checks.valueNotNull(text, "toString(...)");
            return text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a copy of style in which every unspecified field is replaced by its default, so
     * later text code never meets an unspecified value. The platform parts and lineHeightStyle are
     * carried over unchanged.
     */
    public static final TextStyleData resolveParagraphStyle(TextStyleData style, LayoutDir layoutDirection) {
        Object unusedDefault = TextStyleData.defaultStyle;
        SpanStyleData span = style.span;
        ForegroundStyle unusedForeground = TextDefaults.defaultForeground;
        ForegroundStyle foreground = span.foreground.takeOrElse(ForegroundDefaults.unspecified);
        long fontSize = span.fontSize;
        long resolvedFontSize = android.support.v4.media.session.b_2.l0(fontSize) ? TextDefaults.defaultFontSize : fontSize;
        FontWeightData fontWeight = span.fontWeight;
        FontWeightData resolvedWeight = fontWeight == null ? FontWeightData.normal : fontWeight;
        FontStyleData fontStyle = span.fontStyle;
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyleData resolvedFontStyle = new FontStyleData(fontStyleValue);
        FontSynthesisData fontSynthesis = span.fontSynthesis;
        int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 1;
        FontSynthesisData resolvedSynthesis = new FontSynthesisData(synthesisValue);
        FontFamilyData fontFamily = span.fontFamily;
        FontFamilyData resolvedFamily = fontFamily == null ? FontFamilyData.defaultFamily : fontFamily;
        String featureSettings = span.featureSettings;
        String resolvedFeatures = featureSettings == null ? "" : featureSettings;
        long letterSpacing = span.letterSpacing;
        long resolvedLetterSpacing = android.support.v4.media.session.b_2.l0(letterSpacing)
                ? TextDefaults.defaultLetterSpacing : letterSpacing;
        BaselineShiftData baselineShift = span.baselineShift;
        float shiftValue = baselineShift != null ? baselineShift.value : 0.0F;
        BaselineShiftData resolvedShift = new BaselineShiftData(shiftValue);
        GeometricTransform transform = span.geometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.none : transform;
        LocaleListData localeList = span.localeList;
        // No locale list means the current locale list at the time of the call.
        if (localeList == null) {
            LocaleListData unusedEmpty = LocaleListData.empty;
            localeList = LocaleProvider.instance.current();
        }
        long background = span.background;
        // 16L marks an unset colour here; setColorSpan uses the same test.
        long resolvedBackground = background == 16L ? TextDefaults.defaultBackground : background;
        DecorationData decoration = span.decoration;
        DecorationData resolvedDecoration = decoration == null ? DecorationData.none : decoration;
        ShadowData shadow = span.shadow;
        ShadowData resolvedShadow = shadow == null ? ShadowData.none : shadow;
        DrawStyle drawStyle = span.drawStyle;
        DrawStyle resolvedDrawStyle = drawStyle == null ? DrawDefaults.fill : drawStyle;
        PlatformSpanStyle platformSpan = span.platform;
        SpanStyleData resolvedSpan = new SpanStyleData(foreground, resolvedFontSize, resolvedWeight, resolvedFontStyle,
                resolvedSynthesis, resolvedFamily, resolvedFeatures, resolvedLetterSpacing, resolvedShift, resolvedTransform,
                localeList, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);
        int unusedMarker = ParagraphDefaults.defaultMarker;
        ParagraphStyleData paragraph = style.paragraph;
        boolean alignUnspecified = AlignCheck.equal(paragraph.textAlign, Integer.MIN_VALUE);
        int textDirection = 5;
        // Integer.MIN_VALUE marks an unset alignment, which becomes 5.
        int textAlign = alignUnspecified ? 5 : paragraph.textAlign;
        int direction = paragraph.textDirection;
        // Direction 3 resolves from the layout direction: ordinal 0 gives 4 and ordinal 1 keeps 5.
        // An unset direction becomes 1 or 2 the same way. Any other ordinal throws, and an
        // explicit direction is kept as it is.
        if (DirectionCheck.equal(direction, 3)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoBranchException(0);
                }
            } else {
                textDirection = 4;
            }
        } else if (DirectionCheck.equal(direction, Integer.MIN_VALUE)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoBranchException(0);
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = direction;
        }
        long lineHeight = paragraph.lineHeight;
        long resolvedLineHeight = android.support.v4.media.session.b_2.l0(lineHeight)
                ? ParagraphDefaults.defaultLineHeight : lineHeight;
        TextIndentData textIndent = paragraph.textIndent;
        TextIndentData resolvedIndent = textIndent == null ? TextIndentData.none : textIndent;
        int lineBreak = paragraph.lineBreak;
        int resolvedLineBreak = lineBreak == 0 ? LineBreakDefaults.simple : lineBreak;
        int hyphens = paragraph.hyphens;
        int resolvedHyphens = HyphensCheck.equal(hyphens, Integer.MIN_VALUE) ? 1 : hyphens;
        TextMotionData textMotion = paragraph.textMotion;
        TextMotionData resolvedMotion = textMotion == null ? TextMotionData.staticMotion : textMotion;
        PlatformParagraphStyle platformParagraph = paragraph.platform;
        LineHeightStyleData lineHeightStyle = paragraph.lineHeightStyle;
        ParagraphStyleData resolvedParagraph = new ParagraphStyleData(textAlign, textDirection, resolvedLineHeight,
                resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformTextStyle platformStyle = style.platform;
        return new TextStyleData(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * Converts a text unit to pixels against fontSize, which is in pixels. The second unit type is
     * a plain multiplier: 1.5 with a 32 px font gives 48 px. Any type other than these two yields
     * NaN.
     */
    public static final float resolveTextUnitPx(long unit, float fontSize, DensityData density) {
        long type = TextUnits.type(unit);
        float scale;
        if (UnitTypes.equal(type, 4294967296L)) {
            // Up to a font scale of 1.05, the unit type accepted by spToPx converts directly.
            // Above that, the unit is taken as a ratio to the font size expressed in the same
            // unit, so that non-linear scaling already applied to the font size carries over.
            // Example: a unit of 24 and a 48 px font that toSp turns into 16 give 24 / 16 * 48 =
            // 72 px.
            if (!(density.getFontScale() > 1.05)) {
                return density.spToPx(unit);
            }
            long fontSizeSp = density.toSp(fontSize);
            scale = TextUnits.value(unit) / TextUnits.value(fontSizeSp);
        } else {
            if (!UnitTypes.equal(type, 8589934592L)) {
                return Float.NaN;
            }
            scale = TextUnits.value(unit);
        }
        return scale * fontSize;
    }

    /**
     * first goes into the high 32 bits and second into the low 32 bits. Raw bits are used, so any
     * NaN bit pattern survives.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask keeps a negative second value from sign-extending over the high half.
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int unusedMarker = OffsetPacking.marker;
        return packed;
    }

    /**
     * 16L means no colour, and then no span is added. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
     * so text typed at either edge is not covered.
     */
    public static final void setColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ColorUtil.toArgb(color)), start, end, 33);
        }
    }

    /**
     * Uses the table's non-linear curve for this font scale when there is one, and otherwise
     * scales linearly.
     */
    public static final DensityImpl createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new DensityImpl(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleTable.forScale(fontScale)) == null ? new LinearFontScale(fontScale) : converter);
    }

    /**
     * The unit type converted by spToPx becomes an absolute pixel size, rounded. The second type
     * becomes a relative size multiplier. Other types add no span.
     */
    public static final void setFontSizeSpan(Spannable spannable, long fontSize, DensityData density, int start, int end) {
        long type = TextUnits.type(fontSize);
        if (UnitTypes.equal(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(Packing.round(density.spToPx(fontSize)), false), start, end, 33);
        } else if (UnitTypes.equal(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnits.value(fontSize)), start, end, 33);
        }
    }

    /**
     * Clickable channel tile. While focused, its border grows from 1 to 3 and switches to the
     * accent colour.
     */
    public static final void ChannelCardItem(ChannelEntry channel, Fn1 onFocused, Fn0 onClick, Fn0 onLongClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1260093514);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed makes the channel compare by identity instead of by equality.
            dirty = (((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1799353356);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = Effects.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            MutableState focusedState = (MutableState) remembered;
            composer.endGroup(false);
            q_2 modifier = androidx.compose.foundation.layout.c_2.e(ModifierRoot.root, 1.0F);
            composer.startReplaceGroup(-1799349690);
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            // The focus handler is rebuilt when channel or onFocused changes; focusedState keeps
            // its identity.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(channel)) ? 0 : 1)
                    | callbackChanged;
            Object handler = composer.rememberedValue();
            if (invalid != 0 || handler == empty) {
                handler = new FocusChangeHandler(onFocused, channel, focusedState, 6);
                composer.updateRememberedValue(handler);
            }
            Fn1 onFocusChange = (Fn1) handler;
            composer.endGroup(false);
            q_2 focusModifier = androidx.compose.ui.focus.a_2.c(modifier, onFocusChange);
            RoundedShape shape = RoundedShapes.ofDp(14);
            BorderStrokeData border = Foundations.stroke(((Boolean) focusedState.getValue()).booleanValue() ? (float) 3 : 1,
                    ((Boolean) focusedState.getValue()).booleanValue() ? Palette.accent : ColorOps.withAlpha(0.22F, Palette.outline));
            // dirty >> 6 & 0xe moves onClick's slot (bits 7 to 9) into the card's first slot.
            MaterialParts.clickableCard(onClick, focusModifier, false, shape, MaterialParts.cardColors(Palette.surface, composer, 0),
                    null, border, null, Lambdas.composableLambda(-1766352149, new ChannelTileBody(channel, 3, onLongClick), composer),
                    composer, dirty >> 6 & 0xe | 0x6000000, 164);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TileRestarter(channel, onFocused, onClick, onLongClick, changed, 2);
        }
    }

    /**
     * A null list adds nothing.
     */
    public static final void setLocaleSpan(Spannable spannable, LocaleListData localeList, int start, int end) {
        if (localeList != null) {
            Object span;
            // From API 24 a span can carry the whole locale list. Earlier, only one Locale fits,
            // so the list's first locale is used, or the first default locale when the list is
            // empty.
            if (Build.VERSION.SDK_INT >= 24) {
                span = LocaleSpans.instance.create(localeList);
            } else {
                LocaleEntry entry = localeList.locales.isEmpty() ? LocaleProvider.instance.current().first() : localeList.first();
                span = new LocaleSpan(entry.locale);
            }
            spannable.setSpan(span, start, end, 33);
        }
    }

    /**
     * Same layout as packFloats, but for ints. Example: packInts(1, -1) is 0x00000001FFFFFFFF;
     * without the mask, the sign extension of -1 would give -1L.
     */
    public static final long packInts(int first, int second) {
        return second & 0xffffffffL | (long) first << 32;
    }

    /**
     * Card for one group of results. A highlighted title gets a fixed container colour instead of
     * surfaceVariant, and focus adds a 3-wide accent border.
     */
    public static final void SearchResultsList(String title, List items, boolean compact, Fn1 onFocused, Fn0 onClick,
            Fn0 onSecondary, Fn0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-1235502973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onRetry) ? 1048576 : 524288) : dirty;
        if ((flags & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean highlighted = SearchText.isHighlighted(title);
            composer.startReplaceGroup(1183238565);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = Effects.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            State focusedState = (MutableState) remembered;
            composer.endGroup(false);
            // onFocused goes through an updated-state holder, so the focus handler calls the
            // latest callback without being rebuilt when only the callback changes.
            MutableState focusCallback = Effects.rememberUpdatedState(onFocused, composer);
            q_2 modifier = androidx.compose.foundation.layout.c_2.e(ModifierRoot.root, 1.0F);
            composer.startReplaceGroup(1183243970);
            boolean invalid = (flags & 0xe) == 4 | composer.changed(focusCallback);
            Object handler = composer.rememberedValue();
            if (invalid || handler == empty) {
                handler = new FocusChangeHandler((Object) title, (Object) focusedState, (Object) focusCallback, 12);
                composer.updateRememberedValue(handler);
            }
            Fn1 onFocusChange = (Fn1) handler;
            composer.endGroup(false);
            q_2 focusModifier = androidx.compose.ui.focus.a_2.c(modifier, onFocusChange);
            RoundedShape shape = RoundedShapes.ofDp(20);
            BorderStrokeData border = ((Boolean) focusedState.getValue()).booleanValue() ? Foundations.stroke(3, Palette.accent) : null;
            composer.startReplaceGroup(1183251208);
            long containerColor = highlighted ? ColorUtil.fromLong(4280360245L)
                    : ((ColorPalette) composer.consume(ColorPaletteLocals.local)).surfaceVariant;
            composer.endGroup(false);
            // flags >> 12 & 0xe moves onClick's slot (bits 13 to 15) into the card's first slot.
            MaterialParts.clickableCard(onClick, focusModifier, false, shape, MaterialParts.cardColors(containerColor, composer, 0),
                    null, border, null, Lambdas.composableLambda(801360312,
                            new ResultRowBody(title, items, onSecondary, highlighted, onRetry, compact), composer),
                    composer, flags >> 12 & 0xe | 0x6000000, 164);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowRestarter(title, items, compact, onFocused, onClick, onSecondary, onRetry, changed);
        }
    }

    /**
     * Returns the SHA-256 digest of the file, formatted by HexFormatter. Only a regular file of 1
     * byte to 128 MiB (134217728 bytes) is accepted. A missing, empty, oversized or non-regular
     * file throws UpdateException.
     */
    public static String computeSha256(File file) throws IOException, NoSuchAlgorithmException {
        Checks.paramNotNull(file, "file");
        if (file.isFile()) {
            long length = file.length();
            if (1L <= length && length < 134217729L) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                FileInputStream stream = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    long total = 0L;
                    while (true) {
                        int read = stream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        // The count is checked again while reading because the file can grow after
                        // length() was taken, and the cap must still hold.
                        total += (long) read;
                        if (total > 134217728L) {
                            throw new UpdateException("JAN update could not be prepared");
                        }
                        digest.update(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    // On any failure, the stream is closed with the failure passed along and the
                    // failure is rethrown. The success path closes it after the loop.
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(stream, e);
                    }
                }
                Closeables.closeFinally(stream, null);
                byte[] hash = digest.digest();
                Checks.valueNotNull(hash, "digest(...)");
                return ArrayOps.joinBytes(hash, new HexFormatter(5));
            }
        }
        throw new UpdateException("JAN update could not be prepared");
    }

    /**
     * Channel grid for one category, with a text query and a category filter. It reloads when its
     * inputs change.
     */
    public static final void HomeContent(App app, int categoryIndex, String profileId, String profileKey, ObservedPolicy policy,
            Fn1 onOpenTitle, Fn1 onOpenObserved, Fn2 onPlay, Fn0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(277419095);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(categoryIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(profileId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(profileKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.changed(policy) : composer.changedInstance(policy)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenTitle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onOpenObserved) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 67108864 : 33554432;
        }
        // Nine slots. The test holds when bit 0 is clear and every slot says unchanged.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState channelsState = Effects.collectAsState(app.catalog().channels, composer);
            MutableState settingsState = Effects.collectAsState(app.sources().settings, composer);
            MutableState entriesState = Effects.collectAsState(app.sources().entries, composer);
            MutableState enabledState = Effects.collectAsState(app.sources().enabledFlag, composer);
            MutableState visibleState = Effects.collectAsState(app.sources().visibleFlag, composer);
            composer.startReplaceGroup(-831087756);
            int profileIdBits = dirty & 0x380;
            int profileChanged = profileIdBits == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            // profileIdBits == 256 means the profileId slot says changed, so the watched store is
            // fetched again for the new profile.
            if (profileChanged != 0 || remembered == empty) {
                remembered = app.watchedStore();
                composer.updateRememberedValue(remembered);
            }
            WatchedStore watchedStore = (WatchedStore) remembered;
            composer.endGroup(false);
            DisplayMode display = app.displayMode();
            FocusController focusController = (FocusController) composer.consume(PlatformLocals.focusManager);
            composer.startReplaceGroup(-831083267);
            Object dialogValue = composer.rememberedValue();
            RuntimeMarker policyMarker = RuntimeMarker.structuralPolicy;
            if (dialogValue == empty) {
                dialogValue = Effects.mutableStateOf(null, policyMarker);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogState = (MutableState) dialogValue;
            composer.endGroup(false);
            Object[] noKeys = new Object[0];
            composer.startReplaceGroup(-831080775);
            Object filterInit = composer.rememberedValue();
            if (filterInit == empty) {
                filterInit = new InitialValue(14);
                composer.updateRememberedValue(filterInit);
            }
            Fn0 filterSupplier = (Fn0) filterInit;
            composer.endGroup(false);
            // The filter and the query survive configuration changes and state restore through
            // rememberSaveable. All other state here starts over.
            MutableState filterState = (MutableState) ScreenKit.rememberSaveable(noKeys, null, filterSupplier, composer, 3072, 6);
            Object[] noKeysQuery = new Object[0];
            composer.startReplaceGroup(-831078455);
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new InitialValue(15);
                composer.updateRememberedValue(queryInit);
            }
            Fn0 querySupplier = (Fn0) queryInit;
            composer.endGroup(false);
            MutableState queryState = (MutableState) ScreenKit.rememberSaveable(noKeysQuery, null, querySupplier, composer, 3072, 6);
            composer.startReplaceGroup(-831077068);
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                // Incrementing reloadCounter forces a reload, because it is one of the load
                // effect's keys.
                counterValue = Effects.mutableIntStateOf(0);
                composer.updateRememberedValue(counterValue);
            }
            MutableIntState reloadCounter = (MutableIntState) counterValue;
            Object pageValue = ComposeHelpers.nextRemembered(-831075308, composer, false);
            if (pageValue == empty) {
                pageValue = Effects.mutableStateOf(new ChannelPage(0, EmptyItems.instance), policyMarker);
                composer.updateRememberedValue(pageValue);
            }
            MutableState pageState = (MutableState) pageValue;
            Object errorValue = ComposeHelpers.nextRemembered(-831072403, composer, false);
            if (errorValue == empty) {
                errorValue = Effects.mutableStateOf(null, policyMarker);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            Object loadingValue = ComposeHelpers.nextRemembered(-831069932, composer, false);
            if (loadingValue == empty) {
                // loading starts true so that the first frame shows loading before the effect has
                // run.
                loadingValue = Effects.mutableStateOf(Boolean.TRUE, policyMarker);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loadingState = (MutableState) loadingValue;
            Object refreshingValue = ComposeHelpers.nextRemembered(-831068267, composer, false);
            if (refreshingValue == empty) {
                refreshingValue = Effects.mutableStateOf(Boolean.FALSE, policyMarker);
                composer.updateRememberedValue(refreshingValue);
            }
            MutableState refreshingState = (MutableState) refreshingValue;
            composer.endGroup(false);
            Integer categoryKey = categoryIndex;
            Integer reloadKey = reloadCounter.getIntValue();
            List channels = (List) channelsState.getValue();
            ContentSettings settings = (ContentSettings) settingsState.getValue();
            List entries = (List) entriesState.getValue();
            Boolean enabled = (Boolean) enabledState.getValue();
            // getClass() throws NullPointerException if a flow emits null, before the value
            // becomes a key.
            enabled.getClass();
            Boolean visible = (Boolean) visibleState.getValue();
            visible.getClass();
            // The load effect restarts whenever one of these keys changes.
            Object[] loadKeys = {categoryKey, reloadKey, channels, settings, entries, enabled, visible};
            composer.startReplaceGroup(-831055762);
            boolean stateChanged = composer.changed(channelsState) | composer.changed(settingsState) | composer.changed(entriesState)
                    | composer.changed(enabledState) | composer.changed(visibleState) | profileIdBits == 256
                    | composer.changedInstance(app);
            int profileKeyBits = dirty & 0x1c00;
            boolean keyChanged = stateChanged | profileKeyBits == 2048;
            int policyBits = dirty & 0xe000;
            // Bit 15 asks for policy to be compared by identity; TitleResultsSection passes that
            // bit.
            boolean loadInvalid = keyChanged | (policyBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(policy))
                    | composer.changedInstance(watchedStore);
            Object loadTask = composer.rememberedValue();
            if (loadInvalid || loadTask == empty) {
                ChannelLoadTask task = new ChannelLoadTask(app, loadingState, refreshingState, errorState, pageState,
                        channelsState, settingsState, entriesState, enabledState, visibleState, watchedStore, policy,
                        profileId, profileKey, null);
                composer.updateRememberedValue(task);
                loadTask = task;
            }
            Fn2 loadBlock = (Fn2) loadTask;
            composer.endGroup(false);
            Effects.launchedEffect(loadKeys, loadBlock, composer);
            ChannelPage page = (ChannelPage) pageState.getValue();
            CategoryFilter filter = (CategoryFilter) filterState.getValue();
            String query = (String) queryState.getValue();
            composer.startReplaceGroup(-831004613);
            // The filtered list is recomputed only when the page, the filter or the query changes.
            boolean filterChanged = composer.changed(page) | composer.changed(filter) | composer.changed(query);
            Object filteredValue = composer.rememberedValue();
            if (filterChanged || filteredValue == empty) {
                Object pageItems = ((ChannelPage) pageState.getValue()).items;
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = ((Iterable) pageItems).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    ChannelEntry entry = (ChannelEntry) next;
                    boolean keep;
                    // A null categoryId in the filter means every category.
                    if (((CategoryFilter) filterState.getValue()).categoryId == null
                            || entry.categoryId == ((CategoryFilter) filterState.getValue()).categoryId) {
                        CompiledRegex unusedPattern = SearchText.pattern;
                        String name = entry.name;
                        String currentQuery = (String) queryState.getValue();
                        Checks.paramNotNull(name, "name");
                        Checks.paramNotNull(currentQuery, "query");
                        String normalizedQuery = SearchText.normalize(currentQuery);
                        boolean matches;
                        // After normalization, an empty query keeps every entry. Otherwise every
                        // space-separated word must occur in the name, in any order. Failing that,
                        // the name and the query are compared with spaces removed. Example:
                        // "sports fox" matches "fox sports 2" by words, while "foxsports" matches
                        // it only through the space-free fallback.
                        if (normalizedQuery.length() == 0) {
                            matches = true;
                        } else {
                            String normalizedName = SearchText.normalize(name);
                            List words = StringSplitting.split(normalizedQuery, new char[]{' '}, 0, 6);
                            matches = true;
                            if (!words.isEmpty()) {
                                // Every word must appear; otherwise fall back to a match with spaces removed.
                                boolean allWordsFound = true;
                                Iterator wordIterator = words.iterator();
                                while (wordIterator.hasNext()) {
                                    if (!StringSplitting.contains(normalizedName, (String) wordIterator.next(), false)) {
                                        allWordsFound = false;
                                        break;
                                    }
                                }
                                if (!allWordsFound && !StringSplitting.contains(StringMatching.replace(normalizedName, " ", ""),
                                        StringMatching.replace(normalizedQuery, " ", ""), false)) {
                                    matches = false;
                                }
                            }
                        }
                        keep = matches;
                    } else {
                        keep = false;
                    }
                    if (keep) {
                        filtered.add(next);
                    }
                }
                composer.updateRememberedValue(filtered);
                filteredValue = filtered;
            }
            List visibleChannels = (List) filteredValue;
            composer.endGroup(false);
            boolean isTv = display.isTv;
            float headerInset = isTv ? (float) 24 : 0;
            AdaptiveCells cells = new AdaptiveCells(280);
            float horizontal = 24;
            boolean tvLayout = display.isTv;
            float vertical = tvLayout ? 8 : 18;
            Insets insets = new Insets(horizontal, vertical, horizontal, vertical);
            float spacing = tvLayout ? (float) 6 : 12;
            ComposableBlock header = Lambdas.composableLambda(1550083379, new ChannelHeader(headerInset, display, focusController,
                    queryState, filterState, pageState, loadingState, refreshingState, reloadCounter), composer);
            ComposableBlock dialogTitle = Lambdas.composableLambda(254078884, new DialogTitle(dialogState, 2), composer);
            composer.startReplaceGroup(-830889226);
            // The grid body captures most parameters, so any changed slot among them rebuilds it.
            // 8388608, 1048576, 131072 and 67108864 are the changed values of the onPlay,
            // onOpenObserved, onOpenTitle and onBack slots.
            boolean gridInvalid = composer.changedInstance(visibleChannels) | profileIdBits == 256 | composer.changedInstance(app)
                    | profileKeyBits == 2048 | (policyBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(policy))
                    | (dirty & 0x1c00000) == 8388608 | (dirty & 0x380000) == 1048576 | (dirty & 0x70000) == 131072
                    | composer.changedInstance(watchedStore) | composer.changed(queryState) | composer.changed(filterState)
                    | (dirty & 0xe000000) == 67108864;
            Object gridValue = composer.rememberedValue();
            if (gridInvalid || gridValue == empty) {
                ChannelGridContent content = new ChannelGridContent(visibleChannels, profileId, app, profileKey, policy, onPlay,
                        onOpenObserved, onOpenTitle, watchedStore, dialogState, errorState, reloadCounter, loadingState, onBack,
                        queryState, pageState, filterState);
                composer.updateRememberedValue(content);
                gridValue = content;
            }
            Fn1 gridContent = (Fn1) gridValue;
            composer.endGroup(false);
            ScreenKit.adaptiveGrid(isTv, cells, null, null, insets, spacing, 0.0F, 0.0F, header, dialogTitle, gridContent, composer,
                    905969664, 0, 204);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChannelScreenRestarter(app, categoryIndex, profileId, profileKey, policy, onOpenTitle,
                    onOpenObserved, onPlay, onBack, changed);
        }
    }

    /**
     * True only when profileId, profileKey and policy still match the active profile, the app's
     * profile key, and a policy rebuilt from the current categories and adult flag. A null
     * profileId never matches.
     */
    public static final boolean isCurrentSearchState(String profileId, App app, String profileKey, ObservedPolicy policy) {
        if (profileId != null) {
            ActiveProfile profile = (ActiveProfile) app.activeProfile.getValue();
            if (profileId.equals(profile != null ? profile.id : null) && Checks.equal(profileKey, app.profileKey())) {
                boolean adultAllowed = app.adultAllowed();
                Set categories = app.allowedCategories();
                if (Checks.equal(policy, new ObservedPolicy(categories, adultAllowed))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Re-steps range by step, which must be positive or IllegalArgumentException is thrown.
     */
    public static IntStepSpan toStepRange(int step, IntSpan range) {
        Checks.paramNotNull(range, "<this>");
        boolean positive = step > 0;
        Integer boxedStep = step;
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        // The sign follows the range's own direction, so a descending range stays descending.
        // Example: a range from 10 down to 1 with step -1 and a step of 3 becomes 10 down to 1 by
        // -3.
        int signedStep = range.step <= 0 ? -step : step;
        return new IntStepSpan(range.first, range.last, signedStep);
    }

    /**
     * Derives the profile key and the content policy from the active profile and passes them to
     * HomeContent.
     */
    public static final void TitleResultsSection(App app, int categoryIndex, Fn1 onOpenTitle, Fn1 onOpenObserved, Fn2 onPlay,
            Fn0 onBack, Composer composer, int changed) {
        Checks.paramNotNull(onOpenTitle, "onOpenTitle");
        Checks.paramNotNull(onOpenObserved, "onOpenObserved");
        Checks.paramNotNull(onPlay, "onPlay");
        composer.startRestartGroup(-1860095602);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(categoryIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenTitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenObserved) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RuntimeMarker empty = ComposerDefaults.empty;
            State profileState = Effects.collectAsState(app.activeProfile, composer);
            composer.startReplaceGroup(-563775025);
            List emptyList = EmptyItems.instance;
            composer.endGroup(false);
            ActiveProfile profile = (ActiveProfile) profileState.getValue();
            composer.startReplaceGroup(-563768366);
            boolean keyInvalid = composer.changed(profile) | composer.changed(emptyList);
            Object keyValue = composer.rememberedValue();
            if (keyInvalid || keyValue == empty) {
                // The key is read again only when the active profile changes.
                keyValue = app.profileKey();
                composer.updateRememberedValue(keyValue);
            }
            String profileKey = (String) keyValue;
            composer.endGroup(false);
            ActiveProfile profileForPolicy = (ActiveProfile) profileState.getValue();
            composer.startReplaceGroup(-563765711);
            boolean policyInvalid = composer.changed(profileForPolicy);
            Object policyValue = composer.rememberedValue();
            if (policyInvalid || policyValue == empty) {
                ActiveProfile current = (ActiveProfile) profileState.getValue();
                // Without an active profile, the policy allows no adult content and has an empty
                // category set.
                boolean adultAllowed = current != null && current.adultAllowed;
                ActiveProfile currentForCategories = (ActiveProfile) profileState.getValue();
                List categories;
                if (currentForCategories != null) {
                    categories = currentForCategories.categories;
                } else {
                    categories = null;
                }
                Set categorySet = CollectionOps.toSet(categories != null ? categories : emptyList);
                policyValue = new ObservedPolicy(categorySet, adultAllowed);
                composer.updateRememberedValue(policyValue);
            }
            ObservedPolicy policy = (ObservedPolicy) policyValue;
            composer.endGroup(false);
            ActiveProfile movableProfile = (ActiveProfile) profileState.getValue();
            // The movable group is keyed by profile id, profile key and policy. A change to any of
            // them discards HomeContent's remembered state rather than carrying it over to another
            // profile.
            composer.startMovableGroup(-563762441,
                    composer.joinKey(composer.joinKey(movableProfile != null ? movableProfile.id : null, profileKey), policy));
            ActiveProfile idProfile = (ActiveProfile) profileState.getValue();
            String profileId = idProfile != null ? idProfile.id : null;
            int shifted = dirty << 9;
            // dirty & 0x7e keeps the app and categoryIndex slots, and 0x8000 makes HomeContent
            // compare policy by identity. The shift by 9 moves onOpenTitle from bits 7 to 9 into
            // bits 16 to 18, and likewise moves onOpenObserved, onPlay and onBack into their
            // HomeContent slots. The profileId and profileKey slots stay empty, so HomeContent
            // compares them itself.
            HomeContent(app, categoryIndex, profileId, profileKey, policy, onOpenTitle, onOpenObserved, onPlay, onBack, composer,
                    dirty & 0x7e | 0x8000 | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000);
            composer.endGroup(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitleSectionRestarter(app, categoryIndex, onOpenTitle, onOpenObserved, onPlay, onBack, changed);
        }
    }

    /**
     * Maps a channel record to a playable item of type "live". Its key is built from name,
     * category and group.
     */
    public static final PlayableItem toPlaylistItem(ChannelRecord record) {
        Checks.paramNotNull(record, "<this>");
        LookupTable unusedTable = ChannelKeys.table;
        String group = record.group;
        String name = record.name;
        String category = record.category;
        String key = ChannelKeys.buildKey(name, category, group);
        String itemKey = record.key;
        String id = record.id;
        String logo = record.logo;
        String url = record.url;
        String epgId = record.epgId;
        String country = record.country;
        return new PlayableItem(id, name, "live", logo, url, epgId, country, category, null, null, null, itemKey, false, key,
                5888);
    }

    /**
     * The typed query is debounced, results are paged in by the search task, and they are merged
     * with observed items under the policy. That is combined with the local channel results and
     * then grouped for the grid.
     */
    public static final void ObservedResultsSection(App app, boolean espnMode, String profileKey, ObservedPolicy policy,
            Fn1 onOpenObserved, Fn2 onPlay, Fn0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1661946918);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(espnMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(profileKey) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(policy) : composer.changedInstance(policy)) ? 2048 : 1024;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((dirty & 0x90493) == 590994 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState channelsState = Effects.collectAsState(app.catalog().channels, composer);
            MutableState observedState = Effects.collectAsState(app.catalog().observed, composer);
            MutableState observedErrorsState = Effects.collectAsState(app.catalog().observedErrors, composer);
            MutableState enabledState = Effects.collectAsState(app.sources().enabledFlag, composer);
            MutableState settingsState = Effects.collectAsState(app.sources().settings, composer);
            MutableState entriesState = Effects.collectAsState(app.sources().entries, composer);
            MutableState playbackState = Effects.collectAsState(app.catalog().playback, composer);
            DisplayMode display = app.displayMode();
            FocusController focusController = (FocusController) composer.consume(PlatformLocals.focusManager);
            composer.startReplaceGroup(36866758);
            Object dialogValue = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            RuntimeMarker policyMarker = RuntimeMarker.structuralPolicy;
            if (dialogValue == empty) {
                dialogValue = Effects.mutableStateOf(null, policyMarker);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogState = (MutableState) dialogValue;
            composer.endGroup(false);
            Object[] noKeys = new Object[0];
            composer.startReplaceGroup(36869202);
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new InitialValue(17);
                composer.updateRememberedValue(queryInit);
            }
            Fn0 querySupplier = (Fn0) queryInit;
            composer.endGroup(false);
            MutableState queryState = (MutableState) ScreenKit.rememberSaveable(noKeys, null, querySupplier, composer, 3072, 6);
            composer.startReplaceGroup(36870619);
            Object debouncedValue = composer.rememberedValue();
            if (debouncedValue == empty) {
                // The debounced query starts empty, and QueryDebounceTask receives both states.
                // The search reads this value, not queryState.
                debouncedValue = Effects.mutableStateOf("", policyMarker);
                composer.updateRememberedValue(debouncedValue);
            }
            MutableState debouncedQueryState = (MutableState) debouncedValue;
            composer.endGroup(false);
            Object[] noModeKeys = new Object[0];
            composer.startReplaceGroup(36872814);
            int modeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object modeInit = composer.rememberedValue();
            if (modeChanged != 0 || modeInit == empty) {
                // rememberSaveable has no keys here, so the saved mode outlives a change of
                // espnMode. SearchPanel keys its movable group by that flag, so a new value starts
                // a new section.
                modeInit = new InitialModeSupplier(espnMode);
                composer.updateRememberedValue(modeInit);
            }
            Fn0 modeSupplier = (Fn0) modeInit;
            composer.endGroup(false);
            MutableState modeState = (MutableState) ScreenKit.rememberSaveable(noModeKeys, null, modeSupplier, composer, 0, 6);
            composer.startReplaceGroup(36876112);
            Object watchedValue = composer.rememberedValue();
            if (watchedValue == empty) {
                // Watched keys are read once, on the first composition.
                watchedValue = Effects.mutableStateOf(app.watchedStore().keys(), policyMarker);
                composer.updateRememberedValue(watchedValue);
            }
            MutableState watchedKeysState = (MutableState) watchedValue;
            Object resultsValue = ComposeHelpers.nextRemembered(36878420, composer, false);
            EmptyItems emptyList = EmptyItems.instance;
            if (resultsValue == empty) {
                resultsValue = Effects.mutableStateOf(emptyList, policyMarker);
                composer.updateRememberedValue(resultsValue);
            }
            MutableState observedResultsState = (MutableState) resultsValue;
            Object itemsValue = ComposeHelpers.nextRemembered(36881012, composer, false);
            if (itemsValue == empty) {
                itemsValue = Effects.mutableStateOf(emptyList, policyMarker);
                composer.updateRememberedValue(itemsValue);
            }
            MutableState observedItemsState = (MutableState) itemsValue;
            Object pageCounterValue = ComposeHelpers.nextRemembered(36883389, composer, false);
            if (pageCounterValue == empty) {
                pageCounterValue = Effects.mutableIntStateOf(0);
                composer.updateRememberedValue(pageCounterValue);
            }
            MutableIntState pageCounter = (MutableIntState) pageCounterValue;
            Object endReachedValue = ComposeHelpers.nextRemembered(36885086, composer, false);
            if (endReachedValue == empty) {
                endReachedValue = Effects.mutableStateOf(Boolean.FALSE, policyMarker);
                composer.updateRememberedValue(endReachedValue);
            }
            MutableState endReachedState = (MutableState) endReachedValue;
            Object loadedCountValue = ComposeHelpers.nextRemembered(36886749, composer, false);
            if (loadedCountValue == empty) {
                loadedCountValue = Effects.mutableIntStateOf(0);
                composer.updateRememberedValue(loadedCountValue);
            }
            MutableIntState loadedCount = (MutableIntState) loadedCountValue;
            Object loadingValue = ComposeHelpers.nextRemembered(36888445, composer, false);
            if (loadingValue == empty) {
                loadingValue = Effects.mutableStateOf(Boolean.TRUE, policyMarker);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loadingState = (MutableState) loadingValue;
            Object failedValue = ComposeHelpers.nextRemembered(36890078, composer, false);
            if (failedValue == empty) {
                failedValue = Effects.mutableStateOf(Boolean.FALSE, policyMarker);
                composer.updateRememberedValue(failedValue);
            }
            MutableState failedState = (MutableState) failedValue;
            Object retryValue = ComposeHelpers.nextRemembered(36891773, composer, false);
            if (retryValue == empty) {
                retryValue = Effects.mutableIntStateOf(0);
                composer.updateRememberedValue(retryValue);
            }
            MutableIntState retryCounter = (MutableIntState) retryValue;
            Object optionsValue = ComposeHelpers.nextRemembered(36893526, composer, false);
            if (optionsValue == empty) {
                optionsValue = Effects.mutableStateOf(null, policyMarker);
                composer.updateRememberedValue(optionsValue);
            }
            MutableState optionsState = (MutableState) optionsValue;
            Object localLoadingValue = ComposeHelpers.nextRemembered(36896189, composer, false);
            if (localLoadingValue == empty) {
                localLoadingValue = Effects.mutableStateOf(Boolean.TRUE, policyMarker);
                composer.updateRememberedValue(localLoadingValue);
            }
            MutableState localLoadingState = (MutableState) localLoadingValue;
            composer.endGroup(false);
            String query = (String) queryState.getValue();
            composer.startReplaceGroup(36898109);
            boolean queryChanged = composer.changed(queryState);
            Object debounceValue = composer.rememberedValue();
            if (queryChanged || debounceValue == empty) {
                debounceValue = new QueryDebounceTask(queryState, debouncedQueryState, null);
                composer.updateRememberedValue(debounceValue);
            }
            Fn2 debounceBlock = (Fn2) debounceValue;
            composer.endGroup(false);
            // Restarts on every query change.
            Effects.launchedEffectOne(debounceBlock, composer, query);
            composer.startReplaceGroup(36901270);
            boolean appChanged = composer.changedInstance(app);
            int profileKeyBits = dirty & 0x380;
            boolean observedInvalid = appChanged | profileKeyBits == 256;
            Object observedValue = composer.rememberedValue();
            if (observedInvalid || observedValue == empty) {
                observedValue = new ObservedLoadTask(profileKey, app, observedItemsState, null);
                composer.updateRememberedValue(observedValue);
            }
            Fn2 observedBlock = (Fn2) observedValue;
            composer.endGroup(false);
            Effects.launchedEffectTwo(profileKey, policy, observedBlock, composer);
            // In modeState's special mode the search uses a fixed term and ignores the typed
            // query.
            String searchTerm = (SearchMode) modeState.getValue() == SearchMode.ESPN ? "ESPN" : (String) debouncedQueryState.getValue();
            composer.startReplaceGroup(36936545);
            Object resetValue = composer.rememberedValue();
            if (resetValue == empty) {
                resetValue = new PagingResetTask(pageCounter, observedResultsState, null);
                composer.updateRememberedValue(resetValue);
            }
            Fn2 resetBlock = (Fn2) resetValue;
            composer.endGroup(false);
            // Runs whenever the search term changes, and it receives the page counter and the
            // result list.
            Effects.launchedEffectOne(resetBlock, composer, searchTerm);
            // The search restarts on a change of profile key, policy, term, page counter or retry
            // counter. Incrementing either counter is enough to run it again.
            Object[] searchKeys = {profileKey, policy, searchTerm, pageCounter.getIntValue(), retryCounter.getIntValue()};
            composer.startReplaceGroup(36940481);
            boolean searchChanged = composer.changedInstance(app) | composer.changed(searchTerm) | composer.changedInstance(display);
            int policyBits = dirty & 0x1c00;
            boolean searchInvalid = searchChanged | (policyBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(policy))
                    | profileKeyBits == 256;
            Object searchValue = composer.rememberedValue();
            if (searchInvalid || searchValue == empty) {
                searchValue = new ObservedSearchTask(app, searchTerm, display, policy, profileKey, loadingState, failedState,
                        pageCounter, observedResultsState, endReachedState, loadedCount, null);
                composer.updateRememberedValue(searchValue);
            }
            Fn2 searchBlock = (Fn2) searchValue;
            composer.endGroup(false);
            Effects.launchedEffect(searchKeys, searchBlock, composer);
            ResultsBundle initialBundle = ResultsBundle.initial;
            ResultsState initialResults = new ResultsState(initialBundle, null);
            List channels = (List) channelsState.getValue();
            ContentSettings settings = (ContentSettings) settingsState.getValue();
            List entries = (List) entriesState.getValue();
            Boolean enabled = (Boolean) enabledState.getValue();
            // getClass() throws NullPointerException on a null flag before the flag becomes a key.
            enabled.getClass();
            Object[] localKeys = {channels, settings, entries, enabled, policy};
            composer.startReplaceGroup(36966821);
            boolean localChanged = composer.changed(channelsState) | composer.changed(settingsState) | composer.changed(entriesState)
                    | composer.changed(enabledState);
            boolean policyChangedLocal;
            if (policyBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(policy))) {
                policyChangedLocal = false;
            } else {
                policyChangedLocal = true;
            }
            boolean localInvalid = localChanged | policyChangedLocal | composer.changedInstance(app) | profileKeyBits == 256;
            Object localValue = composer.rememberedValue();
            if (localInvalid || localValue == empty) {
                LocalResultsTask task = new LocalResultsTask(app, profileKey, localLoadingState, channelsState, settingsState,
                        entriesState, enabledState, policy, null);
                composer.updateRememberedValue(task);
                localValue = task;
            }
            Fn2 localBlock = (Fn2) localValue;
            composer.endGroup(false);
            // Local results start from the initial bundle. They are produced again when channels,
            // settings, entries, the enabled flag or policy change.
            MutableState localResultsState = Effects.produceState(initialResults, localKeys, localBlock, composer);
            ResultsBundle localBundle = ((ResultsState) localResultsState.getValue()).bundle;
            List observedResults = (List) observedResultsState.getValue();
            List observedItems = (List) observedItemsState.getValue();
            composer.startReplaceGroup(36990166);
            int mergeChanged;
            if (policyBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(policy))) {
                mergeChanged = 0;
            } else {
                mergeChanged = 1;
            }
            Object mergeValue = composer.rememberedValue();
            if (mergeChanged != 0 || mergeValue == empty) {
                mergeValue = new MergeTask(policy, observedItemsState, observedResultsState, null);
                composer.updateRememberedValue(mergeValue);
            }
            Fn2 mergeBlock = (Fn2) mergeValue;
            composer.endGroup(false);
            MutableState mergedState = Effects.produceMerged(initialBundle, observedResults, observedItems, policy, mergeBlock,
                    composer, 0x1008 | policyBits);
            ResultsBundle mergedBundle = (ResultsBundle) mergedState.getValue();
            composer.startReplaceGroup(36998519);
            boolean combineInvalid = composer.changedInstance(localBundle) | composer.changed(mergedState);
            Object combineValue = composer.rememberedValue();
            if (combineInvalid || combineValue == empty) {
                combineValue = new CombineTask(localBundle, mergedState, null);
                composer.updateRememberedValue(combineValue);
            }
            Fn2 combineBlock = (Fn2) combineValue;
            composer.endGroup(false);
            MutableState combinedState = Effects.produceCombined(initialBundle, localBundle, mergedBundle, combineBlock, composer, 584);
            GroupedResults initialGroups = new GroupedResults(0, emptyList);
            // Grouping reruns when the combined bundle, debounced query, mode or watched keys
            // change.
            Object[] groupKeys = {(ResultsBundle) combinedState.getValue(), (String) debouncedQueryState.getValue(),
                    (SearchMode) modeState.getValue(), (Set) watchedKeysState.getValue()};
            composer.startReplaceGroup(37004598);
            boolean groupInvalid = composer.changed(combinedState) | composer.changed(modeState) | profileKeyBits == 256
                    | composer.changedInstance(app);
            Object groupValue = composer.rememberedValue();
            if (groupInvalid || groupValue == empty) {
                GroupingTask task = new GroupingTask(profileKey, app, combinedState, debouncedQueryState, modeState,
                        watchedKeysState, null);
                composer.updateRememberedValue(task);
                groupValue = task;
            }
            Fn2 groupBlock = (Fn2) groupValue;
            composer.endGroup(false);
            MutableState groupedState = Effects.produceState(initialGroups, groupKeys, groupBlock, composer);
            Object groups = ((GroupedResults) groupedState.getValue()).groups;
            int resultCount = ((ResultsBundle) combinedState.getValue()).count;
            composer.startReplaceGroup(37013760);
            boolean profileChanged = profileKeyBits == 256;
            boolean refreshInvalid = composer.changedInstance(app) | profileChanged
                    | (policyBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(policy))
                    | composer.changed(localResultsState);
            Object refreshValue = composer.rememberedValue();
            if (refreshInvalid || refreshValue == empty) {
                refreshValue = new SubmitAction(localResultsState, policy, app, profileKey);
                composer.updateRememberedValue(refreshValue);
            }
            Fn0 refresh = (Fn0) refreshValue;
            composer.endGroup(false);
            composer.startReplaceGroup(37032536);
            boolean playInvalid = composer.changed(refresh) | composer.changed(playbackState) | composer.changedInstance(app)
                    | composer.changed(localResultsState) | composer.changed(mergedState) | (0x70000 & dirty) == 131072;
            Object playValue = composer.rememberedValue();
            if (playInvalid || playValue == empty) {
                PlayActionHandler handler = new PlayActionHandler(refresh, onPlay, localResultsState, mergedState, playbackState,
                        app, 3);
                composer.updateRememberedValue(handler);
                playValue = handler;
            }
            Fn1 playItem = (Fn1) playValue;
            composer.endGroup(false);
            boolean isTv = display.isTv;
            float headerInset = isTv ? (float) 22 : 0;
            AdaptiveCells cells = new AdaptiveCells(260);
            ModifierRoot root = ModifierRoot.root;
            boolean tvLayout = display.isTv;
            q_2 gridModifier = androidx.compose.foundation.layout.a_2.k(root, 0.0F, tvLayout ? (float) 6 : 12, 0.0F, 0.0F, 13);
            float horizontal = 22;
            float vertical;
            if (tvLayout) {
                vertical = 8;
            } else {
                vertical = horizontal;
            }
            Insets insets = new Insets(horizontal, vertical, horizontal, vertical);
            float spacing = tvLayout ? (float) 6 : 12;
            ComposableBlock header = Lambdas.composableLambda(1294910154,
                    new ObservedHeader(display, headerInset, focusController, queryState, modeState, resultCount, onBack,
                            (List) groups, pageCounter, enabledState, app, observedState, observedErrorsState, groupedState,
                            loadingState, localLoadingState, failedState, retryCounter), composer);
            ComposableBlock dialogTitle = Lambdas.composableLambda(-807738503, new DialogTitle(dialogState, 6), composer);
            composer.startReplaceGroup(37234207);
            boolean listInvalid = composer.changedInstance(groups) | composer.changed(playbackState) | composer.changedInstance(app)
                    | composer.changed(playItem) | composer.changed(refresh);
            Object listValue = composer.rememberedValue();
            if (listInvalid || listValue == empty) {
                ObservedListContent content = new ObservedListContent((List) groups, playItem, refresh, app, playbackState,
                        dialogState, optionsState, watchedKeysState, endReachedState, loadingState, observedResultsState,
                        pageCounter, loadedCount);
                composer.updateRememberedValue(content);
                listValue = content;
            }
            Fn1 listContent = (Fn1) listValue;
            composer.endGroup(false);
            ScreenKit.adaptiveGrid(isTv, cells, gridModifier, null, insets, spacing, 0.0F, 0.0F, header, dialogTitle, listContent,
                    composer, 905969664, 0, 200);
            List options = (List) optionsState.getValue();
            // The options dialog is shown whenever optionsState holds a list, and DismissHandler
            // receives that state.
            if (options != null) {
                composer.startReplaceGroup(-1194869042);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissHandler(optionsState, 11);
                    composer.updateRememberedValue(dismissValue);
                }
                Fn0 onDismiss = (Fn0) dismissValue;
                composer.endGroup(false);
                MaterialParts.alertDialog(onDismiss, Lambdas.composableLambda(1534633277, new DialogTitle(optionsState, 7), composer),
                        null, null, null, Lambdas.composableLambda(-1015214015, new DialogTitleText(1, options), composer),
                        Lambdas.composableLambda(494807810, new ObservedDialogBody(options, playItem, optionsState, 0), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowRestarter(app, espnMode, profileKey, policy, onOpenObserved, onPlay, onBack, changed);
        }
    }

    /**
     * Splits a value laid out like packInts into its high and low 32-bit halves and passes them to
     * Packing.packSize in that order.
     */
    public static final long unpackSize(long packed) {
        return Packing.packSize((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    /**
     * Derives the profile key and policy, then hosts ObservedResultsSection inside a movable
     * group.
     */
    public static final void SearchPanel(App app, boolean espnMode, Fn1 onOpenObserved, Fn2 onPlay, Fn0 onBack,
            Composer composer, int changed) {
        Checks.paramNotNull(onOpenObserved, "onOpenObserved");
        Checks.paramNotNull(onPlay, "onPlay");
        composer.startRestartGroup(1146186066);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(espnMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenObserved) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RuntimeMarker empty = ComposerDefaults.empty;
            State profileState = Effects.collectAsState(app.activeProfile, composer);
            composer.startReplaceGroup(-812872698);
            List emptyList = EmptyItems.instance;
            composer.endGroup(false);
            ActiveProfile profile = (ActiveProfile) profileState.getValue();
            composer.startReplaceGroup(-812866231);
            boolean keyInvalid = composer.changed(profile) | composer.changed(emptyList);
            Object keyValue = composer.rememberedValue();
            if (keyInvalid || keyValue == empty) {
                keyValue = app.profileKey();
                composer.updateRememberedValue(keyValue);
            }
            String profileKey = (String) keyValue;
            composer.endGroup(false);
            ActiveProfile profileForPolicy = (ActiveProfile) profileState.getValue();
            composer.startReplaceGroup(-812863576);
            boolean policyInvalid = composer.changed(profileForPolicy);
            Object policyValue = composer.rememberedValue();
            if (policyInvalid || policyValue == empty) {
                ActiveProfile current = (ActiveProfile) profileState.getValue();
                boolean adultAllowed = current != null && current.adultAllowed;
                ActiveProfile currentForCategories = (ActiveProfile) profileState.getValue();
                List categories;
                if (currentForCategories != null) {
                    categories = currentForCategories.categories;
                } else {
                    categories = null;
                }
                Set categorySet = CollectionOps.toSet(categories != null ? categories : emptyList);
                policyValue = new ObservedPolicy(categorySet, adultAllowed);
                composer.updateRememberedValue(policyValue);
            }
            ObservedPolicy policy = (ObservedPolicy) policyValue;
            composer.endGroup(false);
            // Keyed by profile key, policy and the mode flag. A change to any of them discards all
            // remembered search state below, including the saved query and mode.
            composer.startMovableGroup(-812860326, composer.joinKey(composer.joinKey(profileKey, policy), espnMode));
            int shifted = dirty << 6;
            // dirty & 0x7e keeps the app and mode slots, and 0x1000 makes the section compare
            // policy by identity. The shift by 6 moves onOpenObserved, onPlay and onBack from bits
            // 7 to 15 into bits 13 to 21. The profileKey slot stays empty.
            ObservedResultsSection(app, espnMode, profileKey, policy, onOpenObserved, onPlay, onBack, composer,
                    dirty & 0x7e | 0x1000 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
            composer.endGroup(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FormRestarter(app, espnMode, onOpenObserved, onPlay, onBack, changed);
        }
    }

    /**
     * Builds start to endExclusive - 1 with step 1; for example, (0, 5) gives 0 to 4. At
     * Integer.MIN_VALUE the subtraction would wrap to MAX_VALUE, so the empty range is returned
     * instead.
     */
    public static IntSpan downToRange(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            IntSpan unusedEmpty = IntSpan.empty;
            return IntSpan.empty;
        }
        return new IntSpan(start, endExclusive - 1, 1);
    }

    /**
     * Source tile. Focus thickens the border from 1 to 3 and changes its colour, and a wide card
     * fills the width.
     */
    public static final void SourceCard(SourceEntry source, boolean wide, Fn1 onFocused, Fn0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-2124101453);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(wide) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1702474379);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = Effects.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            MutableState focusedState = (MutableState) remembered;
            composer.endGroup(false);
            RoundedShape shape = RoundedShapes.ofDp(18);
            BorderStrokeData border = Foundations.stroke(((Boolean) focusedState.getValue()).booleanValue() ? (float) 3 : 1,
                    ColorUtil.fromLong(((Boolean) focusedState.getValue()).booleanValue() ? 4280739546L : 4280693578L));
            ModifierRoot root = ModifierRoot.root;
            q_2 modifier = androidx.compose.foundation.layout.c_2.f(wide
                    ? androidx.compose.foundation.layout.c_2.e(root, 1.0F)
                    : androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.t(
                            androidx.compose.foundation.layout.c_2.e(root, 1.0F)), 0.0F, 132, 1), wide ? 188 : 212);
            composer.startReplaceGroup(1702488400);
            boolean callbackChanged = (dirty & 0x380) == 256;
            boolean invalid = composer.changedInstance(source) | callbackChanged;
            Object handler = composer.rememberedValue();
            if (invalid || handler == empty) {
                handler = new FocusChangeHandler(onFocused, source, focusedState, 15);
                composer.updateRememberedValue(handler);
            }
            Fn1 onFocusChange = (Fn1) handler;
            composer.endGroup(false);
            // dirty >> 9 & 0xe moves onClick's slot (bits 10 to 12) into the card's first slot.
            MaterialParts.clickableCard(onClick, androidx.compose.ui.focus.a_2.c(modifier, onFocusChange), false, shape,
                    MaterialParts.cardColors(ColorUtil.fromLong(4279376946L), composer, 6), null, border, null,
                    Lambdas.composableLambda(-794775778, new SourceCardBody(0, source, wide), composer), composer,
                    dirty >> 9 & 0xe | 0x6000000, 164);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestarter(source, wide, onFocused, onClick, changed);
        }
    }

    /**
     * Returns where range lies after the text in deleted is removed; both arguments are packed
     * start/end pairs. Worked cases for range [10,20): deleted [12,15) gives [10,17); [15,25)
     * gives [10,15); [5,12) gives [5,13); [5,8) gives [7,17); [8,22) gives the empty [8,8);
     * [20,25) leaves the range unchanged.
     */
    public static final long intersectRange(long range, long deleted) {
        int start = TextRanges.start(range);
        int end = TextRanges.end(range);
        int deletedLength;
        // Ranges that only touch, such as a deletion starting exactly at the range's end, count as
        // not overlapping.
        if (TextRanges.start(deleted) < TextRanges.end(range) && TextRanges.start(range) < TextRanges.end(deleted)) {
            // The deletion covers the whole range, so the range collapses to the deletion point.
            if (TextRanges.start(deleted) <= TextRanges.start(range) && TextRanges.end(range) <= TextRanges.end(deleted)) {
                start = TextRanges.start(deleted);
                end = start;
            } else if (TextRanges.start(range) <= TextRanges.start(deleted) && TextRanges.end(deleted) <= TextRanges.end(range)) {
                // The deletion lies inside the range, so only the end moves back by the deleted
                // length.
                deletedLength = TextRanges.length(deleted);
                end -= deletedLength;
            } else {
                int deletedStart = TextRanges.start(deleted);
                // Partial overlap. If the deletion starts after the range's start, the tail is cut
                // at the deletion point. Otherwise the head is removed: start moves to the
                // deletion point and the end loses the deleted length.
                if (start >= TextRanges.end(deleted) || deletedStart > start) {
                    end = TextRanges.start(deleted);
                } else {
                    start = TextRanges.start(deleted);
                    deletedLength = TextRanges.length(deleted);
                    end -= deletedLength;
                }
            }
        } else if (end > TextRanges.start(deleted)) {
            // No overlap and the range lies after the deletion, so both ends move back by the
            // deleted length. A range before the deletion is returned as it was.
            start -= TextRanges.length(deleted);
            deletedLength = TextRanges.length(deleted);
            end -= deletedLength;
        }
        return Packing.packRange(start, end);
    }

    /**
     * Checks the format of every field and the rules that link them, and throws
     * SessionException(SESSION_UNAVAILABLE) at the first failure. Both readSession and
     * writeSession call it.
     */
    public static final void validateSession(InstallationState state) {
        try {
            // sn must be 1 to 128 characters drawn from letters, digits, '_' and '-'.
            Pattern serialPattern = Pattern.compile("[a-zA-Z0-9_-]{1,128}");
            Checks.valueNotNull(serialPattern, "compile(...)");
            String serial = state.sn;
            if (serialPattern.matcher(serial).matches()) {
                // drmId must be 44 characters of padded Base64: 42 free characters, one character
                // whose 6-bit value is a multiple of 4 (so the two bits past the data are zero),
                // and a single '='. That is the standard encoded length of exactly 32 bytes.
                Pattern drmPattern = Pattern.compile("[A-Za-z0-9+/]{42}[AEIMQUYcgkosw048]=");
                Checks.valueNotNull(drmPattern, "compile(...)");
                if (drmPattern.matcher(state.drmId).matches()) {
                    // androidId must be exactly 16 lowercase hexadecimal characters, so uppercase
                    // fails.
                    Pattern androidIdPattern = Pattern.compile("[0-9a-f]{16}");
                    Checks.valueNotNull(androidIdPattern, "compile(...)");
                    if (androidIdPattern.matcher(state.androidId).matches()) {
                        Long openCounter = state.openCounter;
                        // A negative openCounter is rejected. Null passes here but is constrained
                        // below.
                        if (openCounter == null || openCounter >= 0L) {
                            boolean registrationApplied = state.registrationApplied;
                            String snToken = state.snToken;
                            // When registered, snToken must be 1 to 256 characters. When not
                            // registered, snToken and openCounter must both be null, and sn must
                            // be exactly 32 lowercase hex characters, which is stricter than the
                            // general sn rule.
                            if (registrationApplied ? snToken != null && snToken.length() != 0 && snToken.length() <= 256
                                    : snToken == null && openCounter == null
                                            && ComposeHelpers.matchesRegex("[0-9a-f]{32}", "compile(...)", serial)) {
                                return;
                            }
                        }
                    }
                }
            }
            throw new SessionException(FailureReason.SESSION_UNAVAILABLE, "Estado de instalaci\u00f3n no v\u00e1lido.", null, null, 12);
        } catch (Throwable thrown) {
            // Every failure, including the SessionException thrown just above, leaves through
            // rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Toggle card for update notices. It registers an activity-result launcher for a permission
     * contract and reacts to the owner's lifecycle. It also shows status text, plus a settings
     * shortcut when Android blocks the notices.
     */
    public static final void NotificationSettingsCard(NotificationSettings notifications, Composer composer, int changed) {
        Checks.paramNotNull(notifications, "notifications");
        composer.startRestartGroup(1647814587);
        if ((((changed & 6) == 0 ? (composer.changedInstance(notifications) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State notificationState = Effects.collectAsState(notifications.state, composer);
            CompositionLocalKey contextLocal = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.consume(contextLocal);
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.consume(LifecycleLocals.local);
            composer.startReplaceGroup(808192828);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = Effects.mutableStateOf(null, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            MutableState messageState = (MutableState) remembered;
            composer.endGroup(false);
            PermissionContract contract = new PermissionContract(14);
            composer.startReplaceGroup(808197698);
            boolean notificationsChanged = composer.changedInstance(notifications);
            Object resultValue = composer.rememberedValue();
            if (notificationsChanged || resultValue == empty) {
                resultValue = new NotificationAction(notifications, 5, messageState);
                composer.updateRememberedValue(resultValue);
            }
            Fn1 onResult = (Fn1) resultValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1408504823);
            Effects.rememberUpdatedState(contract, composer);
            MutableState onResultRef = Effects.rememberUpdatedState(onResult, composer);
            // The launcher key is random but saved, so after recreation the registry routes a
            // pending result to the same key.
            String launcherKey = (String) ScreenKit.rememberSaveable(new Object[0], null, KeySuppliers.randomKey, composer, 3072, 6);
            LocalProvider unusedLocal = ResultRegistryLocals.local;
            composer.startReplaceableGroup(1418020823);
            RegistryOwner owner = (RegistryOwner) composer.consume(ResultRegistryLocals.local);
            // With no registry owner in the composition locals, context wrappers are unwrapped
            // until one of them is an owner. A context that is not a ContextWrapper ends the
            // search with null, which throws below.
            if (owner == null) {
                Context current = (Context) composer.consume(contextLocal);
                // Unwrap context wrappers until a registry owner is found.
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof RegistryOwner)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    owner = (RegistryOwner) current;
                    break;
                }
            }
            composer.endGroup(false);
            if (owner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            // The owner must be a ComponentActivityBase, or this cast fails.
            ComponentActivityBase activity = (ComponentActivityBase) owner;
            composer.startReplaceableGroup(-1672765924);
            Object launcherRefValue = composer.rememberedValue();
            if (launcherRefValue == empty) {
                launcherRefValue = new LauncherRef();
                composer.updateRememberedValue(launcherRefValue);
            }
            LauncherRef launcherRef = (LauncherRef) launcherRefValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1672765850);
            Object launcherValue = composer.rememberedValue();
            if (launcherValue == empty) {
                launcherValue = new ManagedLauncher(launcherRef);
                composer.updateRememberedValue(launcherValue);
            }
            ManagedLauncher launcher = (ManagedLauncher) launcherValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1672765582);
            boolean refChanged = composer.changed(launcherRef);
            ResultRegistry registry = activity.resultRegistry;
            boolean setupInvalid = refChanged | composer.changed(registry) | composer.changed(launcherKey)
                    | composer.changed(contract) | composer.changed(onResultRef);
            Object setupValue = composer.rememberedValue();
            if (setupInvalid || setupValue == empty) {
                setupValue = new LauncherSetup(launcherRef, registry, launcherKey, contract, onResultRef, 3);
                composer.updateRememberedValue(setupValue);
            }
            Fn1 setupEffect = (Fn1) setupValue;
            composer.endGroup(false);
            // Registration is redone when the registry, key or contract changes. onResult goes
            // through an updated-state holder, so a new callback does not force a new
            // registration.
            Effects.disposableEffectThree(registry, launcherKey, contract, setupEffect, composer);
            composer.endGroup(false);
            composer.startReplaceGroup(808209794);
            boolean lifecycleInvalid = composer.changedInstance(notifications) | composer.changedInstance(lifecycleOwner);
            Object lifecycleValue = composer.rememberedValue();
            if (lifecycleInvalid || lifecycleValue == empty) {
                lifecycleValue = new NotificationAction(lifecycleOwner, 6, notifications);
                composer.updateRememberedValue(lifecycleValue);
            }
            Fn1 lifecycleEffect = (Fn1) lifecycleValue;
            composer.endGroup(false);
            // Runs again when the lifecycle owner or the notifications object changes.
            Effects.disposableEffectTwo(lifecycleOwner, notifications, lifecycleEffect, composer);
            ModifierRoot root = ModifierRoot.root;
            q_2 rowModifierInput = androidx.compose.foundation.layout.c_2.e(root, 1.0F);
            VerticalAlign rowAlignment = Alignments.rowCenter;
            VerticalArrangement unusedArrangement = Arrangements.top;
            RowPolicy rowPolicy = RowKit.rowPolicy(new SpacedArrangement(12), rowAlignment, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            q_2 rowModifier = ModifierMaterializer.materialize(composer, rowModifierInput);
            UiNodeCompanion.companion.getClass();
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Effects.applySet(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            Effects.applySet(setLocalMap, composer, rowLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), rowKeyHash)) {
                NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Effects.applySet(setModifier, composer, rowModifier);
            q_2 columnModifierInput = RowWeights.weight(RowScopeImpl.instance, root, 1.0F);
            ColumnPolicy columnPolicy = ColumnKit.columnPolicy(Arrangements.columnDefault, Alignments.columnStart, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            q_2 columnModifier = ModifierMaterializer.materialize(composer, columnModifierInput);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.applySet(setMeasurePolicy, composer, columnPolicy);
            Effects.applySet(setLocalMap, composer, columnLocals);
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), columnKeyHash)) {
                NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Effects.applySet(setModifier, composer, columnModifier);
            CompositionLocalKey typeScaleLocal = TypeScaleLocals.local;
            TextComposables.text("Avisarme con JAN cerrada", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((TypeScale) composer.consume(typeScaleLocal)).sectionTitleStyle, composer, 6, 0, 65534);
            TextComposables.text("Avisos de nuevas versiones, sin descargar la APK en segundo plano.", null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(typeScaleLocal)).captionStyle,
                    composer, 6, 0, 65534);
            // Closes the text column. The endGroup(true) after the toggle closes the row.
            composer.endGroup(true);
            boolean enabled = ((NotificationState) notificationState.getValue()).enabled;
            boolean canToggle = ((NotificationState) notificationState.getValue()).canToggle;
            composer.startReplaceGroup(137586235);
            boolean toggleInvalid = composer.changedInstance(notifications) | composer.changedInstance(context)
                    | composer.changedInstance(launcher);
            Object toggleValue = composer.rememberedValue();
            if (toggleInvalid || toggleValue == empty) {
                toggleValue = new NotificationToggleHandler(notifications, context, launcher, messageState, 6);
                composer.updateRememberedValue(toggleValue);
            }
            Fn1 onToggle = (Fn1) toggleValue;
            composer.endGroup(false);
            androidx.compose.material3.a_2.a(enabled, onToggle, null, null, canToggle, null, null, composer, 0, 108);
            composer.endGroup(true);
            composer.startReplaceGroup(808255718);
            // Status text appears only while notices are enabled. "Blocked by Android" comes
            // first, then "not scheduled", then "scheduled".
            if (((NotificationState) notificationState.getValue()).enabled) {
                TextComposables.text(!((NotificationState) notificationState.getValue()).permitted
                        ? "Los avisos est\u00e1n bloqueados por Android."
                        : !((NotificationState) notificationState.getValue()).scheduled
                                ? "El aviso no est\u00e1 programado. Puedes buscar actualizaciones manualmente."
                                : "Revisamos nuevas versiones aproximadamente una vez al d\u00eda. Android puede retrasar el aviso.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(typeScaleLocal)).captionStyle, composer, 0, 0, 65534);
            }
            composer.endGroup(false);
            String message = (String) messageState.getValue();
            composer.startReplaceGroup(808267758);
            if (message != null) {
                TextComposables.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(typeScaleLocal)).captionStyle, composer, 0, 0, 65534);
            }
            composer.endGroup(false);
            // The settings shortcut appears only when toggling is possible and either Android
            // blocks the notices or a message is shown.
            if (((NotificationState) notificationState.getValue()).canToggle
                    && (!((NotificationState) notificationState.getValue()).permitted || (String) messageState.getValue() != null)) {
                composer.startReplaceGroup(808273468);
                boolean contextChanged = composer.changedInstance(context);
                Object settingsValue = composer.rememberedValue();
                if (contextChanged || settingsValue == empty) {
                    settingsValue = new OpenSettingsAction(context, 9, messageState);
                    composer.updateRememberedValue(settingsValue);
                }
                Fn0 openSettings = (Fn0) settingsValue;
                composer.endGroup(false);
                MaterialParts.textButton(openSettings, null, false, null, null, null, null, null, null,
                        SettingsLabels.openSettings, composer, 805306368, 510);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NotificationRestarter(notifications, changed, 4);
        }
    }

    /**
     * Accepts an update archive only when it matches both the installed app and the release
     * record. Every rule that fails throws the same UpdateException message.
     */
    public static void verifyUpdateArchive(Release release, ApkInfo installed, ApkInfo archive) throws UpdateException {
        Checks.paramNotNull(release, "release");
        Checks.paramNotNull(installed, "installed");
        Checks.paramNotNull(archive, "archive");
        String releasePackage = release.packageName;
        String installedPackage = installed.packageName;
        // All three package names must be equal.
        if (!releasePackage.equals(installedPackage) || !archive.packageName.equals(installedPackage)) {
            throw new UpdateException("JAN update could not be prepared");
        }
        long installedVersion = installed.versionCode;
        long releaseVersion = release.versionCode;
        // The release must be strictly newer than the installed version, and the archive must
        // carry exactly the release's version. Equal or lower release versions are rejected.
        if (releaseVersion <= installedVersion || archive.versionCode != releaseVersion) {
            throw new UpdateException("JAN update could not be prepared");
        }
        Set signatures = installed.signatures;
        check: {
            // The installed signature set must be non-empty, and every entry must be 64 lowercase
            // hex characters. A single entry of any other form rejects the archive.
            if (!signatures.isEmpty()) {
                Iterable iterable = (Iterable) signatures;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (String signature : (Iterable<String>) iterable) {
                        Pattern pattern = Pattern.compile("[0-9a-f]{64}");
                        Checks.valueNotNull(pattern, "compile(...)");
                        Checks.paramNotNull(signature, "input");
                        if (pattern.matcher(signature).matches()) {
                            continue;
                        }
                        break check;
                    }
                }
                // The archive's signature set must equal the installed set exactly, so a superset
                // or a subset is rejected.
                if (archive.signatures.equals(signatures)) {
                    return;
                }
            }
        }
        throw new UpdateException("JAN update could not be prepared");
    }

    /**
     * Depth-first walk below node. It records every visible, non-empty node that can scroll
     * vertically, and depth counts the scrollable nodes above it. A recorded node's subtree is
     * walked by a recursive call, so its descendants get depth + 1. The children of other nodes go
     * onto the same stack and keep the current depth.
     */
    public static final void collectScrollableNodes(SemanticsTreeNode node, int depth, ScrollTargetList targets) {
        NodeStack stack = new NodeStack(new SemanticsTreeNode[16]);
        List children = node.getChildren(false, false, false);
        outer: while (true) {
            // Re-entered through "continue outer" after each non-scrollable node so that its
            // children are pushed. Popping from the end visits the last child first.
            stack.addAll(stack.size, children);
            while (stack.isNotEmpty()) {
                SemanticsTreeNode child = (SemanticsTreeNode) stack.removeAt(stack.size - 1);
                if (SemanticsChecks.isVisible(child)) {
                    SemanticsKey invisibleKey = SemanticsProps.invisibleKey;
                    SemanticsConfig config = child.config;
                    LinkedHashMap props = config.props;
                    // A hidden node is skipped together with its subtree, because its children are
                    // never pushed.
                    if (props.containsKey(invisibleKey)) {
                        continue;
                    }
                    NodeCoordinator coordinator = child.findCoordinator();
                    Object rangeValue = null;
                    if (coordinator == null) {
                        // A visible node without a coordinator is an error, not a skip.
                        Errors.throwIllegalState("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    RectData rect = LayoutCoords.windowBounds(coordinator);
                    int left;
                    int top;
                    int right;
                    int bottom;
                    // Window bounds are rounded to whole pixels. A node with zero width or height
                    // after rounding is skipped along with its subtree.
                    IntBounds bounds = new IntBounds(left = Math.round(rect.left), top = Math.round(rect.top),
                            right = Math.round(rect.right), bottom = Math.round(rect.bottom));
                    if (left < right && top < bottom) {
                        SemanticsKey scrollByKey = SemanticsActionKeys.scrollByKey;
                        Object scrollAction = config.props.get(scrollByKey);
                        if (scrollAction == null) {
                            scrollAction = null;
                        }
                        Fn2 scrollBy = (Fn2) scrollAction;
                        Object axisValue = props.get(SemanticsProps.verticalScrollRange);
                        if (axisValue != null) {
                            rangeValue = axisValue;
                        }
                        ScrollAxisRange range = (ScrollAxisRange) rangeValue;
                        // A node is recorded only with both a scroll action and a vertical range
                        // whose current maximum is above zero. A list that fits without scrolling
                        // is walked like any other node.
                        if (scrollBy != null && range != null && ((Number) ((Fn0) range.maxValue).invoke()).floatValue() > 0.0F) {
                            int childDepth = depth + 1;
                            targets.add(new ScrollTarget(child, childDepth, bounds, coordinator));
                            collectScrollableNodes(child, childDepth, targets);
                            continue;
                        }
                        children = child.getChildren(false, false, false);
                        continue outer;
                    }
                }
            }
            return;
        }
    }

    /**
     * The busy state starts false and the error starts null. SourceSelectionBody receives both
     * together with the selected set.
     */
    public static final void SourceSelectionScreen(App app, Set selected, Composer composer, int changed) {
        composer.startRestartGroup(-1509691444);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(selected) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(209859434);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            RuntimeMarker policy = RuntimeMarker.structuralPolicy;
            if (remembered == empty) {
                remembered = Effects.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState busyState = (MutableState) remembered;
            Object errorValue = ComposeHelpers.nextRemembered(209861042, composer, false);
            if (errorValue == empty) {
                errorValue = Effects.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            composer.endGroup(false);
            MaterialParts.screenSurface(androidx.compose.foundation.layout.c_2.e(ModifierRoot.root, 1.0F), null, null, null, null,
                    Lambdas.composableLambda(-459970918, new SourceSelectionBody(app, busyState, errorState, selected), composer),
                    composer, 196614, 30);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestarter(changed, 2, app, selected);
        }
    }

    public static final void SwitchSettingRow(String title, String description, boolean checked, Fn1 onCheckedChange,
            Composer composer, int changed) {
        composer.startRestartGroup(558316626);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(checked) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onCheckedChange) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialParts.screenSurface(androidx.compose.foundation.layout.c_2.e(ModifierRoot.root, 1.0F), null, null, null, null,
                    Lambdas.composableLambda(578059076, new SwitchRowBody(checked, onCheckedChange, title, description), composer),
                    composer, 196614, 30);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestarter(title, description, checked, onCheckedChange, changed);
        }
    }

    /**
     * Both anchors are snapped to boundaries that finder returns around the current selectable's
     * raw start and end. The selection counts as crossed when crossStatusCode() is 1.
     */
    public static final Selection getSelectionAnchors(SelectionInfo info, BoundaryFinder finder) {
        boolean crossed;
        if (info.crossStatusCode() == 1) {
            crossed = true;
        } else {
            crossed = false;
        }
        SelectableInfo current;
        return new Selection(anchorForOffset(current = (SelectableInfo) info.currentInfo, crossed, true, finder),
                anchorForOffset(current, crossed, false, finder), crossed);
    }

    /**
     * Decides where the dragged handle's anchor lands. Both candidates are lazy, so the line
     * lookup and the boundary-based anchor are computed only on the branches that use them.
     */
    public static final Anchor adjustSelectionAnchor(SelectionInfo info, SelectableInfo selectable, Anchor previous) {
        boolean startHandle = info.isStartHandle;
        int rawEnd = selectable.rawEndOffset;
        int rawStart = selectable.rawStartOffset;
        int offset;
        if (startHandle) {
            offset = rawStart;
        } else {
            offset = rawEnd;
        }
        LazyMode none = LazyMode.NONE;
        LazyValue currentLine = Lazies.lazyOf(none, new LineLambda(selectable, offset));
        int otherOffset = startHandle ? rawEnd : rawStart;
        LazyValue anchorValue = Lazies.lazyOf(none, new AnchorLambda(selectable, offset, otherOffset, info, currentLine));
        // An anchor whose selectableId is not 1 is replaced by the boundary-based anchor.
        if (1L != previous.selectableId) {
            previous = (Anchor) anchorValue.getValue();
        } else {
            int previousRaw = selectable.rawPreviousOffset;
            // An unchanged raw offset keeps the previous anchor.
            if (offset != previousRaw) {
                TextLayoutData layout = (TextLayoutData) selectable.textLayout;
                int previousLine = layout.lineOf(previousRaw);
                // Moving to another line always takes the boundary-based anchor.
                if (((Number) currentLine.getValue()).intValue() != previousLine) {
                    previous = (Anchor) anchorValue.getValue();
                } else {
                    int previousOffset = previous.offset;
                    long wordBoundary = layout.wordBoundary(previousOffset);
                    // On the same line, there may be no previous offset (-1), or the handle may
                    // move outward. Outward means lower offsets for the start handle and higher
                    // ones for the end handle, reversed when rawStart > rawEnd. In either case,
                    // the boundary anchor is used only if the previous anchor sat on an edge of
                    // its word, and otherwise the plain character offset is used. Moving inward
                    // always uses the character offset.
                    if (previousRaw == -1 || offset != previousRaw
                            && (startHandle ^ (rawStart >= rawEnd && rawStart > rawEnd) ? offset < previousRaw : offset > previousRaw)) {
                        int unusedZero = TextRanges.zero;
                        if (previousOffset != (int) (wordBoundary >> 32) && previousOffset != (int) (0xffffffffL & wordBoundary)) {
                            previous = selectable.anchorFor(offset);
                        } else {
                            previous = (Anchor) anchorValue.getValue();
                        }
                    } else {
                        previous = selectable.anchorFor(offset);
                    }
                }
            }
        }
        return previous;
    }

    /**
     * The boundary packs two offsets, one in the high 32 bits and one in the low 32 bits. An
     * uncrossed selection takes the high half for its start anchor and the low half for its end
     * anchor, and crossing swaps them. Example: with 5 and 12 packed, start gives 5 and end gives
     * 12; when crossed, start gives 12 and end gives 5.
     */
    public static final Anchor anchorForOffset(SelectableInfo selectable, boolean crossed, boolean start, BoundaryFinder finder) {
        long boundary = finder.boundaryAt(selectable, start ? selectable.rawStartOffset : selectable.rawEndOffset);
        long offset;
        if (crossed ^ start) {
            int unusedZero = TextRanges.zero;
            offset = boundary >> 32;
        } else {
            int unusedZero = TextRanges.zero;
            offset = 0xffffffffL & boundary;
        }
        return selectable.anchorFor((int) offset);
    }

    /**
     * Two paths can be interpolated only with the same node count, and each pair must have the
     * same command letter and argument count. The letter test is case-sensitive, so 'L' and 'l'
     * differ. A null on either side gives false.
     */
    public static boolean canMorphPaths(PathNode[] from, PathNode[] to) {
        if (from != null && to != null) {
            if (from.length != to.length) {
                return false;
            }
            for (int i = 0; i < from.length; i++) {
                PathNode fromNode = from[i];
                char type = fromNode.type;
                PathNode toNode = to[i];
                if (type != toNode.type || fromNode.params.length != toNode.params.length) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Keeps the selectable id and recomputes the text direction at the new offset.
     */
    public static final Anchor updateAnchorOffset(Anchor anchor, SelectableInfo selectable, int offset) {
        ResolvedDirection direction = ((TextLayoutData) selectable.textLayout).directionAt(offset);
        long selectableId = anchor.selectableId;
        return new Anchor(direction, offset, selectableId);
    }

    public abstract int getItemCount();

    public abstract void onItemChanged(int position);

    public abstract void onItemInserted(int position);

    public abstract void onItemRemoved(int position);

    /**
     * Throws its argument as it is, checked or not, without needing a throws clause; T is inferred
     * as an unchecked type at each call. It never returns. The return type only lets callers write
     * "throw rethrow(...)" so the branch visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
