package xyl.yoa.app.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * Chinese characters to pinyin, by pinyin4j.
 */
object PinyinUtils {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /** "张三" gives "zhangsan"; letters and digits stay as they are. */
    @JvmStatic
    fun getPingYin(text: String): String = text.map { char ->
        PinyinHelper.toHanyuPinyinStringArray(char, format)?.firstOrNull() ?: char.toString()
    }.joinToString("")
}
