// Stand-in for androidx.compose.ui.focus.FocusOwner under the made-up name focus.FocusOwner: the focus owner
// of a Compose host view (LocalFocusManager.current); see focus.FocusOwnerImpl.
package focus;

public interface FocusOwner {
}
