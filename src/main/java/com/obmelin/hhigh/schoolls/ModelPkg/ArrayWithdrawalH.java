/*
 * Gson fills the fields by their names in the reply; the amount arrives as text, such as "3" for a
 * withdrawal of 3.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

/**
 * One withdrawal as the server lists it: what the withdrawal sent.
 */
public class ArrayWithdrawalH {

    private String wallet_name;

    private String mobile_no;

    private String amount;

    public String getWallet_name ()
    {
        return wallet_name;
    }

    public String getMobile_no ()
    {
        return mobile_no;
    }

    public String getAmount ()
    {
        return amount;
    }
}
