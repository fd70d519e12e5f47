/*
 * An event that a screen reports to its owner; UiEventHandler routes each kind to its own
 * callback (PrimaryEvent, SecondaryEvent, TertiaryEvent) and drops IdleEvent.
 */
package app.events;

public interface UiEvent {
}
