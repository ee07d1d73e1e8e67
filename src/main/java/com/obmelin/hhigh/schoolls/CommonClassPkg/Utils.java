/*
 * Shared helpers the screens call around each request: a network check, one app-wide progress
 * dialog, toasts on the application context, the app font, and a daily reset of the click count.
 * The dialog and the font live in static fields, so every screen shares them.
 */
package com.obmelin.hhigh.schoolls.CommonClassPkg;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.obmelin.hhigh.schoolls.Appcontroller;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import adnetwork.FullScreenAd;

public class Utils {
    private static ProgressDialog progressDialog;
    private static Typeface typeface;

    public static boolean isInterNetAvailable(Context context, boolean showMessage) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no active network, which counts as
        // offline, the same as a network that is not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        if (showMessage) {
            ShowToastMessage("No internet connection");
        }
        return false;
    }

    public static void pdialog(Context context) {
        // Closing any earlier dialog first keeps at most one on screen, so a second request sent
        // before the first reply cannot leave a dialog stuck.
        pdialog_dismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // The user cannot dismiss this dialog, so pdialog_dismiss must run on every outcome of the
        // request.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void pdialog_dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static void ShowToastMessage(String message) {
        // The application context lets this run from a request callback with no activity at hand.
        Toast.makeText(Appcontroller.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts the app font on every TextView (buttons and fields too) under the group.
     */
    public static void setFontStyles(ViewGroup group) {
        if (typeface == null) {
            // The font is loaded once and reused by every later call.
            typeface = Typeface.createFromAsset(Appcontroller.getApp().getAssets(), "font/DDINExp.otf");
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setFontStyles((ViewGroup) child);
            } else if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
    }

    public static void KeyBoardHide(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * On a new day stores today's date and sets the day's ad click count back to 0.
     */
    public static void CurrentDateCheck() {
        // Dates compare as yyyy-MM-dd text. A stored day older than today triggers the reset once;
        // a second call on the same day finds the two equal and leaves the count alone.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (!today.equals(Preference.getDate())) {
            Preference.setDate(today);
            Preference.setCClick(0);
        }
    }

    public static void SpecificFullScreenAdLiv(String phase) {
        FullScreenAd.load(Preference.getADF(), phase);
    }

    public static void AudioFullScreenAdLoadLiv() {
        FullScreenAd.load(Preference.getADF1(), null);
    }
}
