/*
 * Wraps an ExoPlayer (Media3's ForwardingPlayer passes most calls straight through), while the
 * previous and next seek commands are computed from episode state read through
 * stateSource. seekToAdjacent hands the seek to seekHandler and records the current item in
 * lastMediaId, which keeps the seek commands off until the item changes or the seek fails; each
 * such change ends in notifyCommandsChanged. Each listener gets a ListenerHolder and a dynamic
 * proxy, and only the proxy is registered on the player, so removing the holder or clearing its
 * active flag cuts off delivery. No field is guarded by a lock.
 */
package app.ui2

import androidx.media3.common.FlagSet
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.AccountInfo
import app.iptv.PlayerEpisodeControls
import java.lang.reflect.Proxy
import java.util.IdentityHashMap

class ProxyPlayer(
    delegate: ExoPlayer,
    onItemTransition: FlagToggleAction,
    onTracksChanged: (AccountInfo, Int) -> Boolean
) : ForwardingPlayer(delegate) {
    /**
     * When true, buildAvailableCommands returns the empty command set, and registration,
     * notification and seeking all return early.
     */
    @JvmField var released = false
    /**
     * Item whose adjacent seek is pending; while it equals the current item the seek commands are
     * withheld, which blocks a second seek until the item changes or the seek fails.
     */
    @JvmField var lastMediaId: AccountInfo? = null
    @JvmField var lastCommands: Player.Commands? = null
    /**
     * Bumped on each published change; a notification loop stops once it sees a newer value, so a
     * callback that triggers another change never receives older commands after newer ones.
     */
    @JvmField var updateCounter: Long = 0L
    val player: ExoPlayer = delegate
    val stateSource: FlagToggleAction = onItemTransition
    val seekHandler: (AccountInfo, Int) -> Boolean = onTracksChanged
    /**
     * Keyed by identity, so two equal but distinct listener objects get separate holders.
     */
    @JvmField val listenerProxies = IdentityHashMap<Player.Listener, ListenerHolder>()

    // Events handed to listeners after the available commands have changed.
    val availableCommandsEvents: Player.Events

    /**
     * Built once with only flag 13 set, and passed unchanged with every v callback.
     */
    init {
        availableCommandsEvents = Player.Events(FlagSet.Builder().add(13).build())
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
            holder.listener.onAvailableCommandsChanged(updatedCommands)
            // Rechecked after z because that callback may remove this listener or change the
            // commands; v is then skipped so no stale change is reported.
            if (!isListenerActive(holder) || counter != updateCounter || !updatedCommands.hasSameCommands(buildAvailableCommands())) continue
            holder.listener.onEvents(this, availableCommandsEvents)
        }
    }




    /**
     * Removing an unknown listener does nothing; the holder is marked inactive before
     * unregistering so a loop already running skips it.
     */
    override fun removeListener(listener: Player.Listener) {
        val holder = listenerProxies.remove(listener) ?: return
        holder.attached = false
        unregisterListener(holder.proxy)
    }


    /**
     * Answers from the rebuilt command set rather than the player's, so seek availability follows
     * episode state.
     */
    override fun isCommandAvailable(command: Int): Boolean {
        return buildAvailableCommands().contains(command)
    }

    override fun getAvailableCommands(): Player.Commands = buildAvailableCommands()







    /**
     * Registration after release and duplicate registration are ignored.
     */
    override fun addListener(listener: Player.Listener) {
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
            super.addListener(holder.proxy)
        } catch (th: Throwable) {
            holder.attached = false
            listenerProxies.remove(listener)
            throw th
        }
    }





    /**
     * A holder counts only while not released, flagged active and still the exact holder mapped
     * for its listener; a listener removed and added again gets a new holder, so the old one fails
     * the identity check.
     */
    fun isListenerActive(holder: ListenerHolder): Boolean {
        return !released && holder.attached && listenerProxies[holder.listener] === holder
    }


    /**
     * Starts from the player's own commands, strips the four seek commands, then adds them back
     * only when episode state allows. Example: current index 4, previousIndex 3, nextIndex null,
     * not loading and no pending seek gives 7 and 6 but not 9 or 8.
     */
    fun buildAvailableCommands(): Player.Commands {
        if (released) return Player.Commands.EMPTY
        val controls = stateSource.invoke() as PlayerEpisodeControls
        val validPosition = isValidPosition(controls)
        val currentItem = controls.selection
        // False while a seek from this item is pending, while loading, or when the position is
        // invalid.
        val readyForSeek = validPosition && !controls.pending && lastMediaId != currentItem
        val builder = Player.Commands.Builder()
        builder.addAll(super.getAvailableCommands())
        // Seek-to-previous and seek-to-next commands follow the episode state instead of the player.
        for (command in intArrayOf(7, 6, 9, 8)) {
            builder.remove(command)
        }
        val index = currentItem.index
        val prev = controls.previousIndex
        // Neighbours must be exactly one index away; previousIndex 2 with current index 4 leaves
        // both commands off.
        if (readyForSeek && prev != null && prev == index - 1) {
            builder.add(7)
        }
        if (readyForSeek && prev != null && prev == index - 1) {
            builder.add(6)
        }
        val next = controls.nextIndex
        if (readyForSeek && next != null && next == index + 1) {
            builder.add(9)
        }
        if (readyForSeek && next != null && next == index + 1) {
            builder.add(8)
        }
        return builder.build()
    }



    override fun seekToNext() {
        seekToAdjacent(1)
    }








    /**
     * Arguments are passed to u0 in a different order: index, then position, then false.
     */




    override fun seekToPrevious() {
        seekToAdjacent(-1)
    }




    /**
     * Unregisters the proxy that addListener registered.
     */
    fun unregisterListener(listener: Player.Listener) {
        super.removeListener(listener)
    }









    /**
     * offset is -1 from l0 and 1 from d0; the target must equal current index plus offset and be
     * non-negative, otherwise nothing happens.
     */
    fun seekToAdjacent(offset: Int) {
        if (released) return
        val controls = stateSource.invoke() as PlayerEpisodeControls
        val valid = isValidPosition(controls) &&
            !controls.pending &&
            lastMediaId != controls.selection
        if (!valid) return
        val targetIndex = if (offset < 0) controls.previousIndex else controls.nextIndex
        if (targetIndex != null && targetIndex == controls.selection.index + offset && targetIndex >= 0) {
            val currentItem = controls.selection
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
            val item = controls.selection
            return item.index >= 0 && !item.id.isBlank() && controls.selection.generation >= 0L
        }

        /**
         * Equal only when both sizes match and every position holds the same entry.
         */
        @JvmStatic
        fun Player.Commands.hasSameCommands(other: Player.Commands): Boolean {
            val size = this.size()
            if (size != other.size()) return false
            return (0 until size).all { this.get(it) == other.get(it) }
        }
    }
}
