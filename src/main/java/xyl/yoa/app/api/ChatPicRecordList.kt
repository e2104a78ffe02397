/*
 * Groups chat records under a yearTime string, with a mutable checked flag.
 */
package xyl.yoa.app.api

data class ChatPicRecordList(
        val yearTime:String,
        val list:List<ChatRecordListData>,
        var checked:Boolean = false,
)
