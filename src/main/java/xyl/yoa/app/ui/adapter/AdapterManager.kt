/*
 * Builds the app's lists as RecyclerView extension functions that share one pattern from the BRV
 * library. Each picks a layout manager (linear(), linear(RecyclerView.HORIZONTAL) or grid(n)),
 * adds zero to two item decorations with divider(), and ends with setup, which creates the
 * BindingAdapter, sets it on the view and returns it. The chain has to end in setup, because
 * linear, grid and divider return the RecyclerView, not the adapter the caller fills with models.
 * Most lists pass a prebuilt setup block. Lists that need runtime values register one model type
 * with addType and build an onBind binder from the function's arguments inside the setup lambda.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import xyl.yoa.app.R
import xyl.yoa.app.api.BuyCarGoldItem
import xyl.yoa.app.api.ChatListData
import xyl.yoa.app.api.ChatRecordListData
import xyl.yoa.app.api.ClassListData
import xyl.yoa.app.api.ClassMessageData
import xyl.yoa.app.api.ClassPicData
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.ExchangeRecordData
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.FriendUpdateData
import xyl.yoa.app.api.Gift
import xyl.yoa.app.api.GiftRecordData
import xyl.yoa.app.api.MyClassData
import xyl.yoa.app.api.ParkingData
import xyl.yoa.app.api.SongListData
import xyl.yoa.app.api.TipOffManagerData
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.api.palRemarkslistData
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.xmpp.bean.ChatMessageBean

/**
 * Horizontal linear list with no decoration; which model types it shows and how they bind is
 * decided entirely by MedalListSetup.
 */
fun RecyclerView.medalList(): BindingAdapter {
    return linear(RecyclerView.HORIZONTAL).setup(MedalListSetup)
}
/**
 * inType is captured once, when RoomGiftBinder is built, so showing the gifts for a different type
 * takes a new adapter from a fresh call. Both divider calls add their own decoration to the
 * 4-column grid. Gift is given RoomGiftTalkLayout rather than an R.layout id; BRV's addType
 * accepts either a layout id or a function that picks one.
 */
fun RecyclerView.roomGiftAdapter(inType:Int): BindingAdapter {
    return grid(4).divider(RoomGiftHorizontalDivider).divider(RoomGiftVerticalDivider).setup {
        addType<Gift>(RoomGiftTalkLayout)
        onBind(RoomGiftBinder(inType))
    }
}

fun RecyclerView.emojiAdapter(): BindingAdapter {
    return grid(4).divider(EmojiHorizontalDivider).divider(EmojiVerticalDivider).setup(EmojiSetup)
}
fun RecyclerView.emojiTab(): BindingAdapter {
    // scrollEnabled = false stops this 4-column grid from scrolling on its own, unlike
    // emojiAdapter's grid above, which keeps default scrolling.
    return grid(4, scrollEnabled = false).setup(EmojiTabSetup)
}

fun RecyclerView.loginBindPhoneTip(): BindingAdapter {
    return linear().divider(LoginBindPhoneTipDivider).setup(LoginBindPhoneTipSetup)
}
/**
 * Same shape as classSearchList and classList below: a vertical list, one decoration, then a named
 * setup block.
 */
fun RecyclerView.schoolList(): BindingAdapter {
    return linear().divider(SchoolListDivider)
        .setup(SchoolListSetup)
}
fun RecyclerView.classSearchList(): BindingAdapter {
    return linear().divider(ClassSearchDivider).setup(ClassSearchListSetup)
}
fun RecyclerView.classList(): BindingAdapter {
    return linear().divider(ClassListDivider)
        .setup(ClassListSetup)
}
fun RecyclerView.schoolTypeList(): BindingAdapter {
    return linear().setup(SchoolTypeSetup)
}
fun RecyclerView.schoolLocationProvinceList() : BindingAdapter {
    return linear().setup(LocationProvinceSetup)
}
fun RecyclerView.schoolLocationCityList(): BindingAdapter {
    return linear().setup(LocationCitySetup)
}
/**
 * ParkingData is the only model type registered here, so any other model class put into this
 * adapter's list has no registered layout. callback is handed to CarListBindAction when the
 * adapter is built; when it is invoked depends on that binder.
 */
