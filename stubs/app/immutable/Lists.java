// Stand-in for com.google.common.collect.ImmutableList's factories under the made-up name app.immutable.Lists; hands on to the real class.
package app.immutable;

import com.google.common.collect.ImmutableList;

public final class Lists {
    private Lists() {
    }

    /** ImmutableList.of(element) */
    public static <E> ImmutableSequence<E> of(E element) {
        return new ImmutableSequence<>(ImmutableList.of(element));
    }
}
