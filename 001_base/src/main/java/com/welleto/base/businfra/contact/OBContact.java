/*
 * Mutable holder for one contact's home, office and mobile phone numbers, email and fax number,
 * exposed read-only through IContact and filled in through its setters. Every field is a plain
 * string with no format checks, and each one stays null until its setter is called.
 */
package com.welleto.base.businfra.contact;

/**
 *
 * <p>
 * An object implementation representing the contact information during general possible communication medium.
 *
 */
public class OBContact implements IContact{

    private String homePhone;
    private String officePhone;
    private String mobilePhone;
    private String emailId;
    private String faxNo;

    /**
     * Leaves every field null, so callers reading through IContact must expect null for any medium
     * that was never set.
     */
    public OBContact() {
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String aHomePhone) {
        homePhone = aHomePhone;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String aOfficePhone) {
        officePhone = aOfficePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String aMobilePhone) {
        mobilePhone = aMobilePhone;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String aEmailId) {
        emailId = aEmailId;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public void setFaxNo(String aFaxNo) {
        faxNo = aFaxNo;
    }

}
