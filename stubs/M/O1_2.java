// Stand-in for androidx.compose.material3.TextFieldColors under its R8 name M.O1_2; hands on to the real class.
package M;

import androidx.compose.material3.TextFieldColors;

public final class O1_2 {
    public final TextFieldColors real;

    public O1_2(TextFieldColors real) {
        this.real = real;
    }
}
