// Stand-in for kotlin.jvm.functions.Function0 (readable name K4.Clock, the supertype of the renamed twin); hands on to the real class.
package K4;

public interface Clock extends Function0 {
}
