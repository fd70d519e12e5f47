/* A playback source that names the scope (source id) it was opened under. */
package app.ui2;

public interface ScopeProvider {
    String getScope();
}
