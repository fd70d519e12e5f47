/*
 * Uncaught-exception handler that, only on API levels 26 and 27, forwards the throwable to
 * whatever Thread.getUncaughtExceptionPreHandler returns. The method is looked up by reflection on
 * first use. The result, with a failed or unsuitable lookup stored as null, is kept in _preHandler
 * so later calls skip the lookup.
 */
package app.handler;

import S3.r_2;
import S3.s_2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import x3.i_2;

public final class PreHandlerExceptionHandler extends x3.a_2 implements s_2 {

    // Vale this mientras el método aún no se ha buscado; después, el método o null.
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(r_2.k);
        // Using this as the not-yet-looked-up marker leaves null free to mean the method is
        // unavailable.
        this._preHandler = this;
    }

    @Override
    public void A(Throwable throwable, i_2 context) throws IllegalAccessException, InvocationTargetException {
        // Solo en API 26 y 27 se reenvía al pre-manejador no público del hilo.
        int sdk = Build.VERSION.SDK_INT;
        if (26 <= sdk && sdk < 28) {
            Object cached = this._preHandler;
            Method method;
            if (cached != this) {
                method = (Method) cached;
            } else {
                Method candidate;
                try {
                    candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is later invoked with a null
                    // receiver.
                    if (Modifier.isPublic(candidate.getModifiers()) && Modifier.isStatic(candidate.getModifiers())) {
                        method = candidate;
                    } else {
                        method = null;
                    }
                } catch (Throwable error) {
                    candidate = null;
                    method = candidate;
                }

                this._preHandler = method;
            }

            Object preHandler;
            if (method != null) {
                preHandler = method.invoke(null);
            } else {
                preHandler = null;
            }

            // A null result or any object that is not an UncaughtExceptionHandler is ignored, so
            // the call then does nothing.
            Thread.UncaughtExceptionHandler handler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), throwable);
            }

        }
    }
}
