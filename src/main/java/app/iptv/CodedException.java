/*
 * Exception whose message is the code, a space, then the text, so 7 and 'timeout' give '7
 * timeout'; both parts are also stored.
 */
package app.iptv;

/** Exception carrying a numeric code together with its message. */
public final class CodedException extends Exception {
    public final int code;
    public final String message;

    public CodedException(String str, int i) {
        super(i + " " + str);
        this.code = i;
        this.message = str;
    }

}
