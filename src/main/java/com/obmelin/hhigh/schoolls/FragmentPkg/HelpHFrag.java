/*
 * Loads the user's help history from the server and lists each entry's question and answer. The
 * request starts in onCreate when Utils.isInterNetAvailable allows, and onCreateView binds
 * lvHelpHistory. The callback turns each ArrayHelpHResponse into a map keyed by key_a and key_q
 * and collects these maps in HelpH_list. It then passes that list to a new AdapterHelpH. A flag
 * other than "true" logs the server message and shows it as a toast instead.
 */
package com.obmelin.hhigh.schoolls.FragmentPkg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obmelin.hhigh.schoolls.AdapterPkg.AdapterHelpH;
import com.obmelin.hhigh.schoolls.Appcontroller;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Preference;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Utils;
import com.obmelin.hhigh.schoolls.ModelPkg.ArrayHelpHResponse;
import com.obmelin.hhigh.schoolls.ModelPkg.HelpHistoryReponse;
import com.obmelin.hhigh.schoolls.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpHFrag extends Fragment{
    View rootView;
    ListView lvHelpHistory;
    LinearLayout llMain;
    AdapterHelpH adapter;
    /**
     * Row map keys: key_a stores getA() and key_q stores getQ() of each entry. Whatever reads
     * HelpH_list must use the same strings.
     */
    public static String key_a = "key_a";
    public static String key_q = "key_q";
    /**
     * Stays null until the first non-empty reply. Each later reply of that kind puts a new list
     * here.
     */
    public ArrayList<HashMap<String, String>> HelpH_list;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (Utils.isInterNetAvailable(getActivity(),true)){
            HelpHistoryOperation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_helphistory, container, false);
        findView(rootView);
        return rootView;
    }

    private void findView(View view) {
        lvHelpHistory = (ListView) view.findViewById(R.id.lvHelpHistory);
        llMain = (LinearLayout) view.findViewById(R.id.ll_Main);
        Utils.setFontStyles(llMain);
    }

    private void HelpHistoryOperation(){
        Utils.pdialog(getActivity());
        Appcontroller.getInstance().getApi().getDataHelpHistory(Preference.getUID()).enqueue(new Callback<HelpHistoryReponse>() {
            @Override
            public void onResponse(Call<HelpHistoryReponse> call, Response<HelpHistoryReponse> response) {
                if(response.isSuccessful()){
                    try {
                        // Dismissed before the body is read, so the dialog is closed even if an
                        // exception is thrown below.
                        Utils.pdialog_dismiss();
                        if (response.body().getFlag().equals("true")){
                            List<ArrayHelpHResponse> arraylist;
                            arraylist = response.body().getGetHelpHistory();
                            // An empty history builds no list and sets no adapter. The list view
                            // then keeps whatever it showed before, which is nothing on first
                            // load.
                            if (arraylist.size() != 0){
                                HelpH_list = new ArrayList<HashMap<String, String>>();
                                // Example: three entries give three maps in reply order. Each map
                                // holds that entry's getA under key_a and its getQ under key_q.
                                for (int i = 0; i < arraylist.size(); i++){
                                    String answer = (response.body().getGetHelpHistory().get(i).getA());
                                    String problem = (response.body().getGetHelpHistory().get(i).getQ());
                                    HashMap<String, String> ArrayList_map = new HashMap<>();
                                    ArrayList_map.put(key_a,answer);
                                    ArrayList_map.put(key_q,problem);
                                    HelpH_list.add(ArrayList_map);
                                }
                                adapter = new AdapterHelpH(getActivity(),HelpH_list);
                                lvHelpHistory.setAdapter(adapter);
                            }
                        } else {
                            // The message goes to the error log under the tag "falsemsg--" and is
                            // also shown as a toast.
                            Log.e("falsemsg--", "onResponse: "+response.body().getMessage());
                            Utils.ShowToastMessage(response.body().getMessage());
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // Non-2xx replies only dismiss the dialog and show no message.
                    Utils.pdialog_dismiss();
                }
            }
            @Override
            public void onFailure(Call<HelpHistoryReponse> call, Throwable t) {
                // Transport failures show the throwable's message as a toast.
                Utils.pdialog_dismiss();
                Utils.ShowToastMessage(t.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
