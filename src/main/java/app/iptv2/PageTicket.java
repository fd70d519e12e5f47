/*
 * Value key for one requested page of a search, tagged with generation and epoch counters.
 * Equality and hashCode cover all four fields.
 */
package app.iptv2;

import kotlin.jvm.internal.Intrinsics;

public final class PageTicket {
    public final long generation;
    public final long epoch;
    public final SearchRequest request;
    public final int page;
    public PageTicket(final long generation, final long epoch, final SearchRequest request, final int page) { Intrinsics.checkNotNullParameter(request, "request"); this.generation = generation; this.epoch = epoch; this.request = request; this.page = page; }

    public boolean equals(Object object) {
        // Two tickets for the same request and page still differ when their generation or epoch
        // differ, so a ticket from an older round never equals a newer one.
        if (this == object) return true; if (!(object instanceof PageTicket)) return false; final PageTicket other = (PageTicket) object; if (this.generation != other.generation) return false; if (this.epoch != other.epoch) return false; if (!Intrinsics.areEqual(this.request, other.request)) return false; if (this.page != other.page) return false; return true;
    }

    public int hashCode() {
        int result = (int) (generation ^ (generation >>> 32)); result = result * 31 + (int) (epoch ^ (epoch >>> 32)); result = result * 31 + request.hashCode(); result = result * 31 + page; return result;
    }

    public String toString() {
        return "Ticket(generation=" + this.generation + ", epoch=" + this.epoch + ", request=" + this.request + ", page=" + this.page + ")";
    }
}
