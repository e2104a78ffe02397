package xyl.yoa.app.api

// "messageType":"4","classId":""
data class SendMessageImage(
    val imageUrl: String,
    val toUser: String,
    val fromUser: String,
    val messageType: String = "4",
    val classId: String = ""
)
