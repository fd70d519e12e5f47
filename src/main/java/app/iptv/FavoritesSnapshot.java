/*
 * Immutable value that pairs a list of entries with a count of unavailable ones; equality, hashing
 * and text are all built from both fields.
 */
package app.iptv;

import java.util.List;
import support.Outlines;

public final class FavoritesSnapshot
{
  public final Object entries;
  public final int unavailableCount;

  public FavoritesSnapshot(int paramInt, List paramList)
  {
    entries = paramList;
    unavailableCount = paramInt;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof FavoritesSnapshot)) {
      return false;
    }
    FavoritesSnapshot localSnapshot = (FavoritesSnapshot)paramObject;
    if (!entries.equals(localSnapshot.entries)) {
      return false;
    }
    return unavailableCount == localSnapshot.unavailableCount;
  }

  @Override
  public final int hashCode()
  {
    // entries must be non-null because equals and hashCode call it directly; a list hashing to 5
    // with a count of 2 gives 5 * 31 + 2 = 157.
    return entries.hashCode() * 31 + unavailableCount;
  }

  @Override
  public final String toString()
  {
    return Outlines.finishWithInt(new StringBuilder("JanFavoritesSnapshot(entries=").append(entries).append(", unavailableCount="), unavailableCount, ")");
  }
}
