// Stand-in for androidx.media3.common.util.Assertions under its R8 name V1.m_2; hands on to the real class.
package V1;

import androidx.media3.common.util.Assertions;

public final class m_2 {
    private m_2() {
    }

    /** checkState. */
    public static void j(boolean expression) {
        Assertions.checkState(expression);
    }
}
