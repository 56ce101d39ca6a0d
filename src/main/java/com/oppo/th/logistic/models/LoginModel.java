package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Response envelope for the login call; status 3 means logged in and data then holds the user.
 */
@JsonObject
public class LoginModel {
    @SerializedName("data")
    @JsonField(name = {"data"})
    private Data data;

    @SerializedName("message")
    @JsonField(name = {"message"})
    private String message;

    @SerializedName("status")
    @JsonField(name = {"status"})
    private int status;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The logged-in user; every field is kept as a String, so numeric ids and flags arrive as text.
     */
    @JsonObject
    public static class Data {
        @SerializedName("id")
        @JsonField(name = {"id"})
        private String id;

        @SerializedName("fullname")
        @JsonField(name = {"fullname"})
        private String fullname;

        @SerializedName("company")
        @JsonField(name = {"company"})
        private String company;

        @SerializedName("company_name")
        @JsonField(name = {"company_name"})
        private String companyName;

        @SerializedName("is_admin")
        @JsonField(name = {"is_admin"})
        private String isAdmin;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getFullname() {
            return fullname;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCompany() {
            return company;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setIsAdmin(String isAdmin) {
            this.isAdmin = isAdmin;
        }

        public String getIsAdmin() {
            return isAdmin;
        }
    }
}
