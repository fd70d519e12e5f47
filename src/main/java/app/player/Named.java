/*
 * Contract for objects that can report a name as a String.
 */
package app.player;

public interface Named { String getName(); }
