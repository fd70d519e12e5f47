/*
 * Implements one Kotlin Function1 in two modes chosen by the constructor. Variant 0 tests a cache
 * map entry for staleness against the time in argument and the maxAgeMillis of the captured
 * LruCache, and returns a Boolean. Variant 1 draws a named line icon into a DrawScope, uses
 * argument as the drawing value and returns Unit. Every icon coordinate is a fraction of one side
 * length from Metrics.minDimension, so icons scale evenly. Expand and reduce share a
 * corner-triangle path, and any unmatched name gets a star of crossing lines.
 */
package app.iptv;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.player.CatalogScreensKt;
import app.ui2.ThemeColors;
import cache.CacheEntry;
import cache.LruCache;
import draw.IconDrawKt;
import geometry.Sizes;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import metrics.Metrics;
import paths.IconPath;
import paths.PathFactory;
import shapes.CornerRadii;

public final class IconPainter
  implements Function1
{
  /**
   * Picks the branch in invoke: 0 comes from the LruCache constructor and 1 from the String
   * constructor.
   */
  public final int variant;
  /**
   * In variant 0 this is the reference time for the age check. In variant 1 it goes to every draw
   * call, in the same slot where the settings knobs pass ThemeColors.colorPrimary.
   */
  public final long argument;
  /**
   * Holds the LruCache for variant 0 or the icon name for variant 1; invoke casts it by variant,
   * so the two must stay paired.
   */
  public final Object captured;

  public IconPainter(long paramLong, LruCache paramLruCache)
  {
    variant = 0;
    argument = paramLong;
    captured = paramLruCache;
  }

  public IconPainter(long paramLong, String paramString)
  {
    variant = 1;
    captured = paramString;
    argument = paramLong;
  }

  @Override
  public final Object invoke(Object arg1)
  {
    Object localObject = captured;
    boolean bool = true;
    switch (variant)
    {
    case 0:
    {
      Map.Entry localEntry = (Map.Entry)arg1;
      Intrinsics.checkNotNullParameter(localEntry, "<destruct>");
      Object localValue = localEntry.getValue();
      Intrinsics.checkNotNullExpressionValue(localValue, "component2(...)");
      CacheEntry localCacheEntry = (CacheEntry)localValue;
      // With argument 10000, storedAt 4000 and maxAgeMillis 5000 the age is 6000, which is over
      // the limit, so the entry counts as expired; a storedAt of 12000 also counts as expired
      // because it lies after argument.
      long l = argument;
      long l1 = localCacheEntry.storedAt;
      // true when the entry is stamped in the future or older than the cache's maximum age
      return l >= l1 && l - l1 <= ((LruCache)localObject).maxAgeMillis ? false : bool;
    }
    default:
      DrawScope localDrawScope = (DrawScope)arg1;
      Intrinsics.checkNotNullParameter(localDrawScope, "$this$Canvas");
      // f1 is the unit for every coordinate: a fraction such as 0.5 maps to f1 * 0.5, which is 100
      // when f1 is 200.
      float f1 = Metrics.minDimension(Sizes.sizeOf(localDrawScope));
      // Line width is 7.5 percent of the side, 15 when f1 is 200; the live icon reuses this value
      // as its dot radius.
      float f2 = f1 * 0.075F;
      Stroke localStroke = IconDrawKt.stroke(f2, 0.0F, 1, 0, 26);
      String str = (String)localObject;
      int hash = str.hashCode();
      Float localFloat1 = Float.valueOf(0.12F);
      Float localFloat2 = Float.valueOf(0.55F);
      long l = argument;
      drawing:
      {
        cornerArrows:
        {
          // Case labels are the String.hashCode of each icon name, and each case still calls
          // equals. A name whose hash matches but whose text differs breaks out of the switch and
          // gets the star.
          switch (hash)
          {
          case -1785238953:
          {
            if (!str.equals("favorites")) {
              break;
            }
            IconPath localPath = PathFactory.create();
            float f4 = f1 * 0.5F;
            float f5 = 0.1F * f1;
            localPath.moveTo(f4, f5);
            float f6 = 0.37F * f1;
            localPath.lineTo(f1 * 0.61F, f6);
            float f7 = f1 * 0.4F;
            localPath.lineTo(0.9F * f1, f7);
            float f8 = 0.59F * f1;
            localPath.lineTo(f1 * 0.68F, f8);
            float f9 = 0.89F * f1;
            localPath.lineTo(0.74F * f1, f9);
            localPath.lineTo(f4, 0.73F * f1);
            localPath.lineTo(f1 * 0.26F, f9);
            localPath.lineTo(f1 * 0.32F, f8);
            localPath.lineTo(f5, f7);
            localPath.lineTo(f1 * 0.39F, f6);
            // Closing joins the last point back to the top point, so the ten-point outline has no
            // gap.
            localPath.nativePath.close();
            IconDrawKt.drawPath(localDrawScope, localPath, l, localStroke, 52);
            break drawing;
          }
          case -1289167206:
            if (!str.equals("expand")) {
              break;
            }
            // Leaves only the cornerArrows block, which skips the star and reaches the shared
            // triangle code below; that code branches on the name again.
            break cornerArrows;
          case -934873754:
            if (!str.equals("reduce")) {
              break;
            }
            break cornerArrows;
          case -906336856:
            if (!str.equals("search")) {
              break;
            }
            // A ring of radius 0.28 centred at (0.43, 0.43), then a diagonal line from 0.64 to
            // 0.88.
            IconDrawKt.drawCircle(localDrawScope, l, f1 * 0.28F, CatalogScreensKt.packOffset(f1, 0.43F, 0.43F), localStroke, 104);
            CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.64F, 0.64F, 0.88F, 0.88F);
            break drawing;
          case -309425751:
            if (!str.equals("profile")) {
              break;
            }
            // Head circle of radius 0.18 at (0.5, 0.3).
            IconDrawKt.drawCircle(localDrawScope, l, f1 * 0.18F, CatalogScreensKt.packOffset(f1, 0.5F, 0.3F), localStroke, 104);
            IconDrawKt.drawArc(localDrawScope, l, 190.0F, 160.0F, CatalogScreensKt.packOffset(f1, 0.16F, 0.5F), Sizes.packSize(f1 * 0.68F, f1 * 0.4F), 1.0F, localStroke, null, 3);
            break drawing;
          case 3208415:
          {
            if (!str.equals("home")) {
              break;
            }
            IconPath localPath = PathFactory.create();
            float f4 = f1 * 0.12F;
            float f5 = 0.44F * f1;
            localPath.moveTo(f4, f5);
            localPath.lineTo(0.5F * f1, f4);
            localPath.lineTo(f1 * 0.88F, f5);
            float f6 = f1 * 0.23F;
            float f7 = f1 * 0.39F;
            // This second moveTo starts a new subpath without joining the roof, and neither
            // subpath is closed.
            localPath.moveTo(f6, f7);
            float f8 = 0.86F * f1;
            localPath.lineTo(f6, f8);
            float f9 = f1 * 0.43F;
            localPath.lineTo(f9, f8);
            float f10 = f1 * 0.61F;
            localPath.lineTo(f9, f10);
            float f11 = f1 * 0.62F;
            localPath.lineTo(f11, f10);
            localPath.lineTo(f11, f8);
            float f12 = f1 * 0.77F;
            localPath.lineTo(f12, f8);
            localPath.lineTo(f12, f7);
            IconDrawKt.drawPath(localDrawScope, localPath, l, localStroke, 52);
            break drawing;
          }
          case 3237038:
            if (!str.equals("info")) {
              break;
            }
            IconDrawKt.drawCircle(localDrawScope, l, f1 * 0.39F, CatalogScreensKt.packOffset(f1, 0.5F, 0.5F), localStroke, 104);
            IconDrawKt.drawCircle(localDrawScope, l, f1 * 0.04F, CatalogScreensKt.packOffset(f1, 0.5F, 0.32F), null, 120);
            // A dot at (0.5, 0.32) above a stem from 0.47 to 0.7, inside a ring of radius 0.39.
            CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.5F, 0.47F, 0.5F, 0.7F);
            break drawing;
          case 3322092:
          {
            if (!str.equals("live")) {
              break;
            }
            long l1 = CatalogScreensKt.packOffset(f1, 0.1F, 0.25F);
            // The box starts at (0.1, 0.25) and spans 0.8 by 0.6, ending at 0.9 and 0.85; the two
            // lines that follow meet at its top-edge midpoint (0.5, 0.25).
            long l2 = Sizes.packSize(f1 * 0.8F, 0.6F * f1);
            float f4 = f1 * 0.1F;
            IconDrawKt.drawRoundRect(localDrawScope, l, l1, l2, CornerRadii.of(f4, f4), localStroke, 224);
            CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.33F, 0.07F, 0.5F, 0.25F);
            CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.67F, 0.07F, 0.5F, 0.25F);
            IconDrawKt.drawCircle(localDrawScope, l, f2, CatalogScreensKt.packOffset(f1, 0.51F, 0.55F), null, 120);
            break drawing;
          }
          case 3443508:
          {
            if (!str.equals("play")) {
              break;
            }
            IconPath localPath = PathFactory.create();
            float f4 = f1 * 0.32F;
            localPath.moveTo(f4, f1 * 0.16F);
            float f5 = 0.84F * f1;
            localPath.lineTo(f5, 0.5F * f1);
            localPath.lineTo(f4, f5);
            localPath.nativePath.close();
            // This path is drawn with no Stroke, unlike the outlined paths of the other icons.
            IconDrawKt.drawPath(localDrawScope, localPath, l, null, 60);
            break drawing;
          }
          case 93090825:
            if (!str.equals("arrow")) {
              break;
            }
            CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.15F, 0.5F, 0.85F, 0.5F);
            // Two head lines run from (0.59, 0.24) and (0.59, 0.76) to the shaft's end at (0.85,
            // 0.5).
            CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.59F, 0.24F, 0.85F, 0.5F);
            CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.59F, 0.76F, 0.85F, 0.5F);
            break drawing;
          case 555704345:
            if (!str.equals("catalog")) {
              break;
            }
            // Nested loops over the same two offsets place four 0.32 squares at 0.12 or 0.55 on
            // each axis; the first square ends at 0.44, which leaves a 0.11 gap before the second.
            for (Float localFloat : CollectionsKt.listOf(localFloat1, localFloat2))
            {
              float f3 = localFloat.floatValue();
              for (Float localFloat3 : CollectionsKt.listOf(localFloat1, localFloat2))
              {
                long l1 = CatalogScreensKt.packOffset(f1, f3, localFloat3.floatValue());
                float f4 = f1 * 0.32F;
                long l2 = Sizes.packSize(f4, f4);
                float f5 = 0.055F * f1;
                IconDrawKt.drawRoundRect(localDrawScope, l, l1, l2, CornerRadii.of(f5, f5), localStroke, 224);
              }
            }
            break drawing;
          case 1434631203:
          {
            if (!str.equals("settings")) {
              break;
            }
            CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.23F, 0.12F, 0.23F, 0.87F);
            CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.5F, 0.12F, 0.5F, 0.87F);
            CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.77F, 0.12F, 0.77F, 0.87F);
            Pair<Float, Float> localPair1 = new Pair<>(Float.valueOf(0.23F), Float.valueOf(0.35F));
            Pair<Float, Float> localPair2 = new Pair<>(Float.valueOf(0.5F), Float.valueOf(0.65F));
            Pair<Float, Float> localPair3 = new Pair<>(Float.valueOf(0.77F), Float.valueOf(0.35F));
            for (Pair<Float, Float> localPair : CollectionsKt.listOf(localPair1, localPair2, localPair3))
            {
              float f3 = ((Number)localPair.getFirst()).floatValue();
              float f4 = ((Number)localPair.getSecond()).floatValue();
              // Each knob is drawn twice, in this order: first a ThemeColors.colorPrimary circle
              // over the vertical line, then an outline of the same 0.1 radius in argument's
              // value, which lands on top.
              long l1 = ThemeColors.colorPrimary;
              long l2 = CatalogScreensKt.packOffset(f1, f3, f4);
              float f5 = f1 * 0.1F;
              IconDrawKt.drawCircle(localDrawScope, l1, f5, l2, null, 120);
              IconDrawKt.drawCircle(localDrawScope, l, f5, CatalogScreensKt.packOffset(f1, f3, f4), localStroke, 104);
            }
            break drawing;
          }
          default:
            break;
          }
          // unknown icon names fall back to a star of crossing lines
          CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.5F, 0.08F, 0.5F, 0.92F);
          CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.08F, 0.5F, 0.92F, 0.5F);
          CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.22F, 0.22F, 0.78F, 0.78F);
          CatalogScreensKt.drawStrokeLine(localDrawScope, l, localStroke, f1, 0.22F, 0.78F, 0.78F, 0.22F);
          break drawing;
        }
        // Reached only by expand or reduce. Both branches use outer values 0.12 and 0.88 and inner
        // values 0.42 and 0.58. Expand includes each corner's outer point, such as 0.12, 0.12,
        // among its values; reduce includes the inner point, such as 0.42, 0.42, instead.
        IconPath localPath = PathFactory.create();
        if (str.equals("expand"))
        {
          CatalogScreensKt.addTrianglePath(localPath, f1, 0.12F, 0.42F, 0.12F, 0.12F, 0.42F, 0.12F);
          CatalogScreensKt.addTrianglePath(localPath, f1, 0.58F, 0.12F, 0.88F, 0.12F, 0.88F, 0.42F);
          CatalogScreensKt.addTrianglePath(localPath, f1, 0.12F, 0.58F, 0.12F, 0.88F, 0.42F, 0.88F);
          CatalogScreensKt.addTrianglePath(localPath, f1, 0.58F, 0.88F, 0.88F, 0.88F, 0.88F, 0.58F);
        }
        else
        {
          CatalogScreensKt.addTrianglePath(localPath, f1, 0.12F, 0.42F, 0.42F, 0.42F, 0.42F, 0.12F);
          CatalogScreensKt.addTrianglePath(localPath, f1, 0.58F, 0.12F, 0.58F, 0.42F, 0.88F, 0.42F);
          CatalogScreensKt.addTrianglePath(localPath, f1, 0.12F, 0.58F, 0.42F, 0.58F, 0.42F, 0.88F);
          CatalogScreensKt.addTrianglePath(localPath, f1, 0.58F, 0.88F, 0.58F, 0.58F, 0.88F, 0.58F);
        }
        // The corner triangles get a new stroke 0.095 of the side wide, thicker than the shared
        // 0.075 stroke, and with a different third argument.
        IconDrawKt.drawPath(localDrawScope, localPath, l, IconDrawKt.stroke(f1 * 0.095F, 0.0F, 0, 0, 26), 52);
      }
      // Every drawing route ends here; this branch returns Unit, unlike the Boolean returned by
      // variant 0.
      return Unit.INSTANCE;
    }
  }
}
