/*
 * Groups what one portal connection uses: an operation handler, a styled UI context, and two
 * StreamSourceResolvers, one for media sessions and one for reference lookup. Equality, hashing
 * and the printed form also take in the shared StreamSourceResolver.DEFAULT_POLICY, which is
 * printed as mediaSelector.
 */
package portal;

import media.MediaSelector;
import app.ui.StyledAttributes;

public final class PortalConnection {
   public final ContentOperationHandler api;
   public final StyledAttributes context;
   public final StreamSourceResolver mediaSessions;
   public final StreamSourceResolver referenceLookup;

   public PortalConnection(ContentOperationHandler api, StyledAttributes context, StreamSourceResolver mediaSessions, StreamSourceResolver referenceLookup) {
      this.api = api;
      this.context = context;
      this.mediaSessions = mediaSessions;
      this.referenceLookup = referenceLookup;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PortalConnection)) {
         return false;
      } else {
         PortalConnection connection = (PortalConnection)other;
         // Components are compared with equals called directly on them, so none may be null here.
         if (!this.api.equals(connection.api)) {
            return false;
         } else if (!this.context.equals(connection.context)) {
            return false;
         } else if (!this.mediaSessions.equals(connection.mediaSessions)) {
            return false;
         } else {
            MediaSelector selector = StreamSourceResolver.DEFAULT_POLICY;
            if (!selector.equals(selector)) {
               return false;
            }
            return this.referenceLookup.equals(connection.referenceLookup);
         }
      }
   }

   @Override
   public final int hashCode() {
      int apiHash = this.api.hashCode();
      int contextHash = this.context.hashCode();
      int sessionsHash = this.mediaSessions.hashCode();
      // DEFAULT_POLICY is static, so its hash is the same for every instance. It shifts the result
      // but does not tell connections apart.
      int selectorHash = StreamSourceResolver.DEFAULT_POLICY.hashCode();
      return (((apiHash * 31 + contextHash) * 31 + sessionsHash) * 31 + selectorHash) * 31 + this.referenceLookup.hashCode();
   }

   @Override
   public final String toString() {
      // Unlike the other portal types, this prints each component through its own toString, so the
      // output reveals whatever those methods reveal.
      StringBuilder builder = new StringBuilder();
      builder.append("PortalConnection(api=");
      builder.append(this.api);
      builder.append(", context=");
      builder.append(this.context);
      builder.append(", mediaSessions=");
      builder.append(this.mediaSessions);
      builder.append(", mediaSelector=");
      builder.append(StreamSourceResolver.DEFAULT_POLICY);
      builder.append(", referenceLookup=");
      builder.append(this.referenceLookup);
      builder.append(')');
      return builder.toString();
   }
}
