/*
 * Backs a dynamic proxy for a player listener. Object methods are answered locally, and listener
 * callbacks are passed to the wrapped listener only while the forwarding player's shouldNotify
 * accepts the holder.
 */
package app.player;

import collections.ArrayUtils;
import media.Player;
import media.PlayerCommands;
import media.PlayerEvents;
import media.PlayerListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ListenerProxyHandler implements InvocationHandler {
    public final ForwardingPlayer player;
    public final ListenerHolder listener;

    public ListenerProxyHandler(ForwardingPlayer forwardingPlayer, ListenerHolder listenerHolder) {
        this.player = forwardingPlayer;
        this.listener = listenerHolder;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result = null;
        String name = method.getName();
        if ("toString".equals(name)) {
            return "JanEpisodeControlPlayer.Listener";
        }
        if ("hashCode".equals(name)) {
            return System.identityHashCode(proxy);
        }
        if ("equals".equals(name)) {
            if (args != null) {
                result = ArrayUtils.firstOrNull(args);
            }
            return proxy == result;
        }
        ListenerHolder listenerHolder = this.listener;
        ForwardingPlayer forwardingPlayer = this.player;
        // When notification is refused, every callback is dropped and null is returned.
        if (forwardingPlayer.shouldNotify(listenerHolder)) {
            boolean commandsCallback = Arrays.equals(method.getParameterTypes(), new Class[]{PlayerCommands.class});
            PlayerListener delegate = listenerHolder.delegate;
            if (commandsCallback) {
                // Ignores the commands in the argument and asks the forwarding player for its
                // current commands. The change counter goes up only when these differ from the
                // last recorded set, or when no set was recorded yet.
                PlayerCommands commands = forwardingPlayer.availableCommands();
                PlayerCommands lastCommands = forwardingPlayer.lastCommands;
                if (lastCommands == null || !ForwardingPlayer.sameCommands(lastCommands, commands)) {
                    forwardingPlayer.lastCommands = commands;
                    forwardingPlayer.commandsChangeCount += 1L;
                }
                delegate.onAvailableCommandsChanged(commands);
            } else if (Arrays.equals(method.getParameterTypes(), new Class[]{Player.class, PlayerEvents.class})) {
                Object events = args != null ? args[1] : null;
                if (events != null) {
                    // Passes the forwarding player in place of the player that raised the event. A
                    // missing events argument throws.
                    delegate.onEvents(forwardingPlayer, (PlayerEvents) events);
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            } else {
                try {
                    if (args == null) {
                        args = new Object[0];
                    }
                    // Any other callback is invoked reflectively on the delegate with a copy of
                    // its arguments. The catch rethrows the listener's own exception in place of
                    // the reflection wrapper.
                    result = method.invoke(delegate, Arrays.copyOf(args, args.length));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
        }
        return result;
    }

}
