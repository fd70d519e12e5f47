/*
 * Packs many small callbacks into one Function1 whose invoke switches on kind. Each case casts
 * both the argument and the captured target to the types it expects, so a ChannelCallback built
 * with a mismatched kind and target fails with ClassCastException on its first call. Kinds 0 to 12
 * each have their own case, and every other kind falls to the default. The cases range from
 * storing a result into a holder, through predicates returning Boolean, to formatting descriptor
 * elements.
 */
package app.iptv2;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.portal2.CachedPage;
import app.portal2.Card;
import app.portal2.CatalogRepository;
import app.portal2.HlsPlan;
import app.portal2.PortalResourceKind;
import app.portal2.PortalSegmentSink;
import app.update.UpdateManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * Several one-argument callbacks in one class; {@code kind} picks the behaviour and
 * {@code target} is the captured object.
 */
public final class ChannelCallback implements Function1 {
  public final int kind;
  public final Object target;

  public ChannelCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final Object invoke(Object argument1) {
    switch (kind) {
    case 0: {
        List list = (List) argument1;
        Intrinsics.checkNotNullParameter(list, "it");
        ChannelRepository repository = (ChannelRepository) target;
        // The new list is assigned before dedupeChannels runs, so deduplication works on it, and
        // only afterwards is the status message cleared with null.
        repository.channels = list;
        repository.dedupeChannels();
        repository.statusMessage.g(null);
        return Unit.INSTANCE;
      }
    case 1: {
        Title candidate = (Title) argument1;
        Intrinsics.checkNotNullParameter(candidate, "it");
        Title source = (Title) target;
        final String sourceId = source.id;
        // A predicate: returns true when the candidate title has the same id as the captured
        // title.
        return Intrinsics.areEqual(candidate.id, sourceId);
      }
    case 2: {
        String episodesJson = (String) argument1;
        ((Ref.ObjectRef) target).element = episodesJson;
        return Unit.INSTANCE;
      }
    case 3: {
        Map.Entry entry = (Map.Entry) argument1;
        Intrinsics.checkNotNullParameter(entry, "<destruct>");
        Object page = entry.getValue();
        Intrinsics.checkNotNullExpressionValue(page, "component2(...)");
        ArrayList cards2 = ((CachedPage) page).cards;
        // True when any cached card is no longer the repository's current entry.
        boolean changed = false;
        if (!cards2.isEmpty()) {
          Iterator iterator = cards2.iterator();
          while (iterator.hasNext()) {
            Card card = (Card) iterator.next();
            Map map = ((CatalogRepository) target).entries;
            if (map.get(card.record.id) != card) {
              changed = true;
              break;
            }
          }
        }
        return changed;
      }
    case 4: {
        n4.h_2 call = (n4.h_2) argument1;
        ((UpdateManager) target).activeJob.set(call);
        return Unit.INSTANCE;
      }
    case 5: {
        String message = (String) argument1;
        Intrinsics.checkNotNullParameter(message, "it");
        Function1 callback = (Function1) target;
        // The message goes through J1 with 160 before reaching the captured callback, which
        // receives only that result.
        String message2 = P3.o_2.J1(message, 160);
        callback.invoke(message2);
        return Unit.INSTANCE;
      }
    case 6: {
        // The label is built as "Quitar " plus the favorite's name plus " de favoritos", so an
        // entry named News gives "Quitar News de favoritos".
        C0.t_2.d((SemanticsPropertyReceiver) argument1, "Quitar " + ((FavoriteEntry) target).name + " de favoritos");
        return Unit.INSTANCE;
      }
    case 7: {
        int orientation = (Integer) argument1;
        Activity activity = (Activity) target;
        // A null activity makes this a no-op instead of failing.
        if (activity != null) activity.setRequestedOrientation(orientation);
        return Unit.INSTANCE;
      }
    case 8: {
        DisposableEffectScope effect = (DisposableEffectScope) argument1;
        Intrinsics.checkNotNullParameter(effect, "$this$DisposableEffect");
        return new D.p_2(1, (PreferenceStorage) target);
      }
    case 9: {
        String uri = (String) argument1;
        Intrinsics.checkNotNullParameter(uri, "uri");
        PortalSegmentSink context = ((HlsPlan) target).context;
        // The key uri is stored with kind KEY, 0 and null only when the plan has a sink; without
        // one the uri is dropped.
        if (context != null) context.storeSegment(uri, PortalResourceKind.KEY, 0L, null);
        return Unit.INSTANCE;
      }
    case 10: {
        ((Z2.f_2) target).u = true;
        return Unit.INSTANCE;
      }
    case 11: {
        int index = (Integer) argument1;
        d4.f_2 descriptor = (d4.f_2) target;
        // Formats element index as its name, a colon and a space, then d() of that element's
        // entry; the default branch does the same through h(index).
        return descriptor.e[index] + ": " + descriptor.f[index].d();
      }
    case 12: {
        ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) argument1;
        Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildSerialDescriptor");
        return Unit.INSTANCE;
      }
    default: {
        int index2 = (Integer) argument1;
        f4.O_2 descriptor2 = (f4.O_2) target;
        return descriptor2.e[index2] + ": " + descriptor2.h(index2).d();
      }
    }
  }
}
