/*
 * Immutable value that holds a challenge id and a nonce, both required non-null, with expiresAt, a
 * GoogleAuthStamp and receivedElapsedMs. Equality compares all five fields, using areEqual for the
 * objects and == for the longs. Hashing combines the fields in the same order.
 */
package app.iptv;

import draw.IconDrawKt;
import kotlin.jvm.internal.Intrinsics;
import support.Outlines;

public final class GoogleChallenge
{
  public final String challengeId;
  public final String nonce;
  public final long expiresAt;
  public final GoogleAuthStamp stamp;
  public final long receivedElapsedMs;

  public GoogleChallenge(String challengeId, String nonce, long paramLong1, GoogleAuthStamp paramGoogleAuthStamp, long paramLong2)
  {
    Intrinsics.checkNotNullParameter(challengeId, "challengeId");
    Intrinsics.checkNotNullParameter(nonce, "nonce");
    this.challengeId = challengeId;
    this.nonce = nonce;
    expiresAt = paramLong1;
    stamp = paramGoogleAuthStamp;
    receivedElapsedMs = paramLong2;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof GoogleChallenge)) {
      return false;
    }
    GoogleChallenge localChallenge = (GoogleChallenge)paramObject;
    if (!Intrinsics.areEqual(challengeId, localChallenge.challengeId)) {
      return false;
    }
    if (!Intrinsics.areEqual(nonce, localChallenge.nonce)) {
      return false;
    }
    if (expiresAt != localChallenge.expiresAt) {
      return false;
    }
    if (!Intrinsics.areEqual(stamp, localChallenge.stamp)) {
      return false;
    }
    return receivedElapsedMs == localChallenge.receivedElapsedMs;
  }

  @Override
  public final int hashCode()
  {
    int i = Outlines.mixHash(challengeId.hashCode() * 31, 31, nonce);
    long l = expiresAt;
    // Each long is folded to an int as Long.hashCode does, then mixed with factor 31 in field
    // order: challengeId, nonce, expiresAt, stamp, receivedElapsedMs.
    i = (stamp.hashCode() + (i + (int)(l ^ l >>> 32)) * 31) * 31;
    long l1 = receivedElapsedMs;
    return i + (int)(l1 ^ l1 >>> 32);
  }

  @Override
  public final String toString()
  {
    // The text shows the nonce in full after the literal JanGoogleChallenge prefix, so printing a
    // challenge exposes it.
    StringBuilder localBuilder = new StringBuilder("JanGoogleChallenge(challengeId=").append(challengeId).append(", nonce=")
        .append(nonce).append(", expiresAt=").append(expiresAt).append(", stamp=").append(stamp).append(", receivedElapsedMs=");
    return IconDrawKt.finishWithLong(receivedElapsedMs, ")", localBuilder);
  }
}
