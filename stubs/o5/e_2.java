// Stand-in for okhttp3.Callback under its R8 name o5.e_2; hands on to the real class.
package o5;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** The project's callbacks implement d (onResponse) and g (onFailure). */
public interface e_2 extends Callback {
    void d(s5.h_2 call, v_2 response);

    void g(s5.h_2 call, IOException exception);

    @Override
    default void onResponse(Call call, Response response) {
        d(new s5.h_2(call), new v_2(response));
    }

    @Override
    default void onFailure(Call call, IOException exception) {
        g(new s5.h_2(call), exception);
    }
}
