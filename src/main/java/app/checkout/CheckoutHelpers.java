/*
 * Provides checkout and settings screens for a Compose UI, a channel-indexing pipeline,
 * payment-order messages in Spanish, credential and activity-result helpers, and small numeric and
 * array utilities. The composables follow one pattern: compute change flags, skip when nothing
 * changed, remember callbacks in replace groups keyed by what they capture, emit layout nodes,
 * then register a restart lambda carrying the resolved arguments. indexChannels dedupes raw
 * options, derives each channel's country, tokens, display name and categories, then hands the
 * list to groupChannels, which buckets channels into families and sorts them. The payment helpers
 * are pure functions of an order, an optional payment status and error codes. The remaining
 * helpers keep no shared state.
 */
package app.checkout;

import uinode.ComposeNodeFactory;
import uinode.ComposeNodeFields;
import uinode.ComposeUiNode;
import uinode.ComposeUiNodeSetter;

import grid.ShapeDefaults;

import platform.CacheKey;
import platform.CompositionLocals;

import compat.BundleReader;

import contracts.LaunchContract;

import functions.BinaryFunction;
import functions.Clock;
import functions.Transform;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import material.AppColors;
import material.AppColorsLocal;
import material.ButtonBlock;
import material.TextKt;

import lifecyclecompose.LifecycleLocals;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.LocalKey;
import runtime.LongState;
import runtime.MutableState;
import runtime.NeverEqualPolicy;
import runtime.RecomposeScope;


import text.NumberParserKt;
import text.StringUtils;

import draw.IconDrawKt;

import lambdas.ComposableLambda;

import callbacks.Transform2;

import app.credentials.dispatch.ActionBlock;

import helpers.HashUtils;

import sizing.SizeFactory;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Display;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.lifecycle.LifecycleOwner;

import ui.Alignment;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;



import geometry.PackedSize;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.ui.ActionRunner;
import app.ui.StateSetterLambda;

import app.iptv.ChannelOption;
import app.iptv.GuestNotificationState;
import app.iptv.GuestReminder;
import app.iptv.ChannelNames;
import app.iptv.JanPaymentOrder;
import app.iptv.JanPaymentStatus;

import base.Checks;

import variants.SingletonLists;

import app.update.NotificationState;
import app.update.ScheduleStep;

import player.PlayerScreens;

import credentialerrors.ResultHandler;
import credentialerrors.ResultHandler2;

import app.ui2.BrowseGridBody;
import app.ui2.ButtonComposable;
import app.ui2.CategoryIndex;
import app.ui2.Filter;
import app.ui2.ChannelTags;
import app.ui2.ComposeDefaults;
import app.ui2.JanLiveCountry;
import app.ui2.DispatchContent;
import app.ui2.DpadKeyHandler;
import app.ui2.IndexedChannel;
import app.ui2.IndexedFamily;
import app.ui2.KeySelector;
import app.ui2.MultiComparator;
import app.ui2.NotificationSettingsAction;
import app.ui2.PlayerDisposeCoroutine;
import app.ui2.ThumbnailComposables;
import app.ui2.UrlParser;

import units.UnitType;

import composeutil.Compose;


import primitives.DigitTable;
import primitives.IntSpan;

import cancellation.CancellationCheck;

import results.ResultBuilder;
import results.ResultFailure;

import app.player.ui.ArrayUtils;
import collections.CollectionAdders;
import collections.CollectionSizes;
import app.player.ui.EmptySet;
import app.player.ui.ListUtils;
import collections.SetUtils;

import layout.Arrangement;
import layout.ColumnLayout;
import foundation.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.FixedPadding;
import layout.HorizontalArrangement;
import layout.RowLayout;
import foundation.RowMeasurePolicy;
import layout.RowScope;
import layout.SpacedBy;

/**
 * Holds only static members, so it serves as a namespace and no instance is ever needed.
 */
