// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under its R8 name G.U_2; hands on to the real class.
package G;

import androidx.compose.foundation.text.KeyboardActionScope;

public final class U_2 {
    public final KeyboardActionScope real;

    public U_2(KeyboardActionScope real) {
        this.real = real;
    }
}
