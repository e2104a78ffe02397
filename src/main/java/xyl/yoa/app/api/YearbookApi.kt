/*
 * Wraps the yearbook endpoints. yearbook posts one page of answers, and yearbookInvite asks a
 * classmate to write one. yearbookList reads the pages. Each call suspends until the answer
 * arrives.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/** Writes the user's page of the yearbook of toId. */
suspend fun CoroutineScope.yearbook(
    avatar: String,
    userName: String,
    zodiac: String,
    birthday: String,
    phone: String,
    favoriteSong: String,
    favoriteStar: String,
    biggestDream: String,
    favoriteSport: String,
    favoriteColor: String,
    favoriteAnimal: String,
    favoriteFood: String,
    message: String,
    sex: String,
    toId: String,
    userId: String
) = Post(Api.YEARBOOK, YearbookTypeToken()) {
    // All sixteen values are strings and all go into one JSON object. toId and userId sit next to
    // the answers.
    json(
        "avatar" to avatar, "userName" to userName, "zodiac" to zodiac, "birthday" to birthday, "phone" to phone,
        "favoriteSong" to favoriteSong, "favoriteStar" to favoriteStar, "biggestDream" to biggestDream,
        "favoriteSport" to favoriteSport, "favoriteColor" to favoriteColor, "favoriteAnimal" to favoriteAnimal,
        "favoriteFood" to favoriteFood, "message" to message, "sex" to sex, "toId" to toId, "userId" to userId
    )
}.await()

/** Asks the classmate to write in the user's yearbook. */
suspend fun CoroutineScope.yearbookInvite(toUserId: String) =
    Get(Api.YEARBOOK_INVITE, YearbookInviteTypeToken()) {
        // YearbookInviteBlock is run on the request before toUserId is added, so it sees the
        // request without that parameter.
        YearbookInviteBlock(this)
        param("toUserId", toUserId)
    }.await()

/**
 * Passes YearbookListBlock as a third argument and takes no input.
 */
suspend fun CoroutineScope.yearbookList() = Get(Api.YEARBOOK_LIST, YearbookListTypeToken(), YearbookListBlock).await()
