// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (the FocusManager) under its R8 name androidx.compose.ui.focus.b_2; hands on to the real class.
package androidx.compose.ui.focus

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class b_2(real: FocusManager) : g0.g(real) {
    /** moveFocus(FocusDirection(direction)): 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit */
    fun d(direction: Int): Boolean = real.moveFocus(
        when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            else -> FocusDirection.Exit
        }
    )
}
