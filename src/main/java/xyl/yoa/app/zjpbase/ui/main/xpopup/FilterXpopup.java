/*
 * Partial-shadow popup offering two horizontal tab rows, one for sort order and one for time
 * range. onCreate binds a FilterTabAdapter to each row, preselects the first entry, and sets the
 * matching code and label fields. Each tab tap updates those fields through the adapter callback.
 * On dismissal the current values go to the registered XPopupInterface through filter. Labels and
 * codes sit in parallel lists, so a tap at index a reads the same index from both.
 */
package xyl.yoa.app.zjpbase.ui.main.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.bean.SystemBbsTypeListBean;
import xyl.yoa.app.zjpbase.ui.main.luntan.adapter.FilterTabAdapter;
import xyl.yoa.app.zjpbase.widget.recyclerview.HAutoScrollRecyclerView;

public class FilterXpopup extends PartShadowPopupView {

    public FilterXpopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_filter;
    }

    private FilterTabAdapter adapter1;
    private FilterTabAdapter adapter2;
    private FilterTabAdapter adapter3;


    @Override
    protected void onCreate() {
        super.onCreate();
        HAutoScrollRecyclerView hAutoScrollRecylerView2 = findViewById(R.id.hAutoScrollRecylerView2);
        HAutoScrollRecyclerView hAutoScrollRecylerView3 = findViewById(R.id.hAutoScrollRecylerView3);

        //排序方式
        adapter2 = new FilterTabAdapter(getContext(), 2);
        // The tab number 2 given to the adapter, to setHAutoScrollRecylerView and to setName
        // identifies this sort row.
        adapter2.setHAutoScrollRecylerView(2, hAutoScrollRecylerView2);
        adapter2.setAdapterInterface(new FilterTabAdapter.AdapterInterface() {
            @Override
            public void select(int tab, int a) {
                // a is the tapped index; tapping index 2 sets moreCode to comment_count and
                // moreName to that row's label.
                moreCode = moreCodelists.get(a);
                moreName =adapter2.datas.get(a);
            }
        });
        hAutoScrollRecylerView2.setAdapter(adapter2);
        adapter2.setItems(moreLists);
        // Index 0 is the default, so before any tap moreCode is create_time and the first sort
        // label is passed to setName.
        moreCode = moreCodelists.get(0);
        moreName = moreLists.get(0);
        adapter2.setName(2, moreLists.get(0));


        //时间分类
        adapter3 = new FilterTabAdapter(getContext(), 3);
        adapter3.setHAutoScrollRecylerView(3, hAutoScrollRecylerView3);
        adapter3.setAdapterInterface(new FilterTabAdapter.AdapterInterface() {
            @Override
            public void select(int tab, int a) {
                // dayCodelists holds integers, so the value is turned into a string; index 3 gives
                // dayCode "30".
                dayCode = "" + dayCodelists.get(a);
                dayName = adapter3.datas.get(a);
            }
        });
        hAutoScrollRecylerView3.setAdapter(adapter3);
        adapter3.setItems(dayLists);
        dayCode = dayCodelists.get(0) + "";
        dayName = dayLists.get(0);
        adapter3.setName(3, dayLists.get(0));
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Arguments go out as sort code, sort label, day count and day label, in the order of the
        // interface's type, typetv, type2, type2tv.
        xPopupInterface.filter(moreCode,moreName ,dayCode, dayName);
    }

    //接口回调
    XPopupInterface xPopupInterface;

    public void setXPopupInterface(XPopupInterface xPopupInterface) {
        this.xPopupInterface = xPopupInterface;
    }

    public interface XPopupInterface {
        void more(String type, String typetv, String type2, String type2tv);

        void day(String type, String typetv, String type2, String type2tv);

        void filter(String type, String typetv, String type2, String type2tv);

    }

    private List<SystemBbsTypeListBean> typeListBeans = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private List<String> moreLists = Arrays.asList("最新发布", "最多点赞", "最多评论",
            "最多浏览", "最多收藏");
    private List<String> moreCodelists = Arrays.asList("create_time", "like_count", "comment_count",
            "view_count", "favorite_count");

    private List<String> dayLists = Arrays.asList("不限时间", "一天内", "一周内", "一个月内", "半年内",
            "一年内");
    /**
     * Spans in days, index-aligned with dayLists; 0 pairs with the no-time-limit label, and 182
     * pairs with the half-year label.
     */
    private List<Integer> dayCodelists = Arrays.asList(0, 1, 7, 30, 182, 365);

    private String typeCode = "";
    private String typeName = "";
    private String moreCode = "create_time";  //最新发布 create_time 最多点赞 like_count  最多评论 comment_count 最多浏览 view_count
    private String moreName = "";
    private String dayCode = "";
    private String dayName = "";
}
