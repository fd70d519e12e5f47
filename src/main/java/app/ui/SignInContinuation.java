/*
 * Resume state for SeasonRepository.signIn. It keeps the repository it was made for, and l stores
 * the result, sets label's top bit and calls signIn on that repository again.
 */
package app.ui;

public final class SignInContinuation extends z3.c_2 {
    public Object saved;
    public String text;
    public Object result;
    public int label;
    public final SeasonRepository repository;

    public SignInContinuation(SeasonRepository seasonRepository, z3.c_2 continuation) {
        super(continuation);
        this.repository = seasonRepository;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.signIn(null, this);
    }
}
