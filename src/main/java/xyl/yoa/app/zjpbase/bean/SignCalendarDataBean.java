/*
 * Holds a list of per-date sign-in entries, one DateListBean per date. The list is returned as
 * stored, so it stays null until setDateList is called, and every caller shares the same list
 * object.
 */
package xyl.yoa.app.zjpbase.bean;

import java.util.List;

public class SignCalendarDataBean {

    private List<DateListBean> dateList;

    public List<DateListBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<DateListBean> dateList) {
        this.dateList = dateList;
    }

    /**
     * hasSigned, chances and canSign are ints that default to 0, whereas date and signDays are
     * strings that stay null when unset.
     */
    public static class DateListBean {

        private String date;
        private String signDays;
        private int hasSigned;
        private int chances;
        private int canSign;

        public String getSignDays() {
            return signDays;
        }

        public void setSignDays(String signDays) {
            this.signDays = signDays;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getHasSigned() {
            return hasSigned;
        }

        public void setHasSigned(int hasSigned) {
            this.hasSigned = hasSigned;
        }

        public int getChances() {
            return chances;
        }

        public void setChances(int chances) {
            this.chances = chances;
        }

        public int getCanSign() {
            return canSign;
        }

        public void setCanSign(int canSign) {
            this.canSign = canSign;
        }
    }
}