fun RecyclerView.carList(callback:() -> Unit): BindingAdapter {
    return linear(RecyclerView.HORIZONTAL).divider(CarListDivider).setup {
        addType<ParkingData>(R.layout.item_class_car)
        onBind(CarListBindAction(callback))
    }
}
/**
 * number is the span count, 10 by default: with the default, 25 seats fill rows of 10, 10 and 5.
 * Inside setup plain this is the BindingAdapter, so the this@classSeatList label is what hands the
 * RecyclerView itself to ClassSeatOnBind.
 */
fun RecyclerView.classSeatList(number:Int = 10): BindingAdapter {
    return grid(number).setup {
        addType<ClassSeats>(R.layout.item_class_seat)
        onBind(ClassSeatOnBind(this@classSeatList))
    }
}
/**
 * Binds the same ClassSeats model as classSeatList, but into item_class_member rows, with
 * adminIdentity fixed for the adapter's lifetime.
 */
fun RecyclerView.classMemberList(adminIdentity:Int): BindingAdapter {
    return linear().setup {
        addType<ClassSeats>(R.layout.item_class_member)
        onBind(MemberListBind(adminIdentity))
    }
}
fun RecyclerView.classApplicationList(): BindingAdapter {
    return linear().setup(ClassApplicationListSetup)
}
/**
 * callback is captured by HomeClassBinder; whatever values that binder passes arrive as the
 * adminIdentity flag and the sortNo text.
 */
fun RecyclerView.homeClassList(activity: Activity,callback: (adminIdentity:Boolean,sortNo:String) -> Unit): BindingAdapter {
    return linear().setup {
        addType<MyClassData>(R.layout.item_home_class)
        onBind(HomeClassBinder(callback))
    }
}
fun RecyclerView.homeClassItemList(sortNo:String?): BindingAdapter {
   return linear().setup(HomeClassItemListSetup)
}
/**
 * The binder reports an Int type together with the ClassListData it concerns, so one callback
 * serves every kind of action the binder reports.
 */
fun RecyclerView.schoolAllClass(callback: (type:Int,ClassListData) -> Unit): BindingAdapter {
    return linear().setup {
        addType<ClassListData>(R.layout.item_school_all_class)
        onBind(SchoolAllClassBinder(callback))
    }
}
fun RecyclerView.schoolAllClassItem() : BindingAdapter {
    return linear().setup(SchoolAllClassItemSetup)
}
/**
 * singleMode = true limits the adapter's checked state to one item at a time. currentSongId is
 * read once here and kept by ClassSongOnBind.
 */
fun RecyclerView.classSongList(currentSongId:Int): BindingAdapter {
    return linear().divider(ClassSongDivider).setup {
        singleMode = true
        addType<SongListData>(R.layout.item_class_song)
        onBind(ClassSongOnBind(currentSongId))
    }
}
/**
 * type is fixed per adapter, so lists that need different type values need one adapter each.
 */
fun RecyclerView.classLeaderManagerList(type:Int): BindingAdapter {
    return linear().setup {
        addType<ClassSeats>(R.layout.item_class_leader_member)
        onBind(LeaderManagerBind(type))
    }
}
fun RecyclerView.myCarsList(): BindingAdapter {
   return linear(RecyclerView.HORIZONTAL).divider(MyCarsDecoration).setup(MyCarsListSetup)
}
fun RecyclerView.myCarTimeList(): BindingAdapter {
    return grid(4).divider(MyCarTimeHorizontalDecoration).divider(MyCarTimeVerticalDecoration).setup(MyCarTimeListSetup)
}
/**
 * type and activity are both captured by userFriendUpdatesOnBind when the adapter is built; items
 * must be FriendUpdateData.
 */
fun RecyclerView.userFriendUpdates(type:Int,activity: Activity): BindingAdapter {
    return linear().divider(userFriendUpdatesDivider).setup {
        addType<FriendUpdateData>(R.layout.item_user_update)
        onBind(userFriendUpdatesOnBind(type,activity))
    }
}
/**
 * spanCount defaults to 1, a single column; with spanCount = 3, nine images lay out as three rows
 * of three.
 */
fun RecyclerView.userFriendUpdatesImage(spanCount:Int = 1): BindingAdapter {
    return grid(spanCount).setup(userFriendUpdatesImageSetup)
}

