package xyl.yoa.app.ui.fragment

/**
 * One shared instance for the user info dialog, which ignores every result.
 */
internal object UserInfoDialogCallbackAlt2 : (String) -> Unit {
    override fun invoke(it: String) {
        // The dialog result is not used.
    }
}
