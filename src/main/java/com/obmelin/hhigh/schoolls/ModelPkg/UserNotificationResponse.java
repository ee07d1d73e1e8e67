/*
 * Reply to the userNotification GET. @SerializedName maps the JSON key data onto a list of
 * ArrayNotification items, while message and flag are matched by name.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserNotificationResponse {
    /**
     * Null when data is absent and empty for an empty array, so check for null before iterating.
     */
    @SerializedName("data")
    private List<ArrayNotification> GetNotificationList;

    private String message;

    private String flag;

    public List<ArrayNotification> getGetNotificationList() {
        return GetNotificationList;
    }

    public String getMessage() {
        return message;
    }

    public String getFlag() {
        return flag;
    }

    public void setGetNotificationList(List<ArrayNotification> getNotificationList) {
        GetNotificationList = getNotificationList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
