/*
 * The seven Function3 slot bodies that ComposeCacheKeys wraps as lambda1, lambda4, lambda5,
 * lambda6, lambda10, lambda11 and lambda12. Each hands on to the AccountContent2 slot that draws
 * it: the seven AccountContent2 slots no other holder wraps, in index order.
 */
package app.ui2;

public final class ComposableBodies implements K4.f_2 {
    public static final ComposableBodies lambda1Body = new ComposableBodies(AccountContent2.CONTENT_17);
    public static final ComposableBodies lambda4Body = new ComposableBodies(AccountContent2.CONTENT_19);
    public static final ComposableBodies lambda5Body = new ComposableBodies(AccountContent2.CONTENT_20);
    public static final ComposableBodies lambda6Body = new ComposableBodies(AccountContent2.CONTENT_22);
    public static final ComposableBodies lambda10Body = new ComposableBodies(AccountContent2.CONTENT_23);
    public static final ComposableBodies lambda11Body = new ComposableBodies(AccountContent2.CONTENT_24);
    public static final ComposableBodies lambda12Body = new ComposableBodies(AccountContent2.CONTENT_25);

    public final AccountContent2 body;

    public ComposableBodies(AccountContent2 body) {
        this.body = body;
    }

    @Override
    public final Object f(Object receiver, Object composer, Object changed) {
        return this.body.f(receiver, composer, changed);
    }
}
