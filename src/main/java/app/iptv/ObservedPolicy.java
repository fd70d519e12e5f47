/*
 * Immutable pair of a kids flag and a non-null set of blocked values. The no-argument constructor
 * gives false with an empty set, and withBlocked copies a policy with a new set and the same flag.
 */
package app.iptv;

import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ObservedPolicy implements UserPOJO
{
  public final boolean kids;
  public final Set blocked;

  public ObservedPolicy()
  {
    this(EmptySet.INSTANCE, false);
  }

  public static ObservedPolicy withBlocked(ObservedPolicy paramPolicy, Set paramSet)
  {
    boolean bool = paramPolicy.kids;
    return new ObservedPolicy(paramSet, bool);
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof ObservedPolicy)) {
      return false;
    }
    ObservedPolicy localPolicy = (ObservedPolicy)paramObject;
    if (kids != localPolicy.kids) {
      return false;
    }
    if (!Intrinsics.areEqual(blocked, localPolicy.blocked)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode()
  {
    int i;
    if (kids) {
      i = 1231;
    } else {
      i = 1237;
    }
    // 1231 and 1237 are the standard Boolean.hashCode values, so kids true with an empty set gives
    // 1231 * 31 = 38161.
    return blocked.hashCode() + i * 31;
  }

  @Override
  public final String toString()
  {
    return "ObservedPolicy(kids=" + kids + ", blocked=" + blocked + ")";
  }

  public ObservedPolicy(Set blocked, boolean paramBoolean)
  {
    Intrinsics.checkNotNullParameter(blocked, "blocked");
    kids = paramBoolean;
    this.blocked = blocked;
  }
}
