/*
 * What PlayerErrorListener keeps between errors of one player (the G3 build held it in an R8-merged
 * class, app/json/JsonWriter): the generation of the last source that failed (buffer) and whether a
 * live source that fell behind its window was already joined again for it (built).
 */
package app.player;

public final class RejoinState {
    public Object buffer;
    public boolean built;
}
