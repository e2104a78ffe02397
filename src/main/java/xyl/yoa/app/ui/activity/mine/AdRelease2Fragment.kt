/*
 * Lets the user pick a price option for a new ad and publish it. initView loads the price list
 * into rvPrice, checks the first entry and copies the checked entry's coins and duration into the
 * fields. onClick reads those fields, together with the link and title inputs, when submitting.
 * Submitting needs at least one checked entry, and a 200 response closes the host activity.
 */
package xyl.yoa.app.ui.activity.mine

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.lalifa.base.BaseFragment
import com.lalifa.extension.getIntArgument
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import xyl.yoa.app.R
import xyl.yoa.app.api.AdPriceListBean
import xyl.yoa.app.api.adPriceList
import xyl.yoa.app.api.adRelease
import xyl.yoa.app.databinding.FragmentAdRelease2Binding
import xyl.yoa.app.ui.adapter.AdReleasePrice

/**
 * 广告新增
 */
class AdRelease2Fragment : BaseFragment<FragmentAdRelease2Binding>() {

    /**
     * initView overwrites this with the "type" argument, which falls back to 0 when the argument
     * is absent.
     */
    var typeArgument = 1
    //金币
    var coins = ""

    //时长
    var duration = ""

    companion object {
        @JvmStatic
        fun newInstance(type: Int): AdRelease2Fragment {
            // The type travels in the arguments bundle under the key "type", which initView reads
            // back.
            val fragment = AdRelease2Fragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAdRelease2Binding.inflate(inflater)

    override fun initView() {
        typeArgument = getIntArgument("type", 0)

        //价格
        binding.rvPrice.AdReleasePrice().apply {
            onFastClick(R.id.parent) {//设置父布局防抖
                setChecked(layoutPosition, true)
            }
            // This runs on both checking and unchecking, so coins and duration take the values of
            // whichever item last changed state.
            onChecked { position, isChecked, allChecked ->//条目选中状态变化
                val model = getModel<AdPriceListBean>(position)
                model.checked = isChecked
                notifyItemChanged(position)
                //选中的数据
                coins = model.coins
                duration = model.duration
            }
        }

        scopeNetLife {//获取价格列表
            val res = adPriceList()
            //信息
            binding.rvPrice.bindingAdapter.models = res.data

            // The first entry is checked only when the list is non-empty, so coins and duration
            // keep their initial values until a price exists or is tapped.
            if (res.data?.size!! > 0) {
                //设置第一个选中
                binding.rvPrice.bindingAdapter.setChecked(0, true)
                //默认选中
                coins = binding.rvPrice.bindingAdapter.getCheckedModels<AdPriceListBean>()[0].coins
                duration = binding.rvPrice.bindingAdapter.getCheckedModels<AdPriceListBean>()[0].duration
            }
        }

    }

    override fun onClick() {

        binding.tvSure.onClick {//发布

            val checkedModels = binding.rvPrice.bindingAdapter.getCheckedModels<Any>()
            // With no checked entry, the submit stops with a toast and no request is sent.
            if (checkedModels.isEmpty()) {
                ToastUtils.showShort("请选择时长/价格")
                return@onClick
            }

            Log.e(
                "OKPRFL",
                "选择---" + Gson().toJson(checkedModels[0])
            )

            scopeDialog {
                val res = adRelease(
                    "TXT",
                    link = binding.etLink.text(),
                    coins = coins,
                    duration = duration,
                    title = binding.etAdStr.text(),
                )
                // Any other code leaves the screen open, and this block shows no message.
                if (res.code == 200) {
                    ToastUtils.showShort(res.msg)
                    //结束
                    requireActivity().finish()
                }
            }
        }

    }


}
