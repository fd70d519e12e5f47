/*
 * Immutable record of one observed item: identifiers, kind labels, display text, optional year,
 * duration, series and parent values, a group list and a raw JSON string. The constructor requires
 * id, externalId, name, groups and rawJson to be non-null and stores the other fields as given.
 * Equality, hashing and text cover all thirteen fields, so records that differ only in rawJson are
 * unequal.
 */
package app.iptv;

import draw.IconDrawKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.Outlines;

public final class ObservedRecord
{
  public final String id;
  public final String externalId;
  public final String sourceKind;
  public final String entityKind;
  public final String name;
  public final String alias;
  public final String posterUrl;
  public final Integer year;
  /**
   * Nullable, with no range or sign check on the value.
   */
  public final Long durationSeconds;
  /**
   * Kept as text without parsing, so values such as 01 and 1 compare unequal.
   */
  public final String rawSeriesNumber;
  public final String parentId;
  /**
   * Compared with List.equals, so two records with the same groups in a different order are
   * unequal.
   */
  public final List groups;
  /**
   * Part of equals and hashCode, so any change in this text, even in spacing, makes an otherwise
   * equal record differ.
   */
  public final String rawJson;

  public ObservedRecord(String id, String externalId, String paramString3, String paramString4, String name, String paramString6, String paramString7, Integer paramInteger, Long paramLong, String paramString8, String paramString9, List groups, String rawJson)
  {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(externalId, "externalId");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(groups, "groups");
    Intrinsics.checkNotNullParameter(rawJson, "rawJson");
    this.id = id;
    this.externalId = externalId;
    sourceKind = paramString3;
    entityKind = paramString4;
    this.name = name;
    alias = paramString6;
    posterUrl = paramString7;
    year = paramInteger;
    durationSeconds = paramLong;
    rawSeriesNumber = paramString8;
    parentId = paramString9;
    this.groups = groups;
    this.rawJson = rawJson;
  }

  /**
   * All fields are also public and final, so this accessor only offers a method form of id.
   */
  public final String getId()
  {
    return id;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof ObservedRecord)) {
      return false;
    }
    ObservedRecord localRecord = (ObservedRecord)paramObject;
    if (!Intrinsics.areEqual(id, localRecord.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(externalId, localRecord.externalId)) {
      return false;
    }
    if (!Intrinsics.areEqual(sourceKind, localRecord.sourceKind)) {
      return false;
    }
    if (!Intrinsics.areEqual(entityKind, localRecord.entityKind)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, localRecord.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(alias, localRecord.alias)) {
      return false;
    }
    if (!Intrinsics.areEqual(posterUrl, localRecord.posterUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(year, localRecord.year)) {
      return false;
    }
    if (!Intrinsics.areEqual(durationSeconds, localRecord.durationSeconds)) {
      return false;
    }
    if (!Intrinsics.areEqual(rawSeriesNumber, localRecord.rawSeriesNumber)) {
      return false;
    }
    if (!Intrinsics.areEqual(parentId, localRecord.parentId)) {
      return false;
    }
    if (!Intrinsics.areEqual(groups, localRecord.groups)) {
      return false;
    }
    if (!Intrinsics.areEqual(rawJson, localRecord.rawJson)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode()
  {
    int i = Outlines.mixHash(Outlines.mixHash(Outlines.mixHash(Outlines.mixHash(id.hashCode() * 31, 31, externalId), 31, sourceKind), 31, entityKind), 31, name);
    int j = (i + (alias == null ? 0 : alias.hashCode())) * 31;
    int k = (j + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
    int m = (k + (year == null ? 0 : year.hashCode())) * 31;
    int n = (m + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
    int i1 = (n + (rawSeriesNumber == null ? 0 : rawSeriesNumber.hashCode())) * 31;
    int i2 = (i1 + (parentId != null ? parentId.hashCode() : 0)) * 31;
    // groups and rawJson are non-null because of the constructor checks, so their hashCode is
    // called with no null guard.
    int i3 = (groups.hashCode() + i2) * 31;
    return rawJson.hashCode() + i3;
  }

  @Override
  public final String toString()
  {
    // The text includes the full rawJson, so its length grows with that string.
    return IconDrawKt.finishWithString(new StringBuilder("ObservedRecord(id=").append(id).append(", externalId=").append(externalId)
        .append(", sourceKind=").append(sourceKind).append(", entityKind=").append(entityKind).append(", name=").append(name)
        .append(", alias=").append(alias).append(", posterUrl=").append(posterUrl).append(", year=").append(year)
        .append(", durationSeconds=").append(durationSeconds).append(", rawSeriesNumber=").append(rawSeriesNumber).append(", parentId=")
        .append(parentId).append(", groups=").append(groups).append(", rawJson="), rawJson, ")");
  }
}
