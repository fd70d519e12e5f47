/*
 * An IOException that carries a message and its underlying cause.
 */
package app.iptv;

import java.io.IOException;

public final class SourceStorageException extends IOException
{
    public SourceStorageException(final String s, final Throwable t) {
        super(s, t);
    }
}
