/*
 * Requests for bank cards: adding a card, and listing both the selectable banks and the user's own
 * cards.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * All four card fields go together in one JSON body. Nothing here checks their format.
 */
suspend fun CoroutineScope.addPalBank(userName: String, bankName: String, bankCard: String, bankPhone: String) =
    Post(Api.ADD_PAL_BANK, AddPalBankType()) {
        json("userName" to userName, "bankName" to bankName, "bankCard" to bankCard, "bankPhone" to bankPhone)
    }.await()

/** The banks a card may belong to. */
suspend fun CoroutineScope.getBankDataList() = Get(Api.GET_BANK_DATA_LIST, BankDataListType(), BankDataListGet).await()

/** The user's bank cards. */
suspend fun CoroutineScope.getBankList() = Get(Api.GET_BANK_LIST, BankListType(), BankListGet).await()
