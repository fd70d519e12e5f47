/*
 * Pairs five channel identifier strings with short display names through y4.z_2.A. The field is
 * typed Object, so readers must cast it.
 */
package app.ui2;

public abstract class EspnChannelNames {
    public static final Object espnChannelNames = y4.z_2.A(
            new x4.i("ESPNLatinAmerica.us@Colombia", "ESPN"),
            new x4.i("ESPN2LatinAmerica.us@Colombia", "ESPN 2"),
            new x4.i("ESPN8TheOcho.us@ESPN8TheOchoHD", "ESPN 8"),
            new x4.i("ESPNU.us@HD", "ESPN U"),
            new x4.i("ESPN4.br@SD", "ESPN 4"));

}
