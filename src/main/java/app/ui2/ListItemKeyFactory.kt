/*
 * Maps an integer index, fixed when the object is built, to one function of a single untyped
 * argument, so one class can serve as many lambdas. Most branches cast the argument to an expected
 * type and derive a key or label from it. An argument of the wrong type throws ClassCastException.
 */
package app.ui2

import app.iptv.BillingPlan
import app.iptv.DeviceSession
import app.iptv.ObservedRecord
import app.iptv.SearchItem
import app.iptv.SeasonChoice

// Each index selects one of several small item-key, content-type, span and semantics functions.
class ListItemKeyFactory(private val index: Int) : K4.c_2 {
    override fun a(value: Any?): Any? = when (index) {
        // Indexes 0, 1, 23, 24 and 25 pass a Spanish label to H0.t_2.d for their argument and
        // return Unit.
        0 -> {
            H0.t_2.d(value as H0.i, "Actualizar canales")
            Unit
        }
        1 -> {
            H0.t_2.d(value as H0.i, "Actualizar canales")
            Unit
        }
        2 -> (value as Filter).name
        // A byte becomes two lowercase hex digits. For example, 10 gives "0a", and -1 gives "ff"
        // because negative bytes are formatted as unsigned.
        3 -> "%02x".format(value as Byte)
        4 -> (value as BillingPlan).id
        5 -> "session-${(value as DeviceSession).deviceId}"
        // Every map value is cast to String before the call, so a non-String value throws.
        6 -> y4.z_2.M((value as Map<*, *>).mapValues { it.value as String })
        7 -> "%02x".format(value as Byte)
        // Many indexes, and every index not listed, return this same expression, which ignores the
        // argument.
        8 -> B.d_2(w5.d_2.a(B.x.b))
        9 -> B.d_2(w5.d_2.a(B.x.b))
        10 -> B.d_2(w5.d_2.a(B.x.b))
        11 -> (value as SearchItem).key
        12 -> "search-card"
        13 -> B.d_2(w5.d_2.a(B.x.b))
        // The "episode:" and "related:" prefixes keep these keys distinct from each other even
        // when two records share an id.
        14 -> "episode:${(value as ObservedRecord).id}"
        15 -> "related:${(value as ObservedRecord).id}"
        16 -> B.d_2(w5.d_2.a(B.x.b))
        17 -> B.d_2(w5.d_2.a(B.x.b))
        18 -> B.d_2(w5.d_2.a(B.x.b))
        19 -> (value as ObservedRecord).id
        20 -> B.d_2(w5.d_2.a(B.x.b))
        21 -> (value as SeasonChoice).seasonId
        // A new NoOpCallback is created on every call.
        22 -> NoOpCallback()
        23 -> {
            H0.t_2.d(value as H0.i, "Continuar reproducción")
            Unit
        }
        24 -> {
            H0.t_2.d(value as H0.i, "Reproducir desde el inicio")
            Unit
        }
        25 -> {
            H0.t_2.d(value as H0.i, "Cancelar reproducción y volver")
            Unit
        }
        26 -> (value as ObservedRecord).id
        27 -> "catalogue-card"
        28 -> B.d_2(w5.d_2.a(B.x.b))
        else -> B.d_2(w5.d_2.a(B.x.b))
    }
}
