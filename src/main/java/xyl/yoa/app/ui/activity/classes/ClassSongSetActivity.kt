/*
 * Lets a user browse a class's song list, preview songs and set one as the class song. Each
 * refresh loads the list by the intent's name, then fetches the current class song, shows its name
 * and countdown, and loads it into the one MediaPlayer. Playback is asynchronous: playMusic resets
 * and prepares the player, the prepared listener starts it only while resumed, and updateProgress
 * and mHandler then re-post a message each second to move the seek bar and time text. onResume
 * triggers the refresh, onPause stops the player and the progress messages, and onDestroy releases
 * the player.
 */
package xyl.yoa.app.ui.activity.classes

import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import com.lalifa.extension.toast
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import xyl.yoa.app.R
import xyl.yoa.app.api.SongListData
import xyl.yoa.app.api.TipOffData
import xyl.yoa.app.api.getClassSong
import xyl.yoa.app.api.getClassSongList
import xyl.yoa.app.api.setClassSong
import xyl.yoa.app.databinding.ActivityClassSongSetBinding
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ui.adapter.classSongList

class ClassSongSetActivity : BaseActivity<ActivityClassSongSetBinding>(),
    MediaPlayer.OnCompletionListener {

    override fun getViewBinding(): ActivityClassSongSetBinding {
        return ActivityClassSongSetBinding.inflate(layoutInflater)
    }

    /**
     * Read when the list is built in initView; getData later assigns it from the fetched class
     * song.
     */
    var currentSongId = 0

    private var classId = ""
    private var name = ""


    override fun initView() {
        // classId keys the get and set class-song requests, while name is the query for the song
        // list.
        classId = getIntentString("CLASS_ID")
        name = getIntentString("name")
        binding.apply {
            included.recyclerView.classSongList(currentSongId).run {
                // 事件绑定
                onFastClick(R.id.iv_play, R.id.tv_set) {
                    val bean = getModel<SongListData>()
                    when (it) {
                        R.id.iv_play -> {
                            // An unchecked row loads its URL and stores it in ivPlay.tag so the
                            // bottom play button can toggle it; a checked row pauses instead.
                            // Either way the row's checked flag is then flipped.
                            if (!bean.checked) {
                                playMusic(bean.songUrl)
                                ivPlay.tag = bean.songUrl
                            } else {
                                mediaPlayer.pause()
                                ivPlay.isSelected = false
                            }
                            setChecked(modelPosition, !bean.checked)
                            notifyItemChanged(modelPosition)
                        }

                        R.id.tv_set -> {
                            // After confirmation the row's song id is posted for this class; on
                            // code 200 the refresh reruns getData, which reloads the current song
                            // and plays it.
                            showClearConfirmDialog("确认设为班歌？") {
                                this@ClassSongSetActivity.scopeNetLife {
                                    val respondData = setClassSong(
                                        classId,
                                        bean.songId.toString(),
                                        "5",
                                    )
                                    if (respondData.code == 200) {
                                        toast("设置班歌成功")
                                        included.refreshLayout.refresh()
                                    }
                                }
                            }
                        }
                    }
                }
                onChecked { position, checked, _ ->
                    val bean = getModel<TipOffData>(position)
                    bean.checked = checked
                    notifyItemChanged(position)
                }

                onChecked { position, checked, _ ->
                    val bean = getModel<SongListData>(position)
                    bean.checked = checked
                    notifyItemChanged(position)
                }

            }
            included.refreshLayout.onRefresh {
                getData(this)
            }
            // The whole list arrives in one request, so paging is off.
            included.refreshLayout.setEnableLoadMore(false)
            // Created once here; playMusic, the handler and onDestroy all use this instance, so
            // they must run after initView.
            mediaPlayer = MediaPlayer()
            mediaPlayer.setOnCompletionListener(this@ClassSongSetActivity)
            // isPrepared gates the play button, which ignores taps until this fires.
            mediaPlayer.setOnPreparedListener {
                //监听缓冲完成事件
                isPrepared = true
                // A song that finishes preparing after the screen paused waits for play instead of starting unseen.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@setOnPreparedListener
                seekBar.progress = 0 //每次开始前恢复seekBar
                // The seek bar works in milliseconds of the track, so onStopTrackingTouch can pass
                // its progress straight to seekTo.
                seekBar.max = mediaPlayer.duration
                tvSongTime.text = "00:00/${parseTime(mediaPlayer.duration)}"
                ivPlay.isSelected = true
                mediaPlayer.start() //实现音乐缓冲完毕马上播放
                updateProgress()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    //滑动条滑动中
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                    //滑动条开始滑动
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                    //滑动条停止滑动
                    if (p0 != null) {
                        val progress = p0.progress
                        // Seeking happens only when the thumb is released, not while dragging.
                        mediaPlayer.seekTo(progress)
                    }
                }
            })
            ivPlay.onClick {
                // Pause and start only run once a song URL has been stored in the tag and the
                // player is prepared.
                if (isPrepared && ivPlay.tag != null && !TextUtils.isEmpty(ivPlay.tag as String)) {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                        ivPlay.isSelected = false
                    } else {
                        mediaPlayer.start()
                        ivPlay.isSelected = true
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads and replays the current class song, since onPause
        // stopped the player.
        binding.included.refreshLayout.refresh()
    }


    /**
     * Both requests run in order inside one scope; the class song is fetched even if the list
     * request fails, and a code of 200 is taken to mean data is present.
     */
    private fun getData(layout: PageRefreshLayout) {
        layout.scopeNetLife {
            val data = getClassSongList(name)
            if (data.code == 200) {
                binding.tvSongNumber.text = "全部歌曲 ${data.data!!.size}"
                layout.addData(data.data)
            }
            val currentSong = getClassSong(classId)
            // Only when status equals "1" is a song shown, counted down and played; any other
            // status or null data shows none.
            if (currentSong.data?.status == "1") {
                currentSongId = currentSong.data!!.song.songId
                if (StringUtils.isTrimEmpty(currentSong.data!!.song.songName)) binding.tvName.text = "当前班歌：无"
                else binding.tvName.text = "当前班歌：${currentSong.data!!.song.songName}"
                // endValue is treated as seconds, so 90 becomes a 90000 ms countdown.
                binding.cvCountdownView.start(currentSong.data!!.song.endValue * 1000L)
                playMusic(currentSong.data!!.song.songUrl)
                binding.ivPlay.tag = currentSong.data!!.song.songUrl
            } else {
                binding.tvName.text = "当前班歌：无"
            }
            layout.finishRefresh()
            layout.finishLoadMore()
        }
    }


    private lateinit var mediaPlayer: MediaPlayer
    private var isPrepared = false


    override fun onCompletion(p0: MediaPlayer) {
    }

    /**
     * Each message refreshes the bar and time, then calls updateProgress, so the loop repeats
     * every INTERNAL_TIME until messages with what 1 are removed.
     */
    private val mHandler = Handler(Handler.Callback {
        Log.e("Song", "更新------------")
        val currentPosition = mediaPlayer.currentPosition
        binding.seekBar.progress = currentPosition
        binding.seekBar.max = mediaPlayer.duration
        binding.tvSongTime.text =
            "${parseTime(currentPosition)}/${parseTime(mediaPlayer.duration)}"
        updateProgress()
        true
    })

    private fun playMusic(path: String) {
        //先清除之前可能添加的取消监听
        mHandler.removeCallbacksAndMessages("")
        try {
            // Cleared before reset so the play button ignores taps until the new source is
            // prepared.
            isPrepared = false
            mediaPlayer.reset()
            mediaPlayer.setDataSource(path) //设置数据源
            // With looping on, the track restarts rather than completing.
            mediaPlayer.isLooping = true //循环播放
            // prepareAsync returns at once; the prepared listener starts playback.
            mediaPlayer.prepareAsync() //准备播放

        } catch (e: IOException) {
            // On failure isPrepared stays false, so the play button does nothing.
            e.printStackTrace()
        }
    }

    /**
     * Formats milliseconds as minutes and seconds in UTC so the local offset adds nothing; 83000
     * gives "01:23", and minutes wrap past an hour, so 3700000 gives "01:40".
     */
    fun parseTime(oldTime: Int): String {
        return SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(oldTime.toLong()))
    }


    private val INTERNAL_TIME = 1000L//刷新间隔
    private fun updateProgress() {
        val message = Message.obtain()
        message.arg1 = mediaPlayer.currentPosition
        // onPause removes messages by this what value to end the progress loop.
        message.what = 1
        mHandler.sendMessageDelayed(message, INTERNAL_TIME)
    }


    override fun onPause() {
        super.onPause()
        Log.e("Song", "onPause--------${mediaPlayer.isPlaying}")
        // Stopping the progress loop first keeps the handler from updating a stopped player; after
        // stop the player must be reset, which the refresh in onResume does through playMusic.
        mHandler.removeMessages(1)
        if (mediaPlayer.isPlaying) {
            Log.e("Song", "onPause----11----")
            mediaPlayer.stop()
            isPrepared = false
        }
    }

    override fun onDestroy() {
        // Queued progress messages are dropped before release so none reads the released player.
        mHandler.removeCallbacksAndMessages(null)
        mediaPlayer.release()
        super.onDestroy()
    }
}
