/*
 * The four Function3 slot bodies that ComposeCacheKeys wraps as lambda2, lambda3, lambda7 and
 * lambda9. Each hands on to the AccountScreenSlots2 slot that draws it: the four slots no other
 * holder wraps, in index order (ComposeCacheKeys itself wraps slots 25 and 29 of the same run).
 */
package app.ui2;

public final class ComposableContents implements K4.f_2 {
    public static final ComposableContents lambda2Body = new ComposableContents(AccountScreenSlots2.COUNTRIES_AND_CHANNELS_LABEL);
    public static final ComposableContents lambda3Body = new ComposableContents(AccountScreenSlots2.SEE_ALL_CHANNELS_LABEL);
    public static final ComposableContents lambda7Body = new ComposableContents(AccountScreenSlots2.DELETE_ALT_LABEL);
    public static final ComposableContents lambda9Body = new ComposableContents(AccountScreenSlots2.COUNTRIES_AND_CHANNELS_ALT_LABEL);

    public final AccountScreenSlots2 body;

    public ComposableContents(AccountScreenSlots2 body) {
        this.body = body;
    }

    @Override
    public final Object f(Object receiver, Object composer, Object changed) {
        return this.body.f(receiver, composer, changed);
    }
}
