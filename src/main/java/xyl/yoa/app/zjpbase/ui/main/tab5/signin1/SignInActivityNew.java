/*
 * Shows a month calendar that the user pages through sideways, using SignInMonthAdapter. While the
 * user drags, only the title changes. Sign data is requested after the scroll stops or after an
 * arrow tap. Each request is delayed and then dropped if `currentPosition` no longer maps to the
 * same month. Presenter results come back through `getSignCalendarData`, which turns the "date"
 * parameter back into a year and month for the adapter. After a sign action, `signRecordSign`
 * requests the same month again. The height of the calendar follows `currentRows`.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.signin1;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import xyl.yoa.app.R;
import xyl.yoa.app.api.api.UserBean;
import xyl.yoa.app.databinding.AppSignInNewBinding;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.bean.SignCalendarDataBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.main.AgentwebActivity;
import xyl.yoa.app.zjpbase.ui.main.tab5.dialog.SignInRetroactiveDialog;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.SignInPresent;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.LogUtils;

public class SignInActivityNew extends BaseMvpActivity<AppSignInNewBinding, SignInPresent> implements IContract.ISignIn.View {
    private SignInRetroactiveDialog signInRetroactiveDialog;
    private LinearLayoutManager layoutManager;
    private SignInMonthAdapter monthAdapter;
    /**
     * Adapter position of the month on screen. Every year and month lookup goes through
     * `getYearForPosition`/`getMonthForPosition` with this value.
     */
    private int currentPosition;
    /**
     * Set only in `signRecordSign`, for the anonymous map there to read. The month is 0-based.
     */
    private int currentYear, currentMonth,currentDay;
    /**
     * Set while dragging or settling, so that an IDLE state with no scroll before it does not run
     * `handleScrollStop`.
     */
    private boolean isScrolling = false;

    /**
     * Starts at 6. Compared before each resize so that the layout is only rebuilt when the row
     * count really changes.
     */
    private int currentRows =6; // 当前显示的行数
    private int pendingYear = -1; // 待加载的年份
    private int pendingMonth = -1; // 待加载的月份

    private UserBean userBean;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.setTitleBar(this, binding.toolbar);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected AppSignInNewBinding getViewBinding() {
        return AppSignInNewBinding.inflate(getLayoutInflater());
    }


    @Override
    public int getLayoutResId() {
        return R.layout.app_sign_in_new;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The reply arrives in `getUserInfo`.
        mPresenter.getUserInfo();
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.ivLeft.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                // The arrows move exactly one page. `smoothScrollToPosition` sets
                // `currentPosition` at once, which moves the target the next tap starts from.
                smoothScrollToPosition(currentPosition - 1);
            }
        });

        binding.ivRight.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                smoothScrollToPosition(currentPosition + 1);
            }
        });

        binding.tvLottery.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "抽奖");
                // The current user's token goes into the query string of the page that opens.
                bundle.putString("webUrl", "https://app.example/lottery.html?token=" + UserManager.Companion.get().getToken());
                ActivityUtils.startActivityFadeWithBundle(SignInActivityNew.this, AgentwebActivity.class, bundle);
            }
        });

        // 初始化适配器
        monthAdapter = new SignInMonthAdapter(new SignInMonthAdapter.OnMonthChangeListener() {
            @Override
            public void onMonthChanged(int year, int month) {
                // 滑动时只更新标题，不调用API
                updateMonthYearText(year, month);
                LogUtils.d("AAAAAAAA", "--这里不调用API，只在滑动停止后调用--");
            }

            @Override
            public void onMonthDataRequest(int year, int month) {
                // 预加载数据，但不是必须的
                LogUtils.d("AAAAAAAA", "--预加载数据，但不是必须的--");

            }

            @Override
            public void onDayClick(CalendarDay day) {

                LogUtils.d("AAAAAAAA", "--onDayClick--");
            }

            @Override
            public void onMonthLayoutChanged(int newRows) {
                // Same rule as `calculateAndAdjustHeight`: resize only when the row count differs.
                if (newRows != currentRows) {
                    currentRows = newRows;
                    adjustCalendarHeight();
                }

            }
        });

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvCalendar.setLayoutManager(layoutManager);
        binding.rvCalendar.setAdapter(monthAdapter);

        // 添加 SnapHelper 实现分页滑动
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvCalendar);

        // 监听滑动状态变化
        binding.rvCalendar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // SETTLING and DRAGGING both only raise the flag. The work happens once, on the
                // first IDLE after them.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 滑动开始或拖动中，设置标志
                        isScrolling = true;
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 滑动停止
                        if (isScrolling) {
                            isScrolling = false;
                            handleScrollStop();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滑动过程中只更新标题
                updateCurrentMonthDuringScroll();
            }
        });

        // 初始定位到本月
        binding.rvCalendar.post(new Runnable() {
            @Override
            public void run() {
                binding.rvCalendar.scrollToPosition(currentPosition);
                // 加载当前月的数据
                loadCurrentMonthData();
            }
        });

        // 设置初始位置和月份
        currentPosition = monthAdapter.getCenterPosition();
        // False: the first API call is made by the posted runnable above, so this only sets the
        // title.
        updateCurrentMonthDisplay(false);
        adjustCalendarHeight();

    }


    /**
     * 处理滑动停止事件
     */
    private void handleScrollStop() {
        // 获取当前第一个可见的位置
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

        // 找到最接近实际滚动位置的item
        View pagerView = layoutManager.findViewByPosition(firstVisiblePosition);
        if (pagerView != null) {
            int newPosition = layoutManager.getPosition(pagerView);

            // 如果位置有变化，更新当前位置
            if (newPosition != currentPosition) {
                currentPosition = newPosition;
                monthAdapter.setCurrentPosition(currentPosition);

                // 更新标题并调用API
                updateCurrentMonthDisplay(true);

                // 重新计算并调整高度
                calculateAndAdjustHeight();
            }
        }
    }

    /**
     * 滑动过程中只更新标题
     */
    private void updateCurrentMonthDuringScroll() {
        // 获取当前第一个可见的位置
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

        // 找到最接近实际滚动位置的item
        View pagerView = layoutManager.findViewByPosition(firstVisiblePosition);
        if (pagerView != null) {
            int newPosition = layoutManager.getPosition(pagerView);

            // 如果位置有变化，只更新标题
            if (newPosition != currentPosition) {
                // While dragging, the title follows whichever page is first visible, even before
                // `currentPosition` changes.
                int year = monthAdapter.getYearForPosition(newPosition);
                int month = monthAdapter.getMonthForPosition(newPosition);

                // 只更新标题，不调用API
                updateMonthYearText(year, month);

                // 记录待加载的月份
                pendingYear = year;
                pendingMonth = month;
            }
        }
    }

    /**
     * 更新当前月份显示
     *
     * @param shouldLoadData 是否需要加载数据
     */
    private void updateCurrentMonthDisplay(boolean shouldLoadData) {
        int year = monthAdapter.getYearForPosition(currentPosition);
        int month = monthAdapter.getMonthForPosition(currentPosition);

        // 更新标题
        updateMonthYearText(year, month);

        // 如果需要加载数据，调用API
        if (shouldLoadData) {
            // The request is still subject to the 500 ms delay and recheck in
            // `loadMonthDataFromApi`.
            loadMonthDataFromApi(year, month);
        }

        // 重置待加载信息
        pendingYear = -1;
        pendingMonth = -1;
    }


    /**
     * 加载当前月数据
     */
    private void loadCurrentMonthData() {
        // These locals hide the fields of the same name and leave them untouched.
        int currentYear = monthAdapter.getYearForPosition(currentPosition);
        int currentMonth = monthAdapter.getMonthForPosition(currentPosition);
        loadMonthDataFromApi(currentYear, currentMonth);
    }

    /**
     * 计算并调整高度
     */
    private void calculateAndAdjustHeight() {
        int currentYear = monthAdapter.getYearForPosition(currentPosition);
        int currentMonth = monthAdapter.getMonthForPosition(currentPosition);

        int newRows = calculateRowsForMonth(currentYear, currentMonth);
        if (newRows != currentRows) {
            currentRows = newRows;
            adjustCalendarHeight();
        }
    }

    /**
     * 根据月份计算需要的行数
     */
    private int calculateRowsForMonth(int year, int month) {
        // Weeks start on Monday. The blank cells before day 1 number `firstDayOfWeek - 1`. For
        // example, a 31-day month starting on a Sunday (7) needs 6 + 31 = 37 cells, and 37 / 7
        // rounds up to 6 rows. A 28-day month starting on a Monday needs 28 cells, which is 4
        // rows, raised to the floor of 5.
        Calendar calendar = Calendar.getInstance();
        // This does not change the value that DAY_OF_WEEK returns. The Monday-first numbering
        // comes from `getAdjustedDayOfWeek`.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        int firstDayOfWeek = getAdjustedDayOfWeek(calendar);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int totalDays = (firstDayOfWeek - 1) + daysInMonth;
        int rows = (int) Math.ceil((double) totalDays / 7);
        return Math.max(rows, 5);
    }

    /**
     * Maps Calendar's numbering, SUNDAY = 1 to SATURDAY = 7, onto Monday = 1 to Sunday = 7. For
     * example, Tuesday (3) becomes 2.
     */
    private int getAdjustedDayOfWeek(Calendar calendar) {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SUNDAY) {
            return 7;
        } else {
            return dayOfWeek - 1;
        }
    }

    /**
     * 调整日历高度
     */
    private void adjustCalendarHeight() {
        // Posted so that the layout parameters are changed on the UI thread after any pending
        // layout pass.
        binding.rvCalendar.post(new Runnable() {
            @Override
            public void run() {
                // The sizes are in dp, turned into pixels with the display density. For example, 6
                // rows at density 2 give 80 + 6 × 96 + 32 = 688 px.
                int dayItemHeight = (int) (48 * getResources().getDisplayMetrics().density);
                int headerHeight = (int) (40 * getResources().getDisplayMetrics().density);
                int padding = (int) (16 * getResources().getDisplayMetrics().density);
                int totalHeight = headerHeight + (currentRows * dayItemHeight) + padding;

                // 调整RecyclerView高度
                ViewGroup.LayoutParams rvParams = binding.rvCalendar.getLayoutParams();
                rvParams.height = totalHeight;
                binding.rvCalendar.setLayoutParams(rvParams);

                // 调整容器高度
                ViewGroup.LayoutParams containerParams = binding.calendarContainer.getLayoutParams();
                // The container gets the same height, so it neither clips the list nor leaves a
                // gap below it.
                containerParams.height = totalHeight;
                binding.calendarContainer.setLayoutParams(containerParams);

                binding.calendarContainer.requestLayout();
                binding.rvCalendar.requestLayout();

                Log.d("Calendar", "调整高度: " + currentRows + "行, 总高度: " + totalHeight + "px");
            }
        });
    }

    /**
     * 手动滚动到指定位置并更新月份
     */
    private void smoothScrollToPosition(int position) {
        // Because the position is set before the scroll, `handleScrollStop` may find no change and
        // skip its work. The delayed runnable below does the reload and resize instead.
        currentPosition = position;
        binding.rvCalendar.smoothScrollToPosition(position);

        // 手动滚动后，也需要更新高度
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateCurrentMonthDisplay(true);
                calculateAndAdjustHeight();
            }
        }, 300);
    }

    private void updateMonthYearText(int year, int month) {
        // `month` is a 0-based index: 0 gives "1月" and 11 gives "12月". Any value outside 0–11
        // throws.
        String[] monthNames = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
        binding.tvTime.setText(year + "年" + monthNames[month]);
    }

    /**
     * 从API加载月份数据
     */
    private void loadMonthDataFromApi(int year, int month) {
        Log.d("Calendar", "调用API加载数据: " + year + "年" + (month + 1) + "月");
        Log.d("Calendar", "显示加载状态");

        // 延迟请求，滑动期间月份变化时放弃本次加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("Calendar", "隐藏加载状态");
                // 再次检查当前月份是否还是预期的月份
                int currentYear = monthAdapter.getYearForPosition(currentPosition);
                int currentMonth = monthAdapter.getMonthForPosition(currentPosition);
                if (year == currentYear && month == currentMonth) {
                    mPresenter.getSignCalendarData(new HashMap<String, Object>() {
                        {
                            // Builds "yyyy-MM" with a 1-based, zero-padded month. For example,
                            // month index 2 becomes "03", and index 9 becomes "10" with no
                            // padding.
                            put("date", year + "-" + (month + 1 > 9 ? "" : "0") + (month + 1));
                        }
                    });
                    Log.d("Calendar", "加载月份数据完成: " + year + "年" + (month + 1) + "月 ");
                } else {
                    Log.d("Calendar", "月份已切换，取消加载: " + year + "年" + (month + 1) + "月");
                }
            }
        }, 500);
    }

    /**
     * Compares a "yyyy-MM-dd" date, which parses to local midnight, with today's date cut to
     * midnight. It returns 0 for an earlier day, 1 for today, 2 for a later day, and 3 if the text
     * cannot be parsed.
     */
    public static int compareWithCurrentDate(String targetDateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 解析目标日期
            Date targetDate = sdf.parse(targetDateStr);
            Calendar targetCal = Calendar.getInstance();
            targetCal.setTime(targetDate);

            // 获取当前日期（忽略时分秒）
            Calendar currentCal = Calendar.getInstance();
            currentCal.set(Calendar.HOUR_OF_DAY, 0);
            currentCal.set(Calendar.MINUTE, 0);
            currentCal.set(Calendar.SECOND, 0);
            currentCal.set(Calendar.MILLISECOND, 0);

            // 比较日期
            if (targetCal.before(currentCal)) {
                return 0; // 小于当前日期（过去）
            } else if (targetCal.equals(currentCal)) {
                return 1; // 等于当前日期
            } else {
                return 2; // 大于当前日期（未来）
            }
        } catch (ParseException e) {
            return 3;
        }
    }

    @Override
    public void getUserInfo(UserBean bean) {
        userBean = bean;
    }

    @Override
    public void signRecordSign(HashMap<String, Object> params, CommonResponse<?> response) {
        // These go into fields because the anonymous map initializer below reads them when it
        // builds the request.
        currentYear = monthAdapter.getYearForPosition(currentPosition);
        currentMonth = monthAdapter.getMonthForPosition(currentPosition);
        mPresenter.getSignCalendarData(new HashMap<String, Object>() {
            {
                put("date", currentYear + "-" + (currentMonth + 1 >= 10 ? "" : "0") + (currentMonth + 1));
            }
        });
    }

    @Override
    public void getSignCalendarData(HashMap<String, Object> params, SignCalendarDataBean bean) {
        // The chances count is taken from the first entry of the date list.
        binding.tvNumber.setText("" + bean.getDateList().get(0).getChances());
        try {
            // `params` holds the "date" string built when the request was made. Parsing it as
            // "yyyy-MM" gives back the year and a 0-based Calendar.MONTH, for example "…-03" gives
            // 2. That matches the adapter's month indexing.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            // 解析字符串为 Date
            Date date = sdf.parse((String) params.get("date"));

            // 使用 Calendar 获取年份和月份
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);

            // 立即更新视图
            monthAdapter.updateMonthEvents(year, month, bean.getDateList());
            onHideLoadingContent();

        } catch (ParseException e) {
            // If parsing fails, the adapter and loading state stay as they were. The chances text
            // has already been updated.
            e.printStackTrace();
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