/**
 * The current user id is read from UserManager once, when the adapter is built. If
 * UserManager.get() returns null, the safe call yields null and toString() turns it into the text
 * "null", which is what CommentBind receives. The RecyclerView is passed too, via
 * this@userFriendComment.
 */
fun RecyclerView.userFriendComment(activity: Activity,photoId:String,callback: () -> Unit): BindingAdapter {
    return linear().divider(FriendCommentDivider).setup {
        addType<FriendCommentData>(R.layout.item_user_comment)
        onBind(CommentBind(activity,UserManager.get()?.userId.toString(),photoId,callback, this@userFriendComment))
    }
}
/**
 * Unlike userFriendComment, the user id comes from the caller instead of UserManager, and the list
 * has no decoration. friendCommentData and callback go to the binder unchanged.
 */
fun RecyclerView.userFriendCommentChild(friendCommentData: FriendCommentData,activity: Activity,userId:String,photoId:String,callback: () -> Unit): BindingAdapter {
    return linear().setup {
        addType<FriendCommentData>(R.layout.item_user_comment)
        onBind(UserFriendCommentChildOnBind(userId,photoId,friendCommentData,activity, this@userFriendCommentChild,callback))
    }
}

/**
 * Items are palRemarkslistData, not FriendCommentData, though they reuse the item_user_comment
 * layout; the FriendCommentData argument is handed to the binder with userId.
 */
fun RecyclerView.userFriendCommentChild2(friendCommentData: FriendCommentData,userId:String,photoId:String): BindingAdapter {
    return linear().setup {
        addType<palRemarkslistData>(R.layout.item_user_comment)
        onBind(UserFriendCommentChild2OnBind(userId,friendCommentData))
    }
}

/**
 * Reads the user id the same way as userFriendComment, so with no user the binder receives the
 * text "null".
 */
fun RecyclerView.userFriendCommentMemorys(activity: Activity,callback: () -> Unit): BindingAdapter {
    return linear().divider(FriendCommentDivider).setup {
        addType<FriendCommentData>(R.layout.item_user_comment)
        onBind(UserCommentOnBind(activity, UserManager.get()?.userId.toString(),callback, this@userFriendCommentMemorys))
    }

}

/**
 * Only userId reaches the binder, so this list gets no activity, callback or RecyclerView.
 */
fun RecyclerView.userFriendCommentChildMemorys(userId: String): BindingAdapter {
    return linear().setup {
        addType<FriendCommentData>(R.layout.item_user_comment)
        onBind(UserFriendCommentChildMemorysOnBind(userId))
    }
}

/**
 * This overload is chosen by its longer parameter list and binds through
 * UserFriendCommentChildOnBind, not the single-argument binder above.
 */
fun RecyclerView.userFriendCommentChildMemorys(friendCommentData: FriendCommentData,activity: Activity,userId:String,photoId:String,callback: () -> Unit): BindingAdapter {
    return linear().setup {
        addType<FriendCommentData>(R.layout.item_user_comment)
        onBind(UserFriendCommentChildOnBind(userId,photoId,friendCommentData,activity, this@userFriendCommentChildMemorys,callback))
    }
}

/**
 * Mirrors userFriendCommentChild2: palRemarkslistData items in item_user_comment rows, bound by
 * UserFriendCommentReplyItemBinder from userId and the FriendCommentData argument.
 */
fun RecyclerView.userFriendCommentChildMemorys2(friendCommentData: FriendCommentData,userId:String,photoId:String): BindingAdapter {
    return linear().setup {
        addType<palRemarkslistData>(R.layout.item_user_comment)
        onBind(UserFriendCommentReplyItemBinder(userId,friendCommentData))

    }
}
fun RecyclerView.videoTipOffContentList(): BindingAdapter {
   return linear().divider(videoTipOffContentDivider).setup(VideoTipOffContentSetup)
}
/**
 * Both picture grids use 3 columns; picListSingle below differs only in its decorations and in
 * using TipOffPicListSetup.
 */
