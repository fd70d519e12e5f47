// Stand-in for kotlin.Unit under its R8 name t3.y_2 (the G3 build's name; the real class is final: this is its own one value).
package t3;

public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
