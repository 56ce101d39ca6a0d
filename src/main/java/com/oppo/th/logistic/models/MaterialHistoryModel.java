/*
 * JSON mapping for a response that holds a status string and a list of delivery records.
 * LoganSquare reads the @JsonField names and Gson reads the @SerializedName names. Each field
 * carries the same key in both annotations, so either library fills the same fields from one JSON
 * body. DashboardPresenter.getDetailDN parses into this class with LoganSquare and hands the view
 * the list from getData.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonObject
public class MaterialHistoryModel{

	/**
	 * Left null when the response has no "data" key, and that null goes to the view unchanged.
	 */
	@JsonField(name = "data")
	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Kept as a String, unlike the status values the presenter compares with 3 for the other
	 * models, and nothing in the presenter reads it.
	 */
	@JsonField(name = "status")
	@SerializedName("status")
	private String status;

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@JsonObject
	public static class DataItem{
		/**
		 * Every record field is a plain String, so no type conversion happens during parsing.
		 */
		@JsonField(name = "address")
		@SerializedName("address")
		private String address;

		@JsonField(name = "amphure_name")
		@SerializedName("amphure_name")
		private String amphureName;

		/**
		 * The date is kept as the raw string from the server and is not parsed here.
		 */
		@JsonField(name = "date_create")
		@SerializedName("date_create")
		private String dateCreate;

		@JsonField(name = "district_name")
		@SerializedName("district_name")
		private String districtName;

		@JsonField(name = "dn")
		@SerializedName("dn")
		private String dn;

		@JsonField(name = "dn_number")
		@SerializedName("dn_number")
		private String dnNumber;

		@JsonField(name = "path")
		@SerializedName("path")
		private String path;

		@JsonField(name = "photo")
		@SerializedName("photo")
		private String photo;

		@JsonField(name = "province_name")
		@SerializedName("province_name")
		private String provinceName;

		/**
		 * The key must stay spelled exactly as the server sends it, and it must match in both
		 * annotations, or this field is left null.
		 */
		@JsonField(name = "recioient_name")
		@SerializedName("recioient_name")
		private String recioientName;

		@JsonField(name = "recioient_phone")
		@SerializedName("recioient_phone")
		private String recioientPhone;

		@JsonField(name = "sn")
		@SerializedName("sn")
		private String sn;

		@JsonField(name = "sn_number")
		@SerializedName("sn_number")
		private String snNumber;

		/**
		 * Holding the zipcode as a String keeps any leading zeros that the JSON string carries.
		 */
		@JsonField(name = "zipcode")
		@SerializedName("zipcode")
		private String zipcode;

		public void setAddress(String address){
			this.address = address;
		}

		public String getAddress(){
			return address;
		}

		public void setPhoto(String photo){
			this.photo = photo;
		}

		public String getPhoto(){
			return photo;
		}

		public void setDn(String dn){
			this.dn = dn;
		}

		public String getDn(){
			return dn;
		}

		public void setSnNumber(String snNumber){
			this.snNumber = snNumber;
		}

		public String getSnNumber(){
			return snNumber;
		}

		public void setProvinceName(String provinceName){
			this.provinceName = provinceName;
		}

		public String getProvinceName(){
			return provinceName;
		}

		public void setZipcode(String zipcode){
			this.zipcode = zipcode;
		}

		public String getZipcode(){
			return zipcode;
		}

		public void setRecioientName(String recioientName){
			this.recioientName = recioientName;
		}

		public String getRecioientName(){
			return recioientName;
		}

		public void setDistrictName(String districtName){
			this.districtName = districtName;
		}

		public String getDistrictName(){
			return districtName;
		}

		public void setAmphureName(String amphureName){
			this.amphureName = amphureName;
		}

		public String getAmphureName(){
			return amphureName;
		}

		public void setRecioientPhone(String recioientPhone){
			this.recioientPhone = recioientPhone;
		}

		public String getRecioientPhone(){
			return recioientPhone;
		}

		public void setDateCreate(String dateCreate){
			this.dateCreate = dateCreate;
		}

		public String getDateCreate(){
			return dateCreate;
		}

		public void setSn(String sn){
			this.sn = sn;
		}

		public String getSn(){
			return sn;
		}

		public void setDnNumber(String dnNumber){
			this.dnNumber = dnNumber;
		}

		public String getDnNumber(){
			return dnNumber;
		}

		public void setPath(String path){
			this.path = path;
		}

		public String getPath(){
			return path;
		}
	}
}
