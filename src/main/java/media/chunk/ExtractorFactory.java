/*
 * A single mode value picks the behavior of each interface method: field mappings in apply, a
 * listener no-op, an executor shutdown hook, two mutually inverse piecewise curves in d, and
 * reflective lookup of optional extractor constructors. A static bitmap decoder also wraps decode
 * failures with the input sizes.
 */
package media.chunk;

import S1.H_2;

import android.graphics.Bitmap;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;

import l2.A_2;
import l2.Y_2;
import l2.m0_2;

import collect.immutable.G_2;
import collect.immutable.q_2;

import t.z_2;

public final class ExtractorFactory implements V1.i, q4.d_2, j0.i, V1.c_2, Y1.g, z_2 {
  public final int mode;

  public ExtractorFactory(int i) {
    this.mode = i;
  }

  public static Bitmap decodeBitmap(int length, byte[] data) throws h2.d_2 {
    // An H_2 from decoding becomes h2.d_2 with both data.length and the given length in the
    // message; an IOException is wrapped as it is.
    try {
      return N4.a_2.r(length, data);
    } catch (H_2 decodeFailure) {
      throw new h2.d_2(
          "Could not decode image data with BitmapFactory. (data.length = "
              + data.length
              + ", input length = "
              + length
              + ")",
          decodeFailure);
    } catch (IOException ioException) {
      throw new h2.d_2(ioException);
    }
  }

  @Override
  public void a(Object listener) {
    int i = this.mode;
    ChunkListener chunkListener = (ChunkListener) listener;
    switch (i) {
      case 0:
        chunkListener.getClass();
        return;
      default:
        chunkListener.getClass();
        return;
    }
  }

  @Override
  public Object apply(Object obj) {
    // Modes 3 and 10 map format list b through a mode-12 factory, which reads each S1.V_2's c.
    // Mode 15 reads b of a Q2.a_2, and every unlisted mode reads its c.
    switch (this.mode) {
      case 2:
        return G_2.q(((m2.g) obj).l);
      case 3: {
        f2.r_2 failure = (f2.r_2) obj;
        failure.l();
        m0_2 basicFormat = failure.T;
        ExtractorFactory factory = new ExtractorFactory(12);
        return G_2.l(q_2.v(basicFormat.b, factory));
      }
      case 9:
        return ((t2.n_2) obj).c().getClass().getSimpleName();
      case 10: {
        m0_2 basicFormat = ((A_2) obj).m();
        ExtractorFactory factory = new ExtractorFactory(12);
        return G_2.l(q_2.v(basicFormat.b, factory));
      }
      case 12:
        return ((S1.V_2) obj).c;
      case 15:
        return ((Q2.a_2) obj).b;
      default:
        return ((Q2.a_2) obj).c;
    }
  }

  @Override
  public void b(Object obj) {
    int i = this.mode;
    // Mode 11 only null-checks b. Every other mode treats obj as an ExecutorService and shuts it
    // down, so any other type fails with ClassCastException.
    switch (i) {
      case 11:
        ((Y_2) obj).b.getClass();
        return;
      default:
        ((ExecutorService) obj).shutdown();
        return;
    }
  }

  @Override
  public float c(float f) {
    return f;
  }

  @Override
  public double d(double value) {
    int i = this.mode;
    switch (i) {
      // Modes 6 and 7 are inverses: 0.41666 is 1/2.4, the divisor equals mode 7's multiplier, and
      // the linear branch divides by the factor mode 7 multiplies by. Both work on the magnitude
      // and restore the sign with copySign. For example, -0.01 in mode 7 is below 0.04045 and
      // gives -0.000774, which mode 6 maps back to -0.01.
      case 6 -> {
        double abs;
        if (value < 0.0) {
          abs = -value;
        } else {
          abs = value;
        }
        double divisor;
        if (abs >= 0.0031308049535603718) {
          abs = Math.pow(abs, 0.4166666666666667) - 0.05213270142180095;
          divisor = 0.9478672985781991;
        } else {
          divisor = 0.07739938080495357;
        }
        return Math.copySign(abs / divisor, value);
      }
      case 7 -> {
        double abs;
        if (value < 0.0) {
          abs = -value;
        } else {
          abs = value;
        }
        return Math.copySign(
            abs >= 0.04045
                ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                : abs * 0.07739938080495357,
            value);
      }
    }
    // Every other mode returns the value unchanged.
    return value;
  }

  @Override
  public void e(Y1.h_2 event) {
    Y1.k_2 eventImpl = (Y1.k_2) event;
  }

  public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // Mode 23 returns the FLAC extractor's int constructor only when FlacLibrary.isAvailable
    // returns TRUE, otherwise null. Any other mode returns the MIDI extractor's no-argument
    // constructor. A missing class surfaces as ClassNotFoundException rather than null.
    Constructor ctor = null;
    switch (mode) {
      case 23:
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke((Object) null))) {
          ctor = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(t2.n_2.class).getConstructor(int.class);
        }
        break;
      default:
        Class<? extends t2.n_2> exClass = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(t2.n_2.class);
        ctor = exClass.getConstructor();
        break;
    }
    return ctor;
  }

  public ExtractorFactory(ChunkInfo chunkInfo, Object value, int i) {
    // Only i is kept; chunkInfo and value are not stored.
    this.mode = i;
  }
}
