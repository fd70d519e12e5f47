/*
 * Invocation handler behind a dynamic proxy that stands in for a player listener. The handler
 * answers Object methods itself. Every other call reaches the wrapped listener only while the
 * session still reports the holder as active; otherwise it is dropped and null is returned.
 * Command and event callbacks are rewritten to use the session's own state before forwarding.
 */
package app.ui2;

import androidx.media3.common.Player;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class PlayerListenerProxy implements InvocationHandler {
    public final ProxyPlayer session;
    public final ListenerHolder callbacks;

    public PlayerListenerProxy(ProxyPlayer session, ListenerHolder callbacks) {
        this.session = session;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result = null;
        String string3 = method.getName();
        if (string3 != null) {
            // The switch on the name's hash only narrows the choice; each case confirms with
            // equals, so a hash collision falls through to forwarding.
            switch (string3.hashCode()) {
                case -1776922004: {
                    if (!string3.equals("toString")) break;
                    return "JanEpisodeControlPlayer.Listener";
                }
                case -1295482945: {
                    if (!string3.equals("equals")) break;
                    // Equality is identity with the first argument, and hashCode below matches it
                    // by using the identity hash.
                    Object firstArg = args != null ? kotlin.collections.ArraysKt.firstOrNull(args) : null;
                    return proxy == firstArg;
                }
                case 147696667: {
                    if (!string3.equals("hashCode")) break;
                    return System.identityHashCode(proxy);
                }
            }
        }
        if (this.session.isListenerActive(this.callbacks)) {
            // A single PlayerCommands parameter marks the commands callback; the incoming argument
            // is ignored and the session rebuilds the commands itself.
            boolean commandsChanged = Arrays.equals(method.getParameterTypes(), new Class[]{Player.Commands.class});
            Player.Listener listener = this.callbacks.listener;
            if (commandsChanged) {
                Player.Commands commands = this.session.buildAvailableCommands();
                Player.Commands last = this.session.lastCommands;
                // The counter grows only when the commands differ from the last stored set, or
                // when none was stored; the listener is notified either way.
                if (last == null || !ProxyPlayer.hasSameCommands(last, commands)) {
                    this.session.lastCommands = commands;
                    this.session.updateCounter += 1L;
                }
                listener.onAvailableCommandsChanged(commands);
            } else if (Arrays.equals(method.getParameterTypes(), new Class[]{Player.class, Player.Events.class})) {
                Object events = args != null ? args[1] : null;
                if (events == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The session replaces the reporting player argument, so the listener always
                // receives the session as the player.
                listener.onEvents(this.session, (Player.Events) events);
            } else {
                try {
                    if (args == null) {
                        args = new Object[0];
                    }
                    // Reflective call on the listener; an exception thrown inside it is unwrapped
                    // from InvocationTargetException so the caller sees the original.
                    result = method.invoke(listener, Arrays.copyOf(args, args.length));
                } catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getTargetException();
                }
            }
        }
        return result;
    }
}
