package com.obmelin.hhigh.schoolls.ModelPkg;

public class ArrayTask {

    // Field name doubles as the JSON key read by Gson
      int a;

    /**
     * getId and setId only read and write a. The JSON key stays "a" whatever the accessors are
     * called.
     */
    public int getId() {

        return a;
    }

    public void setId(int a) {

        this.a = a;
    }
}
