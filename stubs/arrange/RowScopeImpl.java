// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the made-up name arrange.RowScopeImpl; hands on to the real class through z.h0_2.
package arrange;

public final class RowScopeImpl {
    /** RowScopeInstance */
    public static final z.h0_2 instance = z.h0_2.a;

    private RowScopeImpl() {
    }
}
