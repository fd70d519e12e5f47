// Stand-in for androidx.media3.exoplayer.video.spherical.Projection.Mesh under its R8 name s2.e_2; the real
// class is package-private in Media3, so this holds the same values.
package s2;

public final class e_2 {
    public final L0.f_2[] a;

    /** Mesh(subMeshes) */
    public e_2(L0.f_2[] subMeshes) {
        a = subMeshes;
    }
}
