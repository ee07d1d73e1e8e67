/*
 * Reply to GetTaskCount. The JSON key count, not data, holds a list of ArrayTask items, each
 * exposing its number through getId(), with message and flag alongside.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskCountResponse {

    /**
     * Null when count is absent, and an empty list when it is an empty array.
     */
    @SerializedName("count")
    private List<ArrayTask> GetTaskList;

    private String message;

    private String flag;

    public List<ArrayTask> getGetTaskList() {
        return GetTaskList;
    }

    public String getMessage() {
        return message;
    }

    public String getFlag() {
        return flag;
    }

    public void setGetTaskList(List<ArrayTask> getTaskList) {
        GetTaskList = getTaskList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
