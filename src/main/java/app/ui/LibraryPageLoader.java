/*
 * Combines a profile, an item list and a LibraryData into one t3.o_2 triple. f builds a fresh
 * loader by passing 4 to the constructor, copies its three arguments into that loader's fields and
 * runs l at once. The instance that receives f never has its own fields filled.
 */
package app.ui;

import app.iptv2.LibraryData;
import app.iptv2.Profile;

import java.util.List;

public final class LibraryPageLoader extends z3.i_2 implements G3.g {
    public LibraryData filter;
    public Profile profile;
    public List items;

    public LibraryPageLoader(int i, x3.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2, Object filteringState, Object continuation) {
        LibraryPageLoader loader = new LibraryPageLoader(4, (x3.d_2) continuation);
        loader.profile = (Profile) obj;
        loader.items = (List) obj2;
        loader.filter = (LibraryData) filteringState;
        return loader.l(t3.y_2.a);
    }

    @Override
    public final Object l(Object result) {
        t3.a_2.e(result);
        Profile current = this.profile;
        List list = items;
        LibraryData libraryData = filter;
        return new t3.o_2(current, list, libraryData);
    }

}
