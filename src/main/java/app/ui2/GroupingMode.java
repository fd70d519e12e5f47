/*
 * Enumerates the two grouping choices, COUNTRIES and DIRECT.
 */
package app.ui2;

public enum GroupingMode {
    COUNTRIES,
    DIRECT;
}
