/*
 * Reads and writes one row of the dashboard "body" array as a DashboardModel.Data.BodyItem, with
 * eight string fields keyed by their JSON names. parse checks for an object and passes each field
 * value to parseField. It then skips any nested value that call left unread. serialize writes each
 * non-null field in a fixed order, and the Data mapper calls parse once per array element with no
 * state kept between calls.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DashboardModel$Data$BodyItem$$JsonObjectMapper extends JsonMapper<DashboardModel.Data.BodyItem> {

  @Override
  public DashboardModel.Data.BodyItem parse(JsonParser jsonParser) throws IOException {
    DashboardModel.Data.BodyItem instance = new DashboardModel.Data.BodyItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a JSON null array element this returns null, and the Data mapper still adds that null to
    // its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DashboardModel.Data.BodyItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("company".equals(fieldName)) {
      // getValueAsString(null) turns numbers and booleans into their text, so 42 becomes "42". It
      // gives null for JSON null, objects and arrays, and the skipChildren call in parse then
      // passes over an object's or array's contents.
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("company_logistics".equals(fieldName)) {
      instance.setCompanyLogistics(jsonParser.getValueAsString(null));
    } else if ("delivery_add_by".equals(fieldName)) {
      instance.setDeliveryAddBy(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("fullname".equals(fieldName)) {
      instance.setFullname(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("pod_total".equals(fieldName)) {
      // pod_total is kept as text even when sent as a number. For example, 7 is stored as "7" and
      // written back as the JSON string "7", not a number.
      instance.setPodTotal(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DashboardModel.Data.BodyItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields, including keys absent from the parsed input, are omitted rather than written as
    // JSON null. Output order is fixed here, whatever order the input used.
    if (object.getCompany() != null) {
      jsonGenerator.writeStringField("company", object.getCompany());
    }
    if (object.getCompanyLogistics() != null) {
      jsonGenerator.writeStringField("company_logistics", object.getCompanyLogistics());
    }
    if (object.getDeliveryAddBy() != null) {
      jsonGenerator.writeStringField("delivery_add_by", object.getDeliveryAddBy());
    }
    if (object.getFirstname() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstname());
    }
    if (object.getFullname() != null) {
      jsonGenerator.writeStringField("fullname", object.getFullname());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getLastname() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastname());
    }
    if (object.getPodTotal() != null) {
      jsonGenerator.writeStringField("pod_total", object.getPodTotal());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
