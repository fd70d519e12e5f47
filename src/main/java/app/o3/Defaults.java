package app.o3;

import app.ui.ValueSupplier;

import t3.n_2;

public abstract class Defaults {
    /**
     * Same supplier class as OperandParser.lazyHolder, with argument 10 instead of 9.
     */
    public static final n_2 lazyValue = t3.a_2.d(new ValueSupplier(10));
}
