/*
 * Persists app settings, counters, identifiers and four task lists in one private
 * SharedPreferences file named "Appcontroller", exposed as static getters and setters. Every
 * setter writes through commit(), which blocks the calling thread until the value is stored, and
 * every getter supplies a default for a missing key. The task lists are stored as strings produced
 * by ObjectSerializer and decoded on each read, so a getter returns a fresh list and changes to it
 * persist only once passed back to the matching setter.
 */
package com.obmelin.hhigh.schoolls.CommonClassPkg;

import android.content.Context;
import android.content.SharedPreferences;

import com.obmelin.hhigh.schoolls.Appcontroller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class Preference {
    //SharedPreferences keys
    private static final String MaxAdClick = "MaxAdClick";
    private static final String CClick = "CClick";
    private static final String date = "date";
    private static final String TaskCount = "TaskCount";
    private static final String userinfo = "userinfo";
    private static final String APPID = "appid";
    private static final String GCM_ID = "gcm_id";
    private static final String UID = "u_id";
    private static final String timer = "timer";
    /**
     * Each task list has its own key, so the four lists are read and written independently and
     * never overwrite one another.
     */
    private static final String TaskArray1 = "TaskArray1";
    private static final String TaskArray2 = "TaskArray2";
    private static final String TaskArray3 = "TaskArray3";
    private static final String TaskArray4 = "TaskArray4";

    private static final String ADB = "adb";
    private static final String ADFBN = "adfbn";
    private static final String ADB1 = "adb1";
    private static final String ADFBB = "adfbb";
    private static final String ADF = "adf";
    private static final String ADF1 = "adf1";
    private static final String ADFBF = "adfbf";


    /**
     * Every call goes through Appcontroller.getApp(), so every method here depends on that
     * application object being available.
     */
    private static SharedPreferences get(){
        return Appcontroller.getApp().getSharedPreferences("Appcontroller", Context.MODE_PRIVATE);
    }

    public static void setMaxAdClick(int i){
        get().edit().putInt(MaxAdClick,i).commit();
    }

    public static int getMaxAdClick(){
        // With nothing stored, the limit reads as 15 while the click count below reads as 0.
        return get().getInt(MaxAdClick,15);
    }

    public static int getCClick(){
        return get().getInt(CClick,0);
    }

    public static void setCClick(int x){
        get().edit().putInt(CClick,x).commit();
    }

    public static String getDate(){
        return get().getString(date,"");
    }

    public static void setDate(String str){
        get().edit().putString(date,str).commit();
    }

    public static String getGCMID(){
        return get().getString(GCM_ID,"");
    }

    public static void setGCMID(String str){
        get().edit().putString(GCM_ID,str).commit();
    }

    public static String getAPPID(){
        return get().getString(APPID,"");
    }

    public static void setAPPID(String str){
        get().edit().putString(APPID,str).commit();
    }

    public static int getTaskCount(){
        return get().getInt(TaskCount,0);
    }

    public static void setTaskCount(int i){
        get().edit().putInt(TaskCount,i).commit();
    }

    public static long getTimer(){
        // A missing timer reads as 0, which callers cannot tell apart from a stored zero.
        return get().getLong(timer, 0);
    }

    /**
     * Although the parameter is named str it is a long, stored with putLong; reading this key with
     * any getter other than getLong would throw ClassCastException.
     */
    public static void setTimer(long str){
        get().edit().putLong(timer,str).commit();
    }

    public static boolean setDataLogin(String user){
        // Alone among the setters this one returns the result of commit(), true when the write
        // reached storage.
        return get().edit().putString(userinfo,user).commit();
    }

    /**
     * Only reads a string and never throws, but callers must still handle the two checked
     * exceptions it declares; a missing entry reads as "".
     */
    public static String getDataLogin() throws IOException, ClassNotFoundException {
        return get().getString(userinfo,"");
    }

    public static String getUID(){
        return get().getString(UID,"");
    }

    public static void setUID(String str){
        get().edit().putString(UID,str).commit();
    }

    public static ArrayList<HashMap<String, String>> getTaskArray1(){
        try {
            // The default passed to getString is an already serialized empty list, so a missing
            // key decodes to an empty ArrayList; if decoding fails the exception is printed and a
            // new empty list is returned instead.
            return (ArrayList<HashMap<String, String>>) ObjectSerializer.deserialize(get().getString(TaskArray1, ObjectSerializer.serialize(new ArrayList<HashMap<String, String>>())));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught exceptions.
        return new ArrayList<HashMap<String, String>>();
    }

    public static void setTaskArray1(ArrayList<HashMap<String, String>> arrayList){
        try {
            get().edit().putString(TaskArray1, ObjectSerializer.serialize(arrayList)).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static ArrayList<HashMap<String, String>> getTaskArray2(){
        try {
            return (ArrayList<HashMap<String, String>>) ObjectSerializer.deserialize(get().getString(TaskArray2, ObjectSerializer.serialize(new ArrayList<HashMap<String, String>>())));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return new ArrayList<HashMap<String, String>>();
    }

    public static void setTaskArray2(ArrayList<HashMap<String, String>> arrayList){
        try {
            get().edit().putString(TaskArray2, ObjectSerializer.serialize(arrayList)).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setTaskArray3(ArrayList<HashMap<String, String>> arrayList){
        // On a serialization failure the stack trace is printed and putString never runs, so the
        // previously stored value stays unchanged.
        try {
            get().edit().putString(TaskArray3, ObjectSerializer.serialize(arrayList)).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setTaskArray4(ArrayList<HashMap<String, String>> arrayList){
        try {
            get().edit().putString(TaskArray4, ObjectSerializer.serialize(arrayList)).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static ArrayList<HashMap<String, String>> getTaskArray3(){
        try {
            return (ArrayList<HashMap<String, String>>) ObjectSerializer.deserialize(get().getString(TaskArray3, ObjectSerializer.serialize(new ArrayList<HashMap<String, String>>())));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return new ArrayList<HashMap<String, String>>();
    }

    public static ArrayList<HashMap<String, String>> getTaskArray4(){
        try {
            return (ArrayList<HashMap<String, String>>) ObjectSerializer.deserialize(get().getString(TaskArray4, ObjectSerializer.serialize(new ArrayList<HashMap<String, String>>())));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return new ArrayList<HashMap<String, String>>();
    }

    public static String getADB() {
        // These entries are plain strings read back as "" when absent, each under its own key.
        return get().getString(ADB, "");
    }

    public static void setADB(String str) {
        get().edit().putString(ADB, str).commit();
    }

    public static String getADB1() {
        return get().getString(ADB1, "");
    }

    public static void setADB1(String str) {
        get().edit().putString(ADB1, str).commit();
    }

    public static String getADF() {
        return get().getString(ADF, "");
    }

    public static void setADF(String str) {
        get().edit().putString(ADF, str).commit();
    }

    public static String getADF1() {
        return get().getString(ADF1, "");
    }

    public static void setADF1(String str) {
        get().edit().putString(ADF1, str).commit();
    }

    public static String getADFBN() {
        return get().getString(ADFBN, "");
    }

    public static void setADFBN(String str) {
        get().edit().putString(ADFBN, str).commit();
    }

    public static String getADFBB() {
        return get().getString(ADFBB, "");
    }

    public static void setADFBB(String str) {
        get().edit().putString(ADFBB, str).commit();
    }

    public static String getADFBF() {
        return get().getString(ADFBF, "");
    }

    public static void setADFBF(String str) {
        get().edit().putString(ADFBF, str).commit();
    }
}
