// Stand-in for kotlin.collections.MapWithDefault under its R8 name app.player.ui.y_2; hands on to the real class.
// The real interface is internal to kotlin-stdlib, so only its shape stands here: a map whose c() gives the default.
package app.player.ui;

public interface y_2 extends java.util.Map<Object, Object> {
    Object c();
}
