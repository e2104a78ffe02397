/*
 * Holds one post type, set only through the constructor because there are no setters. Getters
 * cover the code, name and logo.
 */
package xyl.yoa.app.zjpbase.bean;

/**
 * A forum post type of system/bbs/typeList.
 */
public class SystemBbsTypeListBean {
    private String typeCode;
    private String typeName;
    private String typeLogo;
    private String id;

    /**
     * The argument order is typeCode, typeName, typeLogo, id. All are Strings, so swapped
     * arguments still compile.
     */
    public SystemBbsTypeListBean(String typeCode, String typeName, String typeLogo, String id) {
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.typeLogo = typeLogo;
        this.id = id;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeLogo() {
        return typeLogo;
    }
}
