/*
 * Immutable favorite that carries an id, a display name and a ContentKind, plus an optional
 * Channel, Title or ObservedRecord payload. equals and hashCode cover all six fields, comparing
 * kind by reference, and hashCode expects id, name and kind to be non-null.
 */
package app.iptv2;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEntry {
  public final String id;
  public final String name;
  public final ContentKind kind;
  public final Channel channel;
  public final Title title;
  public final ObservedRecord record;

  public FavoriteEntry(String id, String name, ContentKind kind, Channel channel, Title title, ObservedRecord record, int mask) {
    this.id = id;
    this.name = name;
    this.kind = kind;
    // mask overrides the payload arguments: bit 8 forces channel to null, 16 forces title and 32
    // forces record, whatever was passed. Mask 24 keeps only record, and mask 0 keeps all three as
    // given.
    if (((mask & 8) != 0)) {
      this.channel = null;
    } else {
      this.channel = channel;
    }
    if (((mask & 16) != 0)) {
      this.title = null;
    } else {
      this.title = title;
    }
    if (((mask & 32) != 0)) {
      this.record = null;
    } else {
      this.record = record;
    }
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FavoriteEntry)) return false;
    FavoriteEntry that = (FavoriteEntry) other;
    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (!Intrinsics.areEqual(this.name, that.name)) return false;
    if (this.kind != that.kind) return false;
    if (!Intrinsics.areEqual(this.channel, that.channel)) return false;
    if (!Intrinsics.areEqual(this.title, that.title)) return false;
    if (!Intrinsics.areEqual(this.record, that.record)) return false;
    return true;
  }

  @Override public int hashCode() {
    int result = id.hashCode();
    result = result * 31 + name.hashCode();
    result = result * 31 + kind.hashCode();
    var _channel = channel;
    result = result * 31 + ((_channel == null) ? 0 : _channel.hashCode());
    var _title = title;
    result = result * 31 + ((_title == null) ? 0 : _title.hashCode());
    var _record = record;
    result = result * 31 + ((_record == null) ? 0 : _record.hashCode());
    return result;
  }

  @Override public String toString() {
    // The printed name is JanFavoriteEntry rather than the class name, so anything matching this
    // text must expect that prefix.
    return "JanFavoriteEntry(id=" + id + ", name=" + name + ", kind=" + kind + ", channel=" + channel + ", title=" + title + ", record=" + record + ")";
  }
}
