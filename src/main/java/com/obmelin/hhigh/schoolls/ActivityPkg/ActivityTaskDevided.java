/*
 * Shows the counts of one task phase. onCreate reads the phase from the "task" extra and puts it
 * in the heading. Only when a network is up does it ask the server for that phase's counts, sent
 * with the stored user id. A "true" reply fills three lines of the form "Click 0 / 30", done so
 * far over the total; any other flag shows the server's message instead. A progress dialog stays
 * up from the request until either callback closes it.
 */
package com.obmelin.hhigh.schoolls.ActivityPkg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmelin.hhigh.schoolls.Appcontroller;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Preference;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Utils;
import com.obmelin.hhigh.schoolls.ModelPkg.PendingWorkTaskResponse;
import com.obmelin.hhigh.schoolls.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One task phase (the extra "task"): its click, impression and download counts against their
 * totals.
 */
public class ActivityTaskDevided extends Activity {
    LinearLayout llMain;
    TextView tvPhase;
    TextView tvClick;
    TextView tvImpression;
    TextView tvDownload;
    /**
     * The phase as the server knows it, taken from the "task" extra; it both labels the screen and
     * goes into the request.
     */
    String Phase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_devided);
        llMain = (LinearLayout) findViewById(R.id.ll_Main);
        tvPhase = (TextView) findViewById(R.id.tvPhase);
        tvClick = (TextView) findViewById(R.id.tvClick);
        tvImpression = (TextView) findViewById(R.id.tvImpression);
        tvDownload = (TextView) findViewById(R.id.tvDownload);
        // Fonts are set after every view has been looked up, so the walk through llMain reaches
        // all of them.
        Utils.setFontStyles(llMain);
        Phase = getIntent().getStringExtra("task");
        tvPhase.setText(getString(R.string.phase) + " " + Phase);
        // Without a network the helper shows its own toast, and the three count lines stay empty.
        if (Utils.isInterNetAvailable(this, true)) {
            PendingWorkTask();
        }
    }

    private void PendingWorkTask() {
        Utils.pdialog(this);
        Appcontroller.getInstance().getApi().getDataPendingWorkTask(Preference.getUID(), Phase).enqueue(new Callback<PendingWorkTaskResponse>() {
            @Override
            public void onResponse(Call<PendingWorkTaskResponse> call, Response<PendingWorkTaskResponse> response) {
                Utils.pdialog_dismiss();
                // A non-success status only closes the dialog; nothing else on the screen changes.
                if (response.isSuccessful()) {
                    PendingWorkTaskResponse body = response.body();
                    if (body.getFlag().equals("true")) {
                        tvClick.setText(getString(R.string.click) + " " + body.getClick() + " / " + body.getTotal_click());
                        tvImpression.setText(getString(R.string.impression) + " " + body.getImpression() + " / " + body.getTotal_impression());
                        tvDownload.setText(getString(R.string.download) + " " + body.getDownload() + " / " + body.getTotal_download());
                    } else {
                        Utils.ShowToastMessage(body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PendingWorkTaskResponse> call, Throwable t) {
                Utils.pdialog_dismiss();
                Utils.ShowToastMessage(t.getMessage());
            }
        });
    }
}
