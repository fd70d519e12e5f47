/*
 * Named implementation that keeps the name given at construction in a public final field.
 */
package app.player;

public final class NamedItem implements Named {
    public final String name;

    public NamedItem(String name) { this.name = name; }

    @Override
    public String getName() {
        return null;
    }
}
