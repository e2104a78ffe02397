/*
 * Mutable holder of four String filter values: type, more and day codes, plus free content. All of
 * them start null.
 */
package xyl.yoa.app.zjpbase.bean;

/**
 * The forum filter chosen on the school forum screen.
 */
public class FilterCodesBean {
    private String typeCode;
    private String moreCode;
    private String dayCode;
    /**
     * Free text kept beside the three codes.
     */
    private String content;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getMoreCode() {
        return moreCode;
    }

    public void setMoreCode(String moreCode) {
        this.moreCode = moreCode;
    }

    public String getDayCode() {
        return dayCode;
    }

    public void setDayCode(String dayCode) {
        this.dayCode = dayCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
