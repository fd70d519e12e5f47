/*
 * Immutable triple of key, label and path with field-by-field equality and a toString listing all
 * three, so two collections with the same key but different paths are unequal. hashCode
 * dereferences every field, so it expects all three to be non-null.
 */
package app.iptv2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelCollection {
  public final String key;
  public final String label;
  public final String path;

  public ChannelCollection(String key, String label, String path) {
    this.key = key;
    this.label = label;
    this.path = path;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ChannelCollection)) return false;
    ChannelCollection that = (ChannelCollection) other;
    if (!Intrinsics.areEqual(this.key, that.key)) return false;
    if (!Intrinsics.areEqual(this.label, that.label)) return false;
    if (!Intrinsics.areEqual(this.path, that.path)) return false;
    return true;
  }

  @Override public int hashCode() {
    int result = key.hashCode();
    result = result * 31 + label.hashCode();
    result = result * 31 + path.hashCode();
    return result;
  }

  @Override public String toString() {
    return "ChannelCollection(key=" + key + ", label=" + label + ", path=" + path + ")";
  }
}
