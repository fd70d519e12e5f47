/*
 * Builds a MediaRequest for a URI, starting at start, with an optional length.
 */
package portal;

import java.io.IOException;

public interface MediaRequestFactory {
   MediaRequest create(String uri, long start, Long length) throws IOException;
}
