// Stand-in for androidx.media3.exoplayer.RendererConfiguration (its tunneling flag) under the made-up name
// app.ui2.RendererConfig.
package app.ui2;

public final class RendererConfig {
    public boolean tunneling;
}
