/*
 * Holds history data: a status code, an optional message and a list of DataItem entries, each a
 * flat set of string fields. Every field carries both a LoganSquare @JsonField and a Gson
 * @SerializedName with the same key, so either library maps the same JSON names. The mapper
 * classes reach the private fields only through the public setters and getters, and neither class
 * holds any logic beyond storing values.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonObject
public class HistoryModel{

	/**
	 * Null when the JSON has no data key, or its value is null or not an array; entries may also
	 * be null where the array held non-object elements.
	 */
	@JsonField(name = "data")
	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Stays null when the key is absent, and a null message is omitted again on serialize.
	 */
	@JsonField(name = "message")
	@SerializedName("message")
	private String message;

	/**
	 * A primitive, so a missing or unconvertible status reads as 0 and cannot be told apart from a
	 * real 0.
	 */
	@JsonField(name = "status")
	@SerializedName("status")
	private int status;

	/**
	 * Stores the given list reference itself, so later changes to that list show through getData.
	 */
	public void setData(List<DataItem> data){
		this.data = data;
	}

	/**
	 * Returns the stored reference, possibly null, so callers must handle null before iterating,
	 * as serialize does.
	 */
	public List<DataItem> getData(){
		return data;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

    /**
     * Static, so the mapper can create an item with new HistoryModel.DataItem() without an
     * enclosing HistoryModel instance.
     */
    @JsonObject
	public static class DataItem{

		/**
		 * All twenty fields are strings that start null and stay null when their key is absent;
		 * numbers sent under these keys are kept as their text.
		 */
		@JsonField(name = "address")
		@SerializedName("address")
		private String address;

		@JsonField(name = "amphure_name")
		@SerializedName("amphure_name")
		private String amphureName;

		@JsonField(name = "changed_sn")
		@SerializedName("changed_sn")
		private String changedSn;

		@JsonField(name = "contact_name")
		@SerializedName("contact_name")
		private String contactName;

		@JsonField(name = "district_name")
		@SerializedName("district_name")
		private String districtName;

		@JsonField(name = "from_warehouse")
		@SerializedName("from_warehouse")
		private String fromWarehouse;

		@JsonField(name = "fullname_completed")
		@SerializedName("fullname_completed")
		private String fullnameCompleted;

		@JsonField(name = "fullname_confirmedout")
		@SerializedName("fullname_confirmedout")
		private String fullnameConfirmedout;

		@JsonField(name = "fullname_created")
		@SerializedName("fullname_created")
		private String fullnameCreated;

		@JsonField(name = "fullname_scannedin")
		@SerializedName("fullname_scannedin")
		private String fullnameScannedin;

		@JsonField(name = "fullname_scannedout")
		@SerializedName("fullname_scannedout")
		private String fullnameScannedout;

		@JsonField(name = "image")
		@SerializedName("image")
		private String image;

		@JsonField(name = "phone")
		@SerializedName("phone")
		private String phone;

		/**
		 * The key is spelled provice_name here and in the mapper, and it must stay identical in
		 * every place for the value to be read and written.
		 */
		@JsonField(name = "provice_name")
		@SerializedName("provice_name")
		private String proviceName;

		/**
		 * Kept as the raw JSON string; no date parsing happens in these classes.
		 */
		@JsonField(name = "send_date")
		@SerializedName("send_date")
		private String sendDate;

		@JsonField(name = "sn")
		@SerializedName("sn")
		private String sn;

		@JsonField(name = "sn_ref")
		@SerializedName("sn_ref")
		private String snRef;

		@JsonField(name = "to_warehouse")
		@SerializedName("to_warehouse")
		private String toWarehouse;

		@JsonField(name = "tracking_no")
		@SerializedName("tracking_no")
		private String trackingNo;

		/**
		 * Each key must match the string tested in the DataItem mapper's parseField and written in
		 * its serialize, since that mapper compares literal strings, not these annotations.
		 */
		@JsonField(name = "zipcode")
		@SerializedName("zipcode")
		private String zipcode;

		/**
		 * The setters and getters appear in a different order from the fields; the mapper calls
		 * them by name, so that order has no effect.
		 */
		public void setZipcode(String zipcode){
			this.zipcode = zipcode;
		}

		public String getZipcode(){
			return zipcode;
		}

		public void setDistrictName(String districtName){
			this.districtName = districtName;
		}

		public String getDistrictName(){
			return districtName;
		}

		public void setImage(String image){
			this.image = image;
		}

		public String getImage(){
			return image;
		}

		public void setContactName(String contactName){
			this.contactName = contactName;
		}

		public String getContactName(){
			return contactName;
		}

		public void setAddress(String address){
			this.address = address;
		}

		public String getAddress(){
			return address;
		}

		public void setAmphureName(String amphureName){
			this.amphureName = amphureName;
		}

		public String getAmphureName(){
			return amphureName;
		}

		public void setTrackingNo(String trackingNo){
			this.trackingNo = trackingNo;
		}

		public String getTrackingNo(){
			return trackingNo;
		}

		public void setPhone(String phone){
			this.phone = phone;
		}

		public String getPhone(){
			return phone;
		}

		public void setSendDate(String sendDate){
			this.sendDate = sendDate;
		}

		public String getSendDate(){
			return sendDate;
		}

		public void setSnRef(String snRef){
			this.snRef = snRef;
		}

		public String getSnRef(){
			return snRef;
		}

		public void setProviceName(String proviceName){
			this.proviceName = proviceName;
		}

		public String getProviceName(){
			return proviceName;
		}

		public void setSn(String sn){
			this.sn = sn;
		}

		public String getSn(){
			return sn;
		}

		public void setFullnameCreated(String fullnameCreated){
			this.fullnameCreated = fullnameCreated;
		}

		public String getFullnameCreated(){
			return fullnameCreated;
		}

		public void setFullnameScannedout(String fullnameScannedout){
			this.fullnameScannedout = fullnameScannedout;
		}

		public String getFullnameScannedout(){
			return fullnameScannedout;
		}

		public void setFullnameConfirmedout(String fullnameConfirmedout){
			this.fullnameConfirmedout = fullnameConfirmedout;
		}

		public String getFullnameConfirmedout(){
			return fullnameConfirmedout;
		}

		public void setFullnameScannedin(String fullnameScannedin){
			this.fullnameScannedin = fullnameScannedin;
		}

		public String getFullnameScannedin(){
			return fullnameScannedin;
		}

		public void setFullnameCompleted(String fullnameCompleted){
			this.fullnameCompleted = fullnameCompleted;
		}

		public String getFullnameCompleted(){
			return fullnameCompleted;
		}

		public void setFromWarehouse(String fromWarehouse){
			this.fromWarehouse = fromWarehouse;
		}

		public String getFromWarehouse(){
			return fromWarehouse;
		}

		public void setToWarehouse(String toWarehouse){
			this.toWarehouse = toWarehouse;
		}

		public String getToWarehouse(){
			return toWarehouse;
		}

		/**
		 * No validation is done: any string or null is stored as given, as with every other setter
		 * here.
		 */
		public void setChangedSn(String changedSn){
			this.changedSn = changedSn;
		}

		public String getChangedSn(){
			return changedSn;
		}
	}
}
