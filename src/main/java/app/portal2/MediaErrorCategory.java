package app.portal2;

/**
 * Three categories a MediaRequestException may carry, and only with SOURCE_UNAVAILABLE.
 */
public enum MediaErrorCategory {
    NETWORK,
    HTTP_408,
    HTTP_5XX
}
