/*
 * Holds one record with thirteen fields: identifiers, kinds, display text, optional year and
 * duration, a raw series number, a parent reference, groups and raw JSON. The constructor stores
 * every argument as given, and equals, hashCode and toString each cover all thirteen fields in
 * declaration order, so two records are interchangeable only when every field matches. getId is
 * the one accessor shown; the other fields are read directly.
 */
package app.iptv2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObservedRecord {

    public final String id;
    public final String externalId;
    public final String sourceKind;
    public final String entityKind;
    public final String name;
    public final String alias;
    public final String posterUrl;
    /**
     * Boxed so that a record with no year can hold null. Equality compares the value, not the
     * object.
     */
    public final Integer year;
    /**
     * Also boxed, so an absent duration is null rather than 0.
     */
    public final Long durationSeconds;
    /**
     * Kept as the raw string, with no parsing into a number here.
     */
    public final String rawSeriesNumber;
    public final String parentId;
    public final List groups;
    public final String rawJson;

    /**
     * Only id, externalId, name and groups are checked for null; the other nine arguments are
     * stored as given. The groups list is kept by reference, so later changes to it show up in
     * equals and hashCode.
     */
    public ObservedRecord(
            String id,
            String externalId,
            String sourceKind,
            String entityKind,
            String name,
            String alias,
            String posterUrl,
            Integer year,
            Long durationSeconds,
            String rawSeriesNumber,
            String parentId,
            List groups,
            String rawJson
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(groups, "groups");

        this.id = id;
        this.externalId = externalId;
        this.sourceKind = sourceKind;
        this.entityKind = entityKind;
        this.name = name;
        this.alias = alias;
        this.posterUrl = posterUrl;
        this.year = year;
        this.durationSeconds = durationSeconds;
        this.rawSeriesNumber = rawSeriesNumber;
        this.parentId = parentId;
        this.groups = groups;
        this.rawJson = rawJson;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Every field is compared, in declaration order and null-safely through Intrinsics.areEqual.
     * The method returns at the first mismatch, so cheap identifier checks come before groups and
     * rawJson. Two records with year 2001 held in separate Integer objects still compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ObservedRecord)) {
            return false;
        }

        ObservedRecord item = (ObservedRecord) other;

        if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.externalId, item.externalId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.sourceKind, item.sourceKind)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.entityKind, item.entityKind)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.alias, item.alias)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.posterUrl, item.posterUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.year, item.year)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.durationSeconds, item.durationSeconds)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.rawSeriesNumber, item.rawSeriesNumber)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.parentId, item.parentId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.groups, item.groups)) {
            return false;
        }

        return Intrinsics.areEqual(this.rawJson, item.rawJson);
    }

    /**
     * Uses the same fields and order as equals with multiplier 31, so records that are equal also
     * hash equally. Fields guarded with a null check add 0 when null.
     */
    @Override
    public final int hashCode() {
        int hash = this.id.hashCode();

        hash = hash * 31 + this.externalId.hashCode();
        hash = hash * 31 + this.sourceKind.hashCode();
        hash = hash * 31 + this.entityKind.hashCode();
        hash = hash * 31 + this.name.hashCode();
        hash = hash * 31 + (this.alias == null ? 0 : this.alias.hashCode());
        hash = hash * 31 + (this.posterUrl == null ? 0 : this.posterUrl.hashCode());
        hash = hash * 31 + (this.year == null ? 0 : this.year.hashCode());
        hash = hash * 31 + (this.durationSeconds == null ? 0 : this.durationSeconds.hashCode());
        hash = hash * 31 + (this.rawSeriesNumber == null ? 0 : this.rawSeriesNumber.hashCode());
        hash = hash * 31 + (this.parentId == null ? 0 : this.parentId.hashCode());
        hash = hash * 31 + this.groups.hashCode();

        return hash * 31 + this.rawJson.hashCode();
    }

    /**
     * Writes every field by name, including rawJson in full, so the text grows with the size of
     * the stored JSON.
     */
    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder("ObservedRecord(id=");

        text.append(this.id);
        text.append(", externalId=");
        text.append(this.externalId);
        text.append(", sourceKind=");
        text.append(this.sourceKind);
        text.append(", entityKind=");
        text.append(this.entityKind);
        text.append(", name=");
        text.append(this.name);
        text.append(", alias=");
        text.append(this.alias);
        text.append(", posterUrl=");
        text.append(this.posterUrl);
        text.append(", year=");
        text.append(this.year);
        text.append(", durationSeconds=");
        text.append(this.durationSeconds);
        text.append(", rawSeriesNumber=");
        text.append(this.rawSeriesNumber);
        text.append(", parentId=");
        text.append(this.parentId);
        text.append(", groups=");
        text.append(this.groups);
        text.append(", rawJson=");
        text.append(this.rawJson);
        text.append(")");

        return text.toString();
    }
}
