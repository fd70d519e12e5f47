// Stand-in for androidx.media3.exoplayer.video.spherical.Projection.SubMesh under its R8 name L0.f_2; the real
// class is package-private in Media3, so this holds the same values.
package L0;

public final class f_2 {
    public final int a;
    public final int b;
    public final float[] c;
    public final float[] d;

    /** SubMesh(textureId, mode, vertices, textureCoords) */
    public f_2(int textureId, int mode, float[] vertices, float[] textureCoords) {
        a = textureId;
        b = mode;
        c = vertices;
        d = textureCoords;
    }
}
