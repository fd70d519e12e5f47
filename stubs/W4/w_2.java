// Stand-in for kotlinx.coroutines.CoroutineStart under its R8 name W4.w_2; hands on to the real class.
package W4;

import kotlinx.coroutines.CoroutineStart;

public enum w_2 {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    CoroutineStart real() {
        return CoroutineStart.valueOf(name());
    }
}
