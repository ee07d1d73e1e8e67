/*
 * Reply to the PendingWorkingTask call, giving current and total counts for clicks, downloads and
 * impressions, plus message and flag. Every field is a String: Gson takes a JSON number as its
 * text, so "click": 5 makes getClick() return "5". Callers must parse before comparing, e.g.
 * Integer.parseInt(getClick()) against Integer.parseInt(getTotal_click()).
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

public class PendingWorkTaskResponse {

    /**
     * Null when the key is absent, and Integer.parseInt(null) throws NumberFormatException, so
     * check each counter before parsing.
     */
    private String click;

    private String download;

    private String total_download;

    private String message;

    private String total_impression;

    private String impression;

    private String flag;

    private String total_click;

    public String getClick ()
    {
        return click;
    }

    public String getDownload ()
    {
        return download;
    }

    public String getTotal_download ()
    {
        return total_download;
    }

    public String getMessage ()
    {
        return message;
    }

    public String getTotal_impression ()
    {
        return total_impression;
    }

    public String getImpression ()
    {
        return impression;
    }

    public String getFlag ()
    {
        return flag;
    }

    public String getTotal_click ()
    {
        return total_click;
    }

    public void setClick (String click)
    {
        this.click = click;
    }

    public void setDownload (String download)
    {
        this.download = download;
    }

    public void setTotal_download (String total_download)
    {
        this.total_download = total_download;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }

    public void setTotal_impression (String total_impression)
    {
        this.total_impression = total_impression;
    }

    public void setImpression (String impression)
    {
        this.impression = impression;
    }

    public void setFlag (String flag)
    {
        this.flag = flag;
    }

    public void setTotal_click (String total_click)
    {
        this.total_click = total_click;
    }



}
