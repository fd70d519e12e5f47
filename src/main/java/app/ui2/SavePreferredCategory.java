/*
 * Saves the chosen country and category filter to SharedPreferences under keys derived from the
 * store's keyHash. h gets a fresh copy through m, then runs o right away with the unit value. The
 * values are read from the two states when o runs, not when the job is built.
 */
package app.ui2;

import android.content.SharedPreferences;

public final class SavePreferredCategory extends D4.j_2 implements K4.e_2 {
    public final HashedPrefs store;
    public final P.Y_2 country;
    public final P.Y_2 category;

    public SavePreferredCategory(HashedPrefs hashedPrefs, P.Y_2 mutableState, P.Y_2 mutableState2, B4.d_2 continuation) {
        super(2, continuation);
        this.store = hashedPrefs;
        this.country = mutableState;
        this.category = mutableState2;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        W4.v_2 coroutineScope = (W4.v_2) scopeArg;
        // m always builds a new instance that carries the same store and states, so running it
        // never reuses this object.
        SavePreferredCategory job = (SavePreferredCategory) m((B4.d_2) continuationArg, coroutineScope);
        x4.y_2 unit = x4.y_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        P.Y_2 mutableState = this.country;
        P.Y_2 mutableState2 = this.category;
        return new SavePreferredCategory(this.store, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        String countryValue = (String) this.country.getValue();
        Filter filter = (Filter) this.category.getValue();
        HashedPrefs store = this.store;
        store.getClass();
        L4.k_2.e(countryValue, "country");
        L4.k_2.e(filter, "category");
        SharedPreferences.Editor edit = store.prefs.edit();
        String keyHash = store.keyHash;
        // For example, a keyHash of "abc" writes "abc_country" with the country value and, through
        // U0.l_2.I, the category enum name under a key built from "_category". apply() writes
        // asynchronously.
        edit.putString(keyHash + "_country", countryValue).putString(U0.l_2.I(keyHash, "_category"), filter.name()).apply();
        return x4.y_2.a;
    }
}
