// Stand-in for androidx.activity.ComponentActivity under its R8 name c.l_2; hands on to the real class.
package c;

public class l_2 extends androidx.activity.ComponentActivity {
}
