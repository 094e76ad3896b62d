/*
 * Plain holder for four string values with matching getters and setters; unlike most classes here,
 * it does not extend Result.
 */
package com.dormerio.bean;

public class InvoiceBean1 {

    /**
     * Every field starts null, and the setters store whatever is passed, including null or empty
     * strings, without checks.
     */
    private String InvoiceName;
    private String InvoiceNum;
    private String InvoiceTell;
    private String InvoiceBank;

    public String getInvoiceName() {
        return InvoiceName;
    }

    public void setInvoiceName(String InvoiceName) {
        this.InvoiceName = InvoiceName;
    }

    public String getInvoiceNum() {
        return InvoiceNum;
    }

    public void setInvoiceNum(String InvoiceNum) {
        this.InvoiceNum = InvoiceNum;
    }

    public String getInvoiceTell() {
        return InvoiceTell;
    }

    public void setInvoiceTell(String InvoiceTell) {
        this.InvoiceTell = InvoiceTell;
    }

    public String getInvoiceBank() {
        return InvoiceBank;
    }

    public void setInvoiceBank(String InvoiceBank) {
        this.InvoiceBank = InvoiceBank;
    }
}
