// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder.Companion under its R8 name z0.h_2; hands on to the real class.
package z0;

public final class h_2 {
}
