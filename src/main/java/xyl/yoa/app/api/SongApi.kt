/*
 * Wraps the class song endpoints. getClassSongList searches songs by name, and setClassSong stores
 * a chosen song for a class. getClassSong reads it back, and singerList loads the singers. Each
 * call suspends until its answer arrives.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * classId is sent as a query parameter.
 */
suspend fun CoroutineScope.getClassSong(classId: String) = Get(Api.GET_CLASS_SONG, ClassSongType()) { param("classId", classId) }.await()

/**
 * songName is sent as a query parameter, so its text is URL-encoded by the request.
 */
suspend fun CoroutineScope.getClassSongList(songName: String) =
    Get(Api.GET_CLASS_SONG_LIST, ClassSongListType()) { param("songName", songName) }.await()

/**
 * All three ids are strings in the JSON body, typeId included.
 */
suspend fun CoroutineScope.setClassSong(classId: String, songId: String, typeId: String) =
    Post(Api.SET_CLASS_SONG, SetClassSongType()) { json("classId" to classId, "songId" to songId, "typeId" to typeId) }.await()

/**
 * Passes a third argument, SingerListBlock, instead of a request block written here.
 */
suspend fun CoroutineScope.singerList() = Get(Api.SINGER_LIST, SingerListTypeToken(), SingerListBlock).await()
