// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its R8 name L4.i. The real class implements
// kotlin.Function raw, which Java can't join with the typed function interfaces of K4 that its
// subclasses implement, so this one builds on kotlin.jvm.internal.Lambda and, as the real reference
// does, is equal to another reference to the same owner, name and signature.
package L4;

import java.util.Objects;

public abstract class i extends kotlin.jvm.internal.Lambda<Object> {
    private final Class<?> owner;
    private final String name;
    private final String signature;

    public i(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof i) || other.getClass() != getClass()) {
            return false;
        }
        i that = (i) other;
        return owner == that.owner && name.equals(that.name) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, name, signature);
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
