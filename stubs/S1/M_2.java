// Stand-in for androidx.media3.common.Player.Listener under its R8 name S1.M_2; hands on to the real class.
package S1;

import androidx.media3.common.Player;

public interface M_2 extends Player.Listener {
}
