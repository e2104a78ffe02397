package xyl.yoa.app.api

/**
 * seatsList is the only reassignable property; all other fields stay fixed after construction.
 */
data class ClassSeatData(
    val schoolName: String,
    val cslassName: String,
    val avatar:String,
    val songEndTime: Long,
    val songInfo:String,
    val songState:Int,
    val songUrl:String,
    val songld:Int,
    val userName:String,
    var seatsList:List<ClassSeats>
)
