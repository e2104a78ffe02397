/*
 * Adds the manage-external-storage permission name to the given list, changing that list in place.
 */
package xyl.yoa.app.ui.activity.classes

object ClassMemoryDetailsStoragePermission : (MutableList<String>) -> Unit {

    override fun invoke(list: MutableList<String>) {
        list!!.add("android.permission.MANAGE_EXTERNAL_STORAGE")
    }
}
