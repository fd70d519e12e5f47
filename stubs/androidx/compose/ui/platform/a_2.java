// Stand-in for androidx.compose.ui.platform.TestTagKt under its R8 name androidx.compose.ui.platform.a_2; hands on to the real class.
package androidx.compose.ui.platform;

public final class a_2 {
    private a_2() {
    }

    /** testTag(tag) */
    public static b0.q_2 a(b0.q_2 modifier, String tag) {
        return b0.q_2.of(TestTagKt.testTag(b0.q_2.orEmpty(modifier), tag));
    }
}
