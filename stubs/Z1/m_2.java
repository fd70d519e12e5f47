// Stand-in for the ExoPlayer.Builder supplier lambdas under their R8 name Z1.m_2; hands on to the real classes.
package Z1;

import com.google.common.base.Supplier;

public final class m_2 implements Supplier<Object> {
    /** 0 supplies a LoadControl, 1 a MediaSource.Factory; both are the value given. */
    public final int kind;
    public final Object value;

    public m_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
