/*
 * An immutable snapshot of which fetch a job belongs to: the repository generation, the epoch of
 * the per-source state, the ClientSession and the page. LibraryRepository.isCurrent compares the
 * generation, epoch and request against live state before a finishing job may change anything.
 */
package app.iptv;

public final class RequestTicket {
    public final long epoch;
    public final long generation;
    public final int page;
    public final ClientSession request;

    public RequestTicket(long generation, long epoch, ClientSession request, int page) {
        L4.k_2.e(request, "request");
        this.generation = generation;
        this.epoch = epoch;
        this.request = request;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestTicket)) {
            return false;
        }
        RequestTicket ticket = (RequestTicket) other;
        return this.generation == ticket.generation && this.epoch == ticket.epoch && L4.k_2.a(this.request, ticket.request) && this.page == ticket.page;
    }

    @Override
    public final int hashCode() {
        long generation = this.generation;
        int generationHash = (int) (generation ^ (generation >>> 32));
        long epoch = this.epoch;
        // Fields are combined with multiplier 31 in the order generation, epoch, request, page.
        // Each long is folded to an int by xoring its high and low halves; for example, 2^32+1
        // folds to 0.
        return (this.request.hashCode() + (((generationHash * 31) + ((int) (epoch ^ (epoch >>> 32)))) * 31)) * 31 + this.page;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ticket(generation=");
        sb.append(this.generation);
        sb.append(", epoch=");
        sb.append(this.epoch);
        sb.append(", request=");
        sb.append(this.request);
        sb.append(", page=");
        return A.w_2.n(sb, this.page, ")");
    }
}
