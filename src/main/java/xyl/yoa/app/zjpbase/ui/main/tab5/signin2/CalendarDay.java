/*
 * Holds one calendar cell: its day, its 0-based month and year, whether it belongs to the
 * displayed month, the sign-in flags, and a zero-padded yyyy-MM-dd string in time that is built
 * once in the constructor.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.signin2;

//日期实体类
public class CalendarDay {
    private int day; // 日期
    private int month; // 月份 (0-11)
    private int year; // 年份
    private boolean isCurrentMonth; // 是否属于当前月份
    /**
     * Public ints read directly by the adapters, which test them only against 0.
     */
    public int hasSigned, canSign;

    public String dayStr, monthStr, time;

    /**
     * Example: month 0 and day 5 give a time ending in -01-05. The setters below do not rebuild
     * time, so it keeps the constructor's values.
     */
    public CalendarDay(int day, int month, int year, boolean isCurrentMonth, int hasSigned, int canSign) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.isCurrentMonth = isCurrentMonth;
        this.hasSigned = hasSigned;
        this.canSign = canSign;

        // "yyyy-MM-dd"
        time = year + "-" + (month + 1 > 9 ? (month + 1) + "" : ("0" + (month + 1))) + "-" + (day > 9 ? (day + "") : ("0" + (day)));

    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public int getHasSigned() {
        return hasSigned;
    }

    public void setHasSigned(int hasSigned) {
        this.hasSigned = hasSigned;
    }

    public int getCanSign() {
        return canSign;
    }

    public void setCanSign(int canSign) {
        this.canSign = canSign;
    }
}
