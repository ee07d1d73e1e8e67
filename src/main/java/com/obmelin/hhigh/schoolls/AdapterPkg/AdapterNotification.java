/*
 * Binds each row map to Android's one-line list item, showing the value under
 * NotificationFrag.key_notification; rows keep the list's order.
 */
package com.obmelin.hhigh.schoolls.AdapterPkg;

import android.content.Context;
import android.widget.SimpleAdapter;

import com.obmelin.hhigh.schoolls.FragmentPkg.NotificationFrag;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each row shows one notification's text.
 */
public class AdapterNotification extends SimpleAdapter {

    public AdapterNotification(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, android.R.layout.simple_list_item_1,
                new String[]{NotificationFrag.key_notification},
                new int[]{android.R.id.text1});
    }
}
