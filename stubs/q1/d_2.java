// Stand-in for the executor that runs each task at once on the calling thread (Executor { it.run() }), the one
// androidx.credentials' suspend getCredential hands its provider, under its R8 name q1.d_2 (kind 0).
package q1;

public final class d_2 implements java.util.concurrent.Executor {
    public d_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
