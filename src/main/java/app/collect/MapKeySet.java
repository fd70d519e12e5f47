/*
 * A read-only set view of the keys in a c_2 map: size and membership are answered from the map,
 * and iteration runs a k_2 iterator built from the stored key and the map.
 */
package app.collect;

import O3.k_2;

import R.c_2;

import java.util.Iterator;

import u3.i_2;

public final class MapKeySet extends i_2 implements P.b_2 {
    public static final MapKeySet EMPTY;
    public final Object key;
    public final c_2 map;
    public final Object value;

    static {
        // EMPTY uses the same T.b_2.a value for both key and value, paired with the c_2.m map.
        T.b_2 b_2Var = T.b_2.a;
        EMPTY = new MapKeySet(b_2Var, b_2Var, c_2.m);
    }

    public MapKeySet(Object obj, Object obj2, c_2 map) {
        this.key = obj;
        this.value = obj2;
        this.map = map;
    }

    @Override
    public final int a() {
        // The size is read from the map's l field on each call, so the view follows later changes
        // to that map.
        return this.map.l;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new k_2(this.key, this.map);
    }
}
