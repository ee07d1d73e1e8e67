/*
 * Binds each row map to Android's two-line list item: the GroupFrag.key_username value on top, the
 * GroupFrag.key_usercount value below. GroupFrag must build its maps with exactly these keys.
 */
package com.obmelin.hhigh.schoolls.AdapterPkg;

import android.content.Context;
import android.widget.SimpleAdapter;

import com.obmelin.hhigh.schoolls.FragmentPkg.GroupFrag;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each row shows a user name and that user's count.
 */
public class AdapterGroup extends SimpleAdapter {

    public AdapterGroup(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, android.R.layout.simple_list_item_2,
                new String[]{GroupFrag.key_username, GroupFrag.key_usercount},
                new int[]{android.R.id.text1, android.R.id.text2});
    }
}
