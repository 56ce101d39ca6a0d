/*
 * Reads and writes the flat InputSOModel.Data object as JSON for LoganSquare. parse walks the
 * object's fields and sends each name to parseField, which maps one snake_case key to its setter.
 * serialize writes the keys back in alphabetical order. The InputSOModel mapper gets a Data mapper
 * from LoganSquare for its "data" value. When it does, the parser is already on the opening brace,
 * and parse must stop on the matching END_OBJECT so the parent loop carries on correctly.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InputSOModel$Data$$JsonObjectMapper extends JsonMapper<InputSOModel.Data> {
  @Override
  public InputSOModel.Data parse(JsonParser jsonParser) throws IOException {
    InputSOModel.Data instance = new InputSOModel.Data();
    // The current token is null only when Data is parsed on its own; when the parent calls this,
    // the token is already START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A "data" value that is null, a string or an array is skipped and returned as null, so the
    // parent model gets no Data.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Ends on this object's own END_OBJECT. Nested objects or arrays under unknown keys are
    // skipped by skipChildren, so their closing tokens never reach this test.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a scalar value this does nothing. After a value that getValueAsString or
      // getValueAsInt could not use, such as an object, it moves past the whole value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InputSOModel.Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match exactly and are case-sensitive, so "Address" or "SN" matches no branch and is
    // dropped along with every other unlisted key.
    if ("address".equals(fieldName)) {
      // getValueAsString(null) also turns numbers and booleans into text, so 10110 becomes "10110"
      // and true becomes "true", while a JSON null or an object gives null.
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("amphure_name".equals(fieldName)) {
      instance.setAmphureName(jsonParser.getValueAsString(null));
    } else if ("changed_sn".equals(fieldName)) {
      instance.setChangedSn(jsonParser.getValueAsString(null));
    } else if ("contact_name".equals(fieldName)) {
      instance.setContactName(jsonParser.getValueAsString(null));
    } else if ("delivery_status".equals(fieldName)) {
      // delivery_status is the only int key. "3" becomes 3, while null, "abc" or an object gives
      // 0.
      instance.setDeliveryStatus(jsonParser.getValueAsInt());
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
      // The key is matched as spelled, "provice_name", the same string used in serialize and in
      // the field's annotations.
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
  public void serialize(InputSOModel.Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The parent mapper passes true because Data stands as the value of its "data" key. Passing
    // false only appends these fields to an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null strings are left out rather than written as JSON null, so a parse and serialize round
    // trip drops keys that arrived as null.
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

    // The int has no null state, so it is always written, as 0 when unset. It sits between
    // contact_name and district_name to keep the keys in alphabetical order.
    jsonGenerator.writeNumberField("delivery_status", object.getDeliveryStatus());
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
      jsonGenerator.writeStringField("zipcode", object.getZipcode());
    }

    // Closes only the object this call opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
