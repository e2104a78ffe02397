/*
 * Holds an empty lambda that takes no arguments, does nothing and returns Unit.
 */
package xyl.yoa.app.ui.adapter

private val UserFriendCommentNoop = {}
