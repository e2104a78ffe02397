/*
 * Binds sign-in day records to rows. Each row shows the date reformatted from yyyy-MM-dd to MM.dd,
 * plus a signed or unsigned label, icon and background. A make-up badge appears only for unsigned
 * days before today. The static compareWithCurrentDate classifies a date string against today's
 * midnight and drives that badge.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.api.SignCalendarDataItemBean;
import xyl.yoa.app.databinding.AppItemSignInBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.utils.CommonUtil;

public class SignInAdapter extends BaseRecyclerAdapter<SignCalendarDataItemBean, AppItemSignInBinding> {

    public SignInAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppItemSignInBinding> holder, AppItemSignInBinding binding, int position, List<SignCalendarDataItemBean> list) {
        // The string is parsed with pattern yyyy-MM-dd and reformatted as MM.dd, so month 3, day 5
        // shows as "03.05". The result passes through CommonUtil before display.
        binding.tvTime.setText(CommonUtil.getStringToNullOrLength0(TimeUtils.date2String(TimeUtils.string2Date(list.get(position).getDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")), "MM.dd")));
        // Only hasSigned == 0 counts as unsigned. Any other value is shown as signed.
        if (list.get(position).getHasSigned() == 0) {
            binding.tvState.setText("未签");
            binding.tvState.setTextColor(Color.parseColor("#FFFFFF"));
            binding.ivState.setImageResource(R.drawable.app_icon_17);
            binding.ll1.setBackgroundResource(R.drawable.app_shape_bg_ffcb00_6);
        } else {
            binding.tvState.setText("已签");
            binding.tvState.setTextColor(Color.parseColor("#ADADAD"));
            binding.ivState.setImageResource(R.drawable.app_icon_16);
            binding.ll1.setBackgroundResource(R.drawable.app_shape_bg_f8f9fa_6);
        }

        // The badge needs result 0 (before today) and an unsigned day. Today (1), future (2) and
        // unparsable dates (3) all hide it. Every branch sets visibility explicitly, so a recycled
        // row never keeps a badge from its previous item.
        if (compareWithCurrentDate(list.get(position).getDate()) == 0) {
            if (list.get(position).getHasSigned() == 0) {
                binding.tvBuSign.setVisibility(View.VISIBLE);
            }else{
                binding.tvBuSign.setVisibility(View.GONE);
            }
        }else{
            binding.tvBuSign.setVisibility(View.GONE);
        }

    }

    @Override
    protected AppItemSignInBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return AppItemSignInBinding.inflate(inflater, parent, false);
    }

    /**
     * Returns 0 for a date before today, 1 for today, 2 for a later date and 3 when parsing throws
     * ParseException.
     */
    public static int compareWithCurrentDate(String dateString) {
        // The format is lenient by default, so out-of-range fields such as month 13 roll over into
        // the next year instead of returning 3.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // 将字符串解析成日期对象
            Date inputDate = sdf.parse(dateString);

            // 将输入的日期对象设置到日历对象中
            Calendar inputCalendar = Calendar.getInstance();
            inputCalendar.setTime(inputDate);

            // 获取当前日期的零点日历对象
            Calendar currentDateZero = Calendar.getInstance();
            // Clearing the time fields makes today's midnight the reference, so the comparison is
            // by day.
            currentDateZero.set(Calendar.HOUR_OF_DAY, 0);
            currentDateZero.set(Calendar.MINUTE, 0);
            currentDateZero.set(Calendar.SECOND, 0);
            currentDateZero.set(Calendar.MILLISECOND, 0);

            // The input calendar is not zeroed here. A date-only pattern already parses to local
            // midnight, which makes today's string equal currentDateZero and return 1.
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
