/*
 * Carries the login reply: status fields at the top level and the user's profile in a nested Data1
 * object under the key data. Gson fills the private fields by reflection from keys that match
 * their names, without calling the setters, and leaves any missing key null. RegisterResponse
 * types its own data field as this Data1, so changing a field here also changes what a
 * registration reply yields.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

public class LoginResponse {

    private String message;

    private String flag;

    private String gcm_id;

    /**
     * Kept as text here, while UserBalance declares its max_click as an int, so the two values
     * need different handling.
     */
    private String max_click;

    private String applicationgmail;

    /**
     * Boxed, so a missing key gives null rather than false. Unboxing it directly in an if throws
     * NullPointerException when the server omits it.
     */
    private Boolean block_status;

    /**
     * Stays null when the reply has no data object, so check getData() before reading profile
     * fields.
     */
    private Data1 data;

    public String getMessage ()
    {
        return message;
    }

    public String getFlag ()
    {
        return flag;
    }

    public String getGcm_id ()
    {
        return gcm_id;
    }

    public String getMax_click ()
    {
        return max_click;
    }

    public String getApplicationgmail ()
    {
        return applicationgmail;
    }

    public Boolean getBlock_status ()
    {
        return block_status;
    }

    public Data1 getData ()
    {
        return data;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }

    public void setFlag (String flag)
    {
        this.flag = flag;
    }

    public void setGcm_id (String gcm_id)
    {
        this.gcm_id = gcm_id;
    }

    public void setMax_click (String max_click)
    {
        this.max_click = max_click;
    }

    public void setApplicationgmail (String applicationgmail)
    {
        this.applicationgmail = applicationgmail;
    }

    public void setBlock_status (Boolean block_status)
    {
        this.block_status = block_status;
    }

    public void setData (Data1 data)
    {
        this.data = data;
    }



    /**
     * Static so Gson can build it without an enclosing LoginResponse. All eight fields are
     * strings, so numeric or boolean JSON values arrive as their text, e.g. "status": 1 gives
     * getStatus() returning "1".
     */
    public static class Data1 {
        private String verify_status;

        private String user_name;

        private String mobile_no;

        private String refrell_code;

        private String language;

        private String status;

        private String unique_id;

        private String mob_imei;

        public String getVerify_status() {
            return verify_status;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public String getRefrell_code() {
            return refrell_code;
        }

        public String getLanguage() {
            return language;
        }

        public String getStatus() {
            return status;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getMob_imei() {
            return mob_imei;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        public void setRefrell_code(String refrell_code) {
            this.refrell_code = refrell_code;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setMob_imei(String mob_imei) {
            this.mob_imei = mob_imei;
        }
    }
}