fun RecyclerView.picList(): BindingAdapter {
    return grid(3)
        .divider(PicListHorizontalDivider).divider(PicListVerticalDivider).setup(PicListSetup)
}
fun RecyclerView.picListSingle(): BindingAdapter {
    return grid(3)
        .divider(PicListSingleHorizontalDivider).divider(PicListSingleVerticalDivider).setup(TipOffPicListSetup)
}
fun RecyclerView.noticeMessage(): BindingAdapter {
   return linear().divider(NoticeMessageDivider)
       .setup(NoticeMessageSetup)
}
/**
 * The user id is passed as it is, without toString, so here the binder gets a real null rather
 * than the text "null" when UserManager.get() returns null.
 */
fun RecyclerView.classBoardList(callback: (type:Int) -> Unit): BindingAdapter {
    return linear().divider(ClassBoardListDecoration).setup {
        addType<ClassMessageData>(R.layout.item_class_board)
        onBind(ClassBoardListOnBind(UserManager.get()?.userId, callback))
    }
}
fun RecyclerView.classBoardTimeList(): BindingAdapter {
    return grid(4).divider(ClassBoardTimeListHorizontalDecoration).divider(ClassBoardTimeListVerticalDecoration).setup(BoardTimeListSetup)
}
fun RecyclerView.classSongTimeList(): BindingAdapter {
    return grid(4).divider(ClassSongTimeDivider).divider(ClassSongTimeGapDivider).setup(ClassSongTimeSetup)
}
fun RecyclerView.classTipOffManager(activity: Activity): BindingAdapter {
    return linear().divider(ClassTipOffDivider).setup {
        addType<TipOffManagerData>(R.layout.item_tip_off_manager)
        onBind(TipOffManagerOnBind(activity))
    }
}
/**
 * The FragmentActivity and adminIdentity are captured by ClassPicBinder for every ClassPicData
 * row.
 */
fun RecyclerView.classPicList(activity: FragmentActivity,adminIdentity:Int): BindingAdapter {
    return linear().divider(ClassPicDivider).setup {
        addType<ClassPicData>(R.layout.item_class_pic)
        onBind(ClassPicBinder(activity,adminIdentity))
    }
}
fun RecyclerView.classPicItemList(): BindingAdapter {
    return grid(2).setup(ClassPicItemListSetup)
}
/**
 * myId is fixed per adapter; each ChatListData row is bound against it.
 */
fun RecyclerView.contactMessageList(myId:String): BindingAdapter {
    return linear().divider(MessageListDivider)
       .setup {
           addType<ChatListData>(R.layout.item_contact_message)
           onBind(contactMessageListBind(myId))
       }
}
/**
 * isSelect defaults to false; true and the activity are both passed straight to
 * ContactSchoolMateListOnBind.
 */
fun RecyclerView.contactSchoolMateList(activity: FragmentActivity,isSelect:Boolean = false): BindingAdapter {
    return linear().divider(contactSchoolMateListDivider).setup {
        addType<MyClassData>(R.layout.item_contact_school_mate)
        onBind(ContactSchoolMateListOnBind(isSelect,activity))
    }
}
fun RecyclerView.contactSchoolMateClassList(): BindingAdapter {
    return linear().divider(contactSchoolMateClassListDivider).setup(contactSchoolMateClassListSetup)
}
fun RecyclerView.contactSystemMessageList(): BindingAdapter {
    return linear().divider(ContactSystemMessageListDivider).setup(ContactSystemMessageListSetup)
}
fun RecyclerView.contactSystemMessageGiftList(): BindingAdapter {
    return linear().divider(contactSystemMessageGiftListDivider).setup(ContactSystemMessageGiftListSetup)
}
/**
 * Reuses ContactSystemMessageListDivider from contactSystemMessageList, so both lists get the same
 * decoration.
 */
fun RecyclerView.contactNotificationMessageList(): BindingAdapter {
    return linear().divider(ContactSystemMessageListDivider).setup(contactNotificationMessageListSetup)
}
/**
 * ChatMessageBinder is passed as a value with no arguments; otherUserId reaches this list only
 * through the layout argument built from it.
 */
fun RecyclerView.chatMessage(otherUserId:String): BindingAdapter {
   return linear().divider(ChatMessageDecoration).setup {
        addType<ChatRecordListData>(ChatMessageItemLayout(otherUserId))
        onBind(ChatMessageBinder)
   }
}
/**
 * Plain this inside setup is the BindingAdapter being built, so ChatMessageXmppOnBind receives the
 * adapter, not the RecyclerView that other binders in this file get through this@ labels.
 */
