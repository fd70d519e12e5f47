// Stand-in for C.a0_2, a class into which R8 merged several small holders, among them JLayer's
// javazoom.jl.decoder.SampleBuffer: its fields are untyped and each role casts them. As a sample buffer, n_3
// holds the interleaved 16-bit samples (short[]) and o their count in o[0] (int[]).
package C;

public final class a0_2 {
    public Object n_3;
    public Object o;
}
