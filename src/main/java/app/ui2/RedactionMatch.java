package app.ui2;

public final class RedactionMatch {
    // Matches text that may carry URLs, hosts, IP addresses, credentials, paths or long identifiers
    public static final T4.p_2 SENSITIVE_PATTERN = new T4.p_2("(?i)(?:[a-z][a-z0-9+.-]*://|www\\.|@|(?:[a-z0-9-]+\\.)+[a-z]{2,}(?::[0-9]+)?(?:[/?:]|\\b)|[0-9]{1,3}(?:\\.[0-9]{1,3}){3}|(?:authorization|proxy-authorization|cookie|set-cookie|referer|referrer|user-agent|x-api-key|api[_-]?key|access[_-]?token|refresh[_-]?token|token|licen[sc]e|session|password|passwd|email|serial|drm[_-]?id|device[_-]?id)\\s*[:=]|\\b(?:bearer|basic)\\s+|[?&][^\\s=]{1,50}=|(?:^|\\s)[/\\\\][^\\s]+|\\b[0-9a-f]{24,}\\b|\\b[a-z0-9_-]{32,}\\b|\\b[0-9]{8,}\\b)");
    public final String id;
    public final int position;
    public final String text;
    public final ChannelSource kind;
    public final String label;
    public final String detail;
    /**
     * startIndex and endIndex are boxed, so either may be null, and nothing here checks that start
     * is below end.
     */
    public final Integer startIndex;
    public final Integer endIndex;
    public final PlaybackErrorKind severity;


    public RedactionMatch(String id, int position, String text, ChannelSource kind, String label, String detail, Integer startIndex, Integer endIndex, PlaybackErrorKind severity) {
        this.id = id;
        this.position = position;
        this.text = text;
        this.kind = kind;
        this.label = label;
        this.detail = detail;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.severity = severity;
    }

    public final String getText() {
        return this.text;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * kind is dereferenced, so this throws NullPointerException if the record was built with a
     * null kind.
     */
    public final String getKindName() {
        return this.kind.label;
    }
}
