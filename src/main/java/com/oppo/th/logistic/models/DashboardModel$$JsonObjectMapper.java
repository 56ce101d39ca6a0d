/*
 * Converts the top-level dashboard response between JSON and a DashboardModel using Jackson
 * streaming tokens. parse checks for an opening object, then reads each field name and hands the
 * value to parseField. Afterwards it skips whatever that call left unread. The nested "data" value
 * goes to the shared Data mapper, and serialize writes fields in a fixed order, leaving out null
 * ones.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DashboardModel$$JsonObjectMapper extends JsonMapper<DashboardModel> {
  /**
   * Looked up once when the class loads and reused for every nested "data" value, both when
   * parsing and when writing.
   */
  private static final JsonMapper<DashboardModel.Data> COM_OPPO_TH_LOGISTIC_MODELS_DASHBOARDMODEL_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DashboardModel.Data.class);

  @Override
  public DashboardModel parse(JsonParser jsonParser) throws IOException {
    DashboardModel instance = new DashboardModel();
    // A fresh parser has no current token yet, so it is advanced once. This lets the mapper run
    // either at the start of a stream or on a value an outer mapper already reached.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, a scalar or an array here yields null. skipChildren moves past an array so the
    // caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of an unknown field when it is an object or array. After a handled nested
      // object the parser already sits on that object's END_OBJECT, and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DashboardModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.setData(COM_OPPO_TH_LOGISTIC_MODELS_DASHBOARDMODEL_DATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      // A missing status leaves the field at 0, and a value Jackson cannot read as an int also
      // gives 0.
      instance.setStatus(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(DashboardModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getData() != null) {
      jsonGenerator.writeFieldName("data");
      COM_OPPO_TH_LOGISTIC_MODELS_DASHBOARDMODEL_DATA__JSONOBJECTMAPPER.serialize(object.getData(), jsonGenerator, true);
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    // Written even when it is 0, unlike the nullable fields above.
    jsonGenerator.writeNumberField("status", object.getStatus());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
