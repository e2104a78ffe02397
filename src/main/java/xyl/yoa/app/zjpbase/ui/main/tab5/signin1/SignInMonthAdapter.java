/*
 * Drives an endlessly pageable sign-in calendar in which each adapter position maps to a month,
 * counted as an offset from the current month at centerPosition. On first bind, a month's day grid
 * is built and cached by position, then drawn into a fixed table of 42 inflated cells whose rows
 * past the month's need are hidden. The host keeps currentPosition in step with the visible page
 * and receives onMonthChanged and onMonthLayoutChanged only for that page. Sign-in results come
 * back through updateMonthEvents, which edits the cached days and rebinds that position. Each
 * cell's icon comes from comparing its date with today through compareWithCurrentDate.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.signin1;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.bean.SignCalendarDataBean;

//签到日历月份适配器
public class SignInMonthAdapter extends RecyclerView.Adapter<SignInMonthAdapter.ViewHolder> {

    private OnMonthChangeListener onMonthChangeListener;
    /**
     * Position treated as offset zero, meaning the current month; higher positions are later
     * months and lower ones earlier. Sitting mid-range leaves about a billion pages in either
     * direction.
     */
    private int centerPosition = Integer.MAX_VALUE / 2; // 中心月份位置
    /**
     * The host updates this through setCurrentPosition; both the onMonthChanged check in
     * onBindViewHolder and the onMonthLayoutChanged check in bind compare against it.
     */
    private int currentPosition = Integer.MAX_VALUE / 2; // 当前月份位置
    /**
     * Keyed by adapter position, not by year and month. An entry is made on the first bind of a
     * position and reused on later binds, so edits from updateMonthEvents survive rebinding.
     */
    private SparseArray<MonthData> monthDataCache = new SparseArray<>(); // 缓存已加载的月份数据

    /**
     * Scratch Calendar shared by getYearForPosition and getMonthForPosition; each call first
     * resets it to the current time, so earlier calls leave no offset behind.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Callbacks to the host; onDayClick fires only for days of the page's own month.
     */
    public interface OnMonthChangeListener {
        void onMonthChanged(int year, int month); // 月份改变回调

        void onDayClick(CalendarDay clickedDay); // 点击日期

        void onMonthDataRequest(int year, int month); // 请求加载月份数据

        void onMonthLayoutChanged(int rows); // 布局变化回调
    }

    public SignInMonthAdapter(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_sign_in_month, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 计算实际年月
        int year = getYearForPosition(position);
        int month = getMonthForPosition(position);

        // 从缓存获取或生成数据
        MonthData monthData = monthDataCache.get(position);
        // Cache miss on the first bind of this position: build the grid once and store it, so
        // later binds and updateMonthEvents work on the same object.
        if (monthData == null) {
            monthData = generateMonthData(year, month);
            monthDataCache.put(position, monthData);
        }

        holder.bind(monthData);

        // 仅当当前位置滚动到该月份时触发回调
        if (position == currentPosition && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChanged(year, month);
        }
    }

    //根据位置获取年份
    public int getYearForPosition(int position) {
        int offset = position - centerPosition; // 计算相对于当前月的偏移量
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.add rolls the year as needed; for example, if now is month 11 (December),
        // position centerPosition + 1 gives month 0 of the next year.
        calendar.add(Calendar.MONTH, offset);
        return calendar.get(Calendar.YEAR);
    }

    //根据位置获取月份
    public int getMonthForPosition(int position) {
        int offset = position - centerPosition; // 计算相对于当前月的偏移量
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.MONTH, offset);
        // Zero-based like Calendar.MONTH, where 0 is January and 11 is December.
        return calendar.get(Calendar.MONTH);
    }

    @Override
    public int getItemCount() {
        // Effectively unbounded list; scrolling to centerPosition shows the current month.
        return Integer.MAX_VALUE;
    }

    public int getCenterPosition() {
        return centerPosition;
    }


    //用当月的签到数据更新UI
    public void updateMonthEvents(int year, int month, List<SignCalendarDataBean.DateListBean> dateListBeans) {

        // 遍历缓存查找匹配月份
        for (int i = 0; i < monthDataCache.size(); i++) {
            int position = monthDataCache.keyAt(i);
            MonthData monthData = monthDataCache.valueAt(i);

            // Only months already cached, meaning bound at least once, can be updated. A call for
            // an unbound month changes nothing, and because of the break only the first matching
            // position is refreshed.
            if (monthData.getYear() == year && monthData.getMonth() == month) {
                // Bean i is copied into grid cell i, counting from the first cell of the grid
                // including any leading previous-month cells; the bean list must not be longer
                // than the day list, or get(index) throws.
                int index = 0;
                for (; index < dateListBeans.size(); index++) {
                    monthData.getDays().get(index).setHasSigned(dateListBeans.get(index).getHasSigned());
                    monthData.getDays().get(index).canSign = dateListBeans.get(index).getCanSign();
                }
                // Rebinding this position redraws its icons from the days just edited.
                notifyItemChanged(position); // 直接刷新对应位置
                break;
            }
        }
    }


    //构建月份的数据
    private MonthData generateMonthData(int year, int month) {
        List<CalendarDay> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // A fresh Calendar, so building a month does not disturb the shared position lookups.
        // Monday-first has no effect on the padding count, because getAdjustedDayOfWeek maps
        // DAY_OF_WEEK itself.
        calendar.setFirstDayOfWeek(Calendar.MONDAY); // 设置周一为第一天

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // 第一天之前需要填充的上月天数（周一为0, 周日为6）
        int firstDayOfWeek = getAdjustedDayOfWeek(calendar) - 1;

        // 填充上月日期
        int prevMonth = (month == 0) ? 11 : month - 1;
        // January (0) wraps to December (11) of the previous year.
        int prevYear = (month == 0) ? year - 1 : year;
        int daysInPrevMonth = getDaysInMonth(prevYear, prevMonth);
        // Leading cells count down so they end on the previous month's last day; for example, 3
        // padding cells after a 30-day month give days 28, 29 and 30.
        for (int i = firstDayOfWeek; i > 0; i--) {
            days.add(new CalendarDay(
                    daysInPrevMonth - i + 1,
                    prevMonth,
                    prevYear,
                    false,
                    0, 0
            ));
        }

        // 填充当前月日期
        int daysInMonth = getDaysInMonth(year, month);
        for (int i = 1; i <= daysInMonth; i++) {
            days.add(new CalendarDay(
                    i,
                    month,
                    year,
                    true,
                    0, 0
            ));
        }

        // 计算需要的行数
        int totalDays = days.size();
        // Example: a 31-day month starting on Sunday has 6 padding cells and 37 in total, so
        // ceil(37/7) = 6 rows and 5 next-month cells; a 28-day month starting on Monday fills
        // exactly 4 rows and adds none.
        int neededRows = (int) Math.ceil((double) totalDays / 7);
        int daysToAdd = (neededRows * 7) - totalDays;

        // 填充下月日期至需要的行数
        int nextMonth = (month == 11) ? 0 : month + 1;
        int nextYear = (month == 11) ? year + 1 : year;
        for (int i = 1; i <= daysToAdd; i++) {
            days.add(new CalendarDay(i, nextMonth, nextYear, false, 0, 0));
        }

        // The row count travels with the data so bind can hide unused table rows, and it is at
        // most 6 to match the table.
        return new MonthData(year, month, days, neededRows);

    }

    // 调整后的星期几计算（1=周一, 7=周日）
    private int getAdjustedDayOfWeek(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 and Monday 2, so this yields Monday 1 through Saturday 6, and
        // Sunday 7.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    // 获取指定月份的天数
    private int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // getActualMaximum takes the year into account, so February gives 29 in leap years and 28
        // otherwise.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // RecyclerView的ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TableLayout calendarTable;
        private List<View> dayViews = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
            calendarTable = itemView.findViewById(R.id.calendarTable);
            // The 42 cells are built once per holder here; bind only updates them, so a recycled
            // holder keeps its table.
            setupCalendarTable();
        }

        private void setupCalendarTable() {
            // 动态创建6行 × 7列
            for (int i = 0; i < 6; i++) {
                TableRow row = new TableRow(itemView.getContext());
                row.setLayoutParams(new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT
                ));
                for (int j = 0; j < 7; j++) {
                    // Inflated without a parent, so the item layout's root layout params are not
                    // applied and each cell takes TableRow's default params.
                    View dayView = LayoutInflater.from(itemView.getContext())
                            .inflate(R.layout.app_item_sign_calendar, null);
                    // dayViews is filled row by row, so index i here matches days index i in bind.
                    dayViews.add(dayView);
                    row.addView(dayView);
                }
                calendarTable.addView(row);
            }
        }

        public void bind(MonthData monthData) {
            List<CalendarDay> days = monthData.getDays();
            // 获取本地缓存的布局行数
            int requiredRows = monthData.getRequiredRows();

            for (int i = 0; i < dayViews.size(); i++) {
                LinearLayout layout = dayViews.get(i).findViewById(R.id.llItemView);
                ImageView ivImage = dayViews.get(i).findViewById(R.id.ivImage);
                TextView tvTime = dayViews.get(i).findViewById(R.id.tvTime);

                // Days always fill whole rows, so the cells past the list are exactly those in
                // rows beyond requiredRows, which the row loop below also hides.
                if (i < days.size()) {
                    layout.setVisibility(View.VISIBLE);
                    final CalendarDay calendarDay = days.get(i);

                    // 设置日期样式
                    tvTime.setText(days.get(i).getMonth() + 1 + "." + days.get(i).getDay());


                    // Past unsigned days show app_icon_62 with the date when canSign is 0, or
                    // app_icon_59 otherwise. Signed past days and signed today show app_icon_60,
                    // and unsigned today shows app_icon_61. Later days, and strings that fail to
                    // parse (result 3), fall to the last branch with app_icon_62 and the date.
                    if (compareWithCurrentDate(days.get(i).time) == 0) {//比当前日期小
                        if (days.get(i).hasSigned == 0) {//没有签到,就显示已漏签
                            if (days.get(i).canSign == 0) {
                                ivImage.setImageResource(R.drawable.app_icon_62);
                                tvTime.setVisibility(View.VISIBLE);
                            } else {
                                ivImage.setImageResource(R.drawable.app_icon_59);
                                tvTime.setVisibility(View.GONE);
                            }
                        } else {
                            ivImage.setImageResource(R.drawable.app_icon_60);
                            tvTime.setVisibility(View.GONE);
                        }
                    } else if (compareWithCurrentDate(days.get(i).time) == 1) {//和当前日期一样
                        if (days.get(i).hasSigned == 0) {//没有签到,就显示去签到
                            ivImage.setImageResource(R.drawable.app_icon_61);
                            tvTime.setVisibility(View.GONE);
                        } else {
                            ivImage.setImageResource(R.drawable.app_icon_60);
                            tvTime.setVisibility(View.GONE);
                        }
                    } else {//比当前日期大
                        ivImage.setImageResource(R.drawable.app_icon_62);
                        tvTime.setVisibility(View.VISIBLE);
                    }

                    // 设置点击事件
                    layout.setOnClickListener(v -> {
                        // The listener is reassigned on every bind because holders are reused
                        // across months; padding days from neighbouring months are ignored.
                        if (calendarDay.isCurrentMonth() && onMonthChangeListener != null) {
                            onMonthChangeListener.onDayClick(calendarDay);
                        }
                    });
                } else {
                    layout.setVisibility(View.INVISIBLE);
                }
            }

            // 更新表格行显示
            for (int i = 0; i < 6; i++) {
                // Rows beyond the month's need are set GONE, so the page shrinks to 4 or 5 rows
                // when it can.
                TableRow row = (TableRow) calendarTable.getChildAt(i);
                row.setVisibility(i < requiredRows ? View.VISIBLE : View.GONE);
            }

            if (onMonthChangeListener != null
                    && monthData.getYear() == getYearForPosition(currentPosition)
                    && monthData.getMonth() == getMonthForPosition(currentPosition)) {
                // Fires only when the bound page is the month at currentPosition, so the listener
                // receives the row count of the displayed month.
                onMonthChangeListener.onMonthLayoutChanged(requiredRows);
            }
        }
    }


    //比较日期和当前系统时间的大小
    public static int compareWithCurrentDate(String targetDateStr) {
        // 创建日期格式化实例
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Non-lenient parsing rejects out-of-range fields instead of rolling them into the next
        // month, so such strings return 3.
        sdf.setLenient(false); // 严格模式解析

        try {
            // 解析目标日期字符串
            Date targetDate = sdf.parse(targetDateStr);
            Calendar targetCal = Calendar.getInstance();
            targetCal.setTime(targetDate);
            // 清除时间部分（只保留日期）
            targetCal.set(Calendar.HOUR_OF_DAY, 0);
            targetCal.set(Calendar.MINUTE, 0);
            targetCal.set(Calendar.SECOND, 0);
            targetCal.set(Calendar.MILLISECOND, 0);

            // 获取系统当前日期（清除时间）
            Calendar currentCal = Calendar.getInstance();
            // Both calendars come from Calendar.getInstance with the same zone and settings. This
            // matters because Calendar.equals compares those settings as well as the instant.
            currentCal.set(Calendar.HOUR_OF_DAY, 0);
            currentCal.set(Calendar.MINUTE, 0);
            currentCal.set(Calendar.SECOND, 0);
            currentCal.set(Calendar.MILLISECOND, 0);

            // 比较两个日期
            if (targetCal.before(currentCal)) {
                return 0; // 传入日期比系统日期早
            } else if (targetCal.equals(currentCal)) {
                return 1; // 日期相同
            } else {
                return 2; // 传入日期比系统日期晚
            }

        } catch (ParseException e) {
            // 日期格式错误处理
            return 3;
        }
    }

}
