/*
 * Holds invoice details tied to an order, all as strings: the order id, invoice type and title,
 * personal or company name, mobile number, tax number, an open flag and an invoice URL. Accessors
 * store and return values without checks. toString renders every field on one line.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

public class InvoiceInfo implements Serializable {

    /**
     * companyName :
     * invoiceTitle :
     * invoiceType : 1
     * isOpen : 1
     * mobileNo :
     * orderId : 201708171825369825
     * personalName :
     * taxNo :
     */

    private String companyName;
    private String invoiceTitle;
    private String invoiceType;
    /**
     * isOpen is a string flag rather than a boolean, so callers must compare its text; the sample
     * shows 1.
     */
    private String isOpen;
    private String mobileNo;
    private String orderId;
    private String personalName;
    private String taxNo;
    /**
     * Not among the sample keys above, so it stays null unless setInvoiceUrl or something else
     * assigns it.
     */
    private String invoiceUrl;


    public String getCompanyName() {
        return companyName;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPersonalName() {
        return personalName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    @Override
    public String toString() {
        // Lists all nine fields, starting with orderId rather than following declaration order. A
        // null field prints as the word null inside quotes, for example orderId='null'.
        return "InvoiceInfo{" +
                "orderId='" + orderId + '\'' +
                ", invoiceType='" + invoiceType + '\'' +
                ", invoiceTitle='" + invoiceTitle + '\'' +
                ", personalName='" + personalName + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                ", companyName='" + companyName + '\'' +
                ", taxNo='" + taxNo + '\'' +
                ", isOpen='" + isOpen + '\'' +
                ", invoiceUrl='" + invoiceUrl + '\'' +
                '}';
    }
}
