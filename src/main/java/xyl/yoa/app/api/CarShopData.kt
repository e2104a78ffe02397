/*
 * Holds one product record as an immutable Kotlin data class, so equality, hashing, copy and
 * toString all derive from its constructor fields.
 */
package xyl.yoa.app.api

/**
 * createBy, remark and updateBy are non-null Any, so none can hold null; price and vipPrice are
 * Int, so no fractional amounts fit.
 */
data class CarShopData(
    val browse: Int,
    val codePath: String,
    val createBy: Any,
    val createTime: String,
    val description: String,
    val giveIntegral: Int,
    val id: Int,
    val image: String,
    val isBenefit: Int,
    val isBest: Int,
    val isDel: String,
    val isGood: Int,
    val isHot: Int,
    val isNew: Int,
    val isShow: Int,
    val keyword: String,
    val price: Int,
    val remark: Any,
    val sales: String,
    val sliderImage: String,
    val sort: Int,
    val stock: String,
    val storeInfo: String,
    val storeName: String,
    val unitName: String,
    val updateBy: Any,
    val updateTime: String,
    val vipPrice: Int
)
