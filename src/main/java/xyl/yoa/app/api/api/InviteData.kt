/*
 * Pairs invitation text with the invitation URL.
 */
package xyl.yoa.app.api.api

data class InviteData(val inviteContext: String, val inviteUrl: String)
