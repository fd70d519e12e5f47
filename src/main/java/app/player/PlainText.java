/*
 * A TextSource holding one string, stored without any check.
 */
package app.player;

final public class PlainText implements TextSource {
    final public String text;

    public PlainText(String text) {
        this.text = text;
    }
}
