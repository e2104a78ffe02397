package xyl.yoa.app.utils

import android.icu.text.Transliterator

object PinyinUtils {
    private val hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII")

    /**
     * Pinyin of the Chinese characters without tones or spaces, other characters as they are.
     */
    fun getPingYin(text: String): String = hanToLatin.transliterate(text).replace(" ", "")
}
