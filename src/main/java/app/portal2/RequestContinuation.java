/*
 * Holds the request, repository and entry between resumptions of the static
 * ChannelResolver.fetchCandidatePage. l re-enters that method with null and zero placeholders and
 * may propagate its MediaRequestException.
 */
package app.portal2;

public final class RequestContinuation extends z3.c_2 {
    public PortalTicket request;
    public Object result;
    public ChannelResolver repository;
    public int stateFlags;
    public ChannelEntry entry;

    public RequestContinuation(x3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object l(Object result) throws MediaRequestException {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return ChannelResolver.fetchCandidatePage(null, null, null, null, null, 0, this);
    }
}
