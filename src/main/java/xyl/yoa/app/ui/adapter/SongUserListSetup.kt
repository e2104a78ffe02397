/*
 * Configures a BindingAdapter to show FriendsData rows in a single layout, where each bound row is
 * either an index header or a user entry.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.databinding.ItemChatSongUserListBinding

internal object SongUserListSetup:Function2<BindingAdapter, RecyclerView, Unit>{
	override fun invoke(
		adapter: BindingAdapter,
		recyclerView: RecyclerView
	) {
		adapter.addType<FriendsData>(R.layout.item_chat_song_user_list)
		adapter.onBind {
			// This runs on every bind, so single mode is switched off again each time a row is
			// bound.
			adapter.singleMode=false
			val modelData=getModel<FriendsData>()
			val databinding=getBinding<ItemChatSongUserListBinding>()
			// Both texts are filled on every bind, so a recycled view never keeps the previous
			// row's values.
			databinding.tvUserName.text=modelData.nickName
			databinding.tvIndex.text=modelData.header
			// header rows show only the index letter, other rows only the user name
			if (modelData.isHeader){
				databinding.tvUserName.gone()
				databinding.tvIndex.visible()
			}else{
				databinding.tvUserName.visible()
				databinding.tvIndex.gone()
			}
		}
	}
}
