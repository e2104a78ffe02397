/*
 * Read-only holder of one prize record: prize name, image and type, a status, and company, number,
 * creation time, address, name and phone. Every field is a String except status.
 */
package xyl.yoa.app.zjpbase.bean;

/**
 * A prize of system/record/recordList.
 */
public class SystemRecordRecordListBean {
    private String id;
    private String prizeName;
    private String prizeImage;
    private String prizeType;
    /**
     * Primitive int, so 0 when absent. This class gives its values no meaning.
     */
    private int status;
    private String company;
    private String number;
    private String createdTime;
    private String address;
    private String name;
    private String phone;

    public String getId() {
        return id;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeImage() {
        return prizeImage;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public int getStatus() {
        return status;
    }

    public String getCompany() {
        return company;
    }

    public String getNumber() {
        return number;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
