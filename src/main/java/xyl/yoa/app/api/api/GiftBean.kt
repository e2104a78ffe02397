/*
 * Gift entry holding image, name and a price kept as text.
 */
package xyl.yoa.app.api.api

data class GiftBean (
    val image: String,
    val name: String,
    val price: String
        )
