// Stand-in for kotlin.jvm.functions.Function2 (readable name K4.BiAction, the supertype of the renamed twin); hands on to the real class.
package K4;

public interface BiAction extends Function2 {
}
