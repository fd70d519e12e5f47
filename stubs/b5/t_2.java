// Stand-in for kotlinx.coroutines.internal.Symbol under its R8 name b5.t_2.
package b5;

/** A named marker value. */
public final class t_2 {
    private final String symbol;

    public t_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
