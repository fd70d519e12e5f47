/* A place a screen moves to next; UiEventHandler (kind 14) writes the chosen one into its state. */
package app.ui2;

public interface Destination {
}
