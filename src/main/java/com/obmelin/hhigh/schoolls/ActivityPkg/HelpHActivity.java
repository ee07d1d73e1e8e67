/*
 * Hosts HelpHFrag in android.R.id.content with no layout of its own; the fragment is added only
 * when there is no saved state, since on recreation the fragment manager restores it.
 */
package com.obmelin.hhigh.schoolls.ActivityPkg;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.obmelin.hhigh.schoolls.FragmentPkg.HelpHFrag;

/**
 * Shows the help history (HelpHFrag).
 */
public class HelpHActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new HelpHFrag()).commit();
        }
    }
}
