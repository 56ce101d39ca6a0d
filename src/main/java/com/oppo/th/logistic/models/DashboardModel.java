/*
 * Defines the shape of the dashboard response: a status code, a message, and a data object holding
 * a heads summary and a list of body rows. Each field carries a Gson @SerializedName and a
 * LoganSquare @JsonField with the same key, so either library maps the same JSON names. The
 * LoganSquare mappers reach these fields only through the getters and setters. Every class is a
 * plain mutable holder with no checks, and the nested classes are static so the mappers can build
 * them with their no-argument constructors.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonObject
public class DashboardModel {
    /**
     * Null when the response has no data object or sends JSON null; the mapper then writes no
     * "data" key.
     */
    @SerializedName("data")
    @JsonField(name = {"data"})
    private Data data;

    @SerializedName("message")
    @JsonField(name = {"message"})
    private String message;

    /**
     * A primitive, so it stays 0 when the input has no status, and the mapper always writes it on
     * output.
     */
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
     * Payload of the "data" key; its mapper writes body before heads.
     */
    @JsonObject
    public static class Data {
        /**
         * Null when "body" is absent or not an array, while an empty array gives an empty list.
         * The list may hold null entries for JSON null elements, and serialization skips those
         * entries.
         */
        @SerializedName("body")
        @JsonField(name = {"body"})
        private List<BodyItem> body;

        /**
         * Null when "heads" is missing or is not a JSON object.
         */
        @SerializedName("heads")
        @JsonField(name = {"heads"})
        private Heads heads;

        public void setHeads(Heads heads) {
            this.heads = heads;
        }

        public Heads getHeads() {
            return heads;
        }

        /**
         * The list reference is stored as given, so later changes the caller makes to that list
         * show up in this object.
         */
        public void setBody(List<BodyItem> body) {
            this.body = body;
        }

        public List<BodyItem> getBody() {
            return body;
        }

        /**
         * One row of the body array. Every field is a String, including id and pod_total, so
         * numeric JSON values are kept as their text.
         */
        @JsonObject
        public static class BodyItem {

            @SerializedName("firstname")
            @JsonField(name = {"firstname"})
            private String firstname;

            @SerializedName("company_logistics")
            @JsonField(name = {"company_logistics"})
            private String companyLogistics;

            @SerializedName("company")
            @JsonField(name = {"company"})
            private String company;

            @SerializedName("delivery_add_by")
            @JsonField(name = {"delivery_add_by"})
            private String deliveryAddBy;

            @SerializedName("id")
            @JsonField(name = {"id"})
            private String id;

            @SerializedName("fullname")
            @JsonField(name = {"fullname"})
            private String fullname;

            /**
             * A JSON number sent for pod_total is held as its text, so 12 is stored as "12", and
             * any numeric use has to parse it first.
             */
            @SerializedName("pod_total")
            @JsonField(name = {"pod_total"})
            private String podTotal;

            @SerializedName("lastname")
            @JsonField(name = {"lastname"})
            private String lastname;

            public void setFirstname(String firstname) {
                this.firstname = firstname;
            }

            public String getFirstname() {
                return firstname;
            }

            public void setCompanyLogistics(String companyLogistics) {
                this.companyLogistics = companyLogistics;
            }

            public String getCompanyLogistics() {
                return companyLogistics;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getCompany() {
                return company;
            }

            public void setDeliveryAddBy(String deliveryAddBy) {
                this.deliveryAddBy = deliveryAddBy;
            }

            public String getDeliveryAddBy() {
                return deliveryAddBy;
            }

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

            public void setPodTotal(String podTotal) {
                this.podTotal = podTotal;
            }

            public String getPodTotal() {
                return podTotal;
            }

            public void setLastname(String lastname) {
                this.lastname = lastname;
            }

            public String getLastname() {
                return lastname;
            }
        }
        /**
         * Summary values are held as strings. A missing key leaves its field null, and the Heads
         * mapper then omits it on output.
         */
        @JsonObject
        public static class Heads {
            @SerializedName("total")
            @JsonField(name = {"total"})
            private String total;

            @SerializedName("today")
            @JsonField(name = {"today"})
            private String today;

            @SerializedName("pending")
            @JsonField(name = {"pending"})
            private String pending;

            public void setTotal(String total) {
                this.total = total;
            }

            public String getTotal() {
                return total;
            }

            public void setToday(String today) {
                this.today = today;
            }

            public String getToday() {
                return today;
            }

            public void setPending(String pending) {
                this.pending = pending;
            }

            public String getPending() {
                return pending;
            }
        }
    }
}
