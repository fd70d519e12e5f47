/*
 * The release-once handle a StateHolder carries: a() does the release work, d records that it ran,
 * and the handle counts as enabled until then.
 */
package I3;

public abstract class i {
    public boolean d;

    public abstract void a();

    public boolean isEnabled() {
        return !d;
    }
}