fun RecyclerView.chatMessageXMPP(otherUserId:String,activity: Activity, type:Int): BindingAdapter {
    return linear().divider(ChatMessageXmppDecoration).setup {
        addType<ChatMessageBean>(ChatMessageTypeLayout)
        onBind(ChatMessageXmppOnBind(type,activity, this))
    }
}
fun RecyclerView.chatClassMessage(): BindingAdapter {
    return linear().divider(ChatClassDivider).setup(ChatMessageSetup)
}
fun RecyclerView.chatHistoryList(): BindingAdapter {
    return linear().divider(ChatHistoryDecoration).setup(ChatHistorySetup)
}
fun RecyclerView.chatPicHistoryList(): BindingAdapter {
    return linear().divider(ChatPicHistoryDecoration).setup(ChatPicHistorySetup)
}
/**
 * singleMode = !checked: with checked = false only one picture can be checked at a time, and with
 * checked = true several can. The same flag is also passed to ChatPicItemBind.
 */
fun RecyclerView.chatPicHistoryItemList(checked: Boolean): BindingAdapter {
    return grid(4).setup {
        addType<ChatRecordListData>(R.layout.item_chat_pic_history_item)
        singleMode = !checked
        onBind(ChatPicItemBind(checked))
    }
}

fun RecyclerView.giftListAdapter(): BindingAdapter {
    return grid(4).divider(GiftDividerHorizontal).divider(GiftDividerVertical).setup(GiftListSetup)
}

fun RecyclerView.chatClassUserList(): BindingAdapter {
    return linear().setup(UserListSetup)
}

fun RecyclerView.chatClassUserListTemp() : BindingAdapter {
    return linear().setup(ChatClassUserListTempSetup)
}
fun RecyclerView.MyClassmateStudentAdapter() : BindingAdapter {
    return linear().setup(MyClassmateStudentSetup)
}
fun RecyclerView.songUserListTemp() : BindingAdapter {
    return linear().setup(SongUserListSetup)
}
fun RecyclerView.chatClassUserSelectList(): BindingAdapter {
    return linear().setup(ChatClassUserSelectSetup)
}
fun RecyclerView.chatClassPowerUserSelectList(): BindingAdapter {
    return linear().setup(PowerUserSelectSetup)
}

fun RecyclerView.contactFollowList(): BindingAdapter {
    return linear().setup(FollowListSetup)
}

/**
 * callback takes a single String; which value it receives is decided by GameParkingItemBind.
 */
fun RecyclerView.gameParkingList(callback:(String) -> Unit): BindingAdapter {
    return linear().setup {
        addType<MyClassData>(R.layout.item_game_parking_list)
        onBind(GameParkingItemBind(callback))
    }
}

fun RecyclerView.gameParkingClassList(): BindingAdapter {
    return linear().setup(GameParkingClassListSetup)
}
fun RecyclerView.minePointsDetailsList(): BindingAdapter {
    return linear().setup(MinePointsDetailsListSetup)
}
fun RecyclerView.DynamicsMsg(): BindingAdapter {
    return linear().setup(DynamicsMsgSetup)
}
/**
 * The RecyclerView is handed to MineFollowedOnBind through this@mineFollowedList.
 */
fun RecyclerView.mineFollowedList(): BindingAdapter {
    return linear().setup {
        addType<FriendsData>(R.layout.item_mine_followed)
        onBind(MineFollowedOnBind(this@mineFollowedList))
    }
}


fun RecyclerView.mineLookedList(): BindingAdapter {
     return linear().setup(MineLookedSetup)
}

/**
 * Wallet rows bind ExchangeRecordData with the RecyclerView available to the binder;
 * walletRechargeHistoryList below uses the same model with its own layout and binder.
 */
fun RecyclerView.walletDetailList(): BindingAdapter {
    return linear().setup {
        addType<ExchangeRecordData>(R.layout.item_wallet_detail)
        onBind(WalletDetailOnBind(this@walletDetailList))
    }
}
fun RecyclerView.bankCardList(): BindingAdapter {
    return linear().divider(BankCardDivider).setup(BankCardSetup)
}
fun RecyclerView.getMoneyRecordsList(): BindingAdapter {
    return linear().setup(MoneyRecordsSetup)
}

