/*
 * Resume state for SeasonRepository.signOut. It keeps its repository, and l records the result,
 * sets label's top bit and calls that repository's signOut again with this object.
 */
package app.ui;

public final class SignOutContinuation extends z3.c_2 {
    public Object saved;
    public String text;
    public Object result;
    public int label;
    public final SeasonRepository repository;

    public SignOutContinuation(SeasonRepository seasonRepository, z3.c_2 continuation) {
        super(continuation);
        this.repository = seasonRepository;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.signOut(null, this);
    }
}
