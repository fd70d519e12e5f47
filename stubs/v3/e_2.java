// Stand-in for coil.compose.AsyncImagePainter.State.Error under its R8 name v3.e_2; hands on to the real class.
package v3;

import coil.compose.AsyncImagePainter;

public final class e_2 {
    public final AsyncImagePainter.State.Error real;

    public e_2(AsyncImagePainter.State.Error real) {
        this.real = real;
    }
}
