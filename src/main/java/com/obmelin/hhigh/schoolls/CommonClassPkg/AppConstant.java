/*
 * Holds the base server address, relative endpoint paths and the key names used for request and
 * response fields, all as static strings shared across the app.
 */
package com.obmelin.hhigh.schoolls.CommonClassPkg;

public class AppConstant {
    /**
     * Unlike the other fields this one is not final, so any code can replace the base address at
     * run time, and later readers see the new value. It ends with a slash and the paths below
     * start without one, so joining a path by plain concatenation yields exactly one separator.
     */
    public static String MainUrl ="https://api.example/";



    public static final String register = "Android/User_Register";
    public static final String authentication = "Android/authenticat";
    public static final String UnderJoining = "Android/UnderJoining";
    public static final String WalletWithdrawal = "Android/WalletWithdrawal";
    public static final String getUserBalance = "Android/getUserBalance";
    public static final String userNotification = "Android/userNotification";
    public static final String withdrawalData = "Android/withdrawalData";
    public static final String add = "Help_Support/add";
    public static final String report = "Help_Support/report";
    public static final String GetData = "Admin_Setting/GetData";

    public static final String NiceWork = "Weekly/NiceWork";
    public static final String AddUser = "Weekly/Add_User";
    public static final String TaskCount = "Weekly/GetTaskCount";
    public static final String PendingWorkTask = "Weekly/PendingWorkingTask";

    /**
     * Each key string below equals its constant's name, but the two are independent: renaming a
     * constant leaves the key text untouched, while changing the string changes the key every user
     * of the constant reads or writes.
     */
    public static final String refrell_code = "refrell_code";
    public static final String mobile_no = "mobile_no";
    public static final String gcm_id = "gcm_id";
    public static final String mob_imei = "mob_imei";
    public static final String mob_imei2 = "mob_imei2";
    public static final String status = "status";
    public static final String referral = "referral";
    public static final String unique_id = "unique_id";
    public static final String block_status = "block_status";
    public static final String package_name = "package_name";
    public static final String user_unique_id = "user_unique_id";
    public static final String amount = "amount";
    public static final String wallet_name = "wallet_name";
    public static final String task_name = "task_name";
    public static final String impression = "impression";
    public static final String max_click = "max_click";
    public static final String task = "task";
    public static final String description = "description";
    public static final String img_show_flag = "img_show_flag";
    public static final String user_password = "user_password";
    public static final String user_name = "user_name";
}
