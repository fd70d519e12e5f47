// Stand-in for kotlin.jvm.functions.Function6 under the made-up name functions.ProfileUpdater; hands on to the real
// interface through K4.h_2, whose call k is updateProfile here.
package functions;

public interface ProfileUpdater extends K4.h_2 {
    Object updateProfile(String p1, Integer p2, Boolean p3, String p4, Object p5, Object p6);

    @Override
    default Object k(String p1, Integer p2, Boolean p3, String p4, Object p5, Object p6) {
        return updateProfile(p1, p2, p3, p4, p5, p6);
    }
}
