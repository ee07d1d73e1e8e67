/*
 * Main screen: five buttons switch one container between the task, group, notification, profile
 * and help fragments. Every click builds a fresh fragment and replaces whatever the container
 * holds, so the old fragment and its state are dropped. The task fragment is added only on a first
 * start; after recreation the fragment manager restores the one that was showing.
 */
package com.obmelin.hhigh.schoolls.ActivityPkg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.obmelin.hhigh.schoolls.FragmentPkg.GroupFrag;
import com.obmelin.hhigh.schoolls.FragmentPkg.HelpFrag;
import com.obmelin.hhigh.schoolls.FragmentPkg.NotificationFrag;
import com.obmelin.hhigh.schoolls.FragmentPkg.ProfileFrag;
import com.obmelin.hhigh.schoolls.FragmentPkg.TTaskFrag;
import com.obmelin.hhigh.schoolls.R;

/**
 * A row of buttons over one container; each button puts its screen there. Tasks shows first.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    Button btnTask;
    Button btnGroup;
    Button btnNotification;
    Button btnProfile;
    Button btnHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btnTask = (Button) findViewById(R.id.btnTask);
        btnGroup = (Button) findViewById(R.id.btnGroup);
        btnNotification = (Button) findViewById(R.id.btnNotification);
        btnProfile = (Button) findViewById(R.id.btnProfile);
        btnHelp = (Button) findViewById(R.id.btnHelp);
        btnTask.setOnClickListener(this);
        btnGroup.setOnClickListener(this);
        btnNotification.setOnClickListener(this);
        btnProfile.setOnClickListener(this);
        btnHelp.setOnClickListener(this);
        if (savedInstanceState == null) {
            ShowFragment(new TTaskFrag());
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity; a view that is none of the five does nothing.
        if (v == btnTask) {
            ShowFragment(new TTaskFrag());
        } else if (v == btnGroup) {
            ShowFragment(new GroupFrag());
        } else if (v == btnNotification) {
            ShowFragment(new NotificationFrag());
        } else if (v == btnProfile) {
            ShowFragment(new ProfileFrag());
        } else if (v == btnHelp) {
            ShowFragment(new HelpFrag());
        }
    }

    private void ShowFragment(Fragment fragment) {
        // replace is not added to the back stack, so Back leaves the activity instead of stepping
        // through earlier tabs; commit applies the change later, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
