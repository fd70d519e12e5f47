package portal

/** Extra request headers a provider profile asks to send with every portal call. */
data class TraceHeaders(val headers: Map<String, String>)
