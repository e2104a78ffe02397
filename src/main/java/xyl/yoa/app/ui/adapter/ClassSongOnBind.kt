/*
 * Binds one song row: it shows the title, marks the current song, and chooses a stop or play icon.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.SongListData
import xyl.yoa.app.databinding.ItemClassSongBinding

class ClassSongOnBind(private val currentSongId: Int) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val m = holder.getModel<SongListData>()
        val bd = holder.getBinding<ItemClassSongBinding>()
        bd.tvTitle.text = m.songName
        // The set view is selected only when this row's song id equals the id passed to the
        // constructor.
        bd.tvSet.isSelected = m.songId == currentSongId
        if (m.checked) {
            bd.ivPlay.setImageResource(R.mipmap.ic_song_stop)
        } else {
            bd.ivPlay.setImageResource(R.mipmap.ic_song_play)
        }
    }

}
