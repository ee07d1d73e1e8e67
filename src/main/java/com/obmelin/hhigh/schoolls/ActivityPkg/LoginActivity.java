/*
 * Signs a user in or registers one, then moves on to MainActivity. onCreate first checks the
 * stored user id; if there is one it opens the main screen and returns before any layout is set.
 * Otherwise both buttons share onClick, which reads the mobile number and password, adds the
 * device's ANDROID_ID and Preference.getGCMID(), and sends a login or a register request. Either
 * reply goes through SignedIn. SignedIn stores the whole reply as JSON plus the user id, then
 * OpenMain starts MainActivity and finishes this screen.
 */
package com.obmelin.hhigh.schoolls.ActivityPkg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.obmelin.hhigh.schoolls.Appcontroller;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Preference;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Utils;
import com.obmelin.hhigh.schoolls.ModelPkg.LoginResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.RegisterResponse;
import com.obmelin.hhigh.schoolls.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: signs in or registers, keeps the reply and the user id, then opens the main
 * screen. A stored user id opens the main screen at once.
 */
public class LoginActivity extends Activity implements View.OnClickListener {
    EditText etUserName;
    EditText etReferral;
    EditText etMobileNo;
    EditText etPassword;
    Button btnLogin;
    Button btnRegister;
    LinearLayout llMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getUID must give an empty string rather than null when nobody is stored; the return
        // skips the form, so the views below are never looked up.
        if (!Preference.getUID().isEmpty()) {
            OpenMain();
            return;
        }
        setContentView(R.layout.activity_login);
        llMain = (LinearLayout) findViewById(R.id.ll_Main);
        etUserName = (EditText) findViewById(R.id.etUserName);
        etReferral = (EditText) findViewById(R.id.etReferral);
        etMobileNo = (EditText) findViewById(R.id.etMobileNo);
        etPassword = (EditText) findViewById(R.id.etPassword);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        btnRegister = (Button) findViewById(R.id.btnRegister);
        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        Utils.setFontStyles(llMain);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before the network check, so it closes even when no request is
        // sent.
        Utils.KeyBoardHide(v, this);
        if (!Utils.isInterNetAvailable(this, true)) {
            return;
        }
        String mobile_no = etMobileNo.getText().toString();
        String user_password = etPassword.getText().toString();
        String mob_imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The dialog opened here is closed in every callback of both requests; a non-success
        // status closes it without any message.
        Utils.pdialog(this);
        if (v == btnLogin) {
            Appcontroller.getInstance().getApi().getDataLogin(mobile_no, user_password, mob_imei, "", Preference.getGCMID()).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    Utils.pdialog_dismiss();
                    if (response.isSuccessful()) {
                        SignedIn(response.body().getFlag(), response.body().getMessage(), response.body().getData(), response.body());
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    Utils.pdialog_dismiss();
                    Utils.ShowToastMessage(t.getMessage());
                }
            });
        } else if (v == btnRegister) {
            // Register sends the user name and the referral code as typed, an empty code included,
            // ahead of the same fields login sends.
            Appcontroller.getInstance().getApi().getDataRrgister(etUserName.getText().toString(), etReferral.getText().toString(), mobile_no, user_password, mob_imei, "", Preference.getGCMID()).enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                    Utils.pdialog_dismiss();
                    if (response.isSuccessful()) {
                        SignedIn(response.body().getFlag(), response.body().getMessage(), response.body().getData(), response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterResponse> call, Throwable t) {
                    Utils.pdialog_dismiss();
                    Utils.ShowToastMessage(t.getMessage());
                }
            });
        }
    }

    /**
     * Login and register replies share their keys: a "true" flag keeps the reply as JSON and its
     * user id, any other shows the server's message.
     */
    private void SignedIn(String flag, String message, LoginResponse.Data1 data, Object reply) {
        // The flag is compared as text, so anything but exactly "true", null included, counts as a
        // refusal.
        if ("true".equals(flag)) {
            // The full reply is stored, so its "data" object, with unique_id, mobile_no and
            // refrell_code, can be read back from this JSON later.
            Preference.setDataLogin(new Gson().toJson(reply));
            Preference.setUID(data.getUnique_id());
            OpenMain();
        } else {
            Utils.ShowToastMessage(message);
        }
    }

    private void OpenMain() {
        // finish removes the login screen, so Back from the main screen does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
