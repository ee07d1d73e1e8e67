/*
 * Declares the app's HTTP endpoints for Retrofit to turn into a client. Each method returns a Call
 * whose response body is converted into one of the ModelPkg reply classes. Most endpoints post
 * form-encoded fields keyed by a user id, and the login and register replies carry a unique_id in
 * their data object. A Call sends one request, through execute or enqueue, and must be cloned to
 * be sent again.
 */
package com.obmelin.hhigh.schoolls.InterfacesPkg;

import com.obmelin.hhigh.schoolls.CommonClassPkg.AppConstant;
import com.obmelin.hhigh.schoolls.ModelPkg.AddUserResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.GroupResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.HelpHistoryReponse;
import com.obmelin.hhigh.schoolls.ModelPkg.HelpResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.LoginResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.NiceWorkResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.PendingWorkTaskResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.ReferGetResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.RegisterResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.TaskCountResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.UserBalance;
import com.obmelin.hhigh.schoolls.ModelPkg.UserNotificationResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.WithdrawalHistoryResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.WithdrawalResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Appservice {
    /**
     * Interface fields are implicitly public static final, so this value is fixed once the
     * interface is initialised. The relative paths below resolve against whatever base URL the
     * Retrofit builder is given.
     */
    String BASE_URL = AppConstant.MainUrl;

    @FormUrlEncoded
    @POST("Android/authenticat")
    Call<LoginResponse> getDataLogin(@Field("mobile_no") String mobile_no,
                                     @Field("user_password") String user_password,
                                     @Field("mob_imei") String mob_imei,
                                     @Field("mob_imei2") String mob_imei2,
                                     @Field("gcm_id") String gcm_id);
    @FormUrlEncoded
    @POST("Weekly/Add_User")
    Call<AddUserResponse> getDataAddUser(@Field("user_unique_id") String user_unique_id);

    /**
     * Sends seven fields: the login set plus user_name and referral. Retrofit leaves out any field
     * whose value is null, so a null referral is sent as no key at all rather than as an empty
     * value.
     */
    @FormUrlEncoded
    @POST("Android/User_Register")
    Call<RegisterResponse> getDataRrgister(@Field("user_name") String user_name,
                                           @Field("referral") String referral,
                                           @Field("mobile_no") String mobile_no,
                                           @Field("user_password") String user_password,
                                           @Field("mob_imei") String mob_imei,
                                           @Field("mob_imei2") String mob_imei2,
                                           @Field("gcm_id") String gcm_id);


    /**
     * The only single-id call here whose form key is unique_id rather than user_unique_id.
     */
    @FormUrlEncoded
    @POST("Admin_Setting/GetData")
    Call<ReferGetResponse> getDataReferCode(@Field("unique_id") String unique_id);

    @FormUrlEncoded
    @POST("Android/getUserBalance")
    Call<UserBalance> getDataUserBalance(@Field("user_unique_id") String user_unique_id);

    @FormUrlEncoded
    @POST("Weekly/GetTaskCount")
    Call<TaskCountResponse> getTaskCount(@Field("user_unique_id") String user_unique_id);


    /**
     * Sends task_name alongside the user id. The reply carries click, download and impression
     * counters as strings.
     */
    @FormUrlEncoded
    @POST("Weekly/PendingWorkingTask")
    Call<PendingWorkTaskResponse> getDataPendingWorkTask(@Field("user_unique_id") String user_unique_id,
                                                         @Field("task_name") String task_name);

    @FormUrlEncoded
    @POST("Android/UnderJoining")
    Call<GroupResponse> getGroup(@Field("user_unique_id") String user_unique_id);

    @GET("Android/userNotification")
    Call<UserNotificationResponse> getuserNotification();

    @FormUrlEncoded
    @POST("Weekly/NiceWork")
    Call<NiceWorkResponse> getDataNiceWork(@Field("user_unique_id") String user_unique_id);

    @FormUrlEncoded
    @POST("Android/withdrawalData")
    Call<WithdrawalHistoryResponse> getWithdrawalHistory(@Field("user_unique_id") String user_unique_id);

    /**
     * The amount is sent as a String, so the caller must format it exactly as the server expects.
     * No numeric check happens on this side.
     */
    @FormUrlEncoded
    @POST("Android/WalletWithdrawal")
    Call<WithdrawalResponse> getWithdrawal(@Field("user_unique_id") String user_unique_id,
                                           @Field("wallet_name") String wallet_name,
                                           @Field("mobile_no") String mobile_no,
                                           @Field("amount") String amount);
    /**
     * The reply lists question and answer pairs as ArrayHelpHResponse items.
     */
    @FormUrlEncoded
    @POST("Help_Support/report")
    Call<HelpHistoryReponse> getDataHelpHistory(@Field("user_unique_id") String user_unique_id);
    /**
     * Posts only the user id and free-text description. The reply type differs from the history
     * reply.
     */
    @FormUrlEncoded
    @POST("Help_Support/add")
    Call<HelpResponse> getHelp(@Field("user_unique_id") String user_unique_id,
                               @Field("description") String description
                                  );

}
