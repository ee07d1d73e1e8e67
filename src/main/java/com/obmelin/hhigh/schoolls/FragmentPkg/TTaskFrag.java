/*
 * Shows a list of task phases whose size comes from the server, and opens ActivityTaskDevided for
 * the tapped phase. onCreateView binds the views, queues the TaskCount request and calls
 * Utils.CurrentDateCheck without waiting for the reply. On a reply flagged "true", the number of
 * returned tasks is saved with Preference.setTaskCount and read back to build the AdapterTask.
 * Item clicks pass a one-based phase number to PassIntent.
 */
package com.obmelin.hhigh.schoolls.FragmentPkg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obmelin.hhigh.schoolls.ActivityPkg.ActivityTaskDevided;
import com.obmelin.hhigh.schoolls.AdapterPkg.AdapterTask;
import com.obmelin.hhigh.schoolls.Appcontroller;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Preference;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Utils;
import com.obmelin.hhigh.schoolls.ModelPkg.TaskCountResponse;
import com.obmelin.hhigh.schoolls.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TTaskFrag extends Fragment{
    View rootView;
    ListView lvTask;
    LinearLayout llMain;
    AdapterTask adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        rootView = inflater.inflate(R.layout.fragment_ttask,container,false);
        findView(rootView);
        TaskCount();
        // Runs right after the request is queued, so it sees no result of TaskCount.
        Utils.CurrentDateCheck();
        lvTask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions start at zero, so position 0 becomes phase "1" and position 2 becomes
                // "3".
                PassIntent(String.valueOf(position + 1));
            }
        });
        return rootView;
    }

    /**
     * The phase string goes to the two Utils ad calls first and then into the intent as the "task"
     * extra.
     */
    private void PassIntent(String Phase) {
        Utils.SpecificFullScreenAdLiv(Phase);
        Utils.AudioFullScreenAdLoadLiv();
        Intent i = new Intent(getActivity(), ActivityTaskDevided.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if ActivityTaskDevided already runs in this task, the
        // activities above it are closed and it receives this intent.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("task",Phase);
        startActivity(i);
    }

    private void TaskCount(){
        Utils.pdialog(getActivity());
        Appcontroller.getInstance().getApi().getTaskCount(Preference.getUID()).enqueue(new Callback<TaskCountResponse>() {
            @Override
            public void onResponse(Call<TaskCountResponse> call, Response<TaskCountResponse> response) {
                // The dialog is dismissed for every response, as for failures.
                Utils.pdialog_dismiss();
                if (response.isSuccessful()){
                    if (response.body().getFlag().equals("true")){
                        // Only the list's size is kept. For example, five tasks give a count of 5,
                        // and the adapter receives that number rather than the tasks themselves.
                        Preference.setTaskCount(response.body().getGetTaskList().size());
                        adapter = new AdapterTask(getActivity(),Preference.getTaskCount());
                        lvTask.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<TaskCountResponse> call, Throwable t) {
                // Failures dismiss the dialog without showing any message.
                Utils.pdialog_dismiss();
            }
        });
    }

    private void findView(View view) {
        llMain = (LinearLayout) view.findViewById(R.id.ll_Main);
        lvTask = (ListView) view.findViewById(R.id.lvtask);
        Utils.setFontStyles(llMain);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
