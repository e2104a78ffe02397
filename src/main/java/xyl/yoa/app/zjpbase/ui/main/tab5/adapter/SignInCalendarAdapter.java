/*
 * Binds calendar cells built by CalendarUtils. Each cell shows month.day and an icon chosen from
 * three things: the cell's date relative to today, whether it was signed, and whether it can still
 * be signed. The classification comes from this class's own strict compareWithCurrentDate, which
 * returns 0 for past, 1 for today, 2 for future and 3 for unparsable strings.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppItemSignCalendarBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.ui.main.tab5.CalendarUtils;

/**
 * 签到 日历 适配器
 */
public class SignInCalendarAdapter extends BaseRecyclerAdapter<CalendarUtils.DateItem, AppItemSignCalendarBinding> {

    public SignInCalendarAdapter(Context context) {
        super(context);
    }


    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppItemSignCalendarBinding> holder, AppItemSignCalendarBinding binding, int position, List<CalendarUtils.DateItem> list) {
        // Month and day are joined as stored, so month 3, day 5 gives "3.5" unless the fields
        // already carry padding.
        binding.tvTime.setText(list.get(position).month + "." + list.get(position).day);
        // Past day: unsigned with canSign 0 shows icon 62 and keeps the date visible. Unsigned and
        // signable shows icon 59. Signed shows icon 60. The last two hide the date.
        if (compareWithCurrentDate(list.get(position).time) == 0) {
            if (list.get(position).hasSigned == 0) {
                if( list.get(position).canSign==0 ){
                    binding.ivImage.setImageResource(R.drawable.app_icon_62);
                    binding.tvTime.setVisibility(View.VISIBLE);
                } else {
                    binding.ivImage.setImageResource(R.drawable.app_icon_59);
                    binding.tvTime.setVisibility(View.GONE);
                }
            } else {
                binding.ivImage.setImageResource(R.drawable.app_icon_60);
                binding.tvTime.setVisibility(View.GONE);
            }
        } else if (compareWithCurrentDate(list.get(position).time) == 1) {
            if (list.get(position).hasSigned == 0) {
                binding.ivImage.setImageResource(R.drawable.app_icon_61);
                binding.tvTime.setVisibility(View.GONE);
            } else {
                binding.ivImage.setImageResource(R.drawable.app_icon_60);
                binding.tvTime.setVisibility(View.GONE);
            }
        } else {
            // This branch covers both future days (2) and unparsable strings (3). They get the
            // same icon 62 with a visible date as a past day that cannot be signed.
            binding.ivImage.setImageResource(R.drawable.app_icon_62);
            binding.tvTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected AppItemSignCalendarBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return AppItemSignCalendarBinding.inflate(inflater, parent, false);
    }

    /**
     * 判断日期是过期（0）、当天（1）、未过期（2）、error（3）
     */
    public static int compareWithCurrentDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Strict parsing rejects out-of-range fields such as month 13 or day 32 with
        // ParseException, so they return 3 instead of rolling over.
        sdf.setLenient(false); // 设置为严格模式

        try {
            // 将字符串解析成日期对象
            Date inputDate = sdf.parse(dateString);

            // 将输入的日期对象设置到日历对象中
            Calendar inputCalendar = Calendar.getInstance();
            inputCalendar.setTime(inputDate);
            // The input is zeroed to midnight as well, so both calendars sit at the start of their
            // day before being compared.
            inputCalendar.set(Calendar.HOUR_OF_DAY, 0);
            inputCalendar.set(Calendar.MINUTE, 0);
            inputCalendar.set(Calendar.SECOND, 0);
            inputCalendar.set(Calendar.MILLISECOND, 0);

            // 获取当前日期的零点日历对象
            Calendar currentDateZero = Calendar.getInstance();
            currentDateZero.set(Calendar.HOUR_OF_DAY, 0);
            currentDateZero.set(Calendar.MINUTE, 0);
            currentDateZero.set(Calendar.SECOND, 0);
            currentDateZero.set(Calendar.MILLISECOND, 0);

            // Both calendars come from Calendar.getInstance with the same default settings. That
            // means equals reduces to the same instant, which here means the same day.
            if (inputCalendar.before(currentDateZero)) {
                return 0; // 早于当前日期
            } else if (inputCalendar.equals(currentDateZero)) {
                return 1; // 等于当前日期
            } else {
                return 2; // 晚于当前日期
            }
        } catch (ParseException e) {
            // 解析日期出错
            return 3;
        }
    }

}
