package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope for the all-pending call, mapped by both LoganSquare and Gson under the same
 * keys.
 */
@JsonObject
public class AllPendinglModel {

	@JsonField(name = "data")
	@SerializedName("data")
	private List<DataItem> data;

	@JsonField(name = "message")
	@SerializedName("message")
	private String message;

	@JsonField(name = "status")
	@SerializedName("status")
	private int status;

	public void setData(List<DataItem> data){
		this.data = data;
	}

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
	 * One pending delivery; every field is a String.
	 */
	@JsonObject
	public static class DataItem{

		@JsonField(name = "sn_ref")
		@SerializedName("sn_ref")
		private String snRef;

		@JsonField(name = "sn")
		@SerializedName("sn")
		private String sn;

		@JsonField(name = "tracking_no")
		@SerializedName("tracking_no")
		private String trackingNo;

		@JsonField(name = "invoice_number")
		@SerializedName("invoice_number")
		private String invoiceNumber;

		public void setSnRef(String snRef){
			this.snRef = snRef;
		}

		public String getSnRef(){
			return snRef;
		}

		public void setSn(String sn){
			this.sn = sn;
		}

		public String getSn(){
			return sn;
		}

		public void setTrackingNo(String trackingNo){
			this.trackingNo = trackingNo;
		}

		public String getTrackingNo(){
			return trackingNo;
		}

		public void setInvoiceNumber(String invoiceNumber){
			this.invoiceNumber = invoiceNumber;
		}

		public String getInvoiceNumber(){
			return invoiceNumber;
		}
	}
}
