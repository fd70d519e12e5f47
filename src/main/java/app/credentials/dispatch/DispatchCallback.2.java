/*
 * The rest of DispatchCallback as R8 merged it (moved out of DispatchCallback.java, which holds the
 * app's data source and extractors factories): the library bodies below. Nothing in the build calls
 * them.
 *
 * Implements many single-method callback interfaces in one class, with one selector and one
 * captured value per instance. Whichever interface method a caller invokes casts that value to the
 * type it needs. Methods a, b, c, e and i branch on the selector, while d, f, g, h, j and
 * removeSelf ignore it and assume a fixed value type. An instance is therefore usable only through
 * the methods that match the value it was built with; any other call fails on the cast.
 */
package app.credentials.dispatch;

import A0.C0;

import L4.l_2;

import P.Y_2;

import Q2.j_2;

import S1.D_2;
import S1.F_2;
import S1.I_2;
import S1.M_2;
import S1.V_2;
import S1.Z_2;
import S1.o_2;

import V1.i;

import W1.s_2;

import X1.h_2;

import Y1.g;
import Y1.k_2;

import Z.m_2;

import Z1.y_2;

import android.net.Uri;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import i2.v_2;
import i2.w_2;

import java.util.List;
import java.util.Map;

import main.BufferRecycler;
import app.ui2.HttpMediaDataSource;
import main.StreamDataSource;
import main.StreamExtractor;
import main.StreamSource;

import o2.n_2;

import collect.immutable.G_2;

import t2.q_2;

public final class DispatchCallback implements o4.c_2, V1.c_2, g, i, s_2, f.b_2, v_2, n_2, q_2, h_2 {
    // Picks which of the merged lambda bodies runs.
    public final int selector;
    public final Object value;

    public DispatchCallback(int selector, Object value) {
        this.selector = selector;
        this.value = value;
    }

    /**
     * Selectors 6 to 11 pass the value to a method of the M_2 argument, and case 9 passes a field
     * reached through the value instead of the value itself. Selector 14 and every other selector
     * call the a2.b_2 argument.
     */
    @Override
    public void a(Object arg) {
        switch (selector) {
            case 6:
                ((M_2) arg).C((D_2) value);
                return;
            case 7:
                ((M_2) arg).y((Z_2) value);
                return;
            case 8:
                ((M_2) arg).n((U1.c_2) value);
                return;
            case 9:
                ((M_2) arg).C(((y_2) value).l.Y);
                return;
            case 10:
                ((M_2) arg).o((F_2) value);
                return;
            case 11:
                ((M_2) arg).q((List) value);
                return;
            case 14:
                ((a2.b_2) arg).c((I_2) value);
                return;
            default:
                ((a2.b_2) arg).d((Z1.f_2) value);
                return;
        }
    }

    @Override
    public void b(Object arg) {
        int selector = this.selector;
        Q2.a_2 cues = (Q2.a_2) arg;
        switch (selector) {
            case 1:
                {
                    Q2.h_2 target = (Q2.h_2) this.value;
                    Q2.g entry = new Q2.g(cues.b, B5.b_2.w(cues.a, cues.c));
                    target.c.add(entry);
                    long limit = target.j;
                    // The entry is always added to target.c but forwarded to target.b only when
                    // the limit equals -9223372036854775807 or the cue time reaches the limit. For
                    // example, with limit 5000, a cue at 4000 is stored but not forwarded.
                    if (limit == -9223372036854775807L || cues.b >= limit) {
                        target.b(entry);
                    }
                    return;
                }
            default:
                ((r4.D_2) this.value).a(cues);
                return;
        }
    }

    @Override
    public void c(Object arg) {
        switch (selector) {
            case 0:
                {
                    ((ActionBlock) value).a(arg);
                    return;
                }
            case 25:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((v1.b_2) value, arg);
                return;
            case 26:
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8((v1.c_2) value, arg);
                return;
            case 27:
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y((v1.d_2) value, arg);
                return;
            default:
                {
                    ((X4.d_2) value).a(arg);
                    return;
                }
        }
    }

    @Override
    public int d(Object arg) {
        i2.n_2 info = (i2.n_2) arg;
        o_2 format = (o_2) this.value;
        String sampleType = format.n;
        String infoType = info.b;
        // Returns 1 only when info.b equals format.n or w_2.b(format), and info.c(format, false)
        // is also true. On a type mismatch it returns 0 without calling info.c.
        return (!infoType.equals(sampleType) && !infoType.equals(w_2.b(format)) ? 0 : 1) == 0 || !info.c(format, false) ? 0 : 1;
    }

    @Override
    public void e(Y1.h_2 buffer) {
        switch (selector) {
            case 3:
                {
                    j_2 released = (R2.i) buffer;
                    R2.j_2 target = (R2.j_2) this.value;
                    // With selector 3, e() runs on the buffer before it is put back into target.b.
                    released.e();
                    target.b.add(released);
                    return;
                }
            default:
                {
                    k_2 released = (k_2) buffer;
                    ((BufferRecycler) this.value).recycle(released);
                    return;
                }
        }
    }

    /**
     * The holder is read on every call, so replacing its content redirects later arguments to the
     * new callback.
     */
    @Override
    public void f(Object arg) {
        ((K4.c_2) ((Y_2) value).getValue()).a(arg);
    }


    @Override
    public collect.immutable.Z_2 h(int type, V_2 group, int[] supports) {
        r4.D_2 builder = G_2.j();
        // Creates one o2.h_2 per track index from 0 to group.a - 1. The supports array must have
        // at least group.a entries.
        for (int track = 0; track < group.a; track++) {
            int support = supports[track];
            o2.k_2 parameters = (o2.k_2) this.value;
            builder.a(new o2.h_2(type, group, track, parameters, support));
        }
        return builder.g();
    }


    @Override
    public void j(long timeUs, V1.s_2 data) {
        t2.b_2.d(timeUs, data, (t2.G_2[]) ((C0) value).n);
    }

    public void removeSelf() {
        l_2 observer = (l_2) this.value;
        // The shared list is replaced by the result of y4.m_2.m0 over it and this observer. The
        // replacement happens while holding m_2.b, so it does not interleave with other updates
        // made under that lock.
        synchronized (m_2.b) {
            m_2.g = y4.m_2.m0((List) m_2.g, observer);
        }
    }

    /**
     * Fixes selector 5. The cast to l_2 makes a callback of another type fail here rather than
     * later.
     */
    public DispatchCallback(K4.e_2 callback) {
        selector = 5;
        value = (l_2) callback;
    }

    public DispatchCallback(a2.a_2 source, Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }
}
