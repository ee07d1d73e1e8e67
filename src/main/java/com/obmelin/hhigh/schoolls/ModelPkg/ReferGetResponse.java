/*
 * Referral reply; refrell_code keeps the reply's spelling, because Gson matches fields to keys by
 * name.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

public class ReferGetResponse {

    private String message;

    private String flag;

    private String refrell_code;

    public String getMessage ()
    {
        return message;
    }

    public String getFlag ()
    {
        return flag;
    }

    public String getRefrell_code ()
    {
        return refrell_code;
    }
}