fun RecyclerView.walletExchangeList(): BindingAdapter {
    // 3-column grid with two decorations, the same shape as walletRechargeList, carShopList and
    // mineCarList below.
    return grid(3).divider(WalletExchangeHorizontalDivider).divider(WalletExchangeVerticalDivider).setup(WalletExchangeListSetup)
}

fun RecyclerView.walletExchangeHistoryList(): BindingAdapter {
    return linear().divider(WalletExchangeHistoryDivider).setup(WalletExchangeHistorySetup)
}
fun RecyclerView.walletRechargeList(): BindingAdapter {
    return grid(3).divider(WalletRechargeListHorizontalDivider).divider(WalletRechargeListDivider).setup(WalletRechargeListSetup)
}
fun RecyclerView.walletRechargeHistoryList(): BindingAdapter {
    return linear().divider(WalletRechargeHistoryDivider).setup {
        addType<ExchangeRecordData>(R.layout.item_wallet_recharge_history)
        onBind(WalletRechargeHistoryBinder(this@walletRechargeHistoryList))
    }
}
fun RecyclerView.carShopList(): BindingAdapter {
    return grid(3).divider(CarShopHorizontalDivider).divider(CarShopDivider).setup(CarShopSetup)
}
fun RecyclerView.carNUM(): BindingAdapter {
    return linear(RecyclerView.HORIZONTAL).divider(CarNumDivider).setup(CarNumSetup)
}
fun RecyclerView.mineCarList(): BindingAdapter {
    return grid(3).divider(MineCarHorizontalDivider).divider(MineCarDivider).setup(MineCarSetup)
}
/**
 * singleMode = true allows only one checked gold item at a time, and isShow is fixed in
 * BuyCarGoldItemBinder for the adapter's lifetime.
 */
fun RecyclerView.buyCarGoldList(isShow:Int): BindingAdapter {
     return grid(3).divider(BuyCarGoldListHorizontalDivider).divider(BuyCarGoldListVerticalDivider).setup {
         singleMode = true
         addType<BuyCarGoldItem>(R.layout.item_wallet_buy_car_gold_list)
         onBind(BuyCarGoldItemBinder(isShow))
     }
}
/**
 * type is captured by GiftRecordListOnBind, so each record list is built for one type.
 */
fun RecyclerView.giftRecordList(type:Int): BindingAdapter {
    return linear().setup {
        addType<GiftRecordData>(R.layout.item_gift_record)
        onBind(GiftRecordListOnBind(type))
    }
}
fun RecyclerView.problemTypeList(): BindingAdapter {
    return grid(3).divider(ProblemTypeHorizontalDivider).divider(ProblemTypeVerticalDivider).setup(ProblemTypeListSetup)
}
fun RecyclerView.helpTypeList(): BindingAdapter {
    return linear().setup(HelpTypeListSetup)
}
fun RecyclerView.helpList(): BindingAdapter {
    return linear().setup(HelpListSetup)
}
fun RecyclerView.helpItemList(): BindingAdapter {
    return linear().setup(HelpItemListSetup)
}

fun RecyclerView.blackList(): BindingAdapter {
    return linear().divider(BlackListDivider).setup(BlackListSetup)
}

/**
 * Vertical list with one decoration; everything about the rows comes from BankListSetup.
 */
fun RecyclerView.bankList(): BindingAdapter {
    return linear().divider(BankListDivider).setup(BankListSetup)
}

fun RecyclerView.friendsApplyList(): BindingAdapter {
    return linear().divider(FriendsApplyDivider).setup(FriendsApplyListSetup)
}

fun RecyclerView.giftNumber(): BindingAdapter {
    return linear().setup(GiftNumberSetup)
}

fun RecyclerView.AdLaunchRecordAdapter(callback:(delete:Boolean,orderNo:String)-> Unit): BindingAdapter {
    return linear().setup(AdLaunchRecordSetup)
}
/**
 * 2-column grid with two decorations; its models and binding come from AdReleasePriceSetup.
 */
fun RecyclerView.AdReleasePrice(): BindingAdapter {
    return grid(2).divider(AdReleasePriceHorizontalDivider).divider(AdReleasePriceVerticalDivider).setup(AdReleasePriceSetup)
}
