// Stand-in for com.google.android.gms.tasks.OnFailureListener under its R8 name o4.b_2; hands on to the real class.
package o4;

public interface b_2 extends com.google.android.gms.tasks.OnFailureListener {
    /** onFailure */
    void f(Exception e);

    @Override
    default void onFailure(Exception e) {
        f(e);
    }
}
