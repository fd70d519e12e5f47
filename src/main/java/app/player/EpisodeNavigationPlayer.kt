/*
 * Wraps an ExoPlayer so previous/next seeking goes to a supplied handler, driven by the selection
 * that sessionSource reports, and not by the wrapped player's own navigation.
 * buildAvailableCommands takes the wrapped player's commands, drops four of them, and adds them
 * back only when the model allows a one-step move. seekToAdjacentItem marks the current selection
 * as in flight and calls seekHandler. It then calls notifyListeners, which pushes a changed
 * command set to each registered listener. Listeners are kept by reference, and each one is paired
 * with a proxy that is registered on the wrapped player.
 */
package app.player

import androidx.media3.common.FlagSet
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.iptv2.PlayerEpisodeControlsModel
import app.iptv2.SelectionToken
import java.lang.reflect.Proxy
import java.util.IdentityHashMap

class EpisodeNavigationPlayer(
    delegate: ExoPlayer,
    private val sessionSource: () -> PlayerEpisodeControlsModel,
    private val seekHandler: (SelectionToken, Int) -> Boolean,
) : ForwardingPlayer(delegate) {

    /**
     * Incremented once per dispatch round, so a round that sees a larger value knows a newer round
     * started during its callbacks.
     */
    private var eventCounter: Long = 0L
    private var lastCommands: Player.Commands? = null
    /**
     * While this equals the model's selection, seeks are refused and the four navigation commands
     * are withheld.
     */
    private var lastPosition: SelectionToken? = null
    private var released: Boolean = false
    /**
     * Keyed by reference, so two listeners that are equal under equals() still get separate
     * entries.
     */
    private val listenerProxies = IdentityHashMap<Player.Listener, ListenerHolder>()
    private val commandSet: Player.Events

    init {
        val flags = FlagSet.Builder().add(13).build()
        commandSet = Player.Events(flags)
    }

    companion object {
        private fun isValidState(model: PlayerEpisodeControlsModel): Boolean {
            return model.selection.index >= 0 &&
                    !model.selection.id.isBlank() &&
                    model.selection.generation >= 0L
        }

        /**
         * Compares entries position by position, so the same commands in a different order count
         * as different.
         */
        private fun haveSameCommands(a: Player.Commands, b: Player.Commands): Boolean {
            if (a.size() != b.size()) return false
            for (i in 0 until a.size()) {
                if (a.get(i) != b.get(i)) return false
            }
            return true
        }
    }

    fun seekToAdjacentItem(offset: Int) {
        if (released) return
        val model = sessionSource.invoke()
        if (!isValidState(model) || model.pending) return
        // A second request for a selection whose seek is still in flight is ignored.
        if (lastPosition == model.selection) return

        val target = if (offset < 0) model.previousIndex else model.nextIndex
        // Example: with index 4 and offset 1, nextIndex must be exactly 5; a nextIndex of 6 or
        // null returns without seeking.
        if (target == null || target != model.selection.index + offset || target < 0) {
            return
        }

        lastPosition = model.selection
        var redispatched = false
        try {
            redispatched = seekHandler.invoke(model.selection, offset)
        } finally {
            // Runs even if the handler throws. The mark is cleared only if it still holds this
            // selection, so a nested call that changed it is left alone.
            if (!redispatched && lastPosition == model.selection) {
                lastPosition = null
            }
            notifyListeners()
        }
    }

    private fun notifyListeners() {
        if (released) return
        val commands = buildAvailableCommands()
        val lastCmds = lastCommands
        // The first call always dispatches because lastCommands starts null.
        if (lastCmds != null && haveSameCommands(lastCmds, commands)) return

        lastCommands = commands
        val generation = ++eventCounter
        // Iterates a copy so listeners added or removed during callbacks do not disturb the loop.
        val listenersCopy = listenerProxies.values.toList()

        for (holder in listenersCopy) {
            // A newer update or a change of the commands during dispatch ends this round
            if (generation != eventCounter || released || !haveSameCommands(commands, buildAvailableCommands())) break
            val listener = holder.delegate
            if (!isListenerRegistered(holder)) continue

            listener.onAvailableCommandsChanged(commands)
            // onEvents with flag 13 is sent only if the first callback left the listener
            // registered and the commands unchanged.
            if (isListenerRegistered(holder) && generation == eventCounter && haveSameCommands(commands, buildAvailableCommands())) {
                listener.onEvents(this, commandSet)
            }
        }
    }

    override fun seekToNext() = seekToAdjacentItem(1)

    override fun addListener(listener: Player.Listener) {
        // Adding a listener that is already present does nothing.
        if (released || listenerProxies.containsKey(listener)) return
        val holder = ListenerHolder(listener)
        // The wrapped player only sees the proxy, which routes callbacks through this player
        val proxy = Proxy.newProxyInstance(
            Player.Listener::class.java.classLoader,
            arrayOf(Player.Listener::class.java),
            ListenerProxyHandler(this, holder)
        ) as Player.Listener
        holder.proxy = proxy
        listenerProxies[listener] = holder
        var installed = false
        try {
            val pending = holder.proxy
            super.addListener(pending)
            installed = true
        } finally {
            // If the wrapped player's addListener throws, the entry is rolled back and its holder
            // deactivated.
            if (!installed) {
                holder.active = false
                listenerProxies.remove(listener)
            }
        }
    }

    override fun removeListener(listener: Player.Listener) {
        val holder = listenerProxies.remove(listener) ?: return
        // Clearing active also stops a dispatch round that is in progress from calling this
        // listener.
        holder.active = false
        val pending = holder.proxy
        super.removeListener(pending)
    }

    override fun seekToPrevious() = seekToAdjacentItem(-1)

    override fun isCommandAvailable(command: Int): Boolean = buildAvailableCommands().contains(command)

    override fun getAvailableCommands(): Player.Commands = buildAvailableCommands()

    private fun isListenerRegistered(holder: ListenerHolder): Boolean {
        return !released && holder.active && listenerProxies[holder.delegate] === holder
    }

    private fun buildAvailableCommands(): Player.Commands {
        if (released) return Player.Commands.EMPTY
        val model = sessionSource.invoke()
        val isValid = isValidState(model) && !model.pending && lastPosition != model.selection

        val baseCommands = super.getAvailableCommands()

        val builder = Player.Commands.Builder()
        builder.addAll(baseCommands)

        // Remove default media commands (seek prev/next) to replace with our logic
        val mediaCommands = intArrayOf(7, 6, 9, 8)
        for (cmd in mediaCommands) builder.remove(cmd)

        val selection = model.selection
        val prev = model.previousIndex
        val next = model.nextIndex

        // Example: with index 4 and previousIndex 3, commands 7 and 6 are added; with
        // previousIndex 2, neither is added.
        if (isValid && prev != null && prev == selection.index - 1) builder.add(7)
        if (isValid && prev != null && prev == selection.index - 1) builder.add(6)
        if (isValid && next != null && next == selection.index + 1) builder.add(9)
        if (isValid && next != null && next == selection.index + 1) builder.add(8)

        return builder.build()
    }
}
