/*
 * Holds the four values of the local catalogue manifest. CatalogRepository.openCatalog parses them
 * from JSON, validates them, names the copied database file after hash and checks the file's size,
 * digest and dataset_sha256 meta value against them.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality covers all four fields. hash and asset must be non-null because hashCode calls them
 * directly, while a null datasetHash counts as 0. bytes is folded as its high XOR
 * low 32 bits.
 */
public final class CatalogManifest {
    public final String hash;
    public final long bytes;
    public final String datasetHash;
    public final String asset;

    public CatalogManifest(String hash, long bytes, String datasetHash, String asset) {
        this.hash = hash;
        this.bytes = bytes;
        this.datasetHash = datasetHash;
        this.asset = asset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogManifest)) {
            return false;
        }
        CatalogManifest manifest = (CatalogManifest) obj;
        // Intrinsics.areEqual tolerates nulls, so equals works even with null strings that
        // hashCode would reject.
        if (Intrinsics.areEqual(this.hash, manifest.hash) && this.bytes == manifest.bytes && Intrinsics.areEqual(this.datasetHash, manifest.datasetHash) && Intrinsics.areEqual(this.asset, manifest.asset)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashHead = this.hash.hashCode() * 31;
        long bytes = this.bytes;
        // The long is folded by XOR of its halves. For example, bytes 0x1_0000_0002 folds to 1 XOR
        // 2 = 3.
        int datasetHead = (hashHead + ((int) (bytes ^ (bytes >>> 32)))) * 31;
        // The result equals 29791 × hash + 961 × folded bytes + 31 × datasetHash + asset, in the
        // field order that equals checks, with int overflow wrapping.
        return this.asset.hashCode() + (datasetHead + (this.datasetHash == null ? 0 : this.datasetHash.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // The label reads Manifest, not the class name.
        StringBuilder sb = new StringBuilder("Manifest(hash=");
        sb.append(this.hash);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", datasetHash=");
        sb.append(this.datasetHash);
        sb.append(", asset=");
        sb.append(this.asset);
        sb.append(")");
        return sb.toString();
    }
}
