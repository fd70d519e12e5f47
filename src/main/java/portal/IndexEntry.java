/*
 * Provenance record for one index key: the root and list it came from, an optional column binding
 * and response, and mutable verification state.
 */
package portal;

import kotlin.jvm.internal.Intrinsics;

public final class IndexEntry {
   public final String rootId;
   public final String listId;
   public final PortalColumnBinding binding;
   public final ChannelResponse response;
   public Long verifiedAt;
   public long checkedAt;
   public boolean stale;

   public IndexEntry(String rootId, String listId, PortalColumnBinding binding, ChannelResponse response, Long verifiedAt, int defaults) {
      Intrinsics.checkNotNullParameter(rootId, "rootId");
      Intrinsics.checkNotNullParameter(listId, "listId");
      // bit 16 leaves verifiedAt unset
      Long initialVerifiedAt = (defaults & 16) != 0 ? null : verifiedAt;
      this.rootId = rootId;
      this.listId = listId;
      this.binding = binding;
      this.response = response;
      this.verifiedAt = initialVerifiedAt;
      // checkedAt starts at zero and stale at false; PortalCatalogReferenceIndex.putEntries sets
      // checkedAt to the current time before storing or refreshing an entry.
      this.checkedAt = 0L;
      this.stale = false;
   }
}
