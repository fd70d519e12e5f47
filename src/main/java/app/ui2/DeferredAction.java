/*
 * Holds two unrelated actions in one class, chosen by switching_field. Mode 0 adds a title to
 * favorites through SessionHolder's guarded run, keyed by title id, with inFlight blocking repeat
 * taps. Mode 1 adds a source from the six text states of the Nueva fuente form, stores the error
 * message in a target state and calls onDone when there is none. The Object fields hold different types in each mode and are cast inside
 * b.
 */
package app.ui2;

import app.iptv.FavoritesStore;
import app.iptv.ObservedPolicy;
import app.iptv.Title;
import app.ui.ActionRunner;
import co.privinor.iptv.App;

public final class DeferredAction implements K4.a_2 {
    /**
     * Set to 0 by the favorite constructor and 1 by the filter constructor; any value other than 0
     * takes the filter branch.
     */
    public final int switching_field;
    public final App $app;
    public final Object $onDone;
    public final P.Y_2 $inFlight;
    public final P.Y_2 $result;
    public final Object $title;
    public final Object $resolve;
    public final Object $item;
    public final Object $policy;
    public final Object $list;

    public DeferredAction(String onDone, String title, Title item, App app, String resolve, ObservedPolicy policy, P.Y_2 inFlight, FavoritesStore list, P.Y_2 result) {
        this.switching_field = 0;
        this.$onDone = onDone;
        this.$title = title;
        this.$item = item;
        this.$app = app;
        this.$resolve = resolve;
        this.$policy = policy;
        this.$inFlight = inFlight;
        this.$list = list;
        this.$result = result;
    }

    public DeferredAction(App app, K4.a_2 onDone, P.Y_2 inFlight, P.Y_2 result, P.Y_2 title, P.Y_2 resolve, P.Y_2 item, P.Y_2 policy, P.Y_2 list) {
        this.switching_field = 1;
        this.$app = app;
        this.$onDone = onDone;
        this.$inFlight = inFlight;
        this.$result = result;
        this.$title = title;
        this.$resolve = resolve;
        this.$item = item;
        this.$policy = policy;
        this.$list = list;
    }

    @Override
    public final Object b() {
        x4.y_2 unit = x4.y_2.a;
        P.Y_2 inFlight = this.$inFlight;
        P.Y_2 result = this.$result;
        switch (this.switching_field) {
            case 0: {
                App app = this.$app;
                String title = (String) this.$title;
                String resolve = (String) this.$resolve;
                ObservedPolicy policy = (ObservedPolicy) this.$policy;
                // The favorite action runs only when isCurrentContext passes and no earlier request
                // is in flight; taps made while inFlight is true do nothing.
                if (ContentBrowserKt.isCurrentContext(title, app, resolve, policy) && !(Boolean) inFlight.getValue()) {
                    inFlight.setValue(Boolean.TRUE);
                    RequestQueue queue = SessionHolder.authReporter;
                    L4.k_2.b(title);
                    Title item = (Title) this.$item;
                    // The key combines the onDone string, the title and a tag built from the item
                    // id. For example, id 42 gives "favorite:title:42".
                    PersistenceKey persistenceKey = new PersistenceKey((String) this.$onDone, title, "favorite:title:" + item.id);
                    if (!SessionHolder.runGuarded(persistenceKey, new PolicyCheckReference(title, app, resolve, policy, 0),
                            new ActionRunner((FavoritesStore) this.$list, 5, item), new InputStateUpdater(inFlight, result, 2))) {
                        // If runGuarded refuses the work, inFlight is cleared again so a later tap
                        // can retry. When runGuarded accepts it, inFlight stays true at this
                        // point.
                        inFlight.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            default: {
                // In this mode inFlight and result hold text values, not flags: the Nueva fuente
                // form's name and type, then its URL, user, password and guide URL, in
                // SettingsRepository.addPlaylist's order; its message (null once added) goes to list.
                String filter = this.$app.getFilterSettings().addPlaylist((String) inFlight.getValue(), (String) result.getValue(),
                        (String) ((P.Y_2) this.$title).getValue(), (String) ((P.Y_2) this.$resolve).getValue(),
                        (String) ((P.Y_2) this.$item).getValue(), (String) ((P.Y_2) this.$policy).getValue());
                P.Y_2 target = (P.Y_2) this.$list;
                target.setValue(filter);
                // The target is read back after being set, and onDone runs only when that value is
                // null.
                if ((String) target.getValue() == null) {
                    ((K4.a_2) this.$onDone).b();
                }
                return unit;
            }
        }
    }
}
