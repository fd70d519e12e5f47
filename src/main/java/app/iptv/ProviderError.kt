package app.iptv

/**
 * A provider failure as the app reports it: a failure with its support code (ClearFilterAction) or
 * a rate limit with its wait and support code (RetryAfterError).
 */
interface ProviderError
