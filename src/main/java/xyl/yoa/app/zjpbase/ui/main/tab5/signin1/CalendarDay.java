/*
 * Holds one calendar cell: its day, month and year, whether it belongs to the month being shown,
 * two integer sign flags, and a text key `time`. The key is built once, in the constructor, from
 * the three date numbers. None of the setters rebuild it.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.signin1;

public class CalendarDay {
    private int day;
    private int month;
    private int year;
    private boolean isCurrentMonth;
    /**
     * A plain int set by whoever builds the cell; it is public, so it can also be changed without
     * the setter.
     */
    public int hasSigned;
    public int canSign;
    public String dayStr;
    public String monthStr;
    public String time;

    public CalendarDay(int day, int month, int year, boolean isCurrentMonth, int hasSigned, int canSign) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.isCurrentMonth = isCurrentMonth;
        this.hasSigned = hasSigned;
        this.canSign = canSign;
        // Month and day are padded to two digits only when they are below 10. For example, month 3
        // and day 5 give "03" and "05", while 12 stays "12". The month is used exactly as passed
        // in, with no offset added.
        this.time = year + "-" + (month > 9 ? month + "" : "0" + month)+"-" +(day> 9 ? day + "" : "0" + day);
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
