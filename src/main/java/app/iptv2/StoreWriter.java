/*
 * A callback that runs text through the owner's json object with a serializer chosen by kind. Kind
 * 0 uses one built around Source's serializer; every other kind uses LibraryData's. Since it
 * returns Unit either way, the caller learns nothing beyond whether that call throws.
 */
package app.iptv2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoreWriter implements Function1<String, Unit> {
    public final int kind;
    public final SourceRepository owner;

    /**
     * Kind 0 selects the Source-based serializer; any other value selects LibraryData's.
     */
    public StoreWriter(SourceRepository sourceRepository, int kind) {
        this.kind = kind;
        this.owner = sourceRepository;
    }

    // Decodes the text with the serializer for the chosen kind; the result is discarded.
    @Override
    public final Unit invoke(String text) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "it");
                this.owner.json.a(new f4.c_2(Source.Companion.serializer()), text);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                this.owner.json.a(LibraryData.Companion.serializer(), text);
                return Unit.INSTANCE;
        }
    }
}
