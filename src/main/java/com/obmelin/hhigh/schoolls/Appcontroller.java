/*
 * Keeps the running Application in a static field set in onCreate, so getInstance and getApp both
 * return it, or null before onCreate. getApi builds the Retrofit service once, on its first call,
 * with Gson reading the replies.
 */
package com.obmelin.hhigh.schoolls;

import android.app.Application;

import com.obmelin.hhigh.schoolls.CommonClassPkg.AppConstant;
import com.obmelin.hhigh.schoolls.InterfacesPkg.Appservice;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: the running instance and the Retrofit service built on AppConstant.MainUrl.
 */
public class Appcontroller extends Application {
    private static Appcontroller mInstance;
    private Appservice api;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized Appcontroller getInstance() {
        return mInstance;
    }

    public static Appcontroller getApp() {
        return mInstance;
    }

    public Appservice getApi() {
        // AppConstant.MainUrl is read only here, so changing it after the first call does not move
        // this instance's service.
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(AppConstant.MainUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Appservice.class);
        }
        return api;
    }
}
