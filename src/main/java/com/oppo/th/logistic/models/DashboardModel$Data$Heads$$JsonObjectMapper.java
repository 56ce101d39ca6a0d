/*
 * Maps the dashboard "heads" object to and from DashboardModel.Data.Heads; it holds three string
 * fields named pending, today and total. parse checks for an object, feeds each field to
 * parseField and skips any unread nested value. serialize writes only the non-null fields.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DashboardModel$Data$Heads$$JsonObjectMapper extends JsonMapper<DashboardModel.Data.Heads> {

  @Override
  public DashboardModel.Data.Heads parse(JsonParser jsonParser) throws IOException {
    DashboardModel.Data.Heads instance = new DashboardModel.Data.Heads();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A JSON null "heads" lands here, and the Data mapper then stores null.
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
  public void parseField(DashboardModel.Data.Heads instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pending".equals(fieldName)) {
      // Numeric values are read as their text, so 5 becomes "5", and a JSON null leaves the field
      // null.
      instance.setPending(jsonParser.getValueAsString(null));
    } else if ("today".equals(fieldName)) {
      instance.setToday(jsonParser.getValueAsString(null));
    } else if ("total".equals(fieldName)) {
      instance.setTotal(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DashboardModel.Data.Heads object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Output order is pending, today, total whatever the input order was. Values are written as
    // strings, so a 5 read in comes back out as "5".
    if (object.getPending() != null) {
      jsonGenerator.writeStringField("pending", object.getPending());
    }
    if (object.getToday() != null) {
      jsonGenerator.writeStringField("today", object.getToday());
    }
    if (object.getTotal() != null) {
      jsonGenerator.writeStringField("total", object.getTotal());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
