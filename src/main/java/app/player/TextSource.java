/*
 * An interface with no members, implemented by LabelSource and PlainText.
 */
package app.player;

public interface TextSource {
}
