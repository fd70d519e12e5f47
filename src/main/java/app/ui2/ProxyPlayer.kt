/*
 * Wraps an ExoPlayer so most calls pass straight through by casting it to the concrete player
 * types, while the previous and next seek commands are computed from episode state read through
 * stateSource. seekToAdjacent hands the seek to seekHandler and records the current item in
 * lastMediaId, which keeps the seek commands off until the item changes or the seek fails; each
 * such change ends in notifyCommandsChanged. Each listener gets a ListenerHolder and a dynamic
 * proxy, and only the proxy is registered on the player, so removing the holder or clearing its
 * active flag cuts off delivery. No field is guarded by a lock.
 */
package app.ui2

import android.os.Looper
import android.util.SparseBooleanArray
import android.view.SurfaceView
import android.view.TextureView
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.AccountInfo
import app.iptv.PlayerEpisodeControls
import app.playback.SeekHandler
import java.lang.reflect.Proxy
import java.util.IdentityHashMap

class ProxyPlayer(
    delegate: ExoPlayer,
    onItemTransition: FlagToggleAction,
    onTracksChanged: SeekHandler
) : S1.O_2 {
    /**
     * When true, buildAvailableCommands returns the empty command set, and registration,
     * notification and seeking all return early.
     */
    var released = false
    /**
     * Item whose adjacent seek is pending; while it equals the current item the seek commands are
     * withheld, which blocks a second seek until the item changes or the seek fails.
     */
    var lastMediaId: AccountInfo? = null
    var lastCommands: S1.K_2? = null
    /**
     * Bumped on each published change; a notification loop stops once it sees a newer value, so a
     * callback that triggers another change never receives older commands after newer ones.
     */
    var updateCounter: Long = 0L
    val player: ExoPlayer = delegate
    val stateSource: FlagToggleAction = onItemTransition
    val seekHandler: SeekHandler = onTracksChanged
    /**
     * Keyed by identity, so two equal but distinct listener objects get separate holders.
     */
    val listenerProxies = IdentityHashMap<S1.M_2, ListenerHolder>()

    // Events handed to listeners after the available commands have changed.
    val availableCommands: S1.L_2

    /**
     * Built once with only flag 13 set, and passed unchanged with every v callback.
     */
    init {
        val array = SparseBooleanArray()
        array.append(13, true)
        availableCommands = S1.L_2(S1.m_2(array))
    }

    /**
     * Recomputes the commands and, only if they differ from the last published set, calls z with
     * them and then v with this player and availableCommands on each active listener.
     */
    fun notifyCommandsChanged() {
        if (released) return
        val updatedCommands = buildAvailableCommands()
        if (lastCommands?.hasSameCommands(updatedCommands) == true) return
        lastCommands = updatedCommands
        val counter = ++updateCounter
        // Iterates over a copy so callbacks may add or remove listeners without breaking the loop.
        for (holder in listenerProxies.values.toList()) {
            // Ends the whole pass if a newer notification started, the wrapper was released, or
            // the commands changed again; the newer pass does the delivery.
            if (counter != updateCounter || released || !updatedCommands.hasSameCommands(buildAvailableCommands())) break
            if (!isListenerActive(holder)) continue
            holder.listener.z(updatedCommands)
            // Rechecked after z because that callback may remove this listener or change the
            // commands; v is then skipped so no stale change is reported.
            if (!isListenerActive(holder) || counter != updateCounter || !updatedCommands.hasSameCommands(buildAvailableCommands())) continue
            holder.listener.v(this, availableCommands)
        }
    }

    override fun C() { (player as O1.b_2).C() }

    override fun D() { (player as O1.b_2).D() }

    override fun E(): Int = (player as Z1.B_2).E()

    /**
     * Removing an unknown listener does nothing; the holder is marked inactive before
     * unregistering so a loop already running skips it.
     */
    override fun F(listener: S1.M_2) {
        val holder = listenerProxies.remove(listener) ?: return
        holder.active = false
        unregisterListener(holder.proxy)
    }

    override fun G(): Int = (player as Z1.B_2).G()

    /**
     * Answers from the rebuilt command set rather than the player's, so seek availability follows
     * episode state.
     */
    override fun H(command: Int): Boolean {
        return buildAvailableCommands().a.a.get(command)
    }

    override fun I(value: Int) { (player as Z1.B_2).I(value) }

    override fun J(): Boolean = (player as O1.b_2).J()

    override fun M(): Int = (player as Z1.B_2).M()

    override fun N(view: SurfaceView) { (player as Z1.B_2).N(view) }

    override fun O() { (player as O1.b_2).O() }

    override fun P(view: SurfaceView) { (player as Z1.B_2).P(view) }

    /**
     * Registration after release and duplicate registration are ignored.
     */
    override fun Q(listener: S1.M_2) {
        if (released || listenerProxies.containsKey(listener)) return
        val holder = ListenerHolder(listener)
        // The player only ever sees this proxy, whose handler is bound to this wrapper and the
        // holder.
        val handler = Proxy.newProxyInstance(
            S1.M_2::class.java.classLoader,
            arrayOf<Class<*>>(S1.M_2::class.java),
            PlayerListenerProxy(this, holder)
        ) as S1.M_2
        holder.proxy = handler
        listenerProxies[listener] = holder
        // If the player rejects the registration, the holder is rolled back so the map never holds
        // a listener the player does not have, and the error is rethrown.
        try {
            val forwarding = S1.p_2(this, holder.proxy)
            (player as Z1.B_2).w.a(forwarding)
        } catch (th: Throwable) {
            holder.active = false
            listenerProxies.remove(listener)
            throw th
        }
    }

    override fun R(): Boolean = (player as O1.b_2).R()

    override fun S(): Int = (player as Z1.B_2).S()

    /**
     * T, X, h, j0, q0, w and y call V0 on the player before reading its field directly.
     */
    override fun T(): Int {
        val exoPlayer = player as Z1.B_2
        exoPlayer.V0()
        return exoPlayer.P
    }

    override fun U(): S1.U_2 = (player as Z1.B_2).U()

    override fun V(): Looper = (player as Z1.B_2).C

    override fun X(): Boolean {
        val exoPlayer = player as Z1.B_2
        exoPlayer.V0()
        return exoPlayer.Q
    }

    override fun Y(): S1.Z_2 = (player as Z1.B_2).Y()

    override fun Z(position: Long) { (player as O1.b_2).Z(position) }

    /**
     * A holder counts only while not released, flagged active and still the exact holder mapped
     * for its listener; a listener removed and added again gets a new holder, so the old one fails
     * the identity check.
     */
    fun isListenerActive(holder: ListenerHolder): Boolean {
        return !released && holder.active && listenerProxies[holder.listener] === holder
    }

    override fun a0(): Long = (player as Z1.B_2).a0()

    /**
     * Starts from the player's own commands, strips the four seek commands, then adds them back
     * only when episode state allows. Example: current index 4, previousIndex 3, nextIndex null,
     * not loading and no pending seek gives 7 and 6 but not 9 or 8.
     */
    fun buildAvailableCommands(): S1.K_2 {
        if (released) return S1.K_2.b
        val controls = stateSource.invoke() as PlayerEpisodeControls
        val validPosition = isValidPosition(controls)
        val currentItem = controls.current
        // False while a seek from this item is pending, while loading, or when the position is
        // invalid.
        val readyForSeek = validPosition && !controls.loading && lastMediaId != currentItem
        val exoPlayer = player as Z1.B_2
        exoPlayer.V0()
        val builder = Q1.b_2()
        builder.c(exoPlayer.X.a)
        // Seek-to-previous and seek-to-next commands follow the episode state instead of the player.
        for (command in intArrayOf(7, 6, 9, 8)) {
            V1.m_2.j(!builder.m)
            (builder.n as SparseBooleanArray).delete(command)
        }
        val index = currentItem.index
        val prev = controls.previousIndex
        // Neighbours must be exactly one index away; previousIndex 2 with current index 4 leaves
        // both commands off.
        if (readyForSeek && prev != null && prev == index - 1) {
            builder.a(7)
        }
        if (readyForSeek && prev != null && prev == index - 1) {
            builder.a(6)
        }
        val next = controls.nextIndex
        if (readyForSeek && next != null && next == index + 1) {
            builder.a(9)
        }
        if (readyForSeek && next != null && next == index + 1) {
            builder.a(8)
        }
        return S1.K_2(builder.d())
    }

    override fun c() { (player as Z1.B_2).c() }

    override fun d(parameters: S1.J_2) { (player as Z1.B_2).d(parameters) }

    override fun d0() {
        seekToAdjacent(1)
    }

    override fun e(): S1.J_2 = (player as Z1.B_2).e()

    override fun f(): S1.I_2 = (player as Z1.B_2).f()

    override fun f0() { (player as O1.b_2).f0() }

    override fun g(): Boolean = (player as Z1.B_2).g()

    override fun g0(view: TextureView) { (player as Z1.B_2).g0(view) }

    override fun h(): Long {
        val exoPlayer = player as Z1.B_2
        exoPlayer.V0()
        return exoPlayer.F
    }

    override fun h0() { (player as O1.b_2).h0() }

    override fun i(parameters: S1.Z_2) { (player as Z1.B_2).i(parameters) }

    /**
     * Arguments are passed to u0 in a different order: index, then position, then false.
     */
    override fun i0(position: Long, index: Int) { (player as O1.b_2).u0(index, position, false) }

    override fun j(): Long = (player as Z1.B_2).j()

    override fun j0(): S1.D_2 {
        val exoPlayer = player as Z1.B_2
        exoPlayer.V0()
        return exoPlayer.Y
    }

    override fun k(): Long = (player as Z1.B_2).k()

    override fun l(): Boolean = (player as Z1.B_2).l()

    override fun l0() {
        seekToAdjacent(-1)
    }

    override fun m(): Boolean = (player as O1.b_2).m()

    override fun m0(): Long = (player as Z1.B_2).m0()

    override fun n(enabled: Boolean) { (player as Z1.B_2).n(enabled) }

    /**
     * Builds a new p_2 from the same two arguments Q uses, this wrapper and the proxy.
     */
    fun unregisterListener(listener: S1.M_2) {
        (player as Z1.B_2).F(S1.p_2(this, listener))
    }

    override fun p(): Int = (player as Z1.B_2).p()

    override fun q(): S1.b0_2 = (player as Z1.B_2).q()

    override fun q0(): Long {
        val exoPlayer = player as Z1.B_2
        exoPlayer.V0()
        return exoPlayer.E
    }

    override fun r(): Boolean = (player as O1.b_2).r()

    override fun s0(): Boolean = (player as O1.b_2).s0()

    override fun t(): Boolean = (player as O1.b_2).t()

    override fun u(): Long = (player as O1.b_2).u()

    override fun v(): Int = (player as Z1.B_2).v()

    override fun w(): U1.c_2 {
        val exoPlayer = player as Z1.B_2
        exoPlayer.V0()
        return exoPlayer.k0
    }

    override fun x(view: TextureView) { (player as Z1.B_2).x(view) }

    override fun y(): S1.e0_2 {
        val exoPlayer = player as Z1.B_2
        exoPlayer.V0()
        return exoPlayer.o0
    }

    /**
     * offset is -1 from l0 and 1 from d0; the target must equal current index plus offset and be
     * non-negative, otherwise nothing happens.
     */
    fun seekToAdjacent(offset: Int) {
        if (released) return
        val controls = stateSource.invoke() as PlayerEpisodeControls
        val valid = isValidPosition(controls) &&
            !controls.loading &&
            lastMediaId != controls.current
        if (!valid) return
        val targetIndex = if (offset < 0) controls.previousIndex else controls.nextIndex
        if (targetIndex != null && targetIndex == controls.current.index + offset && targetIndex >= 0) {
            val currentItem = controls.current
            // Set before calling the handler so any notification during the seek already withholds
            // the seek commands.
            lastMediaId = currentItem
            val result = try {
                // A false result or an exception clears lastMediaId, but only while it still names
                // this item, so a value set meanwhile is kept.
                seekHandler.invoke(currentItem, offset) as Boolean
            } catch (th: Throwable) {
                if (lastMediaId == currentItem) {
                    lastMediaId = null
                }
                // Commands are republished before rethrowing so listeners see seeking enabled
                // again.
                notifyCommandsChanged()
                throw th
            }
            // On true, lastMediaId stays set, keeping the seek commands off until the current item
            // changes.
            if (!result && lastMediaId == currentItem) {
                lastMediaId = null
            }
            notifyCommandsChanged()
        }
    }

    companion object {
        /**
         * Valid when the index and id are non-negative and the name is not blank; index 0, id 0,
         * name "Pilot" passes, while a name of spaces fails.
         */
        fun isValidPosition(controls: PlayerEpisodeControls): Boolean {
            val item = controls.current
            return item.index >= 0 && !item.name.isBlank() && controls.current.id >= 0L
        }

        /**
         * Equal only when both sizes match and every position holds the same entry.
         */
        fun S1.K_2.hasSameCommands(other: S1.K_2): Boolean {
            val size = this.a.a.size()
            val candidate = other.a
            if (size != candidate.a.size()) return false
            val current = this.a
            return (0 until current.a.size()).all { current.a(it) == candidate.a(it) }
        }
    }
}
