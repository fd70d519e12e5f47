// The app's own one-argument lambdas that R8 merged into one class under the library-looking name S4.q_2,
// picked by number: 2 is the identity key of distinct(), 18 and 23 to 26 take a match's text, 27 asks
// whether a token is all digits.
package S4;

import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1<Object, Object> {
    private final int id;

    public q_2(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 2:
                return value;
            case 18:
            case 23:
            case 24:
            case 25:
            case 26:
                return ((T4.m_2) value).c();
            case 27: {
                String token = (String) value;
                for (int k = 0; k < token.length(); k++) {
                    if (!Character.isDigit(token.charAt(k))) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            }
            default:
                throw new UnsupportedOperationException("S4.q_2 lambda " + id + " is not known");
        }
    }
}
