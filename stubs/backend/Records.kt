// Records of the backend stand-in, kept in memory: accounts, sessions, SMS codes, what users made, the operator's set-up.
package backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.imageio.ImageIO

/** One record, keyed as the app's payload class that shows it. */
typealias Row = MutableMap<String, Any?>

fun Row.int(key: String) = (this[key] as Number).toInt()

class SmsCode(val code: String, val sentAt: Long)

class ServedFile(val type: String, val bytes: ByteArray)

class Records(private val url: String) {
    /** Accounts by userId (keys of UserBean). */
    val users = LinkedHashMap<Int, Row>()

    /** Session token -> userId. */
    val tokens = HashMap<String, Int>()

    /** The last SMS code sent to each phone number. */
    val smsCodes = HashMap<String, SmsCode>()

    /** Times of the last three SMS sent to each phone number, and until when a phone gets none. */
    val smsSends = HashMap<String, MutableList<Long>>()
    val smsBlockedUntil = HashMap<String, Long>()

    /** Real-name records by userId (keys of UserAuthInfo). */
    val auths = HashMap<Int, Row>()

    /** Push categories ("01,02,...") each user has switched on. */
    val pushPowers = HashMap<Int, String>()

    /** Experience records by userId (keys of GradeExplist). */
    val experience = HashMap<Int, MutableList<Row>>()

    /** Reported spans of use: userId, time1, time2. */
    val onlineTimes = mutableListOf<Row>()

    /**
     * Every seat of every class, gradeNum a class, in seat order: classSeatId (Int, shared with [applications]), classId
     * and sortNo (both the class id), schoolId; userId ("" when free), seatSts (1 free, 3 taken), status (0 monitor,
     * 1 admin, 2 member), setTime, remark, remarks. [classSeat] adds the class, school and user keys of Schoolclas.
     */
    val seats = mutableListOf<Row>()

    /** Posts, oldest first (keys of FriendUpdateData). */
    val photos = mutableListOf<Row>()

    /** Unread remarks on each user's posts (keys of getRemarksNewBean). */
    val newRemarks = HashMap<Int, MutableList<Row>>()

    /** Conversations and system messages of each user (keys of ChatListData). */
    val conversations = HashMap<Int, MutableList<Row>>()

    /** Schools whose forum each user visited, latest first (keys of BbsLastLog). */
    val forumVisits = HashMap<Int, MutableList<Row>>()

    /** Files served under <url>files/. */
    val files = hashMapOf(
        "banner.png" to ServedFile("image/png", png(0x2E7D7A)),
        "banner.html" to ServedFile("text/html; charset=utf-8", "<html><body><h1>欢迎</h1></body></html>".toByteArray()),
        "song.wav" to ServedFile("audio/wav", silence(5))
    )

    /** Banners of the splash ad (slideshowType 1) and of the Mine tab (0). */
    val banners = mutableListOf(banner(1, 1, url), banner(2, 0, url))

    /** Agreements by agrId (keys of AgrInfoData). */
    val agreements = hashMapOf(
        "1" to agreement(
            "1", "用户服务协议",
            "注册或登录即表示您同意本协议：如实填写资料，文明交流，不发布违法或侵犯他人权益的内容。违反本协议的账号可能被限制使用。"
        ),
        "2" to agreement(
            "2", "隐私政策",
            "我们只收集提供服务所需的信息（手机号、您填写的资料和发布的内容），用于登录、展示和安全保障，不向第三方出售。您可以随时注销账号。"
        )
    )

    /** Published app versions by versionId (keys of VersionInfoData); none yet. */
    val versions = HashMap<String, Row>()

    /** Feature switches (keys of AppHideData): "1" shows the entry. */
    val switches: Row = linkedMapOf("withdrawal" to "1", "game" to "1")

    /** Experience needed to reach level 1, 2, 3, ... */
    val levels = listOf(0, 100, 300, 600, 1000, 1500, 2100, 2800, 3600, 4500)

    private val random = SecureRandom()

    /** Ids start at a random base, so backends running at once on one machine share no XMPP account. */
    private val firstUserId = random.nextInt(100_000) * 10

    /** The account of [phone]; a cancelled one (delFlag "2") keeps its id but no longer counts. */
    fun userByPhone(phone: String) = users.values.find { it["phonenumber"] == phone && it["delFlag"] == "0" }

