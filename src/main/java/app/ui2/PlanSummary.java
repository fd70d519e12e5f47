/*
 * What a plan card shows: the plan's title, a subtitle and a detail line, the time its access ends
 * (epoch milliseconds, or null when it does not end), and whether the card is highlighted.
 */
package app.ui2;

public final class PlanSummary {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Long expiresAt;
    public final boolean highlighted;

    public PlanSummary(String title, String subtitle, String detail, Long expiresAt, boolean highlighted) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.expiresAt = expiresAt;
        this.highlighted = highlighted;
    }
}
