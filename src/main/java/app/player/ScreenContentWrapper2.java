/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a
 * composer. Mode 0, set by the first constructor, forwards to PlayerHelpers.TrackSection. Mode 1,
 * set by the second, forwards to StateHelper.renderChannel. Both pass the supplied composer and
 * flags derived from the stored changedBits, not from the incoming changed value. Loosely typed
 * fields carry either mode's arguments, and each branch casts them back.
 */
package app.player;

import app.base.UnitValue;
import app.compose.ContentLambda;
import app.functions.Action;
import app.functions.Callback;
import app.functions.Callback2;
import app.iptv2.ObservedPolicy;
import app.modifier.Modifier3;
import app.playback.PlayerHelpers;
import app.portal2.ChannelEntry;
import app.portal2.PlaylistState;
import app.runtime.ComposeContext;
import app.runtime.ComposerUtils;
import co.privinor.iptv.App;

public final class ScreenContentWrapper2 implements Callback2 {
    public final int mode;
    public final App app;
    /**
     * Holds a CategoryType in mode 0 and a PlaylistState in mode 1. Likewise, stateKey is a String
     * or a ChannelEntry, contentState an Action or a Modifier3, and actionState an ItemHolder or a
     * ContentLambda.
     */
    public final Enum sourceOrStateA;
    public final Object stateKey;
    public final ObservedPolicy sourceInfo;
    public final String sourceName;
    public final Callback onSelect;
    public final Object contentState;
    public final Object actionState;
    /**
     * Captured at construction; every invocation derives its flags from this value.
     */
    public final int changedBits;

    public ScreenContentWrapper2(App app, CategoryType sourceOrStateA, ObservedPolicy sourceInfo, String sourceName,
                                 Callback onSelect, Action contentState, ItemHolder actionState,
                                 String stateKey, int changedBits) {
        // Mode 0 stores the String parameter in stateKey, which renderChannel never reads.
        this.mode = 0;
        this.app = app;
        this.sourceOrStateA = sourceOrStateA;
        this.sourceInfo = sourceInfo;
        this.sourceName = sourceName;
        this.onSelect = onSelect;
        this.contentState = contentState;
        this.actionState = actionState;
        this.stateKey = stateKey;
        this.changedBits = changedBits;
    }

    public ScreenContentWrapper2(App app, PlaylistState playerState, ChannelEntry channelEntry, ObservedPolicy sourceInfo,
                                 String sourceName, Callback onSelect, Modifier3 contentState,
                                 ContentLambda actionState, int changedBits) {
        // Mode 1 stores the ChannelEntry in stateKey and the ContentLambda in actionState,
        // matching the casts in the default branch.
        this.mode = 1;
        this.app = app;
        this.sourceOrStateA = playerState;
        this.stateKey = channelEntry;
        this.sourceInfo = sourceInfo;
        this.sourceName = sourceName;
        this.onSelect = onSelect;
        this.contentState = contentState;
        this.actionState = actionState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                ComposeContext composerValue = (ComposeContext) composer;
                ((Integer) changed).intValue();
                // Bit 0 is forced on before the conversion. For example, changedBits 6 becomes 7
                // and then goes to ComposerUtils.changedFlags.
                int updatedChanged = ComposerUtils.changedFlags(this.changedBits | 1);
                // The argument order must match TrackSection's parameters. The composer and
                // derived flags always go last.
                PlayerHelpers.TrackSection(
                        this.app,
                        (CategoryType) this.sourceOrStateA,
                        this.sourceInfo,
                        this.sourceName,
                        this.onSelect,
                        (Action) this.contentState,
                        (ItemHolder) this.actionState,
                        (String) this.stateKey,
                        composerValue,
                        updatedChanged
                );
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContext composerValue = (ComposeContext) composer;
                ((Integer) changed).getClass();
                // The same forced low bit is applied as in mode 0, so both branches pass flags
                // built the same way.
                int updatedChanged = ComposerUtils.changedFlags(this.changedBits | 1);
                App channels = this.app;
                PlaylistState playlistState = (PlaylistState) this.sourceOrStateA;
                ChannelEntry channelEntry = (ChannelEntry) this.stateKey;
                ContentLambda contentLambda = (ContentLambda) this.actionState;
                // The casts here hold only for instances built by the second constructor. A mode 0
                // instance never reaches this branch.
                StateHelper.renderChannel(
                        channels,
                        playlistState,
                        channelEntry,
                        this.sourceInfo,
                        this.sourceName,
                        this.onSelect,
                        (Modifier3) this.contentState,
                        contentLambda,
                        composerValue,
                        updatedChanged
                );
                return UnitValue.INSTANCE;
            }
        }
    }
}
