/*
 * One stored string record: readRaw gives null when nothing is stored, writeRaw replaces it and
 * fails with IOException when the write is not kept.
 */
package store;

import java.io.IOException;

public interface RawStore {
   String readRaw();

   void writeRaw(String value) throws IOException;
}
