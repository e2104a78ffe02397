/*
 * Holds one page of the calendar: a year, a month, the cells shown for it, and how many week rows
 * the caller worked out for it. It keeps the list reference it is given.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.signin1;

import java.util.List;

public class MonthData {
    private int year;
    private int month;
    private List<CalendarDay> days;
    private int requiredRows; // 该月份需要的行数

    public MonthData(int year, int month, List<CalendarDay> days,int requiredRows) {
        this.year = year;
        this.month = month;
        this.days = days;
        this.requiredRows = requiredRows;
    }

    public int getYear() {
        return year;
    }
    public int getMonth() {
        return month;
    }
    public List<CalendarDay> getDays() {
        return days;
    }

    public int getRequiredRows() {
        return requiredRows;
    }
}
