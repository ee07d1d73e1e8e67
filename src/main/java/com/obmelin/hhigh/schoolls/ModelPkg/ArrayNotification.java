/*
 * One notification as Gson reads it; only its text is kept.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

public class ArrayNotification {

    private String notification;

    public String getNotification ()
    {
        return notification;
    }
}