public abstract class CheckoutHelpers {
    /**
     * Emits a column holding an optional header, a lazy grid filled by content, and an optional
     * footer; header and footer appear only when showHeader is true. Bits in defaults mark
     * arguments to replace: 4 modifier (empty), 8 shape (remembered default), 0x10 padding (24 on
     * every side), 0x40 and 0x80 spacings (12 each), 0x200 footer (defaultFooter). A remembered
     * effect, keyed on an observed flag and showHeader, gets the scroll state and focus handler.
     * Caller flags in changed and changed1 are merged with the composer's own comparisons; the
     * merged result decides skipping and is forwarded to children.
     */
    public static final void sectionedGrid(boolean showHeader, B.c_2 buttonColors, Modifier modifier,
            B.C_2 buttonShape, z.X_2 paddingValues, float headerSpacing, float horizontalSpacing,
            float verticalSpacing, ComposableLambda header, BinaryFunction footer, K4.c_2 content,
            Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.startRestartGroup(2022546992);
        // Compose change flags: two bits per parameter, one bit per defaulted parameter.
        int dirty;
        // Slot for showHeader is bits 1-3: when the caller left them zero, the composer compares
        // the value itself and stores 4 for changed or 2 for unchanged, the same encoding used by
        // every later slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(showHeader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(buttonColors) ? 32 : 16;
        }
        // A defaulted parameter has its slot marked static (both bits set) instead of being
        // compared, because the passed value will be replaced anyway.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        B.C_2 shape;
        // When the shape is defaulted it is recorded as unchanged (1024) here; those bits are
        // cleared again once the default shape has been remembered.
        if ((changed & 0xc00) == 0) {
            int shapeBits;
            if ((defaults & 8) == 0) {
                shape = buttonShape;
                if (composer.changed(buttonShape)) {
                    shapeBits = 2048;
                } else {
                    shapeBits = 1024;
                }
            } else {
                shape = buttonShape;
                shapeBits = 1024;
            }
            dirty |= shapeBits;
        } else {
            shape = buttonShape;
        }
        int paddingDefault = 0x10 & defaults;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(paddingValues) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedFloat(headerSpacing) ? 131072 : 65536;
        }
        int horizontalDefault = defaults & 0x40;
        if (horizontalDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedFloat(horizontalSpacing) ? 1048576 : 524288;
        }
        int verticalDefault = 0x80 & defaults;
        if (verticalDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedFloat(verticalSpacing) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(header) ? 67108864 : 33554432;
        }
        int footerDefault = defaults & 0x200;
        if (footerDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(footer) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // content is the only parameter in the second flag word, so its slot sits in the low
            // bits of dirty1.
            dirty1 = changed1 | (composer.changedInstance(content) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier resolvedModifier;
        z.X_2 resolvedPadding;
        BinaryFunction resolvedFooter;
        // The mask keeps the "changed" bit of every slot plus bit 0; matching 306783378
        // (0x12492492) means every slot reads unchanged and no forced recomposition is pending, so
        // the whole body can be skipped if the composer allows it.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedPadding = paddingValues;
            resolvedFooter = footer;
        } else {
            composer.startDefaults();
            Modifier emptyModifier = ModifierCompanion.instance;
            // Bit 0 set with valid defaults means defaults were already resolved by an earlier
            // composition, so the passed values are reused and no default is recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedPadding = paddingValues;
                resolvedFooter = footer;
                // Clearing the shape slot makes the forwarded flags say "unknown", so children
                // compare the shape themselves instead of trusting a stale bit.
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                resolvedModifier = modifierDefault != 0 ? emptyModifier : modifier;
                if ((defaults & 8) != 0) {
                    shape = ShapeDefaults.remember(0, 0, composer, 3);
                    dirty &= ~0x1c00;
                }
                if (paddingDefault != 0) {
                    // The default padding is a fixed 24 on all four sides, independent of the
                    // other spacings.
                    float padding = 24;
                    resolvedPadding = new FixedPadding(padding, padding, padding, padding);
                } else {
                    resolvedPadding = paddingValues;
                }
                horizontalSpacing = horizontalDefault != 0 ? 12 : horizontalSpacing;
                verticalSpacing = verticalDefault != 0 ? 12 : verticalSpacing;
                resolvedFooter = footerDefault != 0 ? ThumbnailComposables.loadingContent : footer;
            }
            composer.endDefaults();
            // Both locals are read after endDefaults so they are tracked by this restart group and
            // a change in either recomposes the grid.
            g0.g scrollState = (g0.g) composer.consume(CompositionLocals.scrollStateLocal);
            B0.j1_2 focusHandler = (B0.j1_2) composer.consume(CompositionLocals.focusHandlerLocal);
            // The flag is observed from the resolved shape's source; value.getClass() only forces
            // a NullPointerException if the state holds null, so the effect keys below are never
            // null.
            MutableState flagState = PlayerScreens.observeFlag(shape.source, composer);
            Boolean value = (Boolean) flagState.getValue();
            value.getClass();
            Boolean showHeaderValue = showHeader;
            composer.startReplaceGroup(-1698791016);
            boolean stateChanged = composer.changed(flagState);
            int showHeaderBits = dirty & 0xe;
            // The remembered coroutine captures showHeader, the focus handler, the scroll state
            // and the flag state, so it is rebuilt when any of them changes; showHeaderBits equal
            // to 4 is the "changed" encoding from the slot computed above.
            boolean effectInvalid = stateChanged | showHeaderBits == 4 | composer.changed(focusHandler)
                    | composer.changedInstance(scrollState);
            Object effect = composer.rememberedValue();
            NeverEqualPolicy empty = ComposerCompanion.empty;
            if (effectInvalid || effect == empty) {
                PlayerDisposeCoroutine coroutine = new PlayerDisposeCoroutine(showHeader, focusHandler, scrollState,
                        flagState, null);
                composer.updateRememberedValue(coroutine);
                effect = coroutine;
            }
            kotlin.jvm.functions.Function2 effectBlock = (kotlin.jvm.functions.Function2) effect;
            composer.end(false);
            // The effect restarts whenever the flag value or showHeader changes, running the block
            // remembered just above.
            ComposeUtils.launchedEffect(value, showHeaderValue, effectBlock, composer);
            Modifier columnModifier = resolvedModifier.then(androidx.compose.foundation.layout.c_2.c);
            HorizontalArrangement start = Arrangement.start;
            // headerSpacing is the gap between the column's children, which are the header, the
            // grid and the footer.
            SpacedBy columnArrangement = new SpacedBy(headerSpacing);
            HorizontalAlignment startAlignment = Alignment.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnArrangement, startAlignment, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposeUiNode.companion.getClass();
            ComposeNodeFactory factory = ComposeNodeFields.factory;
            // Node emission order matters: a new node is created while inserting, otherwise the
            // existing one is reused, then measure policy, locals, key hash and modifier are
            // applied before children are emitted, and end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUiNodeSetter setLocalMap = ComposeNodeFields.setLocalMap;
            ComposeUtils.set(setLocalMap, composer, localMap);
            ComposeUiNodeSetter setKeyHash = ComposeNodeFields.setKeyHash;
            // The compound key hash is written only on insertion or when the remembered value
            // differs, so unchanged nodes avoid a redundant update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Compose.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUiNodeSetter setModifier = ComposeNodeFields.setModifier;
            ComposeUtils.set(setModifier, composer, materialized);
            ColumnScope columnScope = ColumnScope.instance;
            composer.startReplaceGroup(1796901219);
            if (showHeader) {
                SpacedBy headerArrangement = new SpacedBy(headerSpacing);
                // Moves the header's slot (bits 25-27) down to bits 10-12; the later shift by 6
                // lands it on bits 4-6 for the header call. Example: a changed header (0x8000000)
                // becomes 0x1000, then 0x40, and with 6 for the static scope argument the call
                // receives 0x46.
                int headerDirty = dirty >> 15 & 0x1c00;
                ColumnMeasurePolicy headerPolicy = ColumnLayout.measurePolicy(headerArrangement, startAlignment,
                        composer, 0);
                int headerKeyHash = composer.compoundKeyHash;
                CompositionLocalMap headerLocalMap = composer.currentCompositionLocalMap();
                Modifier headerModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, headerPolicy);
                ComposeUtils.set(setLocalMap, composer, headerLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                    Compose.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                }
                ComposeUtils.set(setModifier, composer, headerModifier);
                header.invoke(columnScope, composer, headerDirty >> 6 & 0x70 | 6);
                composer.end(true);
            }
            composer.end(false);
            Modifier gridModifier = androidx.compose.foundation.layout.c_2.f(Compose.baseModifier(), 1.0F);
            SpacedBy horizontalArrangement = new SpacedBy(horizontalSpacing);
            SpacedBy verticalArrangement = IconDrawKt.spacedByGroup(verticalSpacing, composer, 1796914320);
            // The grid body captures showHeader, headerSpacing, header and content, so it is
            // rebuilt only when one of those slots reads "changed" (4, 131072, 67108864, or 4 in
            // dirty1); other parameters do not invalidate it.
            int bodyInvalid = (showHeaderBits == 4 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : 0);
            Object body = composer.rememberedValue();
            if (bodyInvalid != 0 || body == empty) {
                body = new BrowseGridBody(showHeader, content, headerSpacing, header);
                composer.updateRememberedValue(body);
            }
            Transform gridContent = (Transform) body;
            composer.end(false);
            // Shifting by 3 and masking with 0x1f8e moves the buttonColors, shape and padding
            // slots onto the lazy grid's bits 1-3, 7-9 and 10-12; the grid modifier is built here,
            // so its bits are not forwarded.
            UrlParser.lazyGrid(buttonColors, gridModifier, shape, resolvedPadding, false, verticalArrangement,
                    horizontalArrangement, null, false, gridContent, composer, dirty >> 3 & 0x1f8e);
            composer.startReplaceGroup(1796924056);
            if (showHeader) {
                // The footer's slot sits at bits 28-30, so shifting by 27 and masking with 0xe
                // places it on the footer's own first slot.
                resolvedFooter.invoke(composer, dirty >> 27 & 0xe);
            }
            composer.end(false);
            composer.end(true);
        }
        // A null scope means nothing read inside can trigger a restart, so no restart lambda is
        // stored.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved modifier, shape, padding, spacings and
            // footer together with the original flags, so a restart re-enters with the same
            // choices.
            scope.block = new ButtonComposable(showHeader, buttonColors, b0.q_2.of(resolvedModifier), shape, resolvedPadding,
                    headerSpacing, horizontalSpacing, verticalSpacing, header, resolvedFooter, content, changed,
                    changed1, defaults);
        }
    }

    /**
     * Renders the guest reminder setting: a weighted text column beside a toggle, a status line
     * while enabled, an optional one-off message, and a button to open system settings when
     * notifications are blocked but available. The UI state is collected from notifications.state
     * on every recomposition; the message lives in a remembered state shared by the
     * permission-result callback, the toggle and the settings action, so any of them can post text
     * that appears below the toggle.
     */
    public static final void guestReminderSetting(GuestReminder notifications, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        composer.startRestartGroup(-1245530669);
        // With a single parameter only slot bits 1-3 matter: the function skips when the caller or
        // composer reports notifications unchanged and the composer allows skipping.
        if ((((changed & 6) == 0 ? (composer.changedInstance(notifications) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LongState uiState = ComposeUtils.collectAsState(notifications.state, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.localOwner);
            composer.startReplaceGroup(1662441334);
            Object remembered = composer.rememberedValue();
            NeverEqualPolicy empty = ComposerCompanion.empty;
            if (remembered == empty) {
                // The message starts null, so no message line is shown until a callback writes
                // one; the never-equal policy makes every write recompose even when the same text
                // is set twice.
                remembered = ComposeUtils.mutableStateOf(null, NeverEqualPolicy.policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState message = (MutableState) remembered;
            composer.end(false);
            LaunchContract contract = new LaunchContract(2);
            composer.startReplaceGroup(1662446152);
            // The result callback captures notifications and the stable message state, so it is
            // rebuilt only when notifications changes.
            boolean callbackInvalid = composer.changedInstance(notifications);
            Object callback = composer.rememberedValue();
            if (callbackInvalid || callback == empty) {
                callback = new Transform2(notifications, 3, message);
                composer.updateRememberedValue(callback);
            }
            Transform onResult = (Transform) callback;
            composer.end(false);
            // The launcher is created before the toggle action because that action captures it.
            d.i launcher = UrlParser.rememberLauncher(contract, onResult, composer);
            composer.startReplaceGroup(1662456616);
            // The lifecycle effect is disposed and restarted whenever the lifecycle owner or
            // notifications changes, since both are its keys.
            boolean observerInvalid = composer.changedInstance(notifications)
                    | composer.changedInstance(lifecycleOwner);
            Object observer = composer.rememberedValue();
            if (observerInvalid || observer == empty) {
                observer = new Transform2(lifecycleOwner, 4, notifications);
                composer.updateRememberedValue(observer);
            }
            Transform observerEffect = (Transform) observer;
            composer.end(false);
            ComposeUtils.disposableEffect(lifecycleOwner, notifications, observerEffect, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            HorizontalArrangement start = Arrangement.start;
            // Children of the row sit 12 apart and are centered vertically.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedBy(12), centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeUiNode.companion.getClass();
            ComposeNodeFactory factory = ComposeNodeFields.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUiNodeSetter setLocalMap = ComposeNodeFields.setLocalMap;
            ComposeUtils.set(setLocalMap, composer, rowLocalMap);
            ComposeUiNodeSetter setKeyHash = ComposeNodeFields.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Compose.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUiNodeSetter setModifier = ComposeNodeFields.setModifier;
            ComposeUtils.set(setModifier, composer, rowMaterialized);
            // Weight 1 with fill gives the text column all width the toggle does not need, keeping
            // the toggle at the row's end.
            Modifier textModifier = RowScope.instance.weight(modifierCompanion, 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(setLocalMap, composer, columnLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Compose.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtils.set(setModifier, composer, columnMaterialized);
            LocalKey typography = AppColorsLocal.local;
            TextKt.Text("Recordarme los días que quedan", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AppColors) composer.consume(typography)).titleStyle, composer, 6, 0, 65534);
            TextKt.Text("Aviso opcional con Lumo cerrada, aproximadamente una vez al día. Android puede retrasarlo; no hace falta activarlo para ver contenido.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppColors) composer.consume(typography)).bodyStyle, composer, 6, 0, 65534);
            composer.end(true);
            boolean enabled = ((GuestNotificationState) uiState.getValue()).enabled;
            boolean available = ((GuestNotificationState) uiState.getValue()).available;
            composer.startReplaceGroup(1969846990);
            // The toggle action is rebuilt when notifications, context or launcher changes; the
            // message state is remembered for the composable's lifetime and needs no key.
            boolean toggleInvalid = composer.changedInstance(notifications) | composer.changedInstance(context)
                    | composer.changedInstance(launcher);
            Object toggle = composer.rememberedValue();
            if (toggleInvalid || toggle == empty) {
                toggle = new ActionBlock(notifications, context, launcher, message, 2);
                composer.updateRememberedValue(toggle);
            }
            Transform onToggle = (Transform) toggle;
            composer.end(false);
            androidx.compose.material3.a_2.a(enabled, onToggle, null, null, available, null, null, composer, 0, 108);
            composer.end(true);
            composer.startReplaceGroup(1662503757);
            // The status line is chosen in order: not permitted gives the blocked text; permitted
            // but not scheduled gives the "no reminder scheduled" text; otherwise the "reminder
            // active" text. Example: enabled, permitted, not scheduled yields the second text.
            if (((GuestNotificationState) uiState.getValue()).enabled) {
                TextKt.Text(!((GuestNotificationState) uiState.getValue()).permissionGranted ? "Avisos bloqueados por Android."
                        : !((GuestNotificationState) uiState.getValue()).scheduled
                        ? "Sin recordatorio programado: la prueba debe seguir activa."
                        : "Recordatorio activado; requiere conexión y no tiene hora fija.", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((AppColors) composer.consume(typography)).bodyStyle, composer, 0, 0, 65534);
            }
            composer.end(false);
            // Any non-null message written by a callback is shown below the status line until some
            // callback overwrites it.
            String messageText = (String) message.getValue();
            composer.startReplaceGroup(1662513224);
            if (messageText != null) {
                TextKt.Text(messageText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((AppColors) composer.consume(typography)).bodyStyle, composer, 0, 0, 65534);
            }
            composer.end(false);
            // The settings button appears only when notifications are not permitted yet still
            // available; a pending message alone does not show it here.
            if (!((GuestNotificationState) uiState.getValue()).permissionGranted
                    && ((GuestNotificationState) uiState.getValue()).available) {
                composer.startReplaceGroup(1662517903);
                boolean settingsInvalid = composer.changedInstance(context);
                Object settings = composer.rememberedValue();
                if (settingsInvalid || settings == empty) {
                    settings = new NotificationSettingsAction(context, message, 0);
                    composer.updateRememberedValue(settings);
                }
                Clock onOpenSettings = (Clock) settings;
                composer.end(false);
                ButtonBlock.textButton(onOpenSettings, null, false, null, null, null, null, null, null,
                        ComposeDefaults.defaults, composer, 805306368, 510);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the flags and notifications so a restart redraws the same
            // setting.
            scope.block = new DispatchContent(changed, 3, notifications);
        }
    }

    /**
     * Renders the update-notification setting with the same structure and state flow as the guest
     * reminder: collected UI state, a remembered message, a permission launcher, a lifecycle
     * effect, a toggle, a status line and a settings button. It differs in the title style, the
     * texts, the variant codes passed to the shared callback classes, and in showing the settings
     * button also when a message is pending.
     */
    public static final void updateNotificationSetting(ScheduleStep notifications, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        composer.startRestartGroup(1647814587);
        if ((((changed & 6) == 0 ? (composer.changedInstance(notifications) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // UI state is re-read from notifications.state each composition, so the toggle and
            // texts always reflect its latest value.
            LongState uiState = ComposeUtils.collectAsState(notifications.state, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.localOwner);
            composer.startReplaceGroup(808192828);
            Object remembered = composer.rememberedValue();
            NeverEqualPolicy empty = ComposerCompanion.empty;
            if (remembered == empty) {
                remembered = ComposeUtils.mutableStateOf(null, NeverEqualPolicy.policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState message = (MutableState) remembered;
            composer.end(false);
            LaunchContract contract = new LaunchContract(2);
            composer.startReplaceGroup(808197698);
            // Only notifications invalidates the result callback; the message state is stable for
            // the composable's lifetime.
            boolean callbackInvalid = composer.changedInstance(notifications);
            Object callback = composer.rememberedValue();
            if (callbackInvalid || callback == empty) {
                callback = new Transform2(notifications, 11, message);
                composer.updateRememberedValue(callback);
            }
            Transform onResult = (Transform) callback;
            composer.end(false);
            d.i launcher = UrlParser.rememberLauncher(contract, onResult, composer);
            composer.startReplaceGroup(808209794);
            boolean observerInvalid = composer.changedInstance(notifications)
                    | composer.changedInstance(lifecycleOwner);
            Object observer = composer.rememberedValue();
            if (observerInvalid || observer == empty) {
                // The observer shares its keys with disposableEffect below, so both are replaced
                // together when the owner or notifications changes.
                observer = new Transform2(lifecycleOwner, 12, notifications);
                composer.updateRememberedValue(observer);
            }
            Transform observerEffect = (Transform) observer;
            composer.end(false);
            ComposeUtils.disposableEffect(lifecycleOwner, notifications, observerEffect, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            HorizontalArrangement start = Arrangement.start;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedBy(12), centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeUiNode.companion.getClass();
            ComposeNodeFactory factory = ComposeNodeFields.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUiNodeSetter setLocalMap = ComposeNodeFields.setLocalMap;
            ComposeUtils.set(setLocalMap, composer, rowLocalMap);
            ComposeUiNodeSetter setKeyHash = ComposeNodeFields.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Compose.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUiNodeSetter setModifier = ComposeNodeFields.setModifier;
            ComposeUtils.set(setModifier, composer, rowMaterialized);
            Modifier textModifier = RowScope.instance.weight(modifierCompanion, 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(setLocalMap, composer, columnLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Compose.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtils.set(setModifier, composer, columnMaterialized);
            LocalKey typography = AppColorsLocal.local;
            TextKt.Text("Avisarme con Lumo cerrada", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((AppColors) composer.consume(typography)).subtitleStyle, composer, 6, 0, 65534);
            TextKt.Text("Avisos de nuevas versiones, sin descargar la APK en segundo plano.", null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppColors) composer.consume(typography)).bodyStyle, composer, 6, 0, 65534);
            composer.end(true);
            boolean enabled = ((NotificationState) uiState.getValue()).enabled;
            boolean available = ((NotificationState) uiState.getValue()).available;
            composer.startReplaceGroup(137586235);
            // Any change in notifications, context or launcher rebuilds the toggle action so it
            // never keeps a stale launcher.
            boolean toggleInvalid = composer.changedInstance(notifications) | composer.changedInstance(context)
                    | composer.changedInstance(launcher);
            Object toggle = composer.rememberedValue();
            if (toggleInvalid || toggle == empty) {
                toggle = new ActionBlock(notifications, context, launcher, message, 9);
                composer.updateRememberedValue(toggle);
            }
            Transform onToggle = (Transform) toggle;
            composer.end(false);
            androidx.compose.material3.a_2.a(enabled, onToggle, null, null, available, null, null, composer, 0, 108);
            composer.end(true);
            composer.startReplaceGroup(808255718);
            // Status text order: blocked when not permitted, "not scheduled, check manually" when
            // permitted but not scheduled, otherwise the daily-check text.
            if (((NotificationState) uiState.getValue()).enabled) {
                TextKt.Text(!((NotificationState) uiState.getValue()).permissionGranted
                        ? "Los avisos están bloqueados por Android."
                        : !((NotificationState) uiState.getValue()).scheduled
                        ? "El aviso no está programado. Puedes buscar actualizaciones manualmente."
                        : "Revisamos nuevas versiones aproximadamente una vez al día. Android puede retrasar el aviso.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((AppColors) composer.consume(typography)).bodyStyle, composer, 0, 0, 65534);
            }
            composer.end(false);
            String messageText = (String) message.getValue();
            composer.startReplaceGroup(808267758);
            if (messageText != null) {
                TextKt.Text(messageText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((AppColors) composer.consume(typography)).bodyStyle, composer, 0, 0, 65534);
            }
            composer.end(false);
            // Here the settings button shows when notifications are available and either not
            // permitted or a message is pending. Example: available, permitted, message "x" shows
            // the button; the guest reminder would not.
            if (((NotificationState) uiState.getValue()).available
                    && (!((NotificationState) uiState.getValue()).permissionGranted || (String) message.getValue() != null)) {
                composer.startReplaceGroup(808273468);
                boolean settingsInvalid = composer.changedInstance(context);
                Object settings = composer.rememberedValue();
                if (settingsInvalid || settings == empty) {
                    settings = new NotificationSettingsAction(context, message, 1);
                    composer.updateRememberedValue(settings);
                }
                Clock onOpenSettings = (Clock) settings;
                composer.end(false);
                ButtonBlock.textButton(onOpenSettings, null, false, null, null, null, null, null, null,
                        ComposeDefaults.defaults, composer, 805306368, 510);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda uses variant 6 with the same changed flags and notifications.
            scope.block = new DispatchContent(changed, 6, notifications);
        }
    }

    // Places the value in the high 32 bits; the low half stays zero.
    public static final long packHigh(int value) {
        int baseType = UnitType.baseType;
        // Example: value 3 gives 0x0000000300000000 (12884901888); a negative value keeps its
        // bits, so -1 gives 0xFFFFFFFF00000000.
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * An empty array yields the shared empty list; otherwise an IntSpan over positions 0 to
     * values.length, which toArray recognizes and copies back by range.
     */
    public static List asList(int... values) {
        return values.length == 0 ? Collections.emptyList() : new IntSpan(0, values.length, values);
    }

    /**
     * Builds a category index from raw channel options. Options are deduplicated by id, keeping
     * the first occurrence in list order. Each survivor gets a country code, a normalized search
     * key, a token set, a cleaned display name, a sports flag and a non-empty category set, and
     * the resulting channels are grouped into families by groupChannels.
     */
    public static CategoryIndex indexChannels(List list) {
        HashSet seenIds = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // HashSet.add returns false for an id already seen, so later options with the same id
            // are dropped.
            if (seenIds.add(((ChannelOption) next).channelId)) {
                unique.add(next);
            }
        }
        int capacity = CollectionSizes.collectionSizeOrDefault(unique, 10);
        ArrayList indexed = new ArrayList<>(capacity);
        for (ChannelOption option : (ArrayList<ChannelOption>) unique) {
            Locale locale = ChannelTags.INSTANCE.getSpanishLocale();
            Intrinsics.checkNotNullParameter(option, "option");
            // A code derived from the option's country hint wins outright; the fallback chain
            // below runs only when the hint yields nothing.
            String countryCode = ChannelTags.INSTANCE.getCountryCode(option.country);
            List aliases = option.groups;
            String name = option.channelName;
            if (countryCode == null) {
                // Fall back to the codes found in the aliases, then in the name, then to a name lookup.
                ArrayList aliasCodes = new ArrayList<>();
                for (String alias : (List<String>) aliases) {
                    CollectionAdders.addAll(aliasCodes, ListUtils.plus(
                            ArrayUtils.listOfNotNull(ChannelTags.INSTANCE.getCountryCode(alias)), ChannelTags.INSTANCE.findCountryCodes(alias)));
                }
                Set codes = ListUtils.toSet(aliasCodes);
                // Exactly one distinct alias code decides the country. Example: aliases giving
                // codes A and A collapse to {A}, giving A; codes A and B form two entries and give
                // "UNKNOWN" without looking at the name.
                if (codes.size() == 1) {
                    countryCode = (String) ListUtils.single((Iterable) codes);
                } else if (codes.size() <= 1) {
                    Set nameCodes = ChannelTags.INSTANCE.findCountryCodes(name);
                    if (nameCodes.size() == 1) {
                        countryCode = (String) ListUtils.single(nameCodes);
                    } else if (nameCodes.size() <= 1) {
                        // With no code in aliases or name, the normalized base name is looked up
                        // in countryByName; a miss falls back to "UNKNOWN".
                        countryCode = (String) ChannelTags.INSTANCE.getRegionalChannelCodes().get(
                                ChannelNames.normalize(ChannelNames.displayName(name)));
                        if (countryCode == null) {
                            countryCode = "UNKNOWN";
                        }
                    } else {
                        countryCode = "UNKNOWN";
                    }
                } else {
                    countryCode = "UNKNOWN";
                }
            }
            // The search key joins name, country label and aliases with spaces, then normalizes it
            // and turns separator matches into spaces so tokens split cleanly.
            String key = name + " " + ChannelTags.INSTANCE.getCountryInfo(countryCode).label + " "
                    + ListUtils.joinToString(option.groups, " ", null, null, null, 62);
            Intrinsics.checkNotNullParameter(key, "value");
            String normalizedKey = ChannelNames.normalize(key);
            String searchKey = ChannelTags.INSTANCE.getLetterDigitBoundaryPattern().replace(normalizedKey, " ");
            Iterator matches = ChannelTags.INSTANCE.getDigitsPattern().findAll(searchKey, 0).iterator();
            Set tokens;
            // Tokens are every match of tokenPattern in the search key: none gives the empty set,
            // one gives a single set, more give a LinkedHashSet that keeps first-seen order and
            // drops repeats.
            if (!matches.hasNext()) {
                tokens = EmptySet.instance;
            } else {
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) matches.next();
                Intrinsics.checkNotNullParameter(match, "it");
                String firstToken = match.getValue();
                if (!matches.hasNext()) {
                    tokens = SetUtils.setOf(firstToken);
                } else {
                    LinkedHashSet tokenSet = new LinkedHashSet<>();
                    tokenSet.add(firstToken);
                    while (matches.hasNext()) {
                        kotlin.text.MatchResult nextMatch = (kotlin.text.MatchResult) matches.next();
                        Intrinsics.checkNotNullParameter(nextMatch, "it");
                        tokenSet.add(nextMatch.getValue());
                    }
                    tokens = tokenSet;
                }
            }
            String displayName = ChannelNames.displayName(name);
            // Display-name cleaning runs only for a known country that is not sports: it removes
            // the first prefix match, then all suffix matches, then trailing noise, and trims. A
            // blank result keeps the uncleaned base name.
            if (!countryCode.equals("UNKNOWN") && !ChannelNames.isEspn(name)) {
                kotlin.Pair cleaners = (kotlin.Pair) ChannelTags.INSTANCE.getCountryPatterns().get(countryCode);
                if (cleaners != null) {
                    kotlin.text.Regex prefixPattern = (kotlin.text.Regex) cleaners.getFirst();
                    prefixPattern.getClass();
                    Intrinsics.checkNotNullParameter(displayName, "input");
                    String withoutPrefix = prefixPattern.replaceFirst(displayName, "");
                    Intrinsics.checkNotNullExpressionValue(withoutPrefix, "replaceFirst(...)");
                    String withoutSuffix = ((kotlin.text.Regex) cleaners.getSecond()).replace(withoutPrefix, "");
                    String cleaned = StringUtils.trim(ChannelTags.INSTANCE.getResolutionPattern().replace(withoutSuffix, "")).toString();
                    if (!StringUtils.isBlank(cleaned)) {
                        displayName = cleaned;
                    }
                }
            }
            boolean sports = ChannelNames.isEspn(name);
            // searchText covers the aliases followed by the name, normalized, and is what the
            // category patterns scan.
            String searchText = ChannelNames.normalize(
                    ListUtils.joinToString(ListUtils.plusElement(aliases, name), " ", null, null, null, 62));
            LinkedHashSet categories = new LinkedHashSet<>();
            // SPORTS is added when the name is sports, its normalized form matches sportsNames,
            // name and aliases together match sportsPhrases, or the stripped name starts with
            // "WIN" ignoring case and its normalized base name fully matches sportsPattern; the
            // checks stop at the first that succeeds.
            if (!ChannelNames.isEspn(name)) {
                String normalizedName = ChannelNames.normalize(name);
                if (!ChannelNames.sportsKeyword.containsMatchIn(normalizedName)) {
                    String fullText = ChannelNames.normalize(ListUtils.joinToString(
                            ListUtils.plus(SingletonLists.of(name), aliases), " ", null, null, null, 62));
                    if (!ChannelNames.dSports.containsMatchIn(fullText)) {
                        if (NumberParserKt.startsWith(StringUtils.strip(name).toString(), "WIN", true)) {
                            String baseName = ChannelNames.normalize(ChannelNames.displayName(name));
                            if (ChannelTags.INSTANCE.getWinSportsPattern().matches(baseName)) {
                                categories.add(Filter.SPORTS);
                            }
                        }
                    } else {
                        categories.add(Filter.SPORTS);
                    }
                } else {
                    categories.add(Filter.SPORTS);
                }
            } else {
                categories.add(Filter.SPORTS);
            }
            // Every category whose pattern matches searchText is added after SPORTS; the
            // LinkedHashSet keeps insertion order and ignores a repeated SPORTS.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) ChannelTags.INSTANCE.getCategoryPatterns()).entrySet()) {
                Filter category = (Filter) entry.getKey();
                if (((kotlin.text.Regex) entry.getValue()).containsMatchIn(searchText)) {
                    categories.add(category);
                }
            }
            // GENERAL is used only when no rule matched, so every channel ends with at least one
            // category.
            if (categories.isEmpty()) {
                categories.add(Filter.GENERAL);
            }
            indexed.add(new IndexedChannel(option, searchKey, tokens, displayName, countryCode, sports, categories));
        }
        return groupChannels(indexed);
    }

    /**
     * Runs the callback only when the signal is not reported cancelled; otherwise it returns
     * without invoking anything.
     */
    public static void invokeIfNotCancelled(CancellationSignal signal, Clock onResultOrException) {
        Intrinsics.checkNotNullParameter(onResultOrException, "onResultOrException");
        CredentialProviderPlayServicesImpl.Companion.getClass();
        if (CancellationCheck.isCancelled(signal)) {
            return;
        }
        onResultOrException.invoke();
    }

    /**
     * Narrows and verifies that widening gives the value back. Example: 2147483648L narrows to
     * -2147483648, the round trip fails, and checkArgument gets false with the "Out of range"
     * template and the value.
     */
    public static int checkedCast(long value) {
        int result = (int) value;
        Checks.checkArgument(value, "Out of range: %s", ((long) result) == value);
        return result;
    }

    public static final void checkToIndex(int toIndex, int size) {
        // toIndex equal to size is accepted because it is an exclusive end; only larger values
        // throw.
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /**
     * Builds a credential from the bundle keys: id and id token are required, while display,
     * family and given names, picture and phone may be null. On API level 33 and above the picture
     * is read through BundleReader, older levels use the untyped getParcelable.
     */
    public static GoogleIdTokenCredential credentialFromBundle(Bundle data) {
        try {
            Intrinsics.checkNotNullParameter(data, "data");
            try {
                String string = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
                String string2 = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
                String string3 = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
                String string4 = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
                String string5 = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
                Uri uri = Build.VERSION.SDK_INT >= 33 ? (Uri) BundleReader.readProfilePicture(data) : (Uri) data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
                String string6 = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
                // A missing id or id token makes checkNotNull throw, which the inner catch turns
                // into CredentialParsingException.
                Intrinsics.checkNotNull(string);
                Intrinsics.checkNotNull(string2);
                return new GoogleIdTokenCredential(string, string2, string3, string4, string5, uri, string6);
            } catch (Exception e) {
                // Every failure while reading, including a missing required value, surfaces as
                // CredentialParsingException wrapping the cause.
                throw new GoogleIdTokenParsingException(e);
            }
        } catch (Throwable th) {
            // rethrow passes the throwable on as it is, so the CredentialParsingException above
            // reaches the caller unwrapped and undeclared.
            throw rethrow(th);
        }
    }

    // HDR type 1 is Dolby Vision.
    public static boolean supportsDolbyVision(Context context) {
        // Display id 0 is the default display; a missing manager or display counts as unsupported.
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display = displayManager != null ? displayManager.getDisplay(0) : null;
        boolean isHdr = display != null ? display.isHdr() : false;
        // Only a display that reports HDR is asked for its supported HDR types.
        if (!isHdr) {
            return false;
        }
        Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
        for (int type : hdrCapabilities.getSupportedHdrTypes()) {
            if (type == 1) {
                return true;
            }
        }
        return false;
    }

    // Reads the first four bytes as a big-endian int.
    public static int fromByteArray(byte[] bytes) {
        int longEnough = bytes.length >= 4 ? 1 : 0;
        int length = bytes.length;
        if (longEnough == 0) {
            // Fewer than four bytes throws IllegalArgumentException whose message holds the actual
            // length and the required 4.
            String message = com.google.common.base.Strings.lenientFormat("array too small: %s < %s", length, 4);
            throw new IllegalArgumentException(message);
        }
        byte b = bytes[0];
        byte b2 = bytes[1];
        byte b3 = bytes[2];
        // The top byte needs no mask because shifting by 24 drops its sign-extended bits; the
        // others are masked with 0xff to avoid sign extension. Example: {1, 2, 3, 4} gives
        // 0x01020304 (16909060); {-1, 0, 0, 0} gives -16777216.
        return bytes[3] & 0xff | ((b3 & 0xff) << 8 | (b << 24 | (b2 & 0xff) << 16));
    }

    /**
     * Groups indexed channels into families keyed by country code and normalized display name; the
     * LinkedHashMap keeps groups in the order their first member appears. Each family takes its
     * display name and country from that first member, and its key is the normalized display name
     * with keyPattern matches replaced by the KeySelector. Families are then sorted by the chained
     * comparators, and the sorted list becomes the CategoryIndex.
     */
    public static CategoryIndex groupChannels(List list) {
        LinkedHashMap groups = new LinkedHashMap<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            IndexedChannel channel = (IndexedChannel) next;
            String countryCode = channel.country;
            kotlin.text.Regex namePattern = ChannelNames.diacritics;
            String normalizedName = ChannelNames.normalize(channel.family);
            kotlin.Pair groupKey = new kotlin.Pair(countryCode, normalizedName);
            Object group = groups.get(groupKey);
            // The first channel with a new key creates the group list; later channels with an
            // equal key append to it, keeping input order inside the group.
            if (group == null) {
                group = new ArrayList<>();
                groups.put(groupKey, group);
            }
            ((List) group).add(next);
        }
        int size = groups.size();
        ArrayList families = new ArrayList<>(size);
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            List members = (List) entry.getValue();
            IndexedChannel first = (IndexedChannel) ListUtils.first(members);
            String displayName = first.family;
            Locale locale = ChannelTags.INSTANCE.getSpanishLocale();
            JanLiveCountry country = ChannelTags.INSTANCE.getCountryInfo(first.country);
            T4.p_2 keyPattern = CategoryIndex.NUMBER_PATTERN;
            kotlin.text.Regex namePattern = ChannelNames.diacritics;
            // The family key is derived from the first member only, so members sharing a
            // normalized display name always share it.
            String familyKey = keyPattern.f(ChannelNames.normalize(first.family), new KeySelector(27));
            families.add(new IndexedFamily(displayName, country, members, familyKey));
        }
        MultiComparator multiComparator = new MultiComparator(2);
        CacheKey byCountry = new CacheKey(6, multiComparator);
        List sorted = ListUtils.sortedWith(families, new CacheKey(7, byCountry));
        if (!list.isEmpty()) {
            Iterator counter = list.iterator();
            int count = 0;
            while (counter.hasNext()) {
                // Counts sports channels; ++count turning negative means the int count passed
                // Integer.MAX_VALUE, which throwCountOverflow reports.
                if (((IndexedChannel) counter.next()).espn && ++count < 0) {
                    ArrayUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        return new CategoryIndex(sorted);
    }

    /**
     * Linear scan of array from start inclusive to end exclusive, returning the first index
     * holding target or -1. Example: target 7 in {3, 7, 7} from 0 to 3 returns 1; a start not
     * below end returns -1 at once.
     */
    public static int indexOf(int target, int start, int end, int[] array) {
        while (start < end) {
            if (array[start] == target) {
                return start;
            }
            start++;
        }
        return -1;
    }

    /**
     * Resumable only for an order whose status is "pending". Without a payment status that is
     * enough; with one it must belong to this order, also read "pending", have no transaction
     * status yet and not need review.
     */
    public static final boolean canResumePayment(JanPaymentOrder order, JanPaymentStatus paymentStatus) {
        Intrinsics.checkNotNullParameter(order, "order");
        if (!Intrinsics.areEqual(order.status, "pending")) {
            return false;
        }
        return paymentStatus == null || (Intrinsics.areEqual(paymentStatus.orderId, order.orderId) && Intrinsics.areEqual(paymentStatus.orderStatus, "pending") && paymentStatus.providerStatus == null && !paymentStatus.requiresReview);
    }

    public static final String resumeErrorMessage(Integer httpStatus, String errorCode) {
        // A 401 takes precedence over any error code and always yields the session-renewal text; a
        // null status counts as not 401.
        if (httpStatus == null || httpStatus.intValue() != 401) {
            // Codes are checked in order: guest account, disabled account, expired checkout, order
            // no longer pending, then the validation group and the billing-unavailable group. Any
            // other code, null included, yields the generic text saying the order is kept.
            return Intrinsics.areEqual(errorCode, "guest_account_required") ? "Inicia sesión con la cuenta de esta orden para continuar." : Intrinsics.areEqual(errorCode, "account_disabled") ? "Tu cuenta necesita revisión de Lumo. La orden se conserva; contacta con el soporte antes de continuar." : Intrinsics.areEqual(errorCode, "checkout_expired_create_new_order") ? "El enlace de esta orden venció. Verifica su estado con Lumo antes de preparar otra; esta orden se conserva." : Intrinsics.areEqual(errorCode, "order_not_pending") ? "La orden cambió de estado. Verifica el pago con Lumo antes de volver a continuar." : ListUtils.contains(ArrayUtils.listOf(new String[]{"order_invalid", "checkout_order_mismatch", "checkout_configuration_changed"}), errorCode) ? "No se pudo validar el pago de esta orden. La conservamos; verifica su estado con Lumo antes de continuar." : ListUtils.contains(ArrayUtils.listOf(new String[]{"billing_busy", "billing_unavailable", "wompi_not_configured", "wompi_storage_unavailable"}), errorCode) ? "Wompi no está disponible en este momento. Tu orden se conserva; puedes reintentar sin crear otra." : "No se pudo preparar el pago seguro. Tu orden se conserva; reintenta sin crear otra.";
        }
        return "Tu sesión necesita renovarse. La orden se conserva; vuelve a tu cuenta e inicia sesión.";
    }

    /**
     * Same shape as resumeErrorMessage but for creating an order: 401 wins first, then guest
     * account, disabled account, plan not found, pending-order limit, reused request key and the
     * billing-unavailable group, with a generic "could not confirm creation" text as the fallback.
     */
    public static final String createOrderErrorMessage(Integer httpStatus, String errorCode) {
        return (httpStatus == null || httpStatus.intValue() != 401) ? Intrinsics.areEqual(errorCode, "guest_account_required") ? "Crea tu cuenta o inicia sesión antes de preparar el pago." : Intrinsics.areEqual(errorCode, "account_disabled") ? "Tu cuenta necesita revisión de Lumo. Contacta con el soporte antes de continuar." : Intrinsics.areEqual(errorCode, "active_plan_not_found") ? "Este plan ya no está disponible. Vuelve a tu cuenta y actualiza los planes." : Intrinsics.areEqual(errorCode, "pending_order_limit") ? "Ya tienes órdenes pendientes. Vuelve a tu cuenta y verifica su estado antes de preparar otra." : Intrinsics.areEqual(errorCode, "request_key_reused") ? "Esta solicitud ya corresponde a otra orden. Vuelve a tu cuenta y revisa tus órdenes antes de continuar." : ListUtils.contains(ArrayUtils.listOf(new String[]{"billing_busy", "billing_unavailable", "wompi_not_configured", "wompi_storage_unavailable"}), errorCode) ? "Los pagos no están disponibles en este momento. Puedes reintentar aquí más tarde con la misma solicitud." : "No se pudo confirmar si tu orden quedó creada. Reintenta aquí: conservamos la misma solicitud para evitar duplicados." : "Tu sesión necesita renovarse. Vuelve a tu cuenta e inicia sesión antes de continuar.";
    }

    /**
     * Picks one status text. A payment status for another order asks for a refresh first; then
     * confirmed with an active plan; then review needed; then voided (order or payment reversed or
     * cancelled, or transaction VOIDED); then declined or error; then in progress (order or
     * payment confirmed, or transaction PENDING or APPROVED); else order created. Example: payment
     * "confirmed" with planActive false, no review and no transaction status reads as in progress.
     */
    public static final String orderStatusMessage(JanPaymentOrder order, JanPaymentStatus paymentStatus, boolean planActive) {
        Intrinsics.checkNotNullParameter(order, "order");
        return (paymentStatus == null || Intrinsics.areEqual(paymentStatus.orderId, order.orderId)) ? Intrinsics.areEqual(paymentStatus != null ? paymentStatus.orderStatus : null, "confirmed") && planActive ? "Lumo confirmó tu pago y tu plan está activo." : (paymentStatus == null || !paymentStatus.requiresReview) ? (Intrinsics.areEqual(order.status, "reversed") || Intrinsics.areEqual(order.status, "cancelled") || ListUtils.contains(ArrayUtils.listOf(new String[]{"reversed", "cancelled"}), paymentStatus != null ? paymentStatus.orderStatus : null) || Intrinsics.areEqual(paymentStatus != null ? paymentStatus.providerStatus : null, "VOIDED")) ? "El pago fue anulado; no activa este plan." : ListUtils.contains(ArrayUtils.listOf(new String[]{"DECLINED", "ERROR"}), paymentStatus != null ? paymentStatus.providerStatus : null) ? "El pago no fue aprobado. Vuelve a tu cuenta para revisar la orden antes de preparar otra." : (Intrinsics.areEqual(order.status, "confirmed") || Intrinsics.areEqual(paymentStatus != null ? paymentStatus.orderStatus : null, "confirmed") || ListUtils.contains(ArrayUtils.listOf(new String[]{"PENDING", "APPROVED"}), paymentStatus != null ? paymentStatus.providerStatus : null)) ? "Estamos confirmando tu pago con Lumo. No lo repitas." : "Tu orden está creada. El plan se activa cuando Lumo confirma tu pago." : "Esta orden necesita revisión de Lumo. No repitas el pago." : "Actualiza el estado de esta orden antes de continuar.";
    }

    // Falls back to a plain "amount code" text when the currency cannot be formatted.
    public static final String formatAmount(long amountInCents, String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Object formatted;
        try {
            // Uses the default locale's currency format with the given ISO code; an unknown code
            // makes Currency.getInstance throw, which is caught below.
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
            currencyInstance.setCurrency(Currency.getInstance(code));
            formatted = currencyInstance.format(amountInCents / 100.0);
        } catch (Throwable e) {
            formatted = ResultBuilder.failure(e);
        }
        // The fallback joins the double amount and the code. Example: 1000 with an unrecognized
        // code "QQ" gives "10.0 QQ"; 12345 formats the value 123.45.
        return (String) (ResultFailure.exceptionOrNull(formatted) != null ? amountInCents / 100.0 + " " + code : formatted);
    }

    /**
     * Returns the modifier unchanged when disabled; otherwise attaches a remembered focus callback
     * that records whether the element is focused, then a key handler using the focus handler, the
     * scroll state and that focus flag. The outer replace group is opened and closed on both paths
     * so the group structure stays the same whichever branch runs.
     */
    public static final Modifier dpadNavigable(Modifier modifier, boolean enabled, Composer composer) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        composer.startReplaceGroup(-1223041680);
        if (!enabled) {
            composer.end(false);
            return modifier;
        }
        g0.g scrollState = (g0.g) composer.consume(CompositionLocals.scrollStateLocal);
        B0.j1_2 focusHandler = (B0.j1_2) composer.consume(CompositionLocals.focusHandlerLocal);
        composer.startReplaceGroup(-704152847);
        Object remembered = composer.rememberedValue();
        NeverEqualPolicy empty = ComposerCompanion.empty;
        if (remembered == empty) {
            // The focus flag starts false and persists across recompositions; the key handler
            // reads it.
            remembered = ComposeUtils.mutableStateOf(Boolean.FALSE, NeverEqualPolicy.policy);
            composer.updateRememberedValue(remembered);
        }
        MutableState focused = (MutableState) remembered;
        Object focusCallback = HashUtils.restartReplaceGroup(-704150897, composer, false);
        // The focus callback captures only the stable focus state, so it is created once and never
        // rebuilt.
        if (focusCallback == empty) {
            focusCallback = new StateSetterLambda(focused, 27);
            composer.updateRememberedValue(focusCallback);
        }
        Transform onFocusChanged = (Transform) focusCallback;
        composer.end(false);
        Modifier focusModifier = androidx.compose.ui.focus.a_2.c(b0.q_2.of(modifier), onFocusChanged);
        composer.startReplaceGroup(-704148697);
        // The key handler is rebuilt when the focus handler or scroll state changes, keeping it
        // pointed at the current ones.
        boolean keyHandlerInvalid = composer.changed(focusHandler) | composer.changedInstance(scrollState);
        Object keyHandler = composer.rememberedValue();
        if (keyHandlerInvalid || keyHandler == empty) {
            keyHandler = new DpadKeyHandler(focusHandler, scrollState, focused);
            composer.updateRememberedValue(keyHandler);
        }
        Transform onKeyEvent = (Transform) keyHandler;
        composer.end(false);
        Modifier result = androidx.compose.ui.input.key.a_2.b(focusModifier, onKeyEvent);
        // Closes the outer group opened at the top before returning the combined modifier.
        composer.end(false);
        return result;
    }

    // Reports a non-OK activity result through the executor and returns whether it did.
    public static boolean reportActivityError(int resultCode, BinaryFunction executor, Transform callback,
            CancellationSignal signal) {
        // -1 is Activity.RESULT_OK, so any other code is an error; 0 (RESULT_CANCELED) replaces
        // the generic result-code error with a user-cancelled one.
        if (resultCode != -1) {
            ObjectRef error = new ObjectRef();
            error.element = new ResultHandler(HashUtils.concat(resultCode, "activity with result code: ", " indicating not RESULT_OK"), 3);
            if (resultCode == 0) {
                error.element = new ResultHandler2("activity is cancelled by the user.");
            }
            // The error sits in an ObjectRef so the runner passed to the executor reads the final
            // choice; the callback itself runs only when the executor invokes it.
            executor.invoke(signal, new ActionRunner(callback, 16, error));
            return true;
        }
        return false;
    }

    public static int saturatedCast(long value) {
        // Values outside the int range clamp to the nearest bound. Example: 3000000000L gives
        // Integer.MAX_VALUE, -3000000000L gives Integer.MIN_VALUE, 42L stays 42.
        return value > 2147483647L ? Integer.MAX_VALUE : value < -2147483648L ? Integer.MIN_VALUE : (int) value;
    }

    public static final long shrinkBy(float amount, long size) {
        // Subtracts amount from both width and height and clamps each at zero. Example: a 10 by 4
        // size shrunk by 6 becomes 4 by 0.
        return SizeFactory.of(Math.max(0.0F, PackedSize.width(size) - amount), Math.max(0.0F, PackedSize.height(size) - amount));
    }

    public static int[] toArray(Collection collection) {
        // An IntSpan is copied straight from its backing range, so the result has end minus start
        // elements.
        if (collection instanceof IntSpan) {
            IntSpan intSpan = (IntSpan) collection;
            return Arrays.copyOfRange(intSpan.array, intSpan.start, intSpan.end);
        }
        Object[] array = collection.toArray();
        int[] values = new int[array.length];
        for (int i = 0; i < values.length; i++) {
            Object element = array[i];
            // A null element throws NullPointerException here; non-null numbers are narrowed with
            // intValue, so a long beyond the int range wraps.
            element.getClass();
            values[i] = ((Number) element).intValue();
        }
        return values;
    }

    // Parses a decimal int, returning null for malformed or out-of-range text.
    public static Integer tryParse(String text) {
        // A null text throws NullPointerException; empty text, a lone "-" or a non-digit first
        // character yield null.
        text.getClass();
        Long parsed;
        if (!text.isEmpty()) {
            int negative = 0;
            if (text.charAt(0) == '-') {
                negative = 1;
            }
            // negative is both the sign flag and the index of the first digit, so equality with
            // the length means the text holds only the sign.
            if (negative != text.length()) {
                int index = negative + 1;
                char firstChar = text.charAt(negative);
                byte digit;
                if (firstChar < '\u0080') {
                    digit = DigitTable.digits[firstChar];
                } else {
                    byte[] table = DigitTable.digits;
                    digit = -1;
                }
                if (digit >= 0 && digit < 10) {
                    // Digits are accumulated as a negative number because the negative range is
                    // one larger, letting Long.MIN_VALUE parse without overflow.
                    long accumulator = -digit;
                    long radix = 10;
                    long limit = Long.MIN_VALUE / radix;
                    while (true) {
                        if (index >= text.length()) {
                            // Example: "-42" builds -4, then -4 * 10 - 2 = -42, which is returned
                            // as is; "42" builds the same -42 and is negated to 42.
                            if (negative != 0) {
                                parsed = accumulator;
                                return parsed != null && parsed.longValue() == parsed.intValue() ? Integer.valueOf(parsed.intValue()) : null;
                            }
                            // A positive text that reached Long.MIN_VALUE cannot be negated, so it
                            // yields null.
                            if (accumulator == Long.MIN_VALUE) {
                                break;
                            }
                            parsed = -accumulator;
                            return parsed != null && parsed.longValue() == parsed.intValue() ? Integer.valueOf(parsed.intValue()) : null;
                        }
                        int nextIndex = index + 1;
                        char nextChar = text.charAt(index);
                        byte nextDigit;
                        if (nextChar < '\u0080') {
                            nextDigit = DigitTable.digits[nextChar];
                        } else {
                            byte[] table = DigitTable.digits;
                            nextDigit = -1;
                        }
                        // A non-digit anywhere after the first character yields null; accumulator
                        // below limit means multiplying by 10 would overflow the long.
                        if (nextDigit < 0 || nextDigit >= 10 || accumulator < limit) {
                            break;
                        }
                        long shifted = accumulator * radix;
                        long digitValue = nextDigit;
                        // Checks that subtracting the digit stays at or above Long.MIN_VALUE
                        // before it is applied.
                        if (shifted < digitValue + Long.MIN_VALUE) {
                            break;
                        }
                        accumulator = shifted - digitValue;
                        index = nextIndex;
                    }
                }
            }
        }
        parsed = null;
        // Only values that survive a round trip through int are returned. Example: "2147483648"
        // parses as a long but differs after narrowing, so the result is null.
        return parsed != null && parsed.longValue() == parsed.intValue() ? Integer.valueOf(parsed.intValue()) : null;
    }

    /**
     * The generic cast is erased, so the original throwable, checked or not, is thrown without
     * wrapping and without a throws clause at the call site; the declared return type lets callers
     * write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
