/*
 * Wraps any object so that equality and hashing match only the same instance, using reference
 * comparison and System.identityHashCode; two keys wrapping null are equal and hash to 0.
 */
package app.iptv;

public final class IdentityKey
{
  public final Object value;

  public IdentityKey(Object paramObject)
  {
    value = paramObject;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if ((paramObject instanceof IdentityKey))
    {
      Object localObject = ((IdentityKey)paramObject).value;
      if (value == localObject) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    return System.identityHashCode(value);
  }
}
