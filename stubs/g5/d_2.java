// Stand-in for kotlinx.serialization.UnknownFieldException under its R8 name g5.d_2; hands on to the real class.
package g5;

public final class d_2 extends kotlinx.serialization.SerializationException {
    public d_2(int index) {
        super(new kotlinx.serialization.UnknownFieldException(index).getMessage());
    }
}
