/*
 * Add-user reply, filled by Gson by field name; flag holds "true" or "false" as text.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

public class AddUserResponse {

    private String message;

    private String flag;

    public String getMessage ()
    {
        return message;
    }

    public String getFlag ()
    {
        return flag;
    }
}
