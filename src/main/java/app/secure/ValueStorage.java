/*
 * The backing store that ProtectedValue reads from and writes to.
 */
package app.secure;

import java.io.IOException;

public interface ValueStorage {
    /**
     * ProtectedValue treats null as no stored value.
     */
    String read() throws IOException;

    void write(String value) throws IOException;
}
