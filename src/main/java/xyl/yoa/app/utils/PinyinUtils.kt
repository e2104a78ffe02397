package xyl.yoa.app.utils

import android.icu.text.Transliterator

/**
 * Chinese characters to pinyin, by the platform's ICU transliterator.
 */
object PinyinUtils {
    private val hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII")

    /** "张三" gives "zhangsan"; letters and digits stay as they are. */
    @JvmStatic
    fun getPingYin(text: String): String =
        hanToLatin.transliterate(text).replace(" ", "").lowercase()
}
