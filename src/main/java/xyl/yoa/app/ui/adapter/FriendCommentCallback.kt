/*
 * Wraps a no-argument lambda as a Function0 that forwards each call to it.
 */
package xyl.yoa.app.ui.adapter

internal  class FriendCommentCallback(private val callback: ()->Unit):Function0<Unit>{
	override fun invoke() {
	callback.invoke()
	}
}
