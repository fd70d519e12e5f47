// Stand-in for okhttp3.Interceptor under its R8 name j4.r_2 (the G3 build's name); j4.t_2 hands it to the real client.
package j4;

public interface r_2 {
    /** intercept. */
    x_2 a(o4.f_2 chain);
}
