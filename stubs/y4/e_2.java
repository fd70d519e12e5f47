// Stand-in for kotlin.enums.EnumEntries under its R8 name y4.e_2: the list of an enum's constants.
package y4;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface e_2 extends List {
}
