/*
 * Lays out a month as a Monday-first grid of DateItem cells for a sign-in calendar. getMonthDays
 * puts trailing days of the previous month first and then one cell per entry of the sign data
 * list. It ends with leading days of the next month, rolling the year over at January and
 * December. Each DateItem holds its date, which month it belongs to, the sign flags for
 * current-month cells, and a time string.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import xyl.yoa.app.zjpbase.bean.SignCalendarDataBean;

public class CalendarUtils {

    /**
     * 获取的当前月份的日期
     *
     * @param year  当月的年份
     * @param month 当月的月数
     */
    public static List<DateItem> getMonthDays(int year, int month, List<SignCalendarDataBean.DateListBean> date) {
        List<DateItem> monthDays = new ArrayList<>();
        // month is 1-based and is turned into Calendar's 0-based month here. Setting the date to 1
        // lets DAY_OF_WEEK report the weekday of the first of the month.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month - 1);
        //设置为第几日
        mCalendar.set(Calendar.DATE, 1);

        //需要补充的上个月天数
        int amendLastMonthSize;
        //当月总天数
        int mouthDays;
        //需要补充的下个月天数
        int amendNextMonthSize;
        //获取星期几
        int day = mCalendar.get(Calendar.DAY_OF_WEEK);
        // Week rows start on Monday, so Sunday needs six leading cells. Otherwise the count is the
        // offset from MONDAY, e.g. a month starting on Wednesday gets 4 - 2 = 2 leading cells.
        if (day == Calendar.SUNDAY) {//星期天 单独处理
            amendLastMonthSize = 7 - 1;
        } else {
            amendLastMonthSize = day - Calendar.MONDAY;
        }
        //获取当月天数
        mouthDays = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        int preMonthDays = 0;
        // For January the previous month is December of the prior year; its length is needed to
        // number the leading cells.
        if (month == 1) {
            Calendar preCalendar = Calendar.getInstance();
            preCalendar.set(year - 1, 12 - 1, 1);
            preMonthDays = preCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            Calendar preCalendar = Calendar.getInstance();
            preCalendar.set(year, month - 2, 1);
            preMonthDays = preCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        //添加上个月显示天数
        for (int i = 0; i < amendLastMonthSize; i++) {
            // Counts up to the previous month's last day, e.g. with 30 days and 2 leading cells
            // the values are 29 and 30.
            int smallDay = preMonthDays - amendLastMonthSize + 1 + i;
            String day_str;
            if (smallDay >= 10) {
                day_str = String.valueOf(smallDay);
            } else {
                day_str = "0" + smallDay;
            }
            int year2 = year;
            if (month == 1) {
                year2 = year - 1;
            }
            int month2 = month - 1;
            if (month == 1) {
                month2 = 12;
            }
            String month2_str;
            if (month2 >= 10) {
                month2_str = String.valueOf(month2);
            } else {
                month2_str = "0" + month2;
            }
            monthDays.add(new DateItem(year2, month2, smallDay, DateType.LAST_MONTH, month2_str, day_str));
        }

        //添加当前月显示
        for (int i = 0; i < date.size(); i++) {
            int theDay = i + 1;
            String day2_str;
            if (theDay >= 10) {
                day2_str = String.valueOf(theDay);
            } else {
                day2_str = "0" + theDay;
            }
            String month3_str;
            if (month >= 10) {
                month3_str = String.valueOf(month);
            } else {
                month3_str = "0" + month;
            }

            monthDays.add(new DateItem(year, month, theDay, DateType.CURRENT_MONTH, date.get(i).getHasSigned(), date.get(i).getCanSign(), month3_str, day2_str));
        }

        //添加下个月显示
        int totalDays = monthDays.size();
        int amd = 0;
        // Pads up to 35 cells. When leading plus current days already reach 35, for example 6
        // + 31 = 37, the last week row is completed instead.
        if (totalDays < 5 * 7) {
            amd = 5 * 7 - totalDays;
        } else if (totalDays % 7 != 0) {
            // With 37 cells this adds 7 - 37 % 7 = 5, ending on a full 42-cell grid; an exact
            // multiple of seven adds none.
            amd = 7 - totalDays % 7;
        }
        amendNextMonthSize = amd;
        // Next-month cells are numbered from 1, and December rolls over to January of the
        // following year.
        for (int i = 1; i <= amendNextMonthSize; i++) {
            int year3 = year;
            if (month == 12) {
                year3 = year + 1;
            }
            int month3 = month + 1;
            if (month == 12) {
                month3 = 1;
            }
            String day2_str;
            if (i >= 10) {
                day2_str = String.valueOf(i);
            } else {
                day2_str = "0" + i;
            }
            String month3_str;
            if (month3 >= 10) {
                month3_str = String.valueOf(month3);
            } else {
                month3_str = "0" + month3;
            }
            monthDays.add(new DateItem(year3, month3, i, DateType.NEXT_MONTH, month3_str, day2_str));
        }
        return monthDays;
    }


    /**
     * hasSigned and canSign stay 0 in cells made with the six-argument constructor, which builds
     * the previous-month and next-month cells.
     */
    public static class DateItem {
        //年月日
        public int year;
        public int month;
        public int day;
        //该日期属于哪个月
        public DateType type;
        //是否签到
        public int hasSigned;
        //是否可以签到
        public int canSign;
        public String time;
        public String monthStr;
        public String dayStr;

        public DateItem(int year, int month, int day, DateType type, String monthStr, String dayStr) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.type = type;
            this.monthStr = monthStr;
            this.dayStr = dayStr;
            // Joins the unpadded year with the padded month and day strings, e.g. month 3 and day
            // 7 give the year followed by -03-07.
            this.time = year + "-" + monthStr + "-" + dayStr;
        }

        public DateItem(int year, int month, int day, DateType type, int hasSigned, int canSign, String monthStr, String dayStr) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.type = type;
            this.hasSigned = hasSigned;
            this.monthStr = monthStr;
            this.dayStr = dayStr;
            this.canSign = canSign;
            this.time = year + "-" + monthStr + "-" + dayStr;
        }
    }

    public enum DateType {
        LAST_MONTH,//上个月
        CURRENT_MONTH,//当前月
        NEXT_MONTH//下个月
    }
}
