/*
 * Splits a batch of class messages into two groups and shows them on the home screen. Type-2
 * messages fill up to five static text rows, newest first. Every other message is reversed and fed
 * one at a time into five scrolling danmaku lanes, with a pause after each one. Because of these
 * pauses and a final five-second wait, the function must run inside a coroutine. It ends by
 * calling getlamations unless the IS_HIDE_MESSAGE preference is set.
 */
package xyl.yoa.app.ui.fragment

import android.text.TextUtils
import android.util.Log
import com.lalifa.extension.gone
import com.lalifa.extension.visible
import com.lalifa.utils.SPUtil
import kotlinx.coroutines.delay
import xyl.yoa.app.api.ClassMessageData

suspend fun HomeFragment.showDanmu(messages: List<ClassMessageData>){

    //先自己过滤
    val messagesTemp = ArrayList<ClassMessageData>()
    val messagesFilter = ArrayList<ClassMessageData>()
    // Both lists keep the incoming order: type-2 messages go to the text rows, and all other types
    // go to the danmaku lanes.
    messages.forEach {
        if (it.type == 2){
            messagesTemp.add(it)
        }else{
            messagesFilter.add(it)
        }
    }
    // After the reverse, the last received non-type-2 message is handled first, so for [a, b, c]
    // message c reaches a lane before a does.
    messagesFilter.reverse()

    // With no danmaku messages nothing is scrolled, but the text rows below are still updated.
    if (messagesFilter.size<=0){

    }else{
        // When the first message after the reverse is marked with this remark, it alone takes lane
        // 1. All the others are spread over lanes 2 to 5.
        if (!TextUtils.isEmpty(messagesFilter[0].remarks) && messagesFilter[0].remarks == "固定显示"){
            binding.danMu1.addDanmaku(messagesFilter[0].nickName + "：" +messagesFilter[0].proclamationContent ,false)
            delay(1000)
            // Index i is used directly and i%4 picks the lane: 1 goes to danMu2, 2 to danMu3, 3 to
            // danMu4, 4 to danMu5, then 5 goes back to danMu2. With a single message the range
            // 1..0 is empty, so only lane 1 gets text.
            for (i in 1..messagesFilter.size - 1){

                when(i%4){
                    1 -> {
                        binding.danMu2.addDanmaku(messagesFilter[i].nickName + "：" +messagesFilter[i].proclamationContent ,false)
                        delay(1000)
                    }
                    2 -> {
                        binding.danMu3.addDanmaku(messagesFilter[i].nickName + "："+messagesFilter[i].proclamationContent ,false)
                        delay(800)
                    }
                    3 -> {
                        binding.danMu4.addDanmaku(messagesFilter[i].nickName + "："+messagesFilter[i].proclamationContent ,false)
                        delay(1000)
                    }
                    0 -> {
                        binding.danMu5.addDanmaku(messagesFilter[i].nickName + "："+messagesFilter[i].proclamationContent ,false)
                        delay(500)
                    }
                }
            }
        }else{
            // Here i runs from 1 to size and the message used is i-1, so i%5 rotates through all
            // five lanes. Message indexes 0 to 4 go to danMu1 through danMu5, and index 5 wraps
            // back to danMu1.
            for (i in 1..messagesFilter.size){
                when(i%5){
                    1 -> {
                        binding.danMu1.addDanmaku(messagesFilter[i-1].nickName + "："+messagesFilter[i-1].proclamationContent ,false)
                        // The pause after each lane differs (1000, 800, 1000, 500 or 1000 ms), so
                        // the total feed time grows with the number of messages.
                        delay(1000)
                    }
                    2 -> {
                        binding.danMu2.addDanmaku(messagesFilter[i-1].nickName + "："+messagesFilter[i-1].proclamationContent ,false)
                        delay(800)
                    }
                    3 -> {
                        binding.danMu3.addDanmaku(messagesFilter[i-1].nickName + "："+messagesFilter[i-1].proclamationContent ,false)
                        delay(1000)
                    }
                    4 -> {
                        binding.danMu4.addDanmaku(messagesFilter[i-1].nickName + "："+messagesFilter[i-1].proclamationContent ,false)
                        delay(500)
                    }
                    0 -> {
                        binding.danMu5.addDanmaku(messagesFilter[i-1].nickName + "："+messagesFilter[i-1].proclamationContent ,false)
                        delay(1000)
                    }
                }
            }
        }

    }

    // Row 1 always shows the last type-2 message and each following row the next older one. With 7
    // messages, rows 1 to 5 show indices 6, 5, 4, 3 and 2, and indices 0 and 1 are not shown.
    if (messagesTemp.size >= 5){
        Log.e("OKPRFL_","333333")
        binding.danMu1Textview.visible()
        binding.danMu2Textview.visible()
        binding.danMu3Textview.visible()
        binding.danMu4Textview.visible()
        binding.danMu5Textview.visible()
        binding.danMu1Textview.text = messagesTemp[messagesTemp.size-1].nickName +"："+ messagesTemp[ messagesTemp.size-1 ].proclamationContent
        binding.danMu2Textview.text = messagesTemp[messagesTemp.size-2].nickName +"："+ messagesTemp[ messagesTemp.size-2 ].proclamationContent
        binding.danMu3Textview.text = messagesTemp[messagesTemp.size-3].nickName +"："+ messagesTemp[ messagesTemp.size-3 ].proclamationContent
        binding.danMu4Textview.text = messagesTemp[messagesTemp.size-4].nickName +"："+ messagesTemp[ messagesTemp.size-4 ].proclamationContent
        binding.danMu5Textview.text = messagesTemp[messagesTemp.size-5].nickName +"："+ messagesTemp[ messagesTemp.size-5 ].proclamationContent
    }else if (messagesTemp.size >= 4){
        Log.e("OKPRFL_","2222222")
        binding.danMu1Textview.visible()
        binding.danMu2Textview.visible()
        binding.danMu3Textview.visible()
        binding.danMu4Textview.visible()
        // Any row without a message is hidden, so text left from an earlier call is not visible.
        binding.danMu5Textview.gone()
        binding.danMu1Textview.text = messagesTemp[messagesTemp.size-1].nickName +"："+ messagesTemp[ messagesTemp.size-1 ].proclamationContent
        binding.danMu2Textview.text = messagesTemp[messagesTemp.size-2].nickName +"："+ messagesTemp[ messagesTemp.size-2 ].proclamationContent
        binding.danMu3Textview.text = messagesTemp[messagesTemp.size-3].nickName +"："+ messagesTemp[ messagesTemp.size-3 ].proclamationContent
        binding.danMu4Textview.text = messagesTemp[messagesTemp.size-4].nickName +"："+ messagesTemp[ messagesTemp.size-4 ].proclamationContent
    }else if (messagesTemp.size >= 3) {
        Log.e("OKPRFL_", "1111111")
        binding.danMu1Textview.visible()
        binding.danMu2Textview.visible()
        binding.danMu3Textview.visible()
        binding.danMu4Textview.gone()
        binding.danMu5Textview.gone()
        binding.danMu1Textview.text = messagesTemp[ messagesTemp.size-1 ].nickName +"："+ messagesTemp[ messagesTemp.size-1 ].proclamationContent
        binding.danMu2Textview.text = messagesTemp[ messagesTemp.size-2 ].nickName +"："+ messagesTemp[ messagesTemp.size-2 ].proclamationContent
        binding.danMu3Textview.text = messagesTemp[ messagesTemp.size-3 ].nickName +"："+ messagesTemp[ messagesTemp.size-3 ].proclamationContent
    }else if (messagesTemp.size >= 2){
        binding.danMu1Textview.visible()
        binding.danMu2Textview.visible()
        binding.danMu3Textview.gone()
        binding.danMu4Textview.gone()
        binding.danMu5Textview.gone()

        binding.danMu1Textview.text =  messagesTemp[ messagesTemp.size-1 ].nickName +"："+ messagesTemp[ messagesTemp.size-1 ].proclamationContent
        binding.danMu2Textview.text = messagesTemp[ messagesTemp.size-2 ].nickName +"："+ messagesTemp[ messagesTemp.size-2 ].proclamationContent
    }else if (messagesTemp.size >= 1){
        binding.danMu1Textview.visible()
        binding.danMu2Textview.gone()
        binding.danMu3Textview.gone()
        binding.danMu4Textview.gone()
        binding.danMu5Textview.gone()
        binding.danMu1Textview.text =  messagesTemp[ messagesTemp.size-1 ].nickName +"："+ messagesTemp[ messagesTemp.size-1 ].proclamationContent
    }else{
        Log.e("OKPRFL_","000000")

        binding.danMu1Textview.gone()
        binding.danMu2Textview.gone()
        binding.danMu3Textview.gone()
        binding.danMu4Textview.gone()
        binding.danMu5Textview.gone()

    }

    // This wait starts only after the whole danmaku feed above has finished. The time until the
    // next request is therefore five seconds plus the feed time.
    delay(5 * 1000)
    Log.e("OKPRFL_","还在倒计时----1-----")
    //再请求公告
    if (!SPUtil.getBoolean("IS_HIDE_MESSAGE", false)) {
        Log.e("OKPRFL_","还在倒计时----2-----")
        // Runs only when the preference is false, or when it is missing, since the default passed
        // in is false.
        getlamations()
        Log.e("OKPRFL_","还在倒计时-----3----")
    }

}
