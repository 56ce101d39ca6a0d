/*
 * Reads and writes the inner Data record as JSON through LoganSquare's JsonMapper contract on
 * Jackson's streaming API. parse loops over the fields of one object and calls parseField for
 * each, which matches snake_case keys to the setters. serialize writes the keys back in
 * alphabetical order. It omits null strings but always writes the two long fields.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MaterialDeliveryModel$Data$$JsonObjectMapper extends JsonMapper<MaterialDeliveryModel.Data> {
  @Override
  public MaterialDeliveryModel.Data parse(JsonParser jsonParser) throws IOException {
    MaterialDeliveryModel.Data instance = new MaterialDeliveryModel.Data();
    // Advances only when the parser has not started yet, for example when this mapper is used on
    // its own rather than from the outer mapper.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null, so "data": null in the parent leaves the outer model's data
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the contents of any unhandled array or object value so the next nextToken lands on a
      // field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MaterialDeliveryModel.Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively. An unrecognised key leaves the instance
    // untouched, and parse then skips its value.
    if ("address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("amphure_name".equals(fieldName)) {
      instance.setAmphureName(jsonParser.getValueAsString(null));
    } else if ("date_create".equals(fieldName)) {
      instance.setDateCreate(jsonParser.getValueAsString(null));
    } else if ("district_name".equals(fieldName)) {
      instance.setDistrictName(jsonParser.getValueAsString(null));
    } else if ("dn_number".equals(fieldName)) {
      instance.setDnNumber(jsonParser.getValueAsString(null));
    } else if ("path".equals(fieldName)) {
      instance.setPath(jsonParser.getValueAsString(null));
    } else if ("photo".equals(fieldName)) {
      instance.setPhoto(jsonParser.getValueAsString(null));
    } else if ("province_name".equals(fieldName)) {
      instance.setProvinceName(jsonParser.getValueAsString(null));
    } else if ("recioient_name".equals(fieldName)) {
      instance.setRecioientName(jsonParser.getValueAsString(null));
    } else if ("recioient_phone".equals(fieldName)) {
      instance.setRecioientPhone(jsonParser.getValueAsString(null));
    } else if ("sn".equals(fieldName)) {
      // getValueAsLong turns a numeric string such as "42" into 42 and gives 0 for null or
      // non-numeric text, so a missing or unreadable sn cannot be told apart from 0.
      instance.setSn(jsonParser.getValueAsLong());
    } else if ("sn_dn".equals(fieldName)) {
      instance.setSnDn(jsonParser.getValueAsLong());
    } else if ("sn_number".equals(fieldName)) {
      instance.setSnNumber(jsonParser.getValueAsString(null));
    } else if ("zipcode".equals(fieldName)) {
      instance.setZipcode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MaterialDeliveryModel.Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("address", object.getAddress());
    }

    if (object.getAmphureName() != null) {
      jsonGenerator.writeStringField("amphure_name", object.getAmphureName());
    }

    if (object.getDateCreate() != null) {
      jsonGenerator.writeStringField("date_create", object.getDateCreate());
    }

    if (object.getDistrictName() != null) {
      jsonGenerator.writeStringField("district_name", object.getDistrictName());
    }

    if (object.getDnNumber() != null) {
      jsonGenerator.writeStringField("dn_number", object.getDnNumber());
    }

    if (object.getPath() != null) {
      jsonGenerator.writeStringField("path", object.getPath());
    }

    if (object.getPhoto() != null) {
      jsonGenerator.writeStringField("photo", object.getPhoto());
    }

    if (object.getProvinceName() != null) {
      jsonGenerator.writeStringField("province_name", object.getProvinceName());
    }

    if (object.getRecioientName() != null) {
      jsonGenerator.writeStringField("recioient_name", object.getRecioientName());
    }

    if (object.getRecioientPhone() != null) {
      jsonGenerator.writeStringField("recioient_phone", object.getRecioientPhone());
    }

    // sn and sn_dn are primitives with no null state, so they are always written, as 0 when never
    // set. A record parsed from input that lacked these keys gains them on output.
    jsonGenerator.writeNumberField("sn", object.getSn());
    jsonGenerator.writeNumberField("sn_dn", object.getSnDn());
    if (object.getSnNumber() != null) {
      jsonGenerator.writeStringField("sn_number", object.getSnNumber());
    }

    if (object.getZipcode() != null) {
      jsonGenerator.writeStringField("zipcode", object.getZipcode());
    }

    // Closes the object only if this call opened it, keeping braces balanced whatever the flag.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
