/*
 * Carries what a series revalidation needs: an anchor resolver with its local id, a reference
 * resolver, a position and a witness. toString hides all of them.
 */
package portal;

import app.playback.PlaybackResolver;

public final class RevalidationHint {
   public final PlaybackResolver anchor;
   public final String localId;
   public final PlaybackResolver reference;
   /**
    * The type is boxed, so the position may be absent.
    */
   public final Integer position;
   public final PortalRevalidationWitness detail;

   public RevalidationHint(PlaybackResolver anchor, String anchorLocalId, PlaybackResolver reference, Integer position, PortalRevalidationWitness detail) {
      L4.k_2.e(anchorLocalId, "anchorLocalId");
      this.anchor = anchor;
      this.localId = anchorLocalId;
      this.reference = reference;
      this.position = position;
      this.detail = detail;
   }

   @Override
   public final String toString() {
      return "PortalSeriesRevalidationHint(<read-only detail identity>)";
   }
}
