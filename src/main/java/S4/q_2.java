// The app's own one-argument lambdas that R8 merged into one class under the library-looking name S4.q_2,
// picked by number: 2 is the identity key of distinct(), 6 accepts everything, 18 takes a match's text
// upper-cased, 23 to 26 take it as is, 27 asks whether a token is all digits. The first commit holds the
// same kinds as app/sequences/Mapper.java, which is out of the build (see tools/excludes/part-F.tsv).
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
            case 6:
                return Boolean.TRUE;
            case 18:
                return ((T4.m_2) value).c().toUpperCase(java.util.Locale.ROOT);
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