    fun newSmsCode(phone: String) =
        SmsCode("%06d".format(random.nextInt(1_000_000)), System.currentTimeMillis()).also { smsCodes[phone] = it }

    fun newUser(phone: String, ip: String): Row {
        val id = (users.keys.maxOrNull() ?: firstUserId) + 1
        val user: Row = linkedMapOf(
            "userId" to id, "userName" to phone, "nickName" to "用户" + phone.takeLast(4), "phonenumber" to phone,
            "avatar" to "", "sex" to "2", "birthTime" to "2000-01-01", "signature" to "", "email" to "", "location" to "",
            "natives" to "", "educational" to "", "occupation" to "", "constellation" to "", "admin" to false,
            "status" to "0", "delFlag" to "0", "createBy" to "", "createTime" to now(), "loginDate" to now(), "loginIp" to ip,
            "remark" to "", "password" to "", "roles" to emptyList<Any>(), "classVar" to "", "sortNo" to "", "userCode" to "",
            "inviteCode" to newInviteCode(), "inviteNum" to 0, "gameWellet" to "0", "userWallet" to "0", "withdrawMoney" to 0,
            "withdrawn" to 0.0, "remitState" to 0, "friendCount" to 0, "attentionCount" to 0, "focusedCount" to 0,
            "browsesCount" to 0, "levelImg" to ""
        )
        users[id] = user
        Xmpp.register(id)
        return user
    }

