package app.iptv;

/**
 * Sort choices: by title, by year newest first, or by year oldest first.
 */
public enum SortOrder {
    TITLE,
    YEAR_DESC,
    YEAR_ASC
}
