// Stand-in for kotlin.Lazy under the made-up name core.Lazy; hands on to the real interface.
package core;

public interface Lazy extends kotlin.Lazy<Object> {
}
