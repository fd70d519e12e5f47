// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under its R8 name M4.a_2; hands on to the real interface.
package M4;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
