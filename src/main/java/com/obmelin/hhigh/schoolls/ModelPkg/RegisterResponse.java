/*
 * Carries the registration reply with the same top-level fields as LoginResponse. Gson fills them
 * by reflection from matching keys and leaves missing ones null. Its data field is declared as
 * LoginResponse.Data1, so the profile JSON is parsed into that class, and edits to
 * LoginResponse.Data1 change what getData() returns here. The nested Data1 below declares the same
 * eight string fields under the same names.
 */
package com.obmelin.hhigh.schoolls.ModelPkg;

public class RegisterResponse {

    private String message;

    private String flag;

    private String gcm_id;

    /**
     * Text here, as in LoginResponse. A JSON number still arrives as a string, e.g. 10 becomes
     * "10".
     */
    private String max_click;

    private String applicationgmail;

    /**
     * Boxed Boolean: null when the key is missing, so unboxing it unchecked throws
     * NullPointerException.
     */
    private Boolean block_status;

    /**
     * Typed as LoginResponse.Data1, not the nested class below, so the profile keys are matched
     * against that class's fields.
     */
    private LoginResponse.Data1 data;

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

    /**
     * Returns null when the reply carries no data object.
     */
    public LoginResponse.Data1 getData()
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

    public void setData(LoginResponse.Data1 data)
    {
        this.data = data;
    }


    /**
     * Declares the same eight string fields as LoginResponse.Data1. Being static, Gson can create
     * it without an outer instance.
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
