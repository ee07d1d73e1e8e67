/*
 * Fetches the signed-in user's groups from the server and lists each group's name and user count.
 * The request starts in onCreate, and only when Utils.isInterNetAvailable returns true.
 * onCreateView inflates the layout and binds lvGroup through findView. The Retrofit callback turns
 * each returned ArrayGroup into a two-key map in Group_list and hands that list to a new
 * AdapterGroup. Utils.pdialog before the call is paired with Utils.pdialog_dismiss on success, on
 * HTTP error and on failure.
 */
package com.obmelin.hhigh.schoolls.FragmentPkg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obmelin.hhigh.schoolls.AdapterPkg.AdapterGroup;
import com.obmelin.hhigh.schoolls.Appcontroller;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Preference;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Utils;
import com.obmelin.hhigh.schoolls.ModelPkg.ArrayGroup;
import com.obmelin.hhigh.schoolls.ModelPkg.GroupResponse;
import com.obmelin.hhigh.schoolls.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupFrag extends Fragment{
    View rootView;
    /**
     * These are the map keys for each row of Group_list. AdapterGroup receives these maps, so any
     * reader must look up values by these same strings.
     */
    public static String key_username = "key_username";
    public static String key_usercount = "key_usercount";
    /**
     * Built anew on every reply flagged "true", so rows never pile up across requests.
     */
    public ArrayList<HashMap<String, String>> Group_list;
    ListView lvGroup;
    LinearLayout llMain;
    AdapterGroup adapter;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // When this check returns false, no request is sent and no dialog or list is created.
        if (Utils.isInterNetAvailable(getActivity(),true)){
            GetGroupList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_group, container, false);
        findView(rootView);
        return rootView;
    }

    private void GetGroupList(){
        Utils.pdialog(getActivity());
        Appcontroller.getInstance().getApi().getGroup(Preference.getUID()).enqueue(new Callback<GroupResponse>() {
            @Override
            public void onResponse(Call<GroupResponse> call, Response<GroupResponse> response) {
                // isSuccessful covers HTTP 2xx codes only. Any other code just dismisses the
                // dialog and leaves the list as it was.
                if(response.isSuccessful()){
                    try {
                        Utils.pdialog_dismiss();
                        // The flag arrives as the string "true", not as a boolean. Any other value
                        // leaves the current list untouched.
                        if (response.body().getFlag().equals("true")){
                            List<ArrayGroup> arraygrouplist;
                            arraygrouplist = response.body().getGetGroupList();
                            Group_list = new ArrayList<HashMap<String, String>>();
                            // Example: a reply with two groups, the first named "A" with count
                            // "5", yields two maps in reply order. The first maps key_username to
                            // "A" and key_usercount to "5".
                            for (int i = 0; i < arraygrouplist.size(); i++){
                                String user_name = (response.body().getGetGroupList().get(i).getUser_name());
                                String user_count = (response.body().getGetGroupList().get(i).getUser_count());

                                HashMap<String, String> ArrayList_map = new HashMap<>();
                                ArrayList_map.put(key_username,user_name);
                                ArrayList_map.put(key_usercount,user_count);

                                Group_list.add(ArrayList_map);
                            }
                            adapter = new AdapterGroup(getActivity(),Group_list);
                            lvGroup.setAdapter(adapter);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    Utils.pdialog_dismiss();
                }
            }
            @Override
            public void onFailure(Call<GroupResponse> call, Throwable t) {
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
        llMain = (LinearLayout) view.findViewById(R.id.ll_Main);
        lvGroup = (ListView) view.findViewById(R.id.lvGroup);
        Utils.setFontStyles(llMain);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
