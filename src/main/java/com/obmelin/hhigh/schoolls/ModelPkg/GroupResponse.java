/*
 * Reply to the UnderJoining call. @SerializedName maps the JSON key data onto GetGroupList, while
 * message and flag are matched by their own names.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupResponse {

    /**
     * This is null, not empty, when the reply has no data key, so check it before iterating.
     */
    @SerializedName("data")
    private List<ArrayGroup> GetGroupList;

    private String message;

    private String flag;

    public List<ArrayGroup> getGetGroupList() {
        return GetGroupList;
    }

    public String getMessage() {return message;}

    public String getFlag ()
    {
        return flag;
    }

    public void setGetGroupList(List<ArrayGroup> getGroupList) {
        GetGroupList = getGroupList;
    }

    public void setMessage(String message) {this.message = message;}

    public void setFlag (String flag)
    {
        this.flag = flag;
    }
}
