/*
 * Holds one action button's key, label, enabled flag and G3.a_2 action in final fields, passing
 * each reference argument with its name to H3.k_2.e first.
 */
package app.player;

public final class ActionButtonModel implements TextSource {
    public final String key;
    public final String label;
    public final boolean enabled;
    public final G3.a_2 action;

    public ActionButtonModel(String key, String label, boolean enabled, G3.a_2 action) {
        H3.k_2.e(key, "key");
        H3.k_2.e(label, "label");
        H3.k_2.e(action, "action");
        this.key = key;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
    }
}
