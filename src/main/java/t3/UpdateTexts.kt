package t3

/** The heading of the update dialog (p5.ComposeScreensKt.UpdateDialog). */
object UpdateTexts {
    @JvmField val title = X.b_2(app.ui2.TextLabel("Actualización disponible"), false, -880207864)
}
