/*
 * The app's own data source factories that R8 merged into one class under the library-looking name
 * A1.b_2; id picks the factory and captured is what it closes over. 23 opens each request of a
 * provider HLS plan with its own OkHttp client (app/player/ui/PlayerSetup.kt playHlsSource).
 */
package A1;

import app.ui2.HttpMediaDataSource;

public final class b_2 implements X1.h_2 {
    public final int id;
    public final Object captured;

    public b_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final X1.i i() {
        switch (this.id) {
            case 23:
                return new HttpMediaDataSource((o5.s_2) this.captured);
            default:
                throw new UnsupportedOperationException("A1.b_2 factory " + this.id + " is not known");
        }
    }
}
