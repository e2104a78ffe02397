/*
 * Immutable pair of an invite QR code URL and an invite number string.
 */
package xyl.yoa.app.api

data class InviteBean(
    val qrCodeUrl: String,
    val inviteNumber: String
)
