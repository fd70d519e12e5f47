package app.portal2;

/**
 * The two content kinds a ResourceKey can be built with.
 */
public enum PortalContentKind {
    ONLINE,
    SERIES
}
