package session

/** The state of one catalogue session; a cached session is usable only with the same state object. */
class SessionState
