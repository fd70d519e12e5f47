/*
 * One account status as the account page's status row (AccessScreenContent mode 1) builds it: a
 * small label ("TU ACCESO", "PLAN ACTIVO", ...), a title, a detail line, the time the plan or
 * trial ends when known, and whether the status is a good one (highlighted). The badge shows the
 * title and the detail.
 */
package app.ui2;

import app.ui.AccountStatus;

public final class ChannelItem {
    public final String label;
    public final String title;
    public final String detail;
    public final Long endsAt;
    public final boolean highlighted;

    public ChannelItem(String label, String title, String detail, Long endsAt, boolean highlighted) {
        this.label = label;
        this.title = title;
        this.detail = detail;
        this.endsAt = endsAt;
        this.highlighted = highlighted;
    }

    /** The item without an end time (the Kotlin default-arguments form; mask bit 8 leaves endsAt null). */
    public ChannelItem(int mask, String label, String title, String detail, boolean highlighted) {
        this(label, title, detail, null, highlighted);
    }

    /** What AccountStatusBadge shows. */
    public AccountStatus toStatus() {
        return new AccountStatus(title, detail, highlighted);
    }
}
