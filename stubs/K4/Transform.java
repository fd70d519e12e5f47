// Stand-in for kotlin.jvm.functions.Function1 (readable name K4.Transform, the supertype of the renamed twin); hands on to the real class.
package K4;

public interface Transform extends Function1 {
}
