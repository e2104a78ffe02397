/*
 * Search entry screen for schools or classes. The type and an optional preset keyword come in
 * through the arguments that newInstance builds, and the search button passes the type and keyword
 * to SchoolSearchResultActivity. A comma-joined history string is stored in SPUtil under a
 * separate key for each type. onResume loads it into historyList and builds one row per entry. Row
 * deletions and the clear button change the list, and onPause writes it back under the current
 * type's key.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lalifa.base.BaseFragment
import com.lalifa.extension.getIntArgument
import com.lalifa.extension.getStringArgument
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.pk
import com.lalifa.utils.SPUtil

import xyl.yoa.app.R
import xyl.yoa.app.databinding.FragmentSchoolSearchBinding
import xyl.yoa.app.ui.activity.school.SchoolSearchResultActivity

/**
 * Key for the search type, used both as the argument key and as the Intent extra. The preset
 * keyword argument is kept under "key" instead.
 */
const val SEARCH_TYPE = "SEARCH_TYPE"
const val SEARCH_KEY = "SEARCH_KEY"

/**
 * SPUtil keys for the two history strings, each a comma-joined list such as "a,b,c".
 */
const val SEARCH_HISTORY_SCHOOL = "SEARCH_HISTORY_SCHOOL"
const val SEARCH_HISTORY_CLASS = "SEARCH_HISTORY_CLASS"

class SchoolSearchFragment : BaseFragment<FragmentSchoolSearchBinding>()  {

    /**
     * Chooses which history key is read and written. A value other than TYPE_SCHOOL or TYPE_CLASS
     * matches no branch, so no history is loaded or saved.
     */
    var searchType = TYPE_SCHOOL
    /**
     * In-memory copy of the current type's history, rebuilt in onResume and saved in onPause.
     * Deleting a row changes only this list, so storage is updated at the next pause.
     */
    var historyList = mutableListOf<String>()

    // 点击回调
    interface OnCLickListener {
        fun onCLick(view: View)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSchoolSearchBinding {
        return FragmentSchoolSearchBinding.inflate(inflater)
    }

    override fun initView() {

        // Read here, before onResume, so the first history load already uses the passed type.
        searchType = getIntArgument(SEARCH_TYPE)
        val searchStr = getStringArgument("key")
        // Only a non-empty preset keyword fills the search box; newInstance defaults it to "".
        if (searchStr.isNotEmpty()) {
            binding.etSearch.setText(searchStr)
        }

    }

    override fun onClick() {
        binding.tvSearch.onClick {
            activity?.let {
                val intent = Intent(it, SchoolSearchResultActivity::class.java)
                intent.putExtra(SEARCH_TYPE, searchType)

                intent.putExtra(SEARCH_KEY, binding.etSearch.text().pk())

                it.startActivity(intent)
            }
        }

        binding.ivClear.onClick {
            // Clears the list, the stored string and the rows together. onPause later saves the
            // empty list as "" again.
            historyList.clear()
            when (searchType) {
                TYPE_SCHOOL -> {
                    SPUtil.set(SEARCH_HISTORY_SCHOOL, "")
                }

                TYPE_CLASS -> {
                    SPUtil.set(SEARCH_HISTORY_CLASS, "")
                }
            }
            binding.searchHistoryFl.removeAllViews()

        }
    }

    override fun onResume() {
        super.onResume()

        // Cleared first so each resume reloads from storage instead of appending to the entries
        // from the previous visit.
        historyList.clear()
        when (searchType) {
            TYPE_SCHOOL -> {
                val history = SPUtil.get<String>(SEARCH_HISTORY_SCHOOL)!!
                // Guards against an empty string, because "".split(",") yields one empty item that
                // would show up as a blank row.
                if (history.isNotEmpty()) {
                    historyList.addAll(history.split(","))
                }
            }

            TYPE_CLASS -> {
                val history = SPUtil.get<String>(SEARCH_HISTORY_CLASS)!!
                if (history.isNotEmpty()) {
                    historyList.addAll(history.split(","))
                }
            }
        }

        binding.searchHistoryFl.removeAllViews()

        for (str in historyList) {
            val tv = layoutInflater.inflate(
                R.layout.search_history_tv,
                binding.searchHistoryFl, false
            )
            val tvNameTv = tv.findViewById<TextView>(R.id.tv_text)!!
            val deleteTv = tv.findViewById<TextView>(R.id.tv_delete)!!
            tvNameTv.text = str
            // Tapping an entry only fills the search box; the search still needs the search
            // button.
            tvNameTv.setOnClickListener {
                binding.etSearch.setText(str)
            }

            deleteTv.onClick {
                binding.searchHistoryFl.removeView(tv)
                // remove deletes the first equal string, so with stored history "a,a" one tap
                // drops only one entry from the list.
                historyList.remove(str)
            }

            binding.searchHistoryFl.addView(tv)

        }

    }

    override fun onPause() {
        super.onPause()
        // Joins entries without a trailing comma, so ["a","b"] becomes "a,b". An empty list
        // becomes "", which onResume treats as no history.
        var historyStr = ""
        for (str in historyList) {
            if (historyStr.isEmpty()) {
                historyStr = str
            } else {
                historyStr += "," + str
            }
        }

        when (searchType) {
            TYPE_SCHOOL -> {
                SPUtil.set(SEARCH_HISTORY_SCHOOL, historyStr)
            }

            TYPE_CLASS -> {
                SPUtil.set(SEARCH_HISTORY_CLASS, historyStr)
            }
        }
    }

    companion object {
        const val TYPE_SCHOOL = 0

        const val TYPE_CLASS = 1

        /**
         * Stores the type under SEARCH_TYPE and the keyword under "key", the same names initView
         * reads back.
         */
        @JvmStatic
        fun newInstance(type: Int, key: String = ""): SchoolSearchFragment {
            return SchoolSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt(SEARCH_TYPE, type)
                    putString("key", key)
                }
            }
        }
    }
}