    fun newToken(userId: Int) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = userId }

    /** Level of the user's experience: userGrades.sumNum is what the next level still needs, downLevel this level's span. */
    fun grades(userId: Int): Row {
        val explist = experience[userId].orEmpty()
        val exp = explist.sumOf { (it["expValue"] as String).toInt() }
        val level = levels.count { it <= exp }
        val from = levels[level - 1]
        val next = levels.getOrElse(level) { exp }
        val userGrades = linkedMapOf("gradeId" to userId, "userId" to userId.toString(), "levelNum" to level,
            "downLevel" to maxOf(next, from) - from, "sumNum" to next - exp)
        return linkedMapOf("explist" to explist, "userGrades" to userGrades)
    }

    /** Forum post types the operator set up (keys of SystemBbsTypeListBean; typeLogo is the label colour). */
    val bbsTypes = listOf(Triple("1", "校园生活", "#2E7D7A"), Triple("2", "学习交流", "#6A1B9A"), Triple("3", "失物招领", "#EF6C00"))
        .map { (code, name, colour) -> linkedMapOf<String, Any?>("id" to code, "typeCode" to code, "typeName" to name, "typeLogo" to colour) }

    /** Forum posts by id (keys of SystemBbsIdBean without the viewer's like/favorite, plus viewCount); "top" is the operator's pinned post. */
    val bbsPosts = linkedMapOf<String, Row>(
        "1" to linkedMapOf(
            "id" to "1", "title" to "欢迎来到校友论坛", "content" to "<p>文明发帖，友善交流。</p>", "typeCode" to "top",
            "typeName" to "置顶", "typeLogo" to "#C62828", "createName" to "校友录官方", "createImg" to "", "createTime" to now(),
            "schoolId" to "", "userId" to "", "viewCount" to 0
        )
    )

    /** Who likes and who favours each post: post id -> userIds. */
    val bbsLikes = HashMap<String, MutableSet<Int>>()
    val bbsFavorites = HashMap<String, MutableSet<Int>>()

    /** Comments and replies, oldest first (keys of CommentsListBean.ChildsBean, plus bbsId, parentId ("" for a comment), userId). */
    val bbsComments = mutableListOf<Row>()

    /** Reports of posts: bbsId, userId, reason, content, images, setTime. */
    val bbsReports = mutableListOf<Row>()

    /** Forum notices of each user (keys of AdmsgGetMsgListBean, plus msgState "11" comments / "12" likes and favourites, msgRead). */
    val bbsMessages = HashMap<Int, MutableList<Row>>()

    /** Days each user signed in on (yyyy-MM-dd), and the lottery chances signing in earned. */
    val signIns = HashMap<Int, MutableSet<String>>()
    val lotteryChances = HashMap<Int, Int>()

    /** Coins a make-up sign-in costs. */
    val signReissueCost = 10

    /** Lottery prizes won, by id (keys of SystemRecordRecordListBean, plus userId; coins for prizeType 0; for a car, prizeType 2,
     *  carId the shop car and vehicleTime its minutes, 0 for good). */
    val prizes = LinkedHashMap<String, Row>()

    private fun newInviteCode(): String {
        val letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = String(CharArray(6) { letters[random.nextInt(letters.length)] })
            if (users.values.none { it["inviteCode"] == code }) return code
        }
    }

    /**
     * Schools by schoolId: schoolId, schoolSn, schoolName, schoolAlias, briefInfo, schoolLocationId (its location),
     * schoolSts, createBy, setTime, detailedAddress; schoolTypeId, typeName and gradeName where a type was set ([schoolTypes]).
     */
    val schools = LinkedHashMap<String, Row>()

    /**
     * Classes by classId: classId, classSn, className, classGrades (type), classLayouts, gradeNum (seats), boundarys
     * (entry year), schoolId, classSts, remarks, createBy, setTime. [classRow] adds schoolName, classalreadyNum, whether.
     */
    val classes = LinkedHashMap<String, Row>()

    /** Join applications, oldest first: classSeatId, classId, sortNo, userId, seatSts (2 waiting, 3 let in, 4 turned down), remark, setTime. */
    val applications = mutableListOf<Row>()

    /** The operator's school types (keys of SchoolTypeData: schoolId is the type's id). */
    val schoolTypes = listOf("小学", "初中", "高中(中专)", "大学").mapIndexed { index, name ->
        linkedMapOf<String, Any?>("schoolId" to index + 1, "schoolType" to (index + 1).toString(), "typeName" to name, "setTime" to now())
    }

    /** The operator's class grades (keys of ClassTogradeslist). */
    val classGradeTypes = schoolTypes.map {
        linkedMapOf<String, Any?>("gradeId" to it["schoolId"], "gradeName" to it["typeName"], "gradeValues" to it["schoolType"],
            "sortNo" to it["schoolId"], "sortSts" to 1, "setTime" to now())
    }

    /** The classroom layouts offered (keys of ClassLayoutData: businessVal is the layout). */
    val classLayouts = listOf("1-4-1", "3-2-3", "2-4-2", "3-3-3", "2-5-2", "2-3-2", "2-2-2").mapIndexed { index, layout ->
        linkedMapOf<String, Any?>("businessId" to index + 1, "businessType" to 1, "businessVal" to layout, "infos" to layout, "setTime" to now())
    }

    /** Friendships, one row each way: id, userId (whose friend list), friendId, setTime. */
    val friends = mutableListOf<Row>()

    /** Friend requests: id, userId (applicant), friendId, refuseRemarks, applyType, photoNoType, identityType (03 waiting, 02 accepted, 04 refused), setTime. */
    val friendApplies = mutableListOf<Row>()

    /** Follows: id, userId (follower), friendId (followed), setTime. */
    val follows = mutableListOf<Row>()

    /** The last look of each user at another's card or page: browseId, userId (visitor), friendUserId (visited), setTime. */
    val browses = mutableListOf<Row>()

    /** Comments on posts (keys of FriendCommentData, remarkFaUser the photoId, plus parentId: "" or the first comment of a thread). */
    val photoRemarks = mutableListOf<Row>()

    /** Users who like each post, by photoId. */
    val photoLikes = HashMap<String, MutableSet<Int>>()

    /** Yearbook pages (keys of YearbookListBean): userId wrote it in toId's book. */
    val yearbooks = mutableListOf<Row>()

    /** (inviter, invited) pairs of yearbook invitations. */
    val yearbookInvites = mutableSetOf<Pair<Int, Int>>()

    /** WeChat openid -> userId of the account it signs in to. */
    val wxOpenIds = HashMap<String, Int>()

    /** "loginType:uid" of a third-party account -> userId. */
    val oauthBindings = HashMap<String, Int>()

    /** Chat messages recorded by sendJg, oldest first (keys of ChatRecordListData, plus messageId, classId, deletedBy). */
    val chatRecords = mutableListOf<Row>()

    /** Class chat mutes by "classId/userId": forbiddenNum (mutes so far) and until (millis). */
    val mutes = HashMap<String, Row>()

    /** Whom each user blocked (keys of BlackListData). */
    val blacklist = mutableListOf<Row>()

    /** Each user's permissions for a friend (keys of FriendPowerListData; "1" = only chat / hidden from / hiding). */
    val friendPowers = mutableListOf<Row>()

    /** The operator's FAQ groups (keys of SysHelpData). */
    val helps = listOf(
        help(1, "账号与登录", "收不到验证码怎么办？" to "请确认手机号正确并检查短信拦截；8分钟内最多发送3次。", "怎样更换手机号？" to "我的 → 安全中心 → 更换手机号。"),
        help(2, "班级与校友", "怎样加入班级？" to "完成实名认证后，在学校的班级列表中申请加入。")
    )

    /** Kinds of problem a user may report (keys of AccusesListData). */
    val accuseTypes = listOf("功能异常", "产品建议", "账号问题", "其他").mapIndexed { index, name ->
        linkedMapOf<String, Any?>("accuseId" to index + 1, "accuseName" to name, "setTime" to now())
    }

    /** Feedback users sent: userId, accuseName, parti, evidenceImgs, telephone, name. */
    val feedbacks = mutableListOf<Row>()

    /** The customer-service hotline and the name of its chat account. */
    val service: Row = linkedMapOf("phone" to "4008001234", "userName" to "在线客服")

    /** The real-name page's settings (keys of SetInfoData). */
    val setInfo: Row = linkedMapOf("pageId" to 1, "pageStatus" to 1, "pageStr" to "Y", "pageVal" to "", "setTime" to now())

    /** Reports of users, posts and memories, oldest first (keys of TipOffManagerData, plus tipType). */
    val reports = mutableListOf<Row>()

    /** Cars of the shop (keys of CarShopData); isShow 1 limited, 2 permanent. */
    val shopCars = listOf(
        shopCar(1, "小黄蜂", "轿车", 1, 60, url), shopCar(2, "越野王", "越野车", 1, 120, url),
        shopCar(3, "金色跑车", "跑车", 2, 2000, url)
    )

    /** Time options of each shop car (keys of BuyCarGoldItem, proId = the car's id); vehicleTime in minutes, 0 = for good. */
    val carPrices = listOf(
        carPrice(1, 1, 60, 1440), carPrice(1, 2, 300, 10080), carPrice(2, 3, 120, 1440),
        carPrice(2, 4, 600, 10080), carPrice(3, 5, 2000, 0)
    )

    /** Cars users own: userCarId (from 10001, never a shop car's id), carId, userId, carName, carTag, carImg, shopIsShow, end (ms, null = for good), setTime. */
    val userCars = mutableListOf<Row>()

    /** The eight parking slots of each class by classId (keys of ParkingData, plus end in ms), made when first looked at. */
    val carParks = LinkedHashMap<String, List<Row>>()

    /** Every parking: userId, userCarId, stopsId, start and end (ms). */
    val parkings = mutableListOf<Row>()

    /** Gifts on offer (keys of GiftData); giftPrice in coins. */
    val gifts = listOf("玫瑰" to 1, "棒棒糖" to 5, "咖啡" to 10, "蛋糕" to 20, "奖杯" to 52, "跑车" to 99, "城堡" to 188,
        "火箭" to 520, "游艇" to 1314).mapIndexed { index, (name, price) -> gift(index + 1, name, price, url) }

    /** Gifts given (keys of GiftRecordData), oldest first. */
    val giftLogs = mutableListOf<Row>()

    /** Gift record ids each user deleted from their own lists. */
    val hiddenGiftLogs = HashMap<Int, MutableSet<Int>>()

    /** Platform rates (keys of GiftPlatsData): goldRate coins per yuan, restGold the receiver's share of a gift, moneyRate the share of a withdrawal paid out. */
    val plats: Row = linkedMapOf("platId" to 1, "goldRate" to 10.0, "restGold" to 0.6, "restRate" to "0.6",
        "moneyRate" to "0.95", "str" to "", "setTime" to now())

    /** Recharge and exchange packages (keys of WalletExchangeTime). */
    val walletPackages = listOf(6, 30, 68, 128, 328, 648).mapIndexed { index, money ->
        linkedMapOf<String, Any?>("walletId" to index + 1, "wqlletMoney" to money.toDouble(), "walletGold" to money * 10, "setTime" to now())
    }

    /** Coin (type 1) and cash (type 0) movements (keys of ExchangeRecordData), oldest first; payType 1 in, 2 out. */
    val ledger = mutableListOf<Row>()

    /** Recharge orders placed with WeChat Pay or Alipay; no payment service confirms one here, so all stay unpaid. */
    val payOrders = mutableListOf<Row>()

    /** Withdrawal requests (keys of GetMoneyRecorderData), oldest first. */
    val remits = mutableListOf<Row>()

    /** WeChat openid each user bound for withdrawals. */
    val openIds = HashMap<Int, String>()

    /** Face-verification ids handed out, by userId. */
    val certifyIds = HashMap<Int, String>()

    /** Banks a card may belong to (keys of BankListData). */
    val banks = listOf("中国工商银行" to "ICBC", "中国建设银行" to "CCB", "中国农业银行" to "ABC", "中国银行" to "BOC",
        "招商银行" to "CMB").mapIndexed { index, (name, code) ->
        linkedMapOf<String, Any?>("id" to index + 1, "bankName" to name, "bankCode" to code, "bankLogo" to url + "files/bank.png")
    }

    /** Users' bank cards (keys of BankData): bank the bank, bankAccount the card number, bankName the holder. */
    val bankCards = mutableListOf<Row>()

    /** Ad slot prices (keys of AdPriceListBean): duration in hours, coins. */
    val adPrices = listOf(1 to 100, 6 to 500, 24 to 1800, 72 to 5000).mapIndexed { index, (hours, coins) ->
        linkedMapOf<String, Any?>("id" to (index + 1).toString(), "duration" to hours.toString(), "coins" to coins.toString())
    }

    /** Ads users bought (keys of AdRecordBean plus userId), oldest first. */
    val ads = mutableListOf<Row>()

    init {
        files["car.png"] = ServedFile("image/png", png(0x1565C0))
        files["gift.png"] = ServedFile("image/png", png(0xC2185B))
        files["bank.png"] = ServedFile("image/png", png(0x2E7D32))
    }

    /** Greetings sent to non-friends: userId, friendUserId, setTime. */
    val greetings = mutableListOf<Row>()

    /** The user's conversation with [peer] in the message centre, made if new, now ending with [body]. */
    fun conversation(userId: Int, peer: Row, body: String): Row {
        val peerId = peer["userId"].toString()
        val rows = conversations.getOrPut(userId) { mutableListOf() }
        val row = rows.find { it["msgState"] == "" && it["userId"] == peerId }
            ?: message(userId, "", "", "", body).apply {
                put("msgNum", 0)
                put("chatId", listOf(userId.toString(), peerId).sorted().joinToString("-"))
            }
        row.putAll(mapOf("msgContent" to body, "setTime" to now(), "userId" to peerId, "userName" to peer["nickName"], "avatar" to peer["avatar"]))
        return row
    }

    /** Adds an unread (msgNum 1) system message of kind [msgState] (titled [msgTitle]) to the user's message centre (keys of ChatListData). */
    fun message(userId: Int, msgState: String, msgTitle: String, msgName: String, msgContent: String): Row {
        val row: Row = linkedMapOf(
            "sysId" to (conversations.values.flatten().maxOfOrNull { it.int("sysId") } ?: 0) + 1, "msgState" to msgState, "msgTitle" to msgTitle, "msgName" to msgName, "msgContent" to msgContent,
            "msgImg" to "", "msgNum" to 1, "msgRead" to "0", "sendUserId" to "", "sendUserImg" to "", "userId" to userId.toString(),
            "userName" to "", "avatar" to "", "applyStatus" to 0, "chatId" to "", "remark" to "", "createBy" to "",
            "createTime" to now(), "setTime" to now(), "updateBy" to "", "updateTime" to ""
        )
        conversations.getOrPut(userId) { mutableListOf() } += row
        return row
    }

    /** Class notices, oldest first (keys of ClassNoticeData; sortNo the class): a class shows its latest. */
    val notices = mutableListOf<Row>()

    /** Comments on class notices, oldest first (keys of ChatMessage; proId the notice's proclamationId). */
    val noticeComments = mutableListOf<Row>()

    /** Class board messages, oldest first (keys of ClassMessageData; sortNo the class, endAt the end of their show in ms). */
    val boardMessages = mutableListOf<Row>()

    /** Users who liked or disliked each board message, by proclamationId. */
    val boardRatings = HashMap<String, MutableSet<Int>>()

    /** How long a board message shows (keys of BoardData): time in hours, number its price in coins, type 1 scrolls, 2 holds the screen. */
    val boardOptions = listOf(listOf(1, 1, 0, 1), listOf(2, 24, 10, 1), listOf(3, 1, 50, 2)).map { (id, hours, coins, type) ->
        linkedMapOf<String, Any?>("id" to id, "time" to hours, "number" to coins, "type" to type)
    }

    /** Class memories, oldest first (keys of ClassPicItemData; sortNo the class, dayTime its day). */
    val memories = mutableListOf<Row>()

    /** Users who liked each memory, by memoryId. */
    val memoryLikes = HashMap<String, MutableSet<Int>>()

    /** Comments on memories and replies to them, oldest first (keys of FriendCommentData, plus memoryId and parentId, "" for a comment). */
    val memoryComments = mutableListOf<Row>()

    /** Songs a class may play (keys of SongListData); their one time option (typeId 5) lasts songTime hours. */
    val songs = listOf("同桌" to "阿明", "毕业季" to "阿明", "栀子花" to "白雪", "操场" to "陈晨").mapIndexed { index, (name, singer) ->
        linkedMapOf<String, Any?>(
            "songId" to index + 1, "songName" to name, "singerName" to singer, "songUrl" to url + "files/song.wav", "songSize" to "1",
            "songState" to 1, "userId" to "", "setTime" to now(),
            "songTimes" to listOf(linkedMapOf("songId" to index + 1, "typeId" to 5, "songTime" to "24", "songPrice" to 0, "setTime" to now()))
        )
    }

    /** The song each class plays, by classId: songId, userId (who set it), until (ms). */
    val classSongs = HashMap<String, Row>()
}

