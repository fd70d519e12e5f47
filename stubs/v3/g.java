// Stand-in for coil.compose.AsyncImagePainter.State.Success under its R8 name v3.g; hands on to the real class.
package v3;

import coil.compose.AsyncImagePainter;

public final class g {
    public final AsyncImagePainter.State.Success real;

    public g(AsyncImagePainter.State.Success real) {
        this.real = real;
    }
}
