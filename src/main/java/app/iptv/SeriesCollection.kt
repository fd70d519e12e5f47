/*
 * The series collections a catalogue selection may name (app/ui/SectionSelectHandler's second kind opens
 * the catalogue's "SERIES" type on one of them by name). No file of the tree names a collection, so the
 * enum holds none.
 */
package app.iptv

enum class SeriesCollection
