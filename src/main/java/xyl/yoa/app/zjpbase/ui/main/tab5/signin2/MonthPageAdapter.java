/*
 * Pages through months without end: each position is a month offset from the current month around
 * Integer.MAX_VALUE / 2, and each page hosts its own seven-column RecyclerView backed by a
 * CalendarDayAdapter. Every bind asks the listener for that month's data. The host answers through
 * updateEvents, which stores one month's sign-in beans with their year and month and rebinds all
 * pages. A page uses those beans only when its year and month match; otherwise it shows days with
 * both flags 0, and next-month days pad the grid up to 42 cells.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.signin2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.bean.SignCalendarDataBean;
import xyl.yoa.app.zjpbase.utils.CommonUtil;

// 月份页面适配器
public class MonthPageAdapter extends RecyclerView.Adapter<MonthPageAdapter.ViewHolder> {

    private Calendar calendar = Calendar.getInstance();

    private OnMonthDataRequestListener onMonthDataRequestListener;

    /**
     * Holds the beans of only one month at a time, identified by yearData and monthData.
     */
    List<SignCalendarDataBean.DateListBean> dateListBeans = new ArrayList<>();

    public MonthPageAdapter(OnMonthDataRequestListener listener) {
        this.onMonthDataRequestListener = listener;
    }

    private int yearData, monthData;

    /**
     * Replacing the beans triggers a full rebind, so every bound page regenerates its grid and
     * calls onMonthDataRequest again.
     */
    public void updateEvents(int year, int month, List<SignCalendarDataBean.DateListBean> beans) {
        yearData = year;
        monthData = month;
        dateListBeans = beans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_sign_in_new_new_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // 计算当前月份（相对于本月的偏移量）
        calendar.setTimeInMillis(System.currentTimeMillis()); // 基准时间
        // Example: position Integer.MAX_VALUE / 2 - 1 is the previous month, so if now is month 0
        // it becomes month 11 of the previous year.
        int offset = position - (Integer.MAX_VALUE / 2); // Adapter 中间位置为 Integer.MAX_VALUE / 2
        calendar.add(Calendar.MONTH, offset);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        holder.bind(year, month, dateListBeans);

        // 当绑定的位置发生变化时触发回调
        if (onMonthDataRequestListener != null) {
            // Called on every bind, including the rebinds caused by updateEvents.
            onMonthDataRequestListener.onMonthDataRequest(year, month);
        }
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE; // 模拟无限滚动
    }

    // ViewHolder 定义
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView; // 每个页面的 RecyclerView
        private int currentYear, currentMonth;
        private CalendarDayAdapter adapter; // 每个页面的适配器

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerViewCalendar);

            // 初始化适配器
            adapter = new CalendarDayAdapter(day -> {
                // 处理点击事件
                handleDayClick(day);
            });
            // Layout manager and adapter are set once per holder; bind only replaces the adapter's
            // data.
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 7)); // 星期列数为 7
            recyclerView.setAdapter(adapter);
        }

        public void bind(int year, int month, List<SignCalendarDataBean.DateListBean> beans) {

            currentYear = year;
            currentMonth = month;

            // 生成日历数据
            List<CalendarDay> days = generateMonthData(year, month);
            // Passing the month lets CalendarDayAdapter hide the padding cells from neighbouring
            // months.
            adapter.setData(days, currentMonth);
        }

        private List<CalendarDay> generateMonthData(int year, int month) {

            Logger.e(year + "---" + (month + 1));

            List<CalendarDay> days = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY); // 设置周一为第一天

            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            // 获取第一天是星期几
            int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // 换算成以周一开头时第一天之前需要跳过的天数
            int daysToSkip = (firstDayOfWeek == Calendar.SUNDAY) ? 6 : firstDayOfWeek - 2;

            // 填充上月的日期
            int prevMonth = (month == 0) ? 11 : month - 1;
            // January (0) wraps to December (11) of the previous year.
            int prevYear = (month == 0) ? year - 1 : year;
            int daysInPrevMonth = getDaysInMonth(prevYear, prevMonth);
            // daysToSkip maps Calendar's Sunday 1 to Saturday 7 onto Monday-based offsets: Monday
            // gives 0, Tuesday 1 and Sunday 6, and the loop counts down to end on the previous
            // month's last day.
            for (int i = daysToSkip; i > 0; i--) {
                days.add(new CalendarDay(daysInPrevMonth - i + 1, prevMonth, prevYear, false, 0, 0));
            }

            // 填充当前月的日期
            int daysInMonth = getDaysInMonth(year, month);
            // Reads the adapter's own dateListBeans, yearData and monthData. When they match this
            // page, one cell is made per bean, numbered 1 to the bean count with flags copied in
            // order, so the bean count sets the day count instead of daysInMonth; other months get
            // daysInMonth cells with both flags 0.
            if (!CommonUtil.isListEmpty(dateListBeans) && yearData == year && monthData == month) {
                for (int i = 1; i <= dateListBeans.size(); i++) {
                    days.add(new CalendarDay(i, month, year, true, dateListBeans.get(i - 1).getHasSigned(), dateListBeans.get(i - 1).getCanSign()));
                }

            } else {
                for (int i = 1; i <= daysInMonth; i++) {
                    days.add(new CalendarDay(i, month, year, true, 0, 0));
                }
            }

            // 填充下月的日期，确保日历显示完整的 6 行（42 个单元格）
            int nextMonth = (month == 11) ? 0 : month + 1;
            int nextYear = (month == 11) ? year + 1 : year;
            // Example: 6 padding cells plus 31 days leave 5 next-month cells; if the list already
            // holds 42 or more, the count is zero or negative and the loop adds nothing.
            int remainingDays = 42 - days.size();
            for (int i = 1; i <= remainingDays; i++) {
                days.add(new CalendarDay(i, nextMonth, nextYear, false, 0, 0));
            }

            // Logs the whole generated list as JSON under this tag on every page build.
            Log.d("AAAAAA", new Gson().toJson(days));
            return days;
        }

        private int getDaysInMonth(int year, int month) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        private void handleDayClick(CalendarDay day) {
            // Same-month check as in CalendarDayAdapter; only those days reach onClickItem.
            if (day.isCurrentMonth()) {
                // 处理点击事件
                Log.d("Calendar", "点击日期: " + day.getYear() + "-" + (day.getMonth() + 1) + "-" + day.getDay());
                if (onMonthDataRequestListener != null) {
                    onMonthDataRequestListener.onClickItem(day);
                }
            }
        }
    }

    public interface OnMonthDataRequestListener {
        void onMonthDataRequest(int year, int month);

        void onClickItem(CalendarDay day);
    }
}
