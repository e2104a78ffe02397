/*
 * Pairs a Song with a User and a status string, all read-only.
 */
package xyl.yoa.app.api

data class ClassCurrentSongData(
    val song: Song,
    val user: User,
    val status: String
)
