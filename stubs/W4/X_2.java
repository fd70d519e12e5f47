// Stand-in for kotlinx.coroutines.Job (the state side) under its R8 name W4.X_2; hands on to the real class.
package W4;

public interface X_2 extends p0_2, coroutines.JobHandle {
}
