/*
 * A callback whose b does one of two things by kind. Kinds 0 and 1 ignore the Throwable argument
 * and call d() on the stored n4.h_2 handle. Any other kind, including the 2 set by the no-argument
 * constructor, writes a Boolean into field c of the handle.
 */
package app.portal2;

public final class PortalDisposer implements G3.c_2 {
    public final int kind;
    public Object handle;

    public PortalDisposer() {
        this.kind = 2;
    }

    public PortalDisposer(n4.h_2 call, int kind) {
        this.kind = kind;
        this.handle = call;
    }

    @Override
    public final Object b(Object obj) {
        switch(this.kind) {
            case 0:
                Throwable t = (Throwable)obj;
                ((n4.h_2) this.handle).d();
                return t3.y_2.a;
            case 1:
                Throwable t2 = (Throwable)obj;
                ((n4.h_2) this.handle).d();
                return t3.y_2.a;
            default:
                boolean flag = (Boolean) obj;
                p0.v_2 target = (p0.v_2) this.handle;
                // After the no-argument constructor handle is null, and b does nothing until the
                // public field is assigned.
                if (target != null) {
                    target.c = flag;
                }
                return t3.y_2.a;
        }
    }

}
