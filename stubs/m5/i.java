// Stand-in for kotlinx.serialization.json.internal.JsonDecodingException under its R8 name m5.i.
package m5;

/** A JSON input that can't be decoded. */
public class i extends kotlinx.serialization.SerializationException {
    public i(String message) {
        super(message);
    }
}
