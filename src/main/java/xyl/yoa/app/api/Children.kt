/*
 * Holds help entry fields, a helpTitle typed Any, and a mutable checked flag.
 */
package xyl.yoa.app.api

data class Children(
    val helpId: Int,
    val helpIssue: String,
    val helpPid: Int,
    val helpTitle: Any,
    val issueInfo: String,
    var checked:Boolean = false,
)
