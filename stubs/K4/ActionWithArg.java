// Stand-in for kotlin.jvm.functions.Function3 (readable name K4.ActionWithArg, the supertype of the renamed twin); hands on to the real class.
package K4;

public interface ActionWithArg extends Function3 {
}
