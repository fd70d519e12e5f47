// Stand-in for androidx.media3.ui.PlayerView.ControllerVisibilityListener under its R8 name c3.B_2; hands on to the real class.
package c3;

public interface B_2 extends androidx.media3.ui.PlayerView.ControllerVisibilityListener {
}
