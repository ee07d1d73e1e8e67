/*
 * Lets the user type a help request and send it to the server, and opens HelpHActivity when tvHelp
 * is tapped. Both views share one click handler. The button path checks the text, stores it in
 * Help and only then calls AttemptHelpOperation, which reads that field for the request. The
 * server's message is shown as a toast whether or not its flag is "true".
 */
package com.obmelin.hhigh.schoolls.FragmentPkg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmelin.hhigh.schoolls.ActivityPkg.HelpHActivity;
import com.obmelin.hhigh.schoolls.Appcontroller;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Preference;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Utils;
import com.obmelin.hhigh.schoolls.ModelPkg.HelpResponse;
import com.obmelin.hhigh.schoolls.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpFrag extends Fragment implements View.OnClickListener{
    EditText etHelp;
    Button btnOk;
    TextView tvHelp;
    LinearLayout llMain;
    View rootView;
    /**
     * Holds the text read at click time. AttemptHelpOperation sends this value, so it must be set
     * before that call.
     */
    private String Help = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        rootView = inflater.inflate(R.layout.fragment_help,container,false);
        findview(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void findview(View view) {
        llMain = (LinearLayout) view.findViewById(R.id.ll_Main);
        etHelp = (EditText) view.findViewById(R.id.etHelp);
        btnOk = (Button) view.findViewById(R.id.btnok);
        tvHelp = (TextView) view.findViewById(R.id.tv_helph);
        btnOk.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
        Utils.setFontStyles(llMain);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Runs for every click on either view, before the branch below.
        Utils.KeyBoardHide(btnOk,getActivity());
        if (v == btnOk){
            Help = etHelp.getText().toString();
            // isEmpty does not trim, so a text of only spaces passes this check and is sent.
            if (Help.isEmpty()){
                Utils.ShowToastMessage(getString(R.string.enter_help));
                etHelp.requestFocus();
            } else {
                Utils.KeyBoardHide(btnOk,getActivity());
                // The request is sent only when this check returns true. Otherwise the typed text
                // stays in the field.
                if (Utils.isInterNetAvailable(getActivity(),true)){
                    AttemptHelpOperation();
                }
            }
        } else if (v == tvHelp){
            Intent intent = new Intent(getActivity(), HelpHActivity.class);
            startActivity(intent);
        }
    }

    private void AttemptHelpOperation() {
        Utils.pdialog(getActivity());
        Appcontroller.getInstance().getApi().getHelp(Preference.getUID(),Help).enqueue(new Callback<HelpResponse>() {
            @Override
            public void onResponse(Call<HelpResponse> call, Response<HelpResponse> response) {
                if(response.isSuccessful()){
                    Utils.pdialog_dismiss();
                    // On "true" the field is cleared after the toast. On any other flag the text
                    // stays, so the user can send it again.
                    if (response.body().getFlag().equals("true")){
                        Utils.ShowToastMessage(response.body().getMessage());
                        etHelp.setText("");
                    } else {
                        Utils.ShowToastMessage(response.body().getMessage());
                    }
                } else {
                    // A non-2xx HTTP reply only dismisses the dialog and shows no message.
                    Utils.pdialog_dismiss();
                }
            }

            @Override
            public void onFailure(Call<HelpResponse> call, Throwable t) {
                // Transport failures show the throwable's message as a toast.
                Utils.pdialog_dismiss();
                Utils.ShowToastMessage(t.getMessage());
            }

        });
    }
}
