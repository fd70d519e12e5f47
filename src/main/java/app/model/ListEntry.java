/*
 * An entry of a list as a key selector hands it on unchanged (ItemKeySelector's identity mapping).
 */
package app.model;

public interface ListEntry {
}
