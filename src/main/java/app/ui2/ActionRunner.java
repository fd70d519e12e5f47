/*
 * Runs one of seven stored actions, with variant choosing which. Variants 2 and 3 return a
 * Boolean, and the rest return x4.y_2.a. Four untyped fields are shared by all variants, and the
 * constructors fill them in different orders, so each branch of b casts them according to the
 * constructor that set that variant. The actions cover guest sign-in, selection updates, session
 * and policy match checks, live channel choice, progress delivery with cache cleanup, and text
 * validation.
 */
package app.ui2;

import co.privinor.iptv.App;

import java.util.HashMap;

import app.iptv.ChannelNames;
import app.iptv.ChannelOption;
import app.iptv.ObservedPolicy;
import app.iptv.ProgressEntry;
import app.iptv.Repository;
import p5.ComposeScreensKt;
import app.ui.StyledAttributes;

public final class ActionRunner implements K4.a_2 {
    public final int variant;
    public final Object action;
    public final Object operand;
    public final Object otherState;
    public final Object stateHolder;

    /**
     * Fills the fields in the order operand, otherState, action, stateHolder, with a mutable state
     * in the last slot.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, P.Y_2 mutableState, int i) {
        this.variant = i;
        this.operand = obj;
        this.otherState = obj2;
        this.action = obj3;
        this.stateHolder = mutableState;
    }

    /**
     * Fills the fields in a different order from the constructor above: operand, stateHolder,
     * otherState, action.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.operand = obj;
        this.stateHolder = obj2;
        this.otherState = obj3;
        this.action = obj4;
    }

    /**
     * Always sets variant 6, which b handles in its default branch; stateHolder gets the first
     * state (the text) and otherState the second (a Boolean flag).
     */
    public ActionRunner(K4.c_2 transform, K4.a_2 clock, P.Y_2 mutableState, P.Y_2 mutableState2) {
        this.variant = 6;
        this.operand = transform;
        this.action = clock;
        this.stateHolder = mutableState;
        this.otherState = mutableState2;
    }

    @Override
    public final Object b() {
        Object obj = this.stateHolder;
        Object obj2 = this.otherState;
        Object obj3 = this.operand;
        Object obj4 = this.action;
        switch (this.variant) {
            case 0:
                b5.c_2 session = (b5.c_2) obj3;
                P.Y_2 profileState = (P.Y_2) obj2;
                Repository repo = (Repository) obj4;
                P.Y_2 guestState = (P.Y_2) obj;
                // Same call as in GuestStartJob, but with true as the last argument.
                ComposeScreensKt.startSignIn(session, guestState, profileState, repo, true);
                return x4.y_2.a;
            // Writes the operand string into the stateHolder state, then calls l with 1 on
            // otherState and with 0 on action, both cast to P.c0_2.
            case 1:
                ((P.Y_2) obj).setValue((String) obj3);
                ((P.c0_2) obj2).l(1);
                ((P.c0_2) obj4).l(0);
                return x4.y_2.a;
            case 2:
                String str = (String) obj3;
                // A null key, or one that differs from the app's session key, returns false before
                // the policy is compared.
                if (str == null) {
                    return Boolean.FALSE;
                }
                App app = (App) obj;
                if (!str.equals(app.getSessionKey())) {
                    return Boolean.FALSE;
                }
                ObservedPolicy observedPolicy = (ObservedPolicy) obj2;
                boolean isProfileFlagSet = app.isProfileFlagSet();
                // The stored policy must match a new ObservedPolicy built from the app's current
                // profile keys and profile flag; only then does the matcher's matchesState decide.
                return Boolean.valueOf(L4.k_2.a(observedPolicy, new ObservedPolicy(app.getProfileKeys(), isProfileFlagSet)) ? ((SourceList) obj4).matchesState(app) : false);
            case 3:
                String str2 = (String) obj3;
                if (str2 == null) {
                    return Boolean.FALSE;
                }
                App app2 = (App) obj2;
                if (!str2.equals(app2.getSessionKey())) {
                    return Boolean.FALSE;
                }
                ObservedPolicy observedPolicy2 = (ObservedPolicy) obj4;
                boolean isProfileFlagSet2 = app2.isProfileFlagSet();
                if (!L4.k_2.a(observedPolicy2, new ObservedPolicy(app2.getProfileKeys(), isProfileFlagSet2))) {
                    return Boolean.FALSE;
                }
                // Same checks as variant 2, but the app, policy and matcher come from other slots:
                // the matcher is the sources field of the LocalLiveIndex held in the stateHolder
                // state, and a null sources gives false.
                SourceList sources = ((LocalLiveIndex) ((P.Y_2) obj).getValue()).sources;
                return Boolean.valueOf(sources != null && sources.matchesState(app2));
            case 4:
                OptionPartition channelGroup = (OptionPartition) obj3;
                LiveFamily liveFamily = (LiveFamily) obj2;
                // A single option, or a family whose name matches, is played directly; otherwise the options are offered
                if ((channelGroup.getChannels().size() == 1 || (!channelGroup.first.isEmpty() && ChannelNames.dSports.containsMatchIn(ChannelNames.normalize(liveFamily.name)))) || channelGroup.getChannels().isEmpty()) {
                    // Only a non-null element from y4.m_2.f0 is passed, with the family key, to
                    // the K4.e_2 in action; otherwise nothing happens.
                    ChannelOption channelOption = (ChannelOption) y4.m_2.f0(channelGroup.getChannels());
                    if (channelOption != null) {
                        ((K4.e_2) obj4).h(channelOption, liveFamily.key);
                    }
                } else {
                    ((P.Y_2) obj).setValue(new LiveSelection(channelGroup.getChannels(), liveFamily.key, liveFamily.countryLabel));
                }
                return x4.y_2.a;
            case 5:
                B0.s_2 progressConsumer = (B0.s_2) obj3;
                ProgressEntry progressEntry = (ProgressEntry) obj;
                StyledAttributes styledAttributes = (StyledAttributes) obj2;
                PersistenceKey persistenceKey = (PersistenceKey) obj4;
                // The finally block runs even when the consumer throws, so the cache entry is
                // dropped either way before the exception propagates.
                try {
                    progressConsumer.a(progressEntry);
                    return x4.y_2.a;
                } finally {
                    // Drops the entry for this key unless it was replaced in the meantime
                    synchronized (styledAttributes.typedArray) {
                        // The check uses ==, not equals, so an entry stored again under the same
                        // key while the consumer ran is kept.
                        if (((HashMap) styledAttributes.cachedValue).get(persistenceKey) == progressEntry) {
                            ((HashMap) styledAttributes.cachedValue).remove(persistenceKey);
                        }
                    }
                }
            default:
                K4.c_2 transform = (K4.c_2) obj3;
                P.Y_2 mutableState2 = (P.Y_2) obj;
                P.Y_2 mutableState3 = (P.Y_2) obj2;
                K4.a_2 clock = (K4.a_2) obj4;
                // The transform checks the current text. If it accepts, the stored supplier runs;
                // if not, the flag state becomes TRUE and the text is cleared to "".
                if (((Boolean) transform.a((String) mutableState2.getValue())).booleanValue()) {
                    clock.b();
                } else {
                    mutableState3.setValue(Boolean.TRUE);
                    mutableState2.setValue("");
                }
                return x4.y_2.a;
        }
    }
}
