/*
 * Immutable record for one slideshow banner: its image, link, title, state and type, plus audit
 * fields.
 */
package xyl.yoa.app.api

data class BannerData(
    val createBy: Any,
    val createTime: Any,
    val remark: Any,
    val setTime: String,
    val slideshowId: Int,
    val slideshowImg: String,
    val slideshowState: Int,
    val slideshowType: Int,
    val slideshowUrl: String,
    val slideshowTitle: String,
    val updateBy: Any,
    val updateTime: Any
)
