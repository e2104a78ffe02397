/*
 * Renders one month's CalendarDay cells, which MonthPageAdapter lays out in seven columns. setData
 * swaps in a new list together with the month it belongs to and refreshes every item. bind hides
 * cells from other months, picks the sign-in icon by comparing the cell's date with today, and
 * forwards clicks on current-month days to the OnDayClickListener.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.signin2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import xyl.yoa.app.R;

public class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.ViewHolder> {

    /**
     * Month (0-11) that the current list belongs to; bind hides cells with any other month.
     */
    private int month;
    private List<CalendarDay> days = new ArrayList<>();
    private OnDayClickListener onDayClickListener;

    /**
     * The click handler in bind calls this listener without a null check, so it must not be null.
     */
    public CalendarDayAdapter(OnDayClickListener listener) {
        this.onDayClickListener = listener;
    }

    public void setData(List<CalendarDay> newDays, int month) {

        this.month = month;
        // Keeps the caller's list reference rather than copying it.
        this.days = newDays;

        // Full refresh, since both the cell count and the content can change between months.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_sign_calendar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(days.get(position));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        ImageView ivImage;
        TextView tvTime;


        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.llItemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvTime = itemView.findViewById(R.id.tvTime);
        }

        public void bind(final CalendarDay day) {

            // Padding days from neighbouring months have their llItemView set GONE; days of the
            // set month are made visible again, because recycled views may carry the GONE state.
            if (day.getMonth() != month) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }

            // The label is the 1-based month then the day; for example, month 0 and day 5 show
            // 1.5.
            tvTime.setText(day.getMonth() + 1 + "." + day.getDay());

            // Same icon rules as the signin1 month grid; result 3 from an unparseable string falls
            // to the last branch and is styled like a future day.
            if (compareWithCurrentDate(day.time) == 0) {//比当前日期小
                if (day.hasSigned == 0) {//没有签到,就显示已漏签
                    if (day.canSign == 0) {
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
            } else if (compareWithCurrentDate(day.time) == 1) {//和当前日期一样
                if (day.hasSigned == 0) {//没有签到,就显示去签到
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

            // Clicks pass only for a positive day in the displayed month, so padding cells never
            // reach the listener.
            itemView.setOnClickListener(v -> {
                if (day.getDay() > 0 && day.isCurrentMonth()) {
                    onDayClickListener.onDayClick(day);
                }
            });
        }

        /**
         * Returns 0 before today, 1 for today, 2 after today, and 3 when the string does not parse
         * as yyyy-MM-dd. Time fields are zeroed on both sides so only the calendar date counts,
         * and both calendars come from getInstance so Calendar.equals sees matching settings.
         */
        public static int compareWithCurrentDate(String targetDateStr) {
            // 创建日期格式化实例
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Strict parsing turns out-of-range fields into ParseException, and so into result 3,
            // instead of rolling them forward.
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

    /**
     * Receives only current-month cells with a positive day.
     */
    public interface OnDayClickListener {
        void onDayClick(CalendarDay day);
    }

}
