/*
 * Shows two settings rows that each start the same friend-list screen, OnlyChatFriendsActivity,
 * giving it a "TITLE" extra that holds the row's own label text.
 */
package xyl.yoa.app.ui.activity.set

import android.content.Context
import android.content.Intent
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import xyl.yoa.app.databinding.ActivityUpdateAuthBinding

/**
 * 动态权谁可以看，谁不可以看
 */
class UpdateAuthActivity : BaseActivity<ActivityUpdateAuthBinding>() {


    override fun getViewBinding(): ActivityUpdateAuthBinding = ActivityUpdateAuthBinding.inflate(layoutInflater)

    override fun initView() {}

    override fun onClick() {

        //不让他(她)看我的动态
        binding.tvNotSeeMe.onClick {
            val context: Context = this@UpdateAuthActivity
            val intent = Intent(context, OnlyChatFriendsActivity::class.java)
            // The two click handlers build the same intent and differ only in this title string,
            // so it is the only value that tells the opened screen which rule it serves.
            intent.putExtra("TITLE", "不让他(她)看我的动态")
            context.startActivity(intent)
        }
        //不看他(她)的动态
        binding.tvNotSeeOther.onClick {
            val context: Context = this@UpdateAuthActivity
            val intent = Intent(context, OnlyChatFriendsActivity::class.java)
            // If this text is changed, the other handler's string must stay different from it.
            intent.putExtra("TITLE", "不看他(她)的动态")
            context.startActivity(intent)
        }
    }
}
