/*
 * Callback with two behaviours selected by kind. Kind 0 copies the JanLibrarySnapshot held in a
 * state object into an ItemHolder, replacing its last two fields with the current first index and
 * offset from a list state. Any other kind saves an entry's map into a registry, or drops it when
 * empty, and then removes a key from a second registry collection.
 */
package app.player;

import java.util.Map;

public final class StateUpdate implements M.H_2 {
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object key;

    public StateUpdate(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.target = obj;
        this.source = obj2;
        this.key = obj3;
    }

    @Override // M.H_2
    public final void a() {
        switch (this.kind) {
            case 0:
                // In kind 0, key must be the state holding the snapshot, source the list state and
                // target the ItemHolder.
                JanLibrarySnapshot janLibrarySnapshot = (JanLibrarySnapshot) ((M.c0_2) this.key).getValue();
                y.v_2 listState = (y.v_2) this.source;
                // The two values read from listState become the last two constructor arguments;
                // all other snapshot fields are carried over unchanged.
                int firstIndex = listState.b.b.j();
                int firstOffset = listState.b.c.j();
                ((ItemHolder) this.target).state = new JanLibrarySnapshot(janLibrarySnapshot.scope, janLibrarySnapshot.policy, janLibrarySnapshot.section, janLibrarySnapshot.query, janLibrarySnapshot.order, janLibrarySnapshot.period, janLibrarySnapshot.format, janLibrarySnapshot.offset, janLibrarySnapshot.rows, janLibrarySnapshot.total, janLibrarySnapshot.more, firstIndex, firstOffset);
                return;
            default:
                V.g registry = (V.g) this.source;
                Map map = registry.a;
                V.f_2 entry = (V.f_2) this.target;
                // The saved map is written only when entry.b is true. The removal from registry.b
                // below runs in either case.
                if (entry.b) {
                    Map saved = entry.c.a();
                    Object entryKey = entry.a;
                    // An empty result removes the key instead of storing an empty map, so the map
                    // holds only entries that are not empty.
                    if (saved.isEmpty()) {
                        map.remove(entryKey);
                    } else {
                        map.put(entryKey, saved);
                    }
                }
                registry.b.remove(this.key);
                return;
        }
    }
}
