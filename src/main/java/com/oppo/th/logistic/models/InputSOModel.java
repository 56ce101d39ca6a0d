/*
 * Holds a status int, a message string and one nested Data record of twenty strings and one int,
 * as bean properties. Three libraries fill these properties. Gson reads the SerializedName keys.
 * LoganSquare uses the JsonField keys through its mapper classes. Parceler uses bean mode, whose
 * Parcelable classes go through the getters and setters and never touch the fields directly. The
 * mapper classes hardcode the same key strings as these annotations, so a key changes in all three
 * places together. Nothing here validates values; every string may be null, and each int is 0
 * until set.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Relies on the implicit public no-argument constructor, which the JSON mapper and the Parcelable
 * reader both call before setting each property.
 */
@Parcel(Parcel.Serialization.BEAN) @JsonObject public class InputSOModel {

  /**
   * Null when the JSON had no "data" key or its value was not an object.
   */
  @SerializedName("data") @JsonField(name = "data") private Data data;
  @SerializedName("message") @JsonField(name = "message") private String message;
  /**
   * 0 both for a real 0 and for a status that was missing or couldn't be read as an int.
   */
  @SerializedName("status") @JsonField(name = "status") private int status;

  public void setData(Data data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public Data getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public int getStatus() {
    return status;
  }

  /**
   * Static, so it can be built without an enclosing InputSOModel, as both of its mappers do with
   * new InputSOModel.Data(). Its own annotations give it separate JSON and Parcel mappers, and the
   * parent's mappers call these.
   */
  @Parcel(Parcel.Serialization.BEAN) @JsonObject public static class Data {

    /**
     * Declaration order here affects neither output. JSON keys are written alphabetically, and the
     * Parcel uses its own fixed sequence.
     */
    @SerializedName("image") @JsonField(name = "image") private String image;
    @SerializedName("amphure_name") @JsonField(name = "amphure_name") private String amphureName;
    @SerializedName("address") @JsonField(name = "address") private String address;
    @SerializedName("from_warehouse") @JsonField(name = "from_warehouse") private String fromWarehouse;
    @SerializedName("send_date") @JsonField(name = "send_date") private String sendDate;
    @SerializedName("contact_name") @JsonField(name = "contact_name") private String contactName;
    /**
     * The key "provice_name" must match the string in the JSON mapper's parseField and serialize,
     * or the value is silently dropped.
     */
    @SerializedName("provice_name") @JsonField(name = "provice_name") private String proviceName;
    @SerializedName("zipcode") @JsonField(name = "zipcode") private String zipcode;
    @SerializedName("sn") @JsonField(name = "sn") private String sn;
    @SerializedName("sn_ref") @JsonField(name = "sn_ref") private String snRef;
    @SerializedName("to_warehouse") @JsonField(name = "to_warehouse") private String toWarehouse;
    @SerializedName("district_name") @JsonField(name = "district_name") private String districtName;
    @SerializedName("fullname_completed") @JsonField(name = "fullname_completed") private String fullnameCompleted;
    @SerializedName("fullname_confirmedout") @JsonField(name = "fullname_confirmedout") private String fullnameConfirmedout;
    @SerializedName("phone") @JsonField(name = "phone") private String phone;
    /**
     * The only numeric property. It stays 0 when JSON omits it or gives a non-numeric value, and
     * it is always written out.
     */
    @SerializedName("delivery_status") @JsonField(name = "delivery_status") private int deliveryStatus;
    @SerializedName("tracking_no") @JsonField(name = "tracking_no") private String trackingNo;
    @SerializedName("fullname_created") @JsonField(name = "fullname_created") private String fullnameCreated;
    @SerializedName("fullname_scannedout") @JsonField(name = "fullname_scannedout") private String fullnameScannedout;
    @SerializedName("changed_sn") @JsonField(name = "changed_sn") private String changedSn;
    @SerializedName("fullname_scannedin") @JsonField(name = "fullname_scannedin") private String fullnameScannedin;

    /**
     * Setters only assign and getters only return the reference, so a String is shared, with no
     * trimming or format check on any value.
     */
    public void setZipcode(String zipcode) {
      this.zipcode = zipcode;
    }

    public String getZipcode() {
      return zipcode;
    }

    public void setDistrictName(String districtName) {
      this.districtName = districtName;
    }

    public String getDistrictName() {
      return districtName;
    }

    public void setImage(String image) {
      this.image = image;
    }

    public void setContactName(String contactName) {
      this.contactName = contactName;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    public void setAmphureName(String amphureName) {
      this.amphureName = amphureName;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public void setSendDate(String sendDate) {
      this.sendDate = sendDate;
    }

    public void setSnRef(String snRef) {
      this.snRef = snRef;
    }

    public void setProviceName(String proviceName) {
      this.proviceName = proviceName;
    }

    public void setSn(String sn) {
      this.sn = sn;
    }

    public void setTrackingNo(String trackingNo) {
      this.trackingNo = trackingNo;
    }

    /**
     * Any int is accepted; no range is enforced here or by either mapper.
     */
    public void setDeliveryStatus(int deliveryStatus) {
      this.deliveryStatus = deliveryStatus;
    }

    public String getImage() {
      return image;
    }

    public String getContactName() {
      return contactName;
    }

    public String getAddress() {
      return address;
    }

    public String getAmphureName() {
      return amphureName;
    }

    public String getPhone() {
      return phone;
    }

    public String getSendDate() {
      return sendDate;
    }

    public String getSnRef() {
      return snRef;
    }

    public String getProviceName() {
      return proviceName;
    }

    public String getSn() {
      return sn;
    }

    public String getTrackingNo() {
      return trackingNo;
    }

    public int getDeliveryStatus() {
      return deliveryStatus;
    }

    public void setFullnameCreated(String fullnameCreated) {
      this.fullnameCreated = fullnameCreated;
    }

    public String getFullnameCreated() {
      return fullnameCreated;
    }

    public void setFullnameScannedout(String fullnameScannedout) {
      this.fullnameScannedout = fullnameScannedout;
    }

    public String getFullnameScannedout() {
      return fullnameScannedout;
    }

    public void setFullnameConfirmedout(String fullnameConfirmedout) {
      this.fullnameConfirmedout = fullnameConfirmedout;
    }

    public String getFullnameConfirmedout() {
      return fullnameConfirmedout;
    }

    public void setFullnameScannedin(String fullnameScannedin) {
      this.fullnameScannedin = fullnameScannedin;
    }

    public String getFullnameScannedin() {
      return fullnameScannedin;
    }

    public void setFullnameCompleted(String fullnameCompleted) {
      this.fullnameCompleted = fullnameCompleted;
    }

    public String getFullnameCompleted() {
      return fullnameCompleted;
    }

    public void setFromWarehouse(String fromWarehouse) {
      this.fromWarehouse = fromWarehouse;
    }

    public String getFromWarehouse() {
      return fromWarehouse;
    }

    public void setToWarehouse(String toWarehouse) {
      this.toWarehouse = toWarehouse;
    }

    public String getToWarehouse() {
      return toWarehouse;
    }

    public void setChangedSn(String changedSn) {
      this.changedSn = changedSn;
    }

    public String getChangedSn() {
      return changedSn;
    }
  }
}
