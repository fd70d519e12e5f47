/*
 * The label of the update section's download button.
 */
package app.download

import app.ui2.TextLabel

object DownloadLabels {
    @JvmField val downloadContent = X.b_2(TextLabel("Descargar"), false, 1469712344)
}
