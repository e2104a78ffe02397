/*
 * Carries one ad record as ten string fields, with no logic.
 */
package xyl.yoa.app.api

/**
 * Equality compares every field.
 */
data class AdRecordBean(
    val createTime: String,
    val duration: String,
    val coins: String,
    val adType: String,
    val link: String,
    val imageUrl: String,
    val reviewStatus: String,
    val publishStatus: String,
    val reviewTime: String,
    val lastHour: String
)
