package xyl.yoa.app.ui.fragment

import android.view.View
import xyl.yoa.app.databinding.FragmentHomeBinding

private class SwitchButtonClick(

        private val binding: FragmentHomeBinding,

        private val fragment: HomeFragment

) : (View) -> Unit {

    override fun invoke(it: View) {

        binding.switchButton.isSelected = !binding.switchButton.isSelected

        // Selected means play, so the stop flag is its inverse.
        fragment.songPlaySetStop = !binding.switchButton.isSelected

        if (fragment.songPlaySetStop) {

            if (fragment.mediaPlayer.isPlaying) {

                fragment.mediaPlayer.pause()

                // Pausing skips the seat reload below.
                return

            }

        }

        fragment.getSeat(fragment.classId, fragment.gradeNum)

    }

}
