/*
 * Re-enters SingleFlightRunner.runSingleFlight. o stores the incoming value in key, sets the sign
 * bit of state, and calls runSingleFlight with nulls and itself as the last argument.
 */
package app.ui2;

public final class ProcessorContinuation extends D4.c_2 {
    public SingleFlightRunner result;
    public Object key;
    public int state;
    public final SingleFlightRunner processor;

    public ProcessorContinuation(SingleFlightRunner processor, D4.c_2 completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object o(Object obj) {
        this.key = obj;
        this.state |= Integer.MIN_VALUE;
        return this.processor.runSingleFlight(null, null, null, null, this);
    }
}
