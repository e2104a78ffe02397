package xyl.yoa.app.utils

/**
 * Intent extras of the picture preview screen.
 */
object Tool {
    const val PIC_LIST_DATA = "PIC_LIST_DATA"
    const val PIC_LIST_DATA_INDEX = "PIC_LIST_DATA_INDEX"
    const val PIC_IS_EDIT = "PIC_IS_EDIT"
}
