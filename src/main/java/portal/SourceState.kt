package portal

/** What checking a catalogue record against the provider gives: a provider reference or a failure. */
sealed interface SourceState

class SourceSuccess(val source: ProviderContentRef) : SourceState

class SourceFailure(val reason: ErrorCode, val message: String) : SourceState
