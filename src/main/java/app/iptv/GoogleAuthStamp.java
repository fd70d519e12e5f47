/*
 * Immutable pair of a nullable owner string and a revision number; two stamps are equal only when
 * both fields match.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleAuthStamp
{
  public final String owner;
  public final long revision;

  public GoogleAuthStamp(long paramLong, String paramString)
  {
    owner = paramString;
    revision = paramLong;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof GoogleAuthStamp)) {
      return false;
    }
    GoogleAuthStamp localStamp = (GoogleAuthStamp)paramObject;
    if (!Intrinsics.areEqual(owner, localStamp.owner)) {
      return false;
    }
    return revision == localStamp.revision;
  }

  @Override
  public final int hashCode()
  {
    int i;
    if (owner == null) {
      i = 0;
    } else {
      i = owner.hashCode();
    }
    long l = revision;
    // Folds the long into an int as Long.hashCode does; a null owner counts as 0, so a null owner
    // with revision 7 hashes to 7.
    return i * 31 + (int)(l ^ l >>> 32);
  }

  @Override
  public final String toString()
  {
    return "JanGoogleAuthStamp(owner=" + owner + ", revision=" + revision + ")";
  }
}
