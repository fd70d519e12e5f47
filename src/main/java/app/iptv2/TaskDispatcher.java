/*
 * Zero-argument callback that runs one of several unrelated jobs chosen by kind, each casting
 * target to the type it needs. The jobs include reading the repository's source list, finding a
 * title's lowest season, computing download progress and decoding an image into a BitmapDrawable.
 * Kinds outside 0–9 build a descriptor named "kotlin.Unit" from target. Anything thrown inside,
 * checked or not, passes through the single catch to sneakyThrow and leaves invoke as the same
 * object.
 */
package app.iptv2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.update.DownloadingState;
import G3.Function0;
import H3.Intrinsics;
import t3.Unit;

public final class TaskDispatcher implements Function0 {

    /**
     * Chooses the job run by invoke; it is set at construction, and it fixes which type target
     * must have.
     */
    public final int kind;

    /**
     * Cast inside invoke to the type the kind expects, so a mismatch throws ClassCastException
     * from invoke.
     */
    public final Object target;

    public TaskDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch(this.kind) {
                case 0: {
                    return (List)((SourceRepository)this.target).sources.getValue();
                }
                case 1: {
                    S3.w_2.g((x3.i_2)this.target);
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Lowest season number among the episodes
                    final Iterator<ApkInfo> iterator = ((Title)this.target).episodes.iterator();
                    Integer lowestSeason = null;
                    if (iterator.hasNext()) {
                        Integer season = ((ApkInfo)iterator.next()).season;
                        while (iterator.hasNext()) {
                            final Integer nextSeason = ((ApkInfo)iterator.next()).season;
                            if (((Comparable)season).compareTo((Object)nextSeason) > 0) {
                                season = nextSeason;
                            }
                        }
                        lowestSeason = season;
                    }
                    return M.d_2.Q(lowestSeason, M.W_2.p);
                }
                case 3: {
                    return ((LoadResult)this.target).compute();
                }
                case 4: {
                    ((T2.I0_2)this.target).B();
                    return Unit.INSTANCE;
                }
                case 5: {
                    return M.d_2.Q(((P2.o1_2)this.target).name(), M.W_2.p);
                }
                case 6: {
                    final DownloadingState downloadingState = (DownloadingState)this.target;
                    // Fraction of bytes received, passed with bounds 0 and 1 to a.a_2.F; for
                    // example, 512 of 2048 bytes gives 0.25. The float cast keeps the division
                    // from truncating to 0.
                    return a.a_2.F((float)downloadingState.receivedBytes / downloadingState.totalBytes.longValue(), 0.0f, 1.0f);
                }
                case 7: {
                    return (h3.i_2)((X2.p_2)this.target).B.getValue();
                }
                case 8: {
                    // Decodes the image, honouring EXIF orientation, sampling and density scaling
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    final Y2.e_2 decoder = (Y2.e_2)this.target;
                    final Y2.m_2 imageSource = decoder.a;
                    final w4.i_2 rawSource = imageSource.b();
                    final Y2.b_2 safeSource = new Y2.b_2(rawSource);
                    final w4.A_2 bufferedSource = i0.a_2.g(safeSource);
                    // First pass: with inJustDecodeBounds set, BitmapFactory fills only outWidth,
                    // outHeight, outMimeType and the related out fields and returns no bitmap. The
                    // later decode reuses these values.
                    options.inJustDecodeBounds = true;
                    final w4.A_2 boundsSource = i0.a_2.g(new w4.y_2(bufferedSource));
                    BitmapFactory.decodeStream(new T2.Z_2(2, boundsSource), null, options);
                    // safeSource.l is checked again after the EXIF read and after the full decode,
                    // and any exception stored there is rethrown.
                    final Exception boundsError = safeSource.l;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    // Must be reset before the real decode; if left true, that decode would return
                    // no bitmap.
                    options.inJustDecodeBounds = false;
                    final Paint paint = Y2.j_2.a;
                    final String outMimeType = options.outMimeType;
                    final Set supportedMimeTypes = Y2.k_2.a;
                    // Policy ordinal 0 skips EXIF, 1 reads it only when the bounds pass reported a
                    // MIME type listed in Y2.k_2.a, and 2 always reads it; any other ordinal
                    // throws B1.O_2. Y2.h_2.c is used whenever EXIF is skipped.
                    final int policy = decoder.d.ordinal();
                    Y2.h_2 exifData;
                    readExif: {
                        if (policy != 0) {
                            if (policy != 1) {
                                if (policy != 2) {
                                    throw new B1.O_2(0);
                                }
                            }
                            else if (outMimeType == null || !Y2.k_2.a.contains(outMimeType)) {
                                exifData = Y2.h_2.c;
                                break readExif;
                            }
                            final boolean exifFlag = p1.g.l;
                            final w4.A_2 exifSource = i0.a_2.g(new w4.y_2(bufferedSource));
                            final T2.Z_2 exifStream = new T2.Z_2(2, exifSource);
                            final ExifInputStream exifInputStream = new ExifInputStream(exifStream);
                            final p1.g exif = new p1.g(exifInputStream);
                            // An Orientation tag that is missing or not numeric counts as 1, the
                            // normal orientation. EXIF values 2, 4, 5 and 7 are the mirrored ones.
                            final p1.c_2 flipAttribute = exif.c("Orientation");
                            int flipOrientation;
                            if (flipAttribute != null) {
                                try {
                                    flipOrientation = flipAttribute.e(exif.f);
                                }
                                catch (NumberFormatException ignored) {
                                    flipOrientation = 1;
                                }
                            }
                            else {
                                flipOrientation = 1;
                            }
                            final boolean flipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                            final p1.c_2 rotationAttribute = exif.c("Orientation");
                            int rotationOrientation;
                            if (rotationAttribute != null) {
                                try {
                                    rotationOrientation = rotationAttribute.e(exif.f);
                                }
                                catch (NumberFormatException ignored) {
                                    rotationOrientation = 1;
                                }
                            }
                            else {
                                rotationOrientation = 1;
                            }
                            int degrees;
                            // Each mirrored value shares its rotation with an unmirrored one. For
                            // example, orientation 7 yields a flip plus 90 degrees, and
                            // orientation 4 yields a flip plus 180.
                            switch (rotationOrientation) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    degrees = 0;
                                    break;
                            }
                            exifData = new Y2.h_2(degrees, flipped);
                        }
                        else {
                            exifData = Y2.h_2.c;
                        }
                    }
                    final Exception exifError = safeSource.l;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    final int sdkInt = Build.VERSION.SDK_INT;
                    final h3.m_2 requestOptions = decoder.b;
                    // Requested color spaces are applied only from API 26 on; older devices ignore
                    // requestOptions.c.
                    if (sdkInt >= 26) {
                        final ColorSpace colorSpace = requestOptions.c;
                        if (colorSpace != null) {
                            B1.c_2.n(options, colorSpace);
                        }
                    }
                    options.inPremultiplied = requestOptions.h;
                    final int rotation = exifData.b;
                    Bitmap.Config config = requestOptions.b;
                    final boolean flip = exifData.a;
                    // An image that needs a flip or rotation is forced to ARGB_8888 when no config
                    // was requested or when i0.f_2.p accepts the requested one.
                    if ((flip || rotation > 0) && (config == null || i0.f_2.p(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When requestOptions.g is set, JPEG images drop to RGB_565, which has no
                    // alpha channel; JPEG carries none.
                    if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source that the bounds pass reported as RGBA_F16 stays in F16 on API 26
                    // and later, unless HARDWARE was requested.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    final r4.m_2 metadata = imageSource.a();
                    final boolean isResource = metadata instanceof Y2.n_2;
                    final Context context = requestOptions.a;
                    final i3.i_2 size = requestOptions.d;
                    boolean isSampled;
                    // Resource images requested at the original size are scaled from their own
                    // density (metadata d) to the display density. All other images go through
                    // sampling below.
                    if (!isResource || !Intrinsics.areEqual(size, i3.i_2.c)) {
                        final int outWidth = options.outWidth;
                        final int outHeight;
                        // If the bounds are unknown, no sampling or scaling is applied (the else
                        // branch).
                        if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                            int srcWidth;
                            int srcHeight;
                            // For 90 and 270 degree rotations the stored width and height are
                            // swapped, so the target is compared with the dimensions as they will
                            // appear after rotation.
                            if (rotation != 90 && rotation != 270) {
                                srcWidth = outWidth;
                                srcHeight = outHeight;
                            }
                            else {
                                srcWidth = outHeight;
                                srcHeight = outWidth;
                            }
                            final i3.i_2 originalSize = i3.i_2.c;
                            final boolean isOriginal = Intrinsics.areEqual(size, originalSize);
                            final i3.h_2 scale = requestOptions.e;
                            int dstWidth;
                            if (isOriginal) {
                                dstWidth = srcWidth;
                            }
                            else {
                                dstWidth = k3.e_2.d(size.a, scale);
                            }
                            int dstHeight;
                            if (Intrinsics.areEqual(size, originalSize)) {
                                dstHeight = srcHeight;
                            }
                            else {
                                dstHeight = k3.e_2.d(size.b, scale);
                            }
                            // Sample sizes per axis are powers of two. For example, a 4000x3000
                            // source for a 1000x1000 target gives 4 and highestOneBit(3) = 2.
                            // Scale ordinal 0 keeps the smaller (2) and ordinal 1 the larger (4);
                            // results below 1 are raised to 1.
                            final int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                            final int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                            final int sampleScale = scale.ordinal();
                            int sampleSize;
                            if (sampleScale != 0) {
                                if (sampleScale != 1) {
                                    throw new B1.O_2(0);
                                }
                                sampleSize = Math.max(widthSample, heightSample);
                            }
                            else {
                                sampleSize = Math.min(widthSample, heightSample);
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            options.inSampleSize = sampleSize;
                            // This is the ratio still needed after sampling. In the example,
                            // sample 2 gives axis ratios 1000/2000 = 0.5 and 1000/1500 ≈ 0.667,
                            // and ordinal 0 takes the larger, 0.667. With sample 4 and ordinal 1
                            // the ratios are 1.0 and 1.333, and the smaller, 1.0, means no
                            // scaling.
                            final double sample = sampleSize;
                            final double widthRatio = dstWidth / (srcWidth / sample);
                            final double heightRatio = dstHeight / (srcHeight / sample);
                            final int ratioScale = scale.ordinal();
                            double ratio;
                            if (ratioScale != 0) {
                                if (ratioScale != 1) {
                                    throw new B1.O_2(0);
                                }
                                ratio = Math.min(widthRatio, heightRatio);
                            }
                            else {
                                ratio = Math.max(widthRatio, heightRatio);
                            }
                            // When requestOptions.f is set, images are never scaled above their
                            // sampled size.
                            if (requestOptions.f && ratio > 1.0) {
                                ratio = 1.0;
                            }
                            final boolean unscaled = ratio == 1.0;
                            options.inScaled = !unscaled;
                            // BitmapFactory scales by inTargetDensity / inDensity, and putting
                            // Integer.MAX_VALUE on one side keeps the most precision. For example,
                            // a ratio of 0.667 gives inDensity MAX_VALUE and inTargetDensity about
                            // two thirds of it.
                            if (!unscaled) {
                                if (ratio > 1.0) {
                                    options.inDensity = J3.a_2.P(Integer.MAX_VALUE / ratio);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                }
                                else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = J3.a_2.P(Integer.MAX_VALUE * ratio);
                                }
                            }
                            isSampled = false;
                        }
                        else {
                            options.inSampleSize = 1;
                            isSampled = false;
                            options.inScaled = false;
                        }
                    }
                    else {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((Y2.n_2)metadata).d;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                        isSampled = false;
                    }
                    Bitmap bitmap;
                    // Whether decoding succeeds or throws, bufferedSource is handed to r4.m_2.z,
                    // with the Throwable or with null, before the method goes on or the error
                    // propagates.
                    try {
                        bitmap = BitmapFactory.decodeStream(new T2.Z_2(2, bufferedSource), null, options);
                    }
                    catch (Throwable t) {
                        try {
                            throw t;
                        }
                        finally {
                            r4.m_2.z(bufferedSource, t);
                        }
                    }
                    r4.m_2.z(bufferedSource, null);
                    final Exception decodeError = safeSource.l;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    // BitmapFactory returns null for data it cannot decode, so that case is
                    // reported as an exception instead of being returned.
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Tagging the bitmap with the display density keeps the BitmapDrawable from
                    // rescaling it when drawn.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    // The flip mirrors around the centre first, then the rotation turns about the
                    // same centre; mapRect finds the new bounds and the translate moves them back
                    // to the origin. For example, a 200x100 bitmap rotated 90 degrees covers x
                    // 50..150 and y -50..150, so it is shifted by (-50, 50) and drawn into a
                    // 100x200 bitmap.
                    if (flip || rotation > 0) {
                        final Matrix matrix = new Matrix();
                        final float centerX = bitmap.getWidth() / 2.0f;
                        final float centerY = bitmap.getHeight() / 2.0f;
                        if (flip) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate((float)rotation, centerX, centerY);
                        }
                        final RectF rectF = new RectF(0.0f, 0.0f, (float)bitmap.getWidth(), (float)bitmap.getHeight());
                        matrix.mapRect(rectF);
                        if (rectF.left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-rectF.left, -rectF.top);
                        }
                        Bitmap transformed;
                        if (rotation != 90 && rotation != 270) {
                            final int width = bitmap.getWidth();
                            final int height = bitmap.getHeight();
                            final Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(width, height,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        else {
                            final int height = bitmap.getHeight();
                            final int width = bitmap.getWidth();
                            final Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(height, width,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, Y2.j_2.a);
                        // The original bitmap is recycled once it has been drawn into the new one,
                        // so only the transformed bitmap stays in use.
                        bitmap.recycle();
                        bitmap = transformed;
                    }
                    final Resources resources = context.getResources();
                    final BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
                    // The result is reported as sampled whenever the decode was subsampled or
                    // density-scaled; isSampled itself is false on every path.
                    final boolean sampled = options.inSampleSize > 1 || options.inScaled ? true : isSampled;
                    return new Y2.g(bitmapDrawable, sampled);
                }
                case 9: {
                    final d4.f_2 descriptor = (d4.f_2)this.target;
                    return f4.M_2.c(descriptor, descriptor.j);
                }
            }
            // Reached only for kinds outside 0–9, since every case returns; target is then cast to
            // f4.L_2.
            return r4.m_2.v("kotlin.Unit", d4.h_2.j, new d4.e_2[0], new ChannelCallback(12, (f4.L_2)this.target));
        }
        catch (Throwable thrown) {
            // The Throwable is rethrown as it is, not wrapped, so callers catch the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
