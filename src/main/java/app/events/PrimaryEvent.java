/* A UiEvent of the PrimaryEvent kind; see UiEvent. */
package app.events;

public final class PrimaryEvent implements UiEvent {
}
