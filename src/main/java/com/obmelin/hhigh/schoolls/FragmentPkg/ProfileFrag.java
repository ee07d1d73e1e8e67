/*
 * Shows the user's mobile number and referral code, and copies the code to the clipboard when
 * ivCopyRefer is tapped. onCreateView first fills both text views from the stored login JSON.
 * Then, when Utils.isInterNetAvailable allows, it asks the server for the referral code and shows
 * the reply's code if its flag is "true". The copy handler reads the code from the stored login
 * JSON again, not from the server reply. Every JSON or storage exception is printed and ignored,
 * leaving the views as they were.
 */
package com.obmelin.hhigh.schoolls.FragmentPkg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obmelin.hhigh.schoolls.Appcontroller;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Preference;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Utils;
import com.obmelin.hhigh.schoolls.ModelPkg.ReferGetResponse;
import com.obmelin.hhigh.schoolls.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFrag extends Fragment implements View.OnClickListener{
    View rootView;
    TextView tvMobileNo;
    LinearLayout llMain;
    TextView tvRefCode;
    ImageView ivCopyRefer;
    /**
     * Reassigned in findView on each view creation, so it refers to the activity of the latest view.
     */
    public ClipboardManager clipboardManager;
    /**
     * Static, so the last copied clip is shared by all instances of this class.
     */
    public static ClipData clipData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        rootView = inflater.inflate(R.layout.fragment_profile,container,false);
        findView(rootView);
        JSONObject jsonObject;
        try {
            // The stored login data must be a JSON object with a nested "data" object holding
            // "refrell_code" and "mobile_no". A missing "refrell_code" throws JSONException before
            // the mobile number is set.
            jsonObject = new JSONObject(Preference.getDataLogin()).getJSONObject("data");
            tvRefCode.setText(jsonObject.getString("refrell_code"));
            tvMobileNo.setText(jsonObject.getString("mobile_no"));

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs after the stored values are shown, so the stored code stays visible until the
        // server reply arrives.
        if (Utils.isInterNetAvailable(getActivity(),true)){
            AttemptGetReferCode();
        }
        return rootView;
    }

    private void AttemptGetReferCode(){
        Utils.pdialog(getActivity());
        Appcontroller.getInstance().getApi().getDataReferCode(Preference.getUID()).enqueue(new Callback<ReferGetResponse>() {
            @Override
            public void onResponse(Call<ReferGetResponse> call, Response<ReferGetResponse> response) {
                // Logged before the success check. On a non-2xx reply the body is null, and Gson
                // writes it as "null".
                Log.e("response", "data: "+ new Gson().toJson(response.body()));
                if(response.isSuccessful()){
                    Utils.pdialog_dismiss();
                    if (response.body().getFlag().equals("true")){
                        // Only a "true" flag overwrites the code. Otherwise the stored value
                        // stays.
                        tvRefCode.setText(response.body().getRefrell_code());
                    }
                }else {
                    Utils.pdialog_dismiss();
                }
            }

            @Override
            public void onFailure(Call<ReferGetResponse> call, Throwable t) {
                Utils.pdialog_dismiss();
                Utils.ShowToastMessage(t.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void findView(View view) {
        // Needs an attached activity. findView runs from onCreateView, where one is present.
        clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        llMain = (LinearLayout) view.findViewById(R.id.ll_Main);
        tvMobileNo = (TextView) view.findViewById(R.id.tvMoNo);
        tvRefCode = (TextView) view.findViewById(R.id.tvRefcode);
        ivCopyRefer = (ImageView) view.findViewById(R.id.ivCopyRefer);
        ivCopyRefer.setOnClickListener(this);
        Utils.setFontStyles(llMain);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == ivCopyRefer){
            try {
                JSONObject jsonObject = new JSONObject(Preference.getDataLogin()).getJSONObject("data");
                // Resets the text view to the stored code, dropping any value the server reply put
                // there, and copies that same stored code.
                tvRefCode.setText(jsonObject.getString("refrell_code"));
                clipData = ClipData.newPlainText("text", jsonObject.getString("refrell_code"));
                clipboardManager.setPrimaryClip(clipData);
                Utils.ShowToastMessage("Referral Code Copied");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
