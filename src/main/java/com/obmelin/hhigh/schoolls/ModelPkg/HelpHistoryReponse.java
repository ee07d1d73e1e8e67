/*
 * Reply to the Help_Support report call. It holds question and answer rows as ArrayHelpHResponse
 * items under the JSON key data, with message and flag beside them.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpHistoryReponse {
    /**
     * Gson leaves this null when data is missing and builds an empty list for an empty array.
     */
    @SerializedName("data")
    private List<ArrayHelpHResponse> GetHelpHistory;
    private String message;
    private String flag;

    public List<ArrayHelpHResponse> getGetHelpHistory() {
        return GetHelpHistory;
    }

    public String getMessage() {
        return message;
    }

    public String getFlag() {
        return flag;
    }

    public void setGetHelpHistory(List<ArrayHelpHResponse> getHelpHistory) {
        GetHelpHistory = getHelpHistory;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
