/*
 * Reply to getUserBalance, holding earnings, balances, wallet, a click limit and a block flag,
 * plus message and flag. Money values are strings, so Gson keeps a JSON number such as 12.5 as the
 * text "12.5" and callers must parse it before doing arithmetic.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

public class UserBalance {

    private String earning;

    private String message;

    private String main_balance;

    private String referral_earning;

    /**
     * An int, unlike the other numbers here. Gson also accepts a quoted numeric string such as
     * "10", leaves 0 when the key is absent, and throws JsonSyntaxException for non-numeric text,
     * which fails the whole parse.
     */
    private int max_click;

    private String flag;

    private String wallet;

    /**
     * Boxed, so it is null when missing and must be checked before unboxing.
     */
    private Boolean block_status;

    public String getEarning ()
    {
        return earning;
    }

    public String getMessage ()
    {
        return message;
    }

    public String getMain_balance ()
    {
        return main_balance;
    }

    public String getReferral_earning ()
    {
        return referral_earning;
    }

    public int getMax_click ()
    {
        return max_click;
    }

    public String getFlag ()
    {
        return flag;
    }

    public String getWallet ()
    {
        return wallet;
    }

    public Boolean getBlock_status ()
    {
        return block_status;
    }

    public void setEarning (String earning)
    {
        this.earning = earning;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }

    public void setMain_balance (String main_balance)
    {
        this.main_balance = main_balance;
    }

    public void setReferral_earning (String referral_earning)
    {
        this.referral_earning = referral_earning;
    }

    public void setMax_click (int max_click)
    {
        this.max_click = max_click;
    }

    public void setFlag (String flag)
    {
        this.flag = flag;
    }

    public void setWallet (String wallet)
    {
        this.wallet = wallet;
    }

    public void setBlock_status (Boolean block_status)
    {
        this.block_status = block_status;
    }

}
