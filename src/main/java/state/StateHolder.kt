package state

/** App-wide UI state that the main navigator hands to the screens it builds. */
class StateHolder
