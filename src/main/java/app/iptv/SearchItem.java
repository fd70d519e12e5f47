/*
 * A search result that carries shared display fields and exactly one source object: an
 * ObservedRecord, a Title or a Channel. The constructor applies a bit mask that clears optional
 * arguments, checks key and name for null and stores every field. It then counts the non-null
 * sources and rejects any count other than one. Equality and hashing cover all ten fields.
 */
package app.iptv;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import support.Outlines;

public final class SearchItem
{
  public final String key;
  public final String name;
  public final String kind;
  public final String poster;
  public final String source;
  public final Integer year;
  public final String subtitle;
  public final ObservedRecord record;
  public final Title title;
  public final Channel channel;

  public SearchItem(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, Integer paramInteger, String paramString6, ObservedRecord paramObservedRecord, Title paramTitle, Channel paramChannel, int paramMask)
  {
    // bits of the mask reset the optional arguments to null
    if ((paramMask & 0x20) != 0) {
      paramInteger = null;
    }
    // Mask 0x180 passed with a Channel clears record and title and keeps channel, so the check
    // below passes; bits other than 0x20, 0x80, 0x100 and 0x200 change nothing.
    if ((paramMask & 0x80) != 0) {
      paramObservedRecord = null;
    }
    if ((paramMask & 0x100) != 0) {
      paramTitle = null;
    }
    if ((paramMask & 0x200) != 0) {
      paramChannel = null;
    }
    // Only key and name are required; kind, poster, source and subtitle are stored as given, even
    // when null.
    Intrinsics.checkNotNullParameter(paramString1, "key");
    Intrinsics.checkNotNullParameter(paramString2, "name");
    int count = 0;
    key = paramString1;
    name = paramString2;
    kind = paramString3;
    poster = paramString4;
    source = paramString5;
    year = paramInteger;
    subtitle = paramString6;
    record = paramObservedRecord;
    title = paramTitle;
    channel = paramChannel;
    // exactly one of record, title and channel must be set
    List localList = CollectionsKt.listOf(paramObservedRecord, paramTitle, paramChannel);
    if (!localList.isEmpty())
    {
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        // Counts the non-null sources: record and title both set gives 2, and none set gives 0;
        // either count ends in the IllegalArgumentException below.
        if (localIterator.next() != null && ++count < 0)
        {
          CollectionsKt.throwCountOverflow();
          throw null;
        }
      }
    }
    // The check runs after every field is assigned, but a failure throws out of the constructor,
    // so no instance reaches the caller.
    if (count != 1) {
      throw new IllegalArgumentException("Failed requirement.");
    }
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof SearchItem)) {
      return false;
    }
    SearchItem localItem = (SearchItem)paramObject;
    if (!Intrinsics.areEqual(key, localItem.key)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, localItem.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(kind, localItem.kind)) {
      return false;
    }
    if (!Intrinsics.areEqual(poster, localItem.poster)) {
      return false;
    }
    if (!Intrinsics.areEqual(source, localItem.source)) {
      return false;
    }
    if (!Intrinsics.areEqual(year, localItem.year)) {
      return false;
    }
    if (!Intrinsics.areEqual(subtitle, localItem.subtitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(record, localItem.record)) {
      return false;
    }
    if (!Intrinsics.areEqual(title, localItem.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(channel, localItem.channel)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode()
  {
    // Mixes the fields in declaration order with factor 31; nullable fields handled outside
    // mixHash add 0 when null, which matches the areEqual comparisons in equals.
    int i = Outlines.mixHash(Outlines.mixHash(key.hashCode() * 31, 31, name), 31, kind);
    int j = Outlines.mixHash((i + (poster == null ? 0 : poster.hashCode())) * 31, 31, source);
    int k = (j + (year == null ? 0 : year.hashCode())) * 31;
    int m = (k + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
    int n = (m + (record == null ? 0 : record.hashCode())) * 31;
    int i1 = (n + (title == null ? 0 : title.hashCode())) * 31;
    return i1 + (channel != null ? channel.hashCode() : 0);
  }

  @Override
  public final String toString()
  {
    // The text lists every field, including all three source slots, even the two that are null.
    return "JanSearchItem(key=" + key + ", name=" + name + ", kind=" + kind + ", poster=" + poster + ", source=" + source + ", year=" + year + ", subtitle=" + subtitle + ", record=" + record + ", title=" + title + ", channel=" + channel + ")";
  }
}
