/*
 * Holds one user's profile, account, wallet, level and social-count data in a single data class.
 * The class implements Serializable, so an instance can be written with Java object serialization.
 */
package xyl.yoa.app.api.api

import java.io.Serializable

/**
 * Equality, hashCode, toString and copy are derived from every constructor property. Only token,
 * status, inviteNum, userId, sortNo, userCode and inviteCode are var; changing any other field
 * needs copy. Serialization succeeds only when the runtime values in the Any and List fields are
 * themselves serializable.
 */
data class UserBean(
    var token: String,
    val admin: Boolean,
    val avatar: String,
    val birthTime: String,
    val classVar: String,//班级id
    val code: Any,
    val withdrawMoney: Int,//提现金额
    val constellation: String,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val deptId: Any,
    val educational: String,//学历
    val email: String,
    val gameWellet:String,
    val location: String,//地点
    val natives: String,//籍贯
    val loginDate: String,
    val loginIp: String,
    val nickName: String,
    val occupation: String,
    val password: String,
    val phonenumber: String,
    val postIds: Any,
    val remark: String,
    val roleId: Any,
    val roleIds: Any,
    val roles: List<Any>,
    val sex: String,
    val signature: String,//签名档
    var status: String,
    val updateBy: Any,
    val updateTime: Any,
    var inviteNum: Int,
    var userId: Int,
    val userName: String,
    var sortNo: String,
    var userCode: String,
    var inviteCode: String,
    val userRade: Int,//用户等级userLevel
    val friendCount: Int,
    val attentionCount: Int,
    val focusedCount: Int,//粉丝数量
    val browsesCount: Int,//浏览量
    val photoCount: Int,//相册数量
    val remitState: Int,//提现状态
    val withdrawn: Double,//已提现金额
    val levelNum: Int,//等级数量
    val userWallet: String,//我的钱包
    val levelImg: String,//等级图片
    val schoolIdList: List<String>//学校列表
) : Serializable //用来封装当前用户的基本信息的