private fun help(id: Int, title: String, vararg issues: Pair<String, String>): Row = linkedMapOf(
    "helpId" to id, "helpPid" to 0, "helpTitle" to title, "helpIssue" to title, "issueInfo" to "",
    "children" to issues.mapIndexed { index, (issue, info) ->
        linkedMapOf("helpId" to id * 100 + index, "helpPid" to id, "helpTitle" to title, "helpIssue" to issue, "issueInfo" to info)
    }
)

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

private fun banner(id: Int, type: Int, url: String): Row = linkedMapOf(
    "slideshowId" to id, "slideshowType" to type, "slideshowState" to 1, "slideshowTitle" to "欢迎",
    "slideshowImg" to url + "files/banner.png", "slideshowUrl" to url + "files/banner.html", "setTime" to now()
)

private fun shopCar(id: Int, name: String, tag: String, isShow: Int, price: Int, url: String): Row = linkedMapOf(
    "id" to id, "storeName" to name, "keyword" to tag, "isShow" to isShow, "price" to price, "vipPrice" to price,
    "image" to url + "files/car.png", "sliderImage" to "", "description" to "", "storeInfo" to "", "unitName" to "辆",
    "stock" to "999", "sales" to "0", "isDel" to "0", "createTime" to now(), "updateTime" to now(), "codePath" to ""
)

