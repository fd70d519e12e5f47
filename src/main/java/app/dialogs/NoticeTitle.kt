/* The title of the app's notice dialog (ErrorBanner in app.player.ui). */
package app.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun NoticeTitle() {
    Text("Aviso")
}
