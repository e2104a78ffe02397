/*
 * Flips the switch, stores its inverse as the fragment's stop flag and in SPUtil, then either
 * pauses current playback or reloads the seats.
 */
package xyl.yoa.app.ui.fragment

import android.view.View
import com.lalifa.utils.SPUtil
import xyl.yoa.app.databinding.FragmentHomeBinding

internal class SwitchButtonClick(

        private val binding: FragmentHomeBinding,

        private val fragment: HomeFragment

) : (View) -> Unit {

    override fun invoke(it: View) {

        binding.switchButton.isSelected = !binding.switchButton.isSelected

        fragment.songPlaySetStop = !binding.switchButton.isSelected
        SPUtil.set("SP_SONG_PLAY_SET", fragment.songPlaySetStop)

        if (fragment.songPlaySetStop) {

            if (fragment.mediaPlayer.isPlaying) {

                fragment.mediaPlayer.pause()

                // Returning skips the seat reload. When stopped with nothing playing, or when
                // enabled, the seats are reloaded.
                return

            }

        }

        fragment.getSeat(fragment.classId, fragment.gradeNum)

    }

}
