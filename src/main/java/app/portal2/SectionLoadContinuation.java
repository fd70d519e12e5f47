/*
 * Holds the iteration state of SectionLoader.loadSections between steps: the item list, three
 * maps, an iterator, a cursor and the current key. l stores the value, sets the sign bit of state,
 * and calls the static loadSections with the owner, two nulls and itself.
 */
package app.portal2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SectionLoadContinuation extends z3.c_2 {
    public List items;
    public int state;
    public Object result;
    public SectionLoader section;
    public Map pageMap;
    public Map valueMap;
    public Iterator iterator;
    public Map indexMap;
    public SectionCursor cursor;
    public String key;
    public final SectionLoader owner;

    public SectionLoadContinuation(SectionLoader owner, z3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return SectionLoader.loadSections(this.owner, null, null, this);
    }
}
