/*
 * One Function1 class carries three visibility predicates over an ObservedPolicy, and mode picks
 * which one applies. Mode 0 tests a Channel, mode 1 an ObservedRecord, and any other value a
 * Title; each returns Boolean true to keep the item.
 */
package app.iptv;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BlockFilter implements Function1 {
    public final int mode;
    public final ObservedPolicy policy;

    public BlockFilter(ObservedPolicy observedPolicy, int i) {
        this.mode = i;
        this.policy = observedPolicy;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must match the mode's type or the cast fails.
        switch (this.mode) {
            case 0: {
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                ObservedPolicy observedPolicy = this.policy;
                boolean keep = false;
                List groups = channel.groups;
                // With kids mode on, only kids channels pass. A blocked group drops the channel,
                // and a single adult-matching group removes it even when nothing is blocked.
                if ((!observedPolicy.kids || ContentFilter.isKidsChannel(channel)) && !ContentFilter.isBlocked(groups, observedPolicy.blocked)) {
                    keep = true;
                    for (Object group : groups) {
                        if (ContentFilter.isAdultGroups((String) group)) {
                            keep = false;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(keep);
            }
            case 1: {
                ObservedRecord observedRecord = (ObservedRecord) obj;
                Intrinsics.checkNotNullParameter(observedRecord, "it");
                // Only channel records pass; kids mode and adult matching are not applied here.
                return Boolean.valueOf(observedRecord.entityKind.equals("channel") && !ContentFilter.isBlocked(observedRecord.groups, this.policy.blocked));
            }
            default: {
                Title title = (Title) obj;
                ObservedPolicy observedPolicy2 = this.policy;
                // A null genre gives an empty list, so the block check then passes.
                return Boolean.valueOf((!observedPolicy2.kids || ContentFilter.isKidsItem(title)) && !ContentFilter.isAdultGroups(title.genre) && !ContentFilter.isBlocked(CollectionsKt.listOfNotNull(title.genre), observedPolicy2.blocked));
            }
        }
    }
}
