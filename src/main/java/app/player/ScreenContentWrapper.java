/*
 * Wraps one of two screens behind a single two-argument callable. The constructor that is used
 * sets kind, and i casts the shared generic fields back to the types that constructor took. It
 * then calls ItemScreen.show for kind 0 and DetailsScreen.show for any other kind. Because both
 * shapes reuse the same fields, title, flags, data and content hold different types depending on
 * kind.
 */
package app.player;

import app.iptv2.DetailsData;
import app.screens.ItemScreen;
import app.ui.ScreenOptions;
import co.privinor.iptv.App;

public final class ScreenContentWrapper implements G3.e_2 {
    /**
     * 0 comes from the ItemScreen constructor and 1 from the DetailsScreen one; it picks both the
     * branch in i and the casts applied to the fields.
     */
    public final int kind;
    public final App app;
    public final Object title;
    public final String body;
    public final Object flags;
    public final Object data;
    public final G3.c_2 content;
    public final int refs;

    public ScreenContentWrapper(App app, G3.e_2 title, String body, ScreenOptions flags, DetailsData data, G3.c_2 content, int refs) {
        this.kind = 1;
        this.app = app;
        this.title = title;
        this.body = body;
        this.flags = flags;
        this.data = data;
        this.content = content;
        this.refs = refs;
    }

    @Override
    public final Object i(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) composerObject;
                // refs | 1 sets the lowest bit before conversion, e.g. refs 6 becomes 7 while 7
                // stays 7; the other branch does the same.
                int changed = M.d_2.f0(this.refs | 1);
                ItemScreen.show(this.app, (ContentModel) this.title, this.content, (G3.a_2) this.flags, (ItemHolder) this.data, this.body, composer, changed);
                return t3.y_2.a;
            default:
                M.p_2 composer2 = (M.p_2) composerObject;
                int changed2 = M.d_2.f0(this.refs | 1);
                DetailsScreen.show(this.app, (G3.e_2) this.title, this.body, (ScreenOptions) this.flags, (DetailsData) this.data, this.content, composer2, changed2);
                return t3.y_2.a;
        }
    }

    public ScreenContentWrapper(App app, ContentModel title, G3.c_2 content, G3.a_2 flags, ItemHolder data, String body, int refs) {
        this.kind = 0;
        this.app = app;
        this.title = title;
        this.content = content;
        this.flags = flags;
        this.data = data;
        this.body = body;
        this.refs = refs;
    }
}
