// Stand-in for androidx.media3.datasource.DataSource.Factory under its R8 name X1.h_2; hands on to the real type.
package X1;

import androidx.media3.datasource.DataSource;

public interface h_2 extends DataSource.Factory {
    /** createDataSource. */
    i i();

    @Override
    default DataSource createDataSource() {
        return i();
    }
}
