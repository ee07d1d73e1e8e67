/*
 * Reply to the withdrawalData call. @SerializedName maps the JSON key data onto a list of
 * ArrayWithdrawalH rows, with message and flag read by their own names.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawalHistoryResponse {
    /**
     * Gson leaves this null if data is missing, so callers must check before iterating the
     * history.
     */
    @SerializedName("data")
    private List<ArrayWithdrawalH> GetWithdrawalHistory;

    private String message;

    private String flag;

    public List<ArrayWithdrawalH> getGetWithdrawalHistory() {
        return GetWithdrawalHistory;
    }

    public String getMessage() {
        return message;
    }

    public String getFlag() {
        return flag;
    }

    public void setGetWithdrawalHistory(List<ArrayWithdrawalH> getWithdrawalHistory) {
        GetWithdrawalHistory = getWithdrawalHistory;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
