package com.obmelin.hhigh.schoolls.ModelPkg;

/**
 * Gson writes these fields directly, so the setters never run during parsing.
 */
public class ArrayHelpHResponse {

    // Field names double as the JSON keys read by Gson
    private String A;

    private String Q;

    public String getA ()
    {
        return A;
    }

    public String getQ ()
    {
        return Q;
    }

    public void setA (String answer)
    {
        A = answer;
    }

    public void setQ (String question)
    {
        Q = question;
    }


}
