/*
 * One group of channel families in a grouped selection list, under its label.
 */
package app.ui

import app.ui2.LiveFamily

class FamilyGroup(val label: String, val families: List<LiveFamily>)
