/*
 * Holds a material delivery response: a status string plus one Data record with address, photo,
 * recioient name and phone, and serial-number fields. Each field carries both a Gson
 * @SerializedName and a LoganSquare @JsonField with the same snake_case key, so either library
 * maps the same JSON. The LoganSquare mappers in this package go through the getters and setters.
 * The Parceler wrapper reads and writes Data's private fields by their Java names.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@JsonObject
public class MaterialDeliveryModel {

    /**
     * Stays null when the response lacks a data key or its value is not an object, because the
     * Data mapper returns null then.
     */
    @SerializedName("data")
    @JsonField(name = "data")
    private Data data;
    /**
     * Held as text, so a numeric status in the JSON arrives as its string form.
     */
    @SerializedName("status")
    @JsonField(name = "status")
    private String status;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Has no explicit constructor, so Java supplies the public no-argument one. Both the JSON
     * mapper and Parceler's read call new Data() before filling the fields.
     */
    @Parcel
    @JsonObject
    public static class Data {

        /**
         * The Parceler wrapper looks these field names up by string, so renaming a field without
         * updating those names breaks parcelling. Renaming a getter or setter breaks the JSON
         * mappers instead.
         */
        @SerializedName("amphure_name")
        @JsonField(name = "amphure_name")
        private String amphureName;
        @SerializedName("address")
        @JsonField(name = "address")
        private String address;
        @SerializedName("district_name")
        @JsonField(name = "district_name")
        private String districtName;
        @SerializedName("photo")
        @JsonField(name = "photo")
        private String photo;
        @SerializedName("date_create")
        @JsonField(name = "date_create")
        private String dateCreate;
        @SerializedName("zipcode")
        @JsonField(name = "zipcode")
        private String zipcode;
        /**
         * A primitive long, so it defaults to 0 rather than null and cannot mark a missing value;
         * the same holds for sn.
         */
        @SerializedName("sn_dn")
        @JsonField(name = "sn_dn")
        private long snDn;
        @SerializedName("path")
        @JsonField(name = "path")
        private String path;
        @SerializedName("dn_number")
        @JsonField(name = "dn_number")
        private String dnNumber;
        @SerializedName("sn_number")
        @JsonField(name = "sn_number")
        private String snNumber;
        /**
         * The JSON key must match the incoming text exactly, since parseField compares keys
         * case-sensitively with equals.
         */
        @SerializedName("recioient_name")
        @JsonField(name = "recioient_name")
        private String recioientName;
        @SerializedName("recioient_phone")
        @JsonField(name = "recioient_phone")
        private String recioientPhone;
        @SerializedName("sn")
        @JsonField(name = "sn")
        private long sn;
        @SerializedName("province_name")
        @JsonField(name = "province_name")
        private String provinceName;

        /**
         * The setters store whatever they receive, null included. serialize then leaves out a null
         * string key altogether.
         */
        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setRecioientName(String recioientName) {
            this.recioientName = recioientName;
        }

        public String getRecioientName() {
            return recioientName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setAmphureName(String amphureName) {
            this.amphureName = amphureName;
        }

        public String getAmphureName() {
            return amphureName;
        }

        public void setRecioientPhone(String recioientPhone) {
            this.recioientPhone = recioientPhone;
        }

        public String getRecioientPhone() {
            return recioientPhone;
        }

        /**
         * The JSON mapper fills this from sn_dn through getValueAsLong, so a non-numeric value
         * lands here as 0.
         */
        public void setSnDn(long snDn) {
            this.snDn = snDn;
        }

        public long getSnDn() {
            return snDn;
        }

        public void setSnNumber(String snNumber) {
            this.snNumber = snNumber;
        }

        public String getSnNumber() {
            return snNumber;
        }

        /**
         * Parceler writes this field with writeLong as the thirteenth value and reads it back with
         * readLong at the same position.
         */
        public void setSn(long sn) {
            this.sn = sn;
        }

        public long getSn() {
            return sn;
        }

        public void setDnNumber(String dnNumber) {
            this.dnNumber = dnNumber;
        }

        public String getDnNumber() {
            return dnNumber;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setDateCreate(String dateCreate) {
            this.dateCreate = dateCreate;
        }

        public String getDateCreate() {
            return dateCreate;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

    }
}
