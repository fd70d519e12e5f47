/*
 * Resume state for CatalogRepository.openDatabase. Its fields hold the repository, manifest and
 * files across suspension. o stores the result, sets the sign bit of flags and calls openDatabase
 * again with this object.
 */
package app.iptv;

import java.io.File;

public final class OpenDatabaseContinuation extends D4.c_2 {
    public CatalogRepository repo;
    public CatalogManifest manifest;
    public File databaseFile;
    public File tempFile;
    public Object result;
    public int flags;
    public final CatalogRepository store;

    public OpenDatabaseContinuation(CatalogRepository catalogRepository, D4.c_2 continuation) {
        super(continuation);
        this.store = catalogRepository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return CatalogRepository.openDatabase(this.store, this);
    }
}
