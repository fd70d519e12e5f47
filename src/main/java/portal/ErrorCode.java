/*
 * PlaybackErrorDescriber turns each constant's ordinal plus one into its F code, so reordering
 * changes support codes.
 */
package portal;

public enum ErrorCode {
    PROVIDER_NOT_CONFIGURED,
    PROVIDER_NOT_VALIDATED,
    MISSING_CONTENT_MAPPING,
    TYPE_CONFLICT,
    INVALID_RESPONSE,
    AMBIGUOUS_MEDIA,
    ACCESS_NOT_GRANTED,
    SESSION_UNAVAILABLE,
    SOURCE_UNAVAILABLE,
    UNSUPPORTED_TRANSPORT
}
