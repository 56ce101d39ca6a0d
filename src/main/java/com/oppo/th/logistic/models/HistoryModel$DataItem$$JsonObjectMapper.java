/*
 * Converts one element of the history data array between JSON and HistoryModel.DataItem using
 * Jackson streaming calls. parse checks that the parser sits on an object, then feeds each key and
 * its value to parseField, which copies each of twenty known keys into the matching string setter
 * and ignores the rest. serialize writes those keys in the same order, leaving out each one whose
 * getter returns null.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HistoryModel$DataItem$$JsonObjectMapper extends JsonMapper<HistoryModel.DataItem> {
  @Override
  public HistoryModel.DataItem parse(JsonParser jsonParser) throws IOException {
    HistoryModel.DataItem instance = new HistoryModel.DataItem();
    // The HistoryModel mapper has already moved onto the element's first token, so this advance
    // only runs when parsing starts on a fresh stream.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, string or number in place of an object is skipped and gives null, which the
    // HistoryModel mapper then stores as a null list entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass moves onto a key name, and the loop stops at the closing brace, leaving the parser
    // on END_OBJECT so the caller's array loop can advance to the next element.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Every field here is a string, so only an object or array value needs skipping; scalar
      // values were already consumed by parseField.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HistoryModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared exactly and case-sensitively; a key that matches no branch is ignored, and
    // a repeated key lets its last value win.
    if ("address".equals(fieldName)) {
      // getValueAsString(null) returns the text of numbers and booleans and null for a JSON null,
      // object or array, so "zipcode": 10110 is stored as the string 10110.
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("amphure_name".equals(fieldName)) {
      instance.setAmphureName(jsonParser.getValueAsString(null));
    } else if ("changed_sn".equals(fieldName)) {
      instance.setChangedSn(jsonParser.getValueAsString(null));
    } else if ("contact_name".equals(fieldName)) {
      instance.setContactName(jsonParser.getValueAsString(null));
    } else if ("district_name".equals(fieldName)) {
      instance.setDistrictName(jsonParser.getValueAsString(null));
    } else if ("from_warehouse".equals(fieldName)) {
      instance.setFromWarehouse(jsonParser.getValueAsString(null));
    } else if ("fullname_completed".equals(fieldName)) {
      instance.setFullnameCompleted(jsonParser.getValueAsString(null));
    } else if ("fullname_confirmedout".equals(fieldName)) {
      instance.setFullnameConfirmedout(jsonParser.getValueAsString(null));
    } else if ("fullname_created".equals(fieldName)) {
      instance.setFullnameCreated(jsonParser.getValueAsString(null));
    } else if ("fullname_scannedin".equals(fieldName)) {
      instance.setFullnameScannedin(jsonParser.getValueAsString(null));
    } else if ("fullname_scannedout".equals(fieldName)) {
      instance.setFullnameScannedout(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("provice_name".equals(fieldName)) {
      instance.setProviceName(jsonParser.getValueAsString(null));
    } else if ("send_date".equals(fieldName)) {
      instance.setSendDate(jsonParser.getValueAsString(null));
    } else if ("sn".equals(fieldName)) {
      instance.setSn(jsonParser.getValueAsString(null));
    } else if ("sn_ref".equals(fieldName)) {
      instance.setSnRef(jsonParser.getValueAsString(null));
    } else if ("to_warehouse".equals(fieldName)) {
      instance.setToWarehouse(jsonParser.getValueAsString(null));
    } else if ("tracking_no".equals(fieldName)) {
      instance.setTrackingNo(jsonParser.getValueAsString(null));
    } else if ("zipcode".equals(fieldName)) {
      instance.setZipcode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(HistoryModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these keys into an object it has already opened; the
    // HistoryModel mapper passes true, so each item becomes its own object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is left out instead of written as JSON null, so a reader sees the key as absent
    // and parsing leaves that field null.
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("address", object.getAddress());
    }
    if (object.getAmphureName() != null) {
      jsonGenerator.writeStringField("amphure_name", object.getAmphureName());
    }
    if (object.getChangedSn() != null) {
      jsonGenerator.writeStringField("changed_sn", object.getChangedSn());
    }
    if (object.getContactName() != null) {
      jsonGenerator.writeStringField("contact_name", object.getContactName());
    }
    if (object.getDistrictName() != null) {
      jsonGenerator.writeStringField("district_name", object.getDistrictName());
    }
    if (object.getFromWarehouse() != null) {
      jsonGenerator.writeStringField("from_warehouse", object.getFromWarehouse());
    }
    if (object.getFullnameCompleted() != null) {
      jsonGenerator.writeStringField("fullname_completed", object.getFullnameCompleted());
    }
    if (object.getFullnameConfirmedout() != null) {
      jsonGenerator.writeStringField("fullname_confirmedout", object.getFullnameConfirmedout());
    }
    if (object.getFullnameCreated() != null) {
      jsonGenerator.writeStringField("fullname_created", object.getFullnameCreated());
    }
    if (object.getFullnameScannedin() != null) {
      jsonGenerator.writeStringField("fullname_scannedin", object.getFullnameScannedin());
    }
    if (object.getFullnameScannedout() != null) {
      jsonGenerator.writeStringField("fullname_scannedout", object.getFullnameScannedout());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (object.getProviceName() != null) {
      jsonGenerator.writeStringField("provice_name", object.getProviceName());
    }
    if (object.getSendDate() != null) {
      jsonGenerator.writeStringField("send_date", object.getSendDate());
    }
    if (object.getSn() != null) {
      jsonGenerator.writeStringField("sn", object.getSn());
    }
    if (object.getSnRef() != null) {
      jsonGenerator.writeStringField("sn_ref", object.getSnRef());
    }
    if (object.getToWarehouse() != null) {
      jsonGenerator.writeStringField("to_warehouse", object.getToWarehouse());
    }
    if (object.getTrackingNo() != null) {
      jsonGenerator.writeStringField("tracking_no", object.getTrackingNo());
    }
    if (object.getZipcode() != null) {
      // Adding a field needs a branch here and a matching one in parseField; otherwise it is read
      // but never written, or written but never read.
      jsonGenerator.writeStringField("zipcode", object.getZipcode());
    }
    // Closes only what this call opened, so the braces balance for either value of
    // writeStartAndEnd.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
