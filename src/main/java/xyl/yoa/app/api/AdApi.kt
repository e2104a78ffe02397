/*
 * Suspend requests for the ad feature: the price list, publishing an ad, and the user's own ads.
 * Each request awaits the reply parsed into its given type.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.adPriceList() = Get(Api.AD_PRICE_LIST, AdPriceListType(), AdPriceListBlock).await()

/** adType "TXT" or "IMG"; coins and duration are those of the chosen price. */
suspend fun CoroutineScope.adRelease(
    adType: String,
    imageUrl: String = "",
    link: String,
    coins: String,
    duration: String,
    title: String = ""
) = Post(Api.AD_RELEASE, AdReleaseType()) {
    // imageUrl and title default to empty strings and are still sent, so a text ad carries both
    // keys with empty values.
    json(
        "adType" to adType, "imageUrl" to imageUrl, "link" to link, "coins" to coins,
        "duration" to duration, "title" to title
    )
}.await()

/**
 * Only pageNum is sent, so the page size is whatever the server uses.
 */
suspend fun CoroutineScope.adMyList(pageNum: Int) = Get(Api.AD_MY_LIST, AdMyListType()) { param("pageNum", pageNum) }.await()
