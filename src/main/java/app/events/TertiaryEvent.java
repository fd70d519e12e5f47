/* A UiEvent of the TertiaryEvent kind; see UiEvent. */
package app.events;

public final class TertiaryEvent implements UiEvent {
}
