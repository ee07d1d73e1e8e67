/*
 * Rows are made once in the constructor from the count alone: 3 gives rows ending in 1, 2 and 3,
 * and zero or a negative count gives none.
 */
package com.obmelin.hhigh.schoolls.AdapterPkg;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.obmelin.hhigh.schoolls.R;

/**
 * One row per task phase; row i reads "Phase" and i + 1.
 */
public class AdapterTask extends ArrayAdapter<String> {

    public AdapterTask(Context context, int count) {
        super(context, android.R.layout.simple_list_item_1);
        for (int i = 0; i < count; i++) {
            add(context.getString(R.string.phase) + " " + (i + 1));
        }
    }
}
