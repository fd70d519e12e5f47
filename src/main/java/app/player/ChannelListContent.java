/*
 * Supplies per-item content for two lists, chosen by the mode fixed in each constructor. Mode 0
 * treats items as indices into a list of PlayItem channels and asks the app's EpgRepository for
 * the entry at the time held in nowState. It then renders a full-width clickable row that reports
 * the channel index. Mode 1 treats items as Profile entries and renders a card whose click runs
 * SelectChannelAction with the app and three state holders. The categories and onClick fields hold
 * different types per mode, so f casts them according to mode.
 */
package app.player;

import app.iptv2.EpgProgram;
import app.iptv2.EpgRepository;
import app.iptv2.PlayItem;
import app.iptv2.Profile;
import co.privinor.iptv.App;

import java.util.List;

public final class ChannelListContent extends H3.l_2 implements G3.g {
    public final int mode;
    public final List items;
    public final App app;
    public final M.c0_2 nowState;
    /**
     * In mode 0 this is the PlayItem list that items index into; in mode 1 it is a state holder
     * passed on to SelectChannelAction. It is typed Object because of that.
     */
    public final Object categories;
    /**
     * In mode 0 this is the G3.c_2 callback that receives the channel index; in mode 1 it is
     * another state holder for SelectChannelAction.
     */
    public final Object onClick;

    public ChannelListContent(final List list, final List list2, final App app, final G3.c_2 callback, final M.c0_2 state) {
        super(4);
        this.mode = 0;
        this.items = list;
        this.categories = list2;
        this.app = app;
        this.onClick = callback;
        this.nowState = state;
    }

    public ChannelListContent(final List list, final App app, final M.c0_2 nowState, final M.c0_2 categories, final M.c0_2 state) {
        super(4);
        this.mode = 1;
        this.items = list;
        this.app = app;
        this.nowState = nowState;
        this.categories = categories;
        this.onClick = state;
    }

    @Override
    public final Object f(final Object o, final Object o2, final Object o3, final Object o4) {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                final x.c_2 itemScope = (x.c_2)o;
                final int index = ((Number)o2).intValue();
                final M.p_2 composer = (M.p_2)o3;
                final int changed = ((Number)o4).intValue();
                int dirty = changed;
                // Fills in the scope and index bits only when the caller left them unset: 4 or 2
                // from f(itemScope), 32 or 16 from d(index). Example: changed = 0 with both checks
                // false gives dirty = 2 | 16 = 0x12, and 0x12 & 0x93 = 0x12 is not 0x92, so the
                // row renders; skipping needs the caller to have set 0x80.
                if ((changed & 0x6) == 0x0) {
                    int scopeBits;
                    if (composer.f(itemScope)) {
                        scopeBits = 4;
                    }
                    else {
                        scopeBits = 2;
                    }
                    dirty = (scopeBits | changed);
                }
                if ((0x30 & dirty) == 0x0) {
                    int indexBits;
                    if (composer.d(index)) {
                        indexBits = 32;
                    }
                    else {
                        indexBits = 16;
                    }
                    dirty |= indexBits;
                }
                if ((dirty & 0x93) == 0x92 && composer.B()) {
                    composer.Q();
                }
                else {
                    // The list entry is an index, not the item. It selects the PlayItem from
                    // categories and is also the value later handed to the click callback.
                    final int intValue = ((Number)this.items.get(index)).intValue();
                    composer.W(-1776976271);
                    final PlayItem playItem = (PlayItem)((List)this.categories).get(intValue);
                    final EpgRepository repository = this.app.getProfileStore();
                    final String epgKey = playItem.epgKey;
                    // The current nowState value is the lookup time, and the item's epgKey and
                    // channelKey choose the channel whose entry is read from the result's k field.
                    final EpgProgram epgProgram = (EpgProgram)repository.programsAt(((Number)this.nowState.getValue()).longValue(), epgKey, playItem.channelKey).k;
                    composer.W(1328154818);
                    final G3.c_2 callback = (G3.c_2)this.onClick;
                    // The action is keyed on both the callback and the index, so a slot that now
                    // shows a different channel gets a fresh IntCallbackAction.
                    final boolean inputsChanged = composer.f(callback) | composer.d(intValue);
                    Object remembered = composer.L();
                    if (inputsChanged || remembered == M.l_2.a) {
                        remembered = new IntCallbackAction(intValue, callback);
                        composer.g0(remembered);
                    }
                    final G3.a_2 onItemClick = (G3.a_2)remembered;
                    composer.p(false);
                    J.v1_2.c(onItemClick, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f), false, null, null, null, null, null, U.f_2.b(815015585, new CatalogContentLambda(playItem, 2, epgProgram), composer), composer, 100663344, 252);
                    composer.p(false);
                }
                return t3.y_2.a;
            }
            default: {
                final x.c_2 itemScope = (x.c_2)o;
                final int index = ((Number)o2).intValue();
                final M.p_2 composer2 = (M.p_2)o3;
                final int changed = ((Number)o4).intValue();
                int dirty = changed;
                if ((changed & 0x6) == 0x0) {
                    int scopeBits;
                    if (composer2.f(itemScope)) {
                        scopeBits = 4;
                    }
                    else {
                        scopeBits = 2;
                    }
                    dirty = (scopeBits | changed);
                }
                if ((0x30 & dirty) == 0x0) {
                    int indexBits;
                    if (composer2.d(index)) {
                        indexBits = 32;
                    }
                    else {
                        indexBits = 16;
                    }
                    dirty |= indexBits;
                }
                if ((dirty & 0x93) == 0x92 && composer2.B()) {
                    composer2.Q();
                }
                else {
                    final Profile profile = (Profile)this.items.get(index);
                    composer2.W(2083271276);
                    composer2.W(-71345222);
                    // Only profile and app key the cached action; nowState, categories and onClick
                    // are captured when it is built and not compared afterwards.
                    final boolean profileChanged = composer2.h(profile);
                    final App app = this.app;
                    final boolean inputsChanged = profileChanged | composer2.h(app);
                    Object remembered = composer2.L();
                    final M.c0_2 nowState = this.nowState;
                    if (inputsChanged || remembered == M.l_2.a) {
                        remembered = new SelectChannelAction(profile, app, nowState, (M.c0_2)this.categories, (M.c0_2)this.onClick);
                        composer2.g0(remembered);
                    }
                    final G3.a_2 onProfileClick = (G3.a_2)remembered;
                    composer2.p(false);
                    J.v1_2.c(onProfileClick, null, false, C.e_2.a(16), null, null, null, null, U.f_2.b(-1397303836, new CatalogContentLambda(profile, 15, nowState), composer2), composer2, 100663296, 246);
                    composer2.p(false);
                }
                return t3.y_2.a;
            }
        }
    }
}
