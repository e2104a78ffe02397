/*
 * Shows a month grid of sign-in days and lets the user sign in for today or make up a missed past
 * day. initView reads today's date into the year, month and day fields and wires the back,
 * month-paging and lottery buttons. It then asks the presenter for user info and the current
 * month's calendar, and the presenter answers through the View callbacks getUserInfo,
 * signRecordSign and getSignCalendarData. currentYear and currentMonth are shared state: the
 * paging methods change them, and every calendar request reads them to build its yyyy-MM date,
 * including the reload after a sign-in. For each tapped cell, compareWithCurrentDate decides
 * whether the make-up dialog or a direct sign-in applies.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import xyl.yoa.app.R;
import xyl.yoa.app.api.api.UserBean;
import xyl.yoa.app.databinding.AppSignInBinding;
import xyl.yoa.app.ui.activity.mine.WalletRechargeActivity;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.bean.SignCalendarDataBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.main.AgentwebActivity;
import xyl.yoa.app.zjpbase.ui.main.tab5.adapter.SignInCalendarAdapter;
import xyl.yoa.app.zjpbase.ui.main.tab5.dialog.SignInRetroactiveDialog;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.SignInPresent;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;

public class SignInActivity extends BaseMvpActivity<AppSignInBinding, SignInPresent> implements IContract.ISignIn.View {
    private SignInCalendarAdapter adapter;
    /**
     * currentMonth is 1-based (1–12) in this class and is zero-padded to two digits when a request
     * is built.
     */
    private int currentYear, currentMonth, currentDay;
    /**
     * Latest user info delivered by the presenter; it stays null until getUserInfo arrives, and
     * until then the make-up dialog opens without a coin balance.
     */
    private UserBean userBean;
    /**
     * Replaced by a new dialog on every eligible past-day tap.
     */
    private SignInRetroactiveDialog signInRetroactiveDialog;

    /**
     * 状态栏颜色设置
     * 根据界面模式设置
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.setTitleBar(this, binding.toolbar);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected AppSignInBinding getViewBinding() {
        return AppSignInBinding.inflate(getLayoutInflater()); // 正确初始化Binding
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_sign_in;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        mPresenter.getUserInfo();
        // Taken once from the device clock; paging later moves currentYear and currentMonth away
        // from the real date, while compareWithCurrentDate keeps using the real today.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1; // January is 0, so add 1
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        //退出
        binding.ivBack.setOnClickListener(v -> finish());
        // Each arrow moves one month and requests that month's data through prevMonth or
        // nextMonth.
        binding.ivLeft.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                prevMonth();
            }
        });
        binding.ivRight.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                nextMonth();
            }
        });
        binding.tvLottery.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "抽奖");
                // The current user's token is passed as a query parameter to the web page opened
                // in AgentwebActivity.
                bundle.putString("webUrl", "https://app-site.example/lottery.html?token=" + UserManager.Companion.get().getToken());
                ActivityUtils.startActivityFadeWithBundle(SignInActivity.this, AgentwebActivity.class, bundle);
            }
        });
        adapter = new SignInCalendarAdapter(mContext);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Past days (result 0) can be made up only if they are not yet signed and canSign
                // is non-zero. Today (result 1) is signed directly if unsigned. Future days (2)
                // and unparseable dates (3) fall through and do nothing.
                if (compareWithCurrentDate(adapter.datas.get(position).time) == 0) {
                    //补签
                    if (adapter.datas.get(position).hasSigned == 0) {
                        if (adapter.datas.get(position).canSign != 0) {
                            signInRetroactiveDialog = new SignInRetroactiveDialog(mContext, R.style.Custom_Dialog);
                            signInRetroactiveDialog.setDialogInterFace(new SignInRetroactiveDialog.DialogInterFace() {
                                @Override
                                public void tvSignInRetroactive() {
                                    Logger.e("立即补签");
                                    onShowLoadingContent();
                                    // isReissue 1 marks a make-up sign-in for the tapped past
                                    // date. The loading view shown here is hidden once the
                                    // reloaded calendar arrives in getSignCalendarData.
                                    mPresenter.signRecordSign(new HashMap<String, Object>() {{
                                        put("signDate", adapter.datas.get(position).time);
                                        put("isReissue", 1);
                                    }});
                                }

                                @Override
                                public void tvRecharge() {
                                    Logger.e("充值金币");
                                    ActivityUtils.startActivityFade(SignInActivity.this, WalletRechargeActivity.class);
                                }
                            });
                            signInRetroactiveDialog.show();
                            // The balance is filled in after show(), and only if user info has
                            // already arrived.
                            if (userBean != null) {
                                signInRetroactiveDialog.setTvCurrentGoldCoin(userBean.getGameWellet());
                            }
                        }

                    }
                } else if (compareWithCurrentDate(adapter.datas.get(position).time) == 1) {
                    if (adapter.datas.get(position).hasSigned == 0) {
                        onShowLoadingContent();
                        // isReissue 0 is the normal sign-in for today.
                        mPresenter.signRecordSign(new HashMap<String, Object>() {{
                            put("signDate", adapter.datas.get(position).time);
                            put("isReissue", 0);
                        }});
                    }
                }

            }
        });
        // Seven columns, so every grid row holds seven day cells.
        binding.rvCalendar.setLayoutManager(new GridLayoutManager(this, 7));
        binding.rvCalendar.setAdapter(adapter);
        mPresenter.getSignCalendarData(new HashMap<String, Object>() {{
            // The month is zero-padded so the value is always yyyy-MM: month 3 becomes 03, and
            // month 11 stays 11.
            put("date", currentYear + "-" + (currentMonth >= 10 ? currentMonth : ("0" + currentMonth)));
        }});
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getUserInfo(UserBean userBean) {
        // Only cached here; it is read when the make-up dialog opens.
        this.userBean = userBean;
    }

    @Override
    public void signRecordSign(HashMap<String, Object> params, CommonResponse<?> response) {
        // The response is not inspected; any sign-in reply reloads the month being shown, and that
        // reload's callback hides the loading view.
        mPresenter.getSignCalendarData(new HashMap<String, Object>() {{
            put("date", currentYear + "-" + (currentMonth >= 10 ? currentMonth : ("0" + currentMonth)));
        }});
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getSignCalendarData(HashMap<String, Object> params, SignCalendarDataBean signCalendarDataBeanCommonResponse) {
        // The chance count comes from the first entry of the returned list.
        binding.tvNumber.setText("" + signCalendarDataBeanCommonResponse.getDateList().get(0).getChances());
        // The grid is built for currentYear and currentMonth at the moment the reply arrives, not
        // from the month named in params.
        adapter.setItems(CalendarUtils.getMonthDays(currentYear, currentMonth, signCalendarDataBeanCommonResponse.getDateList()));
        onHideLoadingContent();
    }

    /**
     * Steps back one month, rolling from January (1) to December (12) of the previous year, then
     * updates the title and requests that month.
     */
    private void prevMonth() {
        if (currentMonth == 1) {
            currentYear--;
            currentMonth = 12;
        } else {
            currentMonth--;
        }
        binding.tvTime.setText(currentYear + "年" + currentMonth + "月");
        mPresenter.getSignCalendarData(new HashMap<String, Object>() {{
            put("date", currentYear + "-" + (currentMonth >= 10 ? currentMonth : ("0" + currentMonth)));
        }});
    }

    /**
     * Steps forward one month, rolling from December (12) to January (1) of the next year, then
     * updates the title and requests that month.
     */
    private void nextMonth() {
        if (currentMonth == 12) {
            currentYear++;
            currentMonth = 1;
        } else {
            currentMonth++;
        }
        binding.tvTime.setText(currentYear + "年" + currentMonth + "月");
        mPresenter.getSignCalendarData(new HashMap<String, Object>() {{
            put("date", currentYear + "-" + (currentMonth >= 10 ? currentMonth : ("0" + currentMonth)));
        }});
    }

    /**
     * Parses a yyyy-MM-dd string as local midnight and compares it with today's midnight. Returns
     * 0 if earlier, 1 for the same day, 2 if later and 3 if the text cannot be parsed. For
     * example, yesterday's date gives 0 and tomorrow's gives 2.
     */
    public static int compareWithCurrentDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date inputDate = sdf.parse(dateString);
            Calendar inputCal = Calendar.getInstance();
            inputCal.setTime(inputDate);
            Calendar todayCal = Calendar.getInstance();
            // 重置时间为00:00:00以忽略时间部分
            todayCal.set(Calendar.HOUR_OF_DAY, 0);
            todayCal.set(Calendar.MINUTE, 0);
            todayCal.set(Calendar.SECOND, 0);
            todayCal.set(Calendar.MILLISECOND, 0);

            // Both calendars come from getInstance, so they share time zone and settings; after
            // the zeroing above, a parsed date for today makes equals return true.
            if (inputCal.before(todayCal)) {
                return 0; // 早于当前日期
            } else if (inputCal.equals(todayCal)) {
                return 1; // 当前日期
            } else {
                return 2; // 晚于当前日期
            }
        } catch (ParseException e) {
            // Unparseable text lands here, and the callers' 0 and 1 branches both ignore it.
            return 3;
        }
    }

    @Override
    public boolean isEventBusEnable() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
