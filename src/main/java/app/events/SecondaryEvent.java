/* A UiEvent of the SecondaryEvent kind; see UiEvent. */
package app.events;

public final class SecondaryEvent implements UiEvent {
}