private fun carPrice(carId: Int, timeId: Int, price: Int, minutes: Int): Row = linkedMapOf(
    "proId" to carId, "timeId" to timeId, "timePrice" to price, "timePriceExp" to 0, "vehicleTime" to minutes, "sts" to 0,
    "setTime" to now()
)

private fun gift(id: Int, name: String, price: Int, url: String): Row = linkedMapOf(
    "giftId" to id, "giftName" to name, "giftPrice" to price, "giftImg" to url + "files/gift.png", "giftSts" to 0,
    "giftRate" to 0, "setTime" to now()
)

private fun agreement(id: String, title: String, content: String): Row =
    linkedMapOf("agrId" to id, "agrTitle" to title, "agrContent" to content, "agrSts" to 1, "setTime" to now())

/** A solid placeholder image. */
private fun png(rgb: Int): ByteArray {
    val image = BufferedImage(720, 360, BufferedImage.TYPE_INT_RGB)
    image.setRGB(0, 0, 720, 360, IntArray(720 * 360) { rgb }, 0, 720)
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/** [seconds] of silence as an 8 kHz, 8-bit mono WAV file. */
private fun silence(seconds: Int): ByteArray {
    val size = 8000 * seconds
    val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + size).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(size)
    return header.array() + ByteArray(size) { 0x80.toByte() }
}
