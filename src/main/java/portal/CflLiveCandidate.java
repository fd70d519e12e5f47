package portal;

/**
 * Holds a context id and path; toString leaves both out of logs.
 */
public final class CflLiveCandidate {
   public final String contextId;
   public final String contextPath;

   public CflLiveCandidate(String contextId, String contextPath) {
      this.contextId = contextId;
      this.contextPath = contextPath;
   }

   @Override
   public String toString() {
      return "CflLiveCandidate(<private server context>)";
   }
}
