/*
 * Shows sign-in days as an endlessly swipeable month pager and lets the user sign in for today or
 * make up a missed past day. Page positions are month offsets from the middle position, which
 * stands for the current month. handlePageChange turns the settled position into currentYear and a
 * 0-based currentMonth and requests that month's data. The arrow buttons, the pager's scroll-state
 * callback and onResume all feed the same request path, and the presenter answers through
 * getUserInfo, signRecordSign and getSignCalendarData. Each reply is filed in MonthPageAdapter
 * under the month named in its request, and every sign-in reply refreshes both user info and the
 * shown month.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import xyl.yoa.app.Hosts;
import xyl.yoa.app.R;
import xyl.yoa.app.api.api.UserBean;
import xyl.yoa.app.databinding.AppSignInNewNewBinding;
import xyl.yoa.app.ui.activity.mine.WalletRechargeActivity;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.bean.SignCalendarDataBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.main.AgentwebActivity;
import xyl.yoa.app.zjpbase.ui.main.tab5.dialog.SignInRetroactiveDialog;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.SignInPresent;
import xyl.yoa.app.zjpbase.ui.main.tab5.signin2.CalendarDay;
import xyl.yoa.app.zjpbase.ui.main.tab5.signin2.MonthPageAdapter;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;

public class SignInActivityNewNew extends BaseMvpActivity<AppSignInNewNewBinding, SignInPresent> implements IContract.ISignIn.View {
    MonthPageAdapter adapter;
    /**
     * currentMonth is 0-based (0–11) here; each request adds 1 before zero-padding.
     */
    private int currentYear, currentMonth, currentDay;
    private UserBean userBean;
    private SignInRetroactiveDialog signInRetroactiveDialog;
    // 无限翻页的起始位置，对应当前月份
    private int currentPosition = Integer.MAX_VALUE / 2;
    int newMonth;
    int newYear;
    /**
     * True from the first DRAGGING or SETTLING state until the following IDLE, so handlePageChange
     * runs once per finished scroll rather than on every state event.
     */
    private boolean isScrolling = false;
    /**
     * A single Calendar reused by handlePageChange, which resets it to now before applying each
     * month offset.
     */
    private Calendar calendar;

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
    protected AppSignInNewNewBinding getViewBinding() {
        return AppSignInNewNewBinding.inflate(getLayoutInflater()); // 正确初始化Binding
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_sign_in_new_new;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        mPresenter.getUserInfo();
        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH); // January is 0
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Only the title is set here; month data is first requested in onResume.
        updateMonthYearText(currentYear, currentMonth);
        //退出
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivLeft.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                // Moves one page back with animation and handles the change 300 ms later, after
                // the smooth scroll. The scroll-state callback may also call handlePageChange, and
                // the position check there makes the second call do nothing.
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        handlePageChange();

                    }
                }, 300);

            }
        });
        binding.ivRight.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                // Same as the left arrow, one page forward.
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        handlePageChange();

                    }
                }, 300);
            }
        });
        binding.tvLottery.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "抽奖");
                // The current user's token is passed as a query parameter to the lottery page
                // opened in AgentwebActivity.
                bundle.putString("webUrl", Hosts.appSite + "lottery.html?token=" + UserManager.Companion.get().getToken());
                ActivityUtils.startActivityFadeWithBundle(SignInActivityNewNew.this, AgentwebActivity.class, bundle);
            }
        });
        adapter = new MonthPageAdapter(new MonthPageAdapter.OnMonthDataRequestListener() {
            @Override
            public void onMonthDataRequest(int year, int month) {
            }

            @Override
            public void onClickItem(CalendarDay day) {
                Log.d("Calendar", "点击日期: " + day.getYear() + "-" + (day.getMonth() + 1) + "-" + day.getDay());
                // Past unsigned days with a non-zero canSign open the make-up dialog, and today's
                // unsigned day is signed directly; future or unparseable dates do nothing.
                if (compareWithCurrentDate(day.time) == 0) {
                    //补签
                    if (day.hasSigned == 0) {
                        if (day.canSign != 0) {
                            signInRetroactiveDialog = new SignInRetroactiveDialog(mContext, R.style.Custom_Dialog);
                            signInRetroactiveDialog.setDialogInterFace(new SignInRetroactiveDialog.DialogInterFace() {
                                @Override
                                public void tvSignInRetroactive() {
                                    Logger.e("立即补签");
                                    onShowLoadingContent();
                                    // isReissue 1 marks a make-up sign-in for the tapped past
                                    // date.
                                    mPresenter.signRecordSign(new HashMap<String, Object>() {{
                                        put("signDate", day.time);
                                        put("isReissue", 1);
                                    }});
                                }

                                @Override
                                public void tvRecharge() {
                                    Logger.e("充值金币");
                                    ActivityUtils.startActivityFade(SignInActivityNewNew.this, WalletRechargeActivity.class);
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
                } else if (compareWithCurrentDate(day.time) == 1) {
                    if (day.hasSigned == 0) {
                        onShowLoadingContent();
                        // isReissue 0 is the normal sign-in for today.
                        mPresenter.signRecordSign(new HashMap<String, Object>() {{
                            put("signDate", day.time);
                            put("isReissue", 0);
                        }});
                    }
                }
            }
        });
        binding.viewPager.setAdapter(adapter);
        // The middle position maps to the current month and leaves about a billion pages on either
        // side; false jumps there without animation.
        binding.viewPager.setCurrentItem(currentPosition, false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // DRAGGING and SETTLING only arm the flag, and IDLE consumes it, so an IDLE
                // without a preceding scroll triggers nothing.
                switch (state) {
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                        isScrolling = true;
                        break;
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        isScrolling = true;
                        break;
                    case ViewPager2.SCROLL_STATE_IDLE:
                        // 滚动已经停止
                        if (isScrolling) {
                            isScrolling = false;
                            handlePageChange();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the shown month every time the screen returns to the front, for example after
        // the recharge screen. currentMonth 8 is sent as 09, and 9 is sent as 10.
        mPresenter.getSignCalendarData(new HashMap<String, Object>() {{
            put("date", currentYear + "-" + ((currentMonth + 1 > 9 ? "" : "0") + (currentMonth + 1)));
        }});
    }

    /**
     * Converts the pager position into a month by adding position minus MAX_VALUE/2 months to now.
     * For example, one page left of the start is offset −1, so if the current month is index 0 the
     * result is index 11 of the previous year.
     */
    private void handlePageChange() {
        // 根据新的 position 更新日历
        int position = binding.viewPager.getCurrentItem();
        // An unchanged position returns early; this absorbs the duplicate call from the button
        // delay and the scroll callback.
        if (position != currentPosition) {
            currentPosition = position;

            // Reset to now so the offset is measured from the real current month, not from the
            // previous result.
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.add(Calendar.MONTH, position - Integer.MAX_VALUE / 2);
            int newYear = calendar.get(Calendar.YEAR);
            int newMonth = calendar.get(Calendar.MONTH);
            Log.d("AAAA", newYear + "年" + (newMonth) + "月");
            // Only a real month change updates the title and triggers a request.
            if (newYear != currentYear || newMonth != currentMonth) {
                currentYear = newYear;
                currentMonth = newMonth;
                Log.d("AAAA", newYear + "年" + (newMonth) + "月");
                updateMonthYearText(currentYear, currentMonth);

                // 请求数据
                mPresenter.getSignCalendarData(new HashMap<String, Object>() {{
                    put("date", currentYear + "-" + ((currentMonth + 1 > 9 ? "" : "0") + (currentMonth + 1)));
                }});
            }
        }
    }

    /**
     * month must be 0–11, because it indexes the twelve labels directly.
     */
    private void updateMonthYearText(int year, int month) {
        String[] months = {"1月", "2月", "3月", "4月", "5月", "6月",
                "7月", "8月", "9月", "10月", "11月", "12月"};
        binding.tvTime.setText(year + "年" + months[month]);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getUserInfo(UserBean userBean) {
        this.userBean = userBean;
    }

    @Override
    public void signRecordSign(HashMap<String, Object> params, CommonResponse<?> response) {
        // User info is reloaded so that a later make-up dialog shows the updated coin balance.
        mPresenter.getUserInfo();
        mPresenter.getSignCalendarData(new HashMap<String, Object>() {{
            put("date", currentYear + "-" + ((currentMonth + 1 > 9 ? "" : "0") + (currentMonth + 1)));
        }});
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getSignCalendarData(HashMap<String, Object> params, SignCalendarDataBean signCalendarDataBeanCommonResponse) {
        // The chance count and sign-day count come from the first entry of the returned list.
        binding.tvNumber.setText("" + signCalendarDataBeanCommonResponse.getDateList().get(0).getChances());
        binding.tvDayNumber.setText(signCalendarDataBeanCommonResponse.getDateList().get(0).getSignDays());
        // The rows are filed under the month that was requested; the sent month is made 0-based
        // here.
        String[] ym = String.valueOf(params.get("date")).split("-");
        // For example, a request date ending in -09 is filed under month index 8, so a reply for a
        // month the user has already paged away from still lands on its own page.
        adapter.updateEvents(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]) - 1, signCalendarDataBeanCommonResponse.getDateList());
        onHideLoadingContent();
    }


    /**
     * Parses a yyyy-MM-dd string as local midnight and compares it with today's midnight. Returns
     * 0 if earlier, 1 for the same day, 2 if later and 3 if parsing fails; the click handler acts
     * only on 0 and 1.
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

            // Both calendars come from getInstance, so a parsed date for today equals the zeroed
            // today value.
            if (inputCal.before(todayCal)) {
                return 0; // 早于当前日期
            } else if (inputCal.equals(todayCal)) {
                return 1; // 当前日期
            } else {
                return 2; // 晚于当前日期
            }
        } catch (ParseException e) {
            // Unparseable text returns 3, which the click handler ignores.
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
