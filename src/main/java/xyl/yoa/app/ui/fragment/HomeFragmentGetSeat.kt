/*
 * Refreshes the home screen's seat grid and class song for one class. It fetches the seat list,
 * records the current user's seat, pads the list with hidden placeholder seats for the chosen
 * classLayout and hands it to the recSeat adapter. It then fetches the class song and starts,
 * resumes or pauses mediaPlayer by comparing the song URL with currentMusicPath, which lives on
 * the fragment between calls. Both requests run one after another in the given scope.
 */
package xyl.yoa.app.ui.fragment

import com.drake.brv.utils.bindingAdapter
import com.lalifa.extension.globalUITask
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.getCalassSeatsList
import xyl.yoa.app.api.getClassSong
import xyl.yoa.app.ui.adapter.classSeatList
import xyl.yoa.app.utils.UserManager

suspend fun HomeFragment.getSeat(
    scope: CoroutineScope,
    gradeNum: Int,
    classId: String
) {
    // A null response or a code other than 200 skips the whole seat block and leaves the grid's
    // current models untouched, but the song fetch below still runs.
    val bean = scope.getCalassSeatsList(gradeNum = gradeNum, classId = classId)
    var seatList: MutableList<ClassSeats>? = null
    if (bean?.code == 200) {
        seatList = bean.data?.seatsList?.toMutableList()

        if (seatList?.isNotEmpty() == true) {
            // get() is force-unwrapped, so this throws when no user is stored.
            val userId = UserManager.get()!!.userId.toString()
            for (item in seatList) {
                // Each matching seat overwrites mySeatId, so the last match wins; with no match
                // mySeatId keeps its previous value.
                if (item.userId == userId && item.seatSts == 3) {
                    mySeatId = item.classSeatId
                }
            }
            // Empty placeholder seats are inserted at the aisle positions of each layout
            when (classLayout) {
                "1-4-1" -> {
                    // Each layout case sets up recSeat with classSeatList and a click handler
                    // bound to this class and grade before inserting its placeholders; the number
                    // passed is 9, 10 or 11 depending on the layout.
                    binding.recSeat.classSeatList(10)
                        .onFastClick(R.id.parent, block = SeatClickHandler(this@getSeat, classId, gradeNum))
                    // Indices are applied in order on the growing list, so each one counts earlier
                    // placeholders; an index at or past the current size is skipped rather than
                    // appended. For example, with 5 seats and indices 2 and 6, a placeholder goes
                    // in at 2 (size 6), then 6 is skipped.
                    for (num in type141) {
                        if (seatList.size > num) {
                            seatList.add(
                                num,
                                ClassSeats(
                                    isHide = true
                                )
                            )
                        }
                    }
                }

                "3-2-3" -> {
                    binding.recSeat.classSeatList(10)
                        .onFastClick(R.id.parent, block = SeatClickHandler(this@getSeat, classId, gradeNum))
                    for (num in type323) {
                        if (seatList.size > num) {
                            seatList.add(
                                num,
                                ClassSeats(
                                    isHide = true
                                )
                            )
                        }
                    }
                }

                "0-8-0" -> {
                    binding.recSeat.classSeatList(10)
                        .onFastClick(R.id.parent, block = SeatClickHandler(this@getSeat, classId, gradeNum))
                    for (index in type080) {
                        if (seatList.size > index) {
                            seatList.add(
                                index,
                                ClassSeats(
                                    isHide = true
                                )
                            )
                        }
                    }
                }

                "2-4-2" -> {
                    binding.recSeat.classSeatList(10)
                        .onFastClick(R.id.parent, block = SeatClickHandler(this@getSeat, classId, gradeNum))
                    for (num in type242) {
                        if (seatList.size > num) {
                            seatList.add(
                                num,
                                ClassSeats(
                                    isHide = true
                                )
                            )
                        }
                    }
                }

                "3-3-3" -> {
                    binding.recSeat.classSeatList(11)
                        .onFastClick(R.id.parent, block = SeatClickHandler(this@getSeat, classId, gradeNum))
                    for (num in type333) {
                        if (seatList.size > num) {
                            seatList.add(
                                num,
                                ClassSeats(
                                    isHide = true
                                )
                            )
                        }
                    }
                }

                "2-5-2" -> {
                    binding.recSeat.classSeatList(11)
                        .onFastClick(R.id.parent, block = SeatClickHandler(this@getSeat, classId, gradeNum))
                    for (num in type252) {
                        if (seatList.size > num) {
                            seatList.add(
                                num,
                                ClassSeats(
                                    isHide = true
                                )
                            )
                        }
                    }
                }

                "2-3-2" -> {
                    binding.recSeat.classSeatList(9)
                        .onFastClick(R.id.parent, block = SeatClickHandler(this@getSeat, classId, gradeNum))
                    for (num in type232) {
                        if (seatList.size > num) {
                            seatList.add(
                                num,
                                ClassSeats(
                                    isHide = true
                                )
                            )
                        }
                    }
                }

                "2-2-2" -> {
                    binding.recSeat.classSeatList(10)
                        .onFastClick(R.id.parent, block = SeatClickHandler(this@getSeat, classId, gradeNum))
                    for (num in type222) {
                        if (seatList.size > num) {
                            seatList.add(
                                num,
                                ClassSeats(
                                    isHide = true
                                )
                            )
                        }
                    }
                }

                else -> {
                }
            }


            // This also runs for an unmatched layout, so those seats are shown unpadded with
            // whatever adapter setup recSeat already had.
            binding.recSeat.bindingAdapter.models = seatList

        }


    }


    // Fetched regardless of how the seat request went.
    val songBean = scope.getClassSong(classId).data
    if (songBean?.status == "1") {
        // A null nickName or songName is concatenated as the text "null".
        binding.tvNotice.text = songBean.user?.nickName + "-" + songBean.song?.songName
        // A new URL is recorded and, unless songPlaySetStop is set, played along with a timer of
        // endValue times 1000 that calls initData; while stopped, nothing plays or is scheduled.
        if (currentMusicPath != songBean.song?.songUrl) {
            currentMusicPath = songBean.song?.songUrl.toString()
            if (!songPlaySetStop) {
                playMusic(
                    currentMusicPath
                )
                // Throws when endValue is null.
                globalUITask(songBean.song?.endValue!! * 1000) {
                    initData()
                }
            }
        } else {
            // Same URL as before: a playing player gets start() again, and an idle one restarts
            // the track through playMusic; both happen only while songPlaySetStop is false.
            if (mediaPlayer.isPlaying) {
                if (!songPlaySetStop) {
                    mediaPlayer.start()
                }
            } else {
                if (!songPlaySetStop) {
                    playMusic(
                        currentMusicPath
                    )
                }
            }
        }
        // A null songUrl becomes the string "null" here, as in the earlier assignment.
        currentMusicPath = songBean.song?.songUrl.toString()
    } else {
        binding.tvNotice.text = ""
        binding.tvNoticeUser.text = ""
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
        // Clearing the path makes the next active song count as new, so it is played and a fresh
        // initData timer is set.
        currentMusicPath = ""
    }
}
