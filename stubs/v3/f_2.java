// Stand-in for coil.compose.AsyncImagePainter.State.Loading under its R8 name v3.f_2; hands on to the real class.
package v3;

import coil.compose.AsyncImagePainter;

public final class f_2 {
    public final AsyncImagePainter.State.Loading real;

    public f_2(AsyncImagePainter.State.Loading real) {
        this.real = real;
    }
}
