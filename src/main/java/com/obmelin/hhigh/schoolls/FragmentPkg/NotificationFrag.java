/*
 * Fetches notifications from the server and shows each one's text as a row in lvNotification. The
 * request passes no arguments, while the other screens pass Preference.getUID(). It starts in
 * onCreate when Utils.isInterNetAvailable allows, and onCreateView binds the list view. The
 * callback wraps each notification string in a one-key map under key_notification. It then hands
 * Notification_list to a new AdapterNotification.
 */
package com.obmelin.hhigh.schoolls.FragmentPkg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obmelin.hhigh.schoolls.AdapterPkg.AdapterNotification;
import com.obmelin.hhigh.schoolls.Appcontroller;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Utils;
import com.obmelin.hhigh.schoolls.ModelPkg.ArrayNotification;
import com.obmelin.hhigh.schoolls.ModelPkg.UserNotificationResponse;
import com.obmelin.hhigh.schoolls.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFrag extends Fragment{
    private ListView lvNotification;
    View rootView;
    LinearLayout llMain;
    AdapterNotification adapter;
    /**
     * The only key in each row map. AdapterNotification must read rows with this exact string.
     */
    public static String key_notification = "key_notification";
    /**
     * Replaced by a new list on each reply flagged "true".
     */
    public ArrayList<HashMap<String, String>> Notification_list;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (Utils.isInterNetAvailable(getActivity(),true)){
            GetNotificationList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        findView(rootView);
        return rootView;
    }

    private void GetNotificationList(){
        Utils.pdialog(getActivity());
        Appcontroller.getInstance().getApi().getuserNotification().enqueue(new Callback<UserNotificationResponse>() {
            @Override
            public void onResponse(Call<UserNotificationResponse> call, Response<UserNotificationResponse> response) {
                if(response.isSuccessful()){
                    try {
                        Utils.pdialog_dismiss();
                        // A flag other than "true" shows nothing and keeps the current rows.
                        if (response.body().getFlag().equals("true")){
                            List<ArrayNotification> arraynotilist;
                            arraynotilist = response.body().getGetNotificationList();
                            // An empty reply still builds an empty list and sets a new adapter,
                            // which clears any rows shown before.
                            Notification_list = new ArrayList<HashMap<String, String>>();
                            // Example: notifications "X" and "Y" give two maps in reply order,
                            // key_notification mapped to "X" and then to "Y".
                            for (int i = 0; i < arraynotilist.size(); i++){
                                String notification = (response.body().getGetNotificationList().get(i).getNotification());

                                HashMap<String, String> ArrayList_map = new HashMap<>();
                                ArrayList_map.put(key_notification,notification);

                                Notification_list.add(ArrayList_map);
                            }
                            adapter = new AdapterNotification(getActivity(),Notification_list);
                            lvNotification.setAdapter(adapter);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // Non-2xx HTTP replies only dismiss the dialog.
                    Utils.pdialog_dismiss();
                }
            }
            @Override
            public void onFailure(Call<UserNotificationResponse> call, Throwable t) {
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
        lvNotification = (ListView) view.findViewById(R.id.lvNotification);
        llMain = (LinearLayout) view.findViewById(R.id.ll_Main);
        Utils.setFontStyles(llMain);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
