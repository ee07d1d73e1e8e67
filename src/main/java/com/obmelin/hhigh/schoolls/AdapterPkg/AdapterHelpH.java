/*
 * Binds each row map to Android's two-line list item, with HelpHFrag.key_q on top and
 * HelpHFrag.key_a below; a map lacking a key leaves that line empty.
 */
package com.obmelin.hhigh.schoolls.AdapterPkg;

import android.content.Context;
import android.widget.SimpleAdapter;

import com.obmelin.hhigh.schoolls.FragmentPkg.HelpHFrag;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each row shows a question over its answer.
 */
public class AdapterHelpH extends SimpleAdapter {

    public AdapterHelpH(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, android.R.layout.simple_list_item_2,
                new String[]{HelpHFrag.key_q, HelpHFrag.key_a},
                new int[]{android.R.id.text1, android.R.id.text2});
    }
}
