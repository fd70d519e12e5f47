/*
 * Dual-purpose action whose four Object fields hold either credential-request pieces or load-error
 * pieces, depending on the constructor. a reads them as a load error for a ChunkListener, and f
 * reads them as provider, signal, executor and callback. Only the method matching the constructor
 * used may be called; the other fails with ClassCastException.
 */
package media.chunk;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.io.IOException;
import java.util.concurrent.Executor;

import l2.t_2;
import l2.y_2;

public final class CallbackDispatchAction implements V1.i, o4.b_2 {
  public final Object provider;
  public final Object cancellationSignal;
  public final Object executor;
  public final Object callback;

  public CallbackDispatchAction(
      CredentialProviderPlayServicesImpl provider,
      CancellationSignal cancellationSignal,
      Executor executor,
      q1.f_2 callback) {
    this.provider = provider;
    this.cancellationSignal = cancellationSignal;
    this.executor = executor;
    this.callback = callback;
  }

  public CallbackDispatchAction(
      ChunkInfo chunk,
      t_2 loadData,
      y_2 loadInfo,
      IOException e,
      boolean z) {
    // The boolean is not stored, and the IOException goes into the callback slot, where a reads it
    // back.
    this.provider = chunk;
    this.cancellationSignal = loadData;
    this.executor = loadInfo;
    this.callback = e;
  }

  @Override
  public void a(Object obj) {
    CallbackDispatchAction self = this;
    ((ChunkListener) obj).onLoadError(
        (ChunkInfo) self.provider,
        (t_2) self.cancellationSignal,
        (y_2) self.executor,
        (IOException) self.callback);
  }

  @Override
  public void f(Exception exception) {
    CallbackDispatchAction self = this;
    // Hands the four stored pieces plus the failure to the provider's static lambda method.
    CredentialProviderPlayServicesImpl
        .$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y(
        (CredentialProviderPlayServicesImpl) self.provider,
        (CancellationSignal) self.cancellationSignal,
        (Executor) self.executor,
        (q1.f_2) self.callback,
        exception);
  }
}
