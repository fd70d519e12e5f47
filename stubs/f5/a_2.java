// Stand-in for kotlinx.coroutines.sync.Mutex under its R8 name f5.a_2; hands on to the real class.
package f5;

import kotlinx.coroutines.sync.Mutex;

public interface a_2 extends Mutex {
}
