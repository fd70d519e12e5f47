/* A UiEvent of the IdleEvent kind; see UiEvent. */
package app.events;

public final class IdleEvent implements UiEvent {
}
