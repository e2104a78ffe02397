/*
 * Describes one help entry with its title, issue text, parent id and nested children.
 */
package xyl.yoa.app.api

data class SysHelpData(
    val children: List<Children>,
    val helpId: Int,
    val helpIssue: String,
    val helpPid: Int,
    val helpTitle: String,
    val issueInfo: String
)
