// Stand-in for androidx.media3.exoplayer.hls.HlsDataSourceFactory under its R8 name f2.j_2; hands on to the real class.
package f2;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;

public interface j_2 extends HlsDataSourceFactory {
    X1.i d(int dataType);

    @Override
    default DataSource createDataSource(int dataType) {
        return d(dataType);
    }
}
