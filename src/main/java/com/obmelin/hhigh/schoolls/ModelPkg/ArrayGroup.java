/*
 * One row of GroupResponse's data array, which Gson fills from keys matching the field names. The
 * user_count value stays a string.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

public class ArrayGroup {

    private String user_count;
    private String user_name;

    public String getUser_count ()
    {
        return user_count;
    }

    public String getUser_name ()
    {
        return user_name;
    }

    public void setUser_count (String user_count)
    {
        this.user_count = user_count;
    }

    public void setUser_name (String user_name)
    {
        this.user_name = user_name;
    }
}
