/*
 * Maps the dashboard's "data" object to and from DashboardModel.Data; it holds a "heads" summary
 * object and a "body" array of row objects. parse and parseField follow the same token walk as the
 * top-level mapper. Each nested object is handed to the Heads or BodyItem mapper, both looked up
 * once at class load. serialize writes "body" before "heads" and leaves out either one when it is
 * null.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DashboardModel$Data$$JsonObjectMapper extends JsonMapper<DashboardModel.Data> {
  /**
   * Shared mapper instances, looked up once and used by both parseField and serialize.
   */
  private static final JsonMapper<DashboardModel.Data.Heads> COM_OPPO_TH_LOGISTIC_MODELS_DASHBOARDMODEL_DATA_HEADS__JSONOBJECTMAPPER = LoganSquare.mapperFor(DashboardModel.Data.Heads.class);
  private static final JsonMapper<DashboardModel.Data.BodyItem> COM_OPPO_TH_LOGISTIC_MODELS_DASHBOARDMODEL_DATA_BODYITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(DashboardModel.Data.BodyItem.class);

  @Override
  public DashboardModel.Data parse(JsonParser jsonParser) throws IOException {
    DashboardModel.Data instance = new DashboardModel.Data();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(DashboardModel.Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("body".equals(fieldName)) {
      // Only a real array becomes a list. A JSON null or any other value for "body" sets it to
      // null, while an empty array [] gives an empty list rather than null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DashboardModel.Data.BodyItem> collection = new ArrayList<DashboardModel.Data.BodyItem>();
        // Each element begins with the parser on its first token. BodyItem's parse returns null
        // for a JSON null element, and that null is still added. For example, [{...}, null] gives
        // a two-element list whose second entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DashboardModel.Data.BodyItem item = COM_OPPO_TH_LOGISTIC_MODELS_DASHBOARDMODEL_DATA_BODYITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.setBody(collection);
      } else {
        instance.setBody(null);
      }
    } else if ("heads".equals(fieldName)) {
      // A "heads" that is not an object, such as JSON null, stores null here.
      instance.setHeads(COM_OPPO_TH_LOGISTIC_MODELS_DASHBOARDMODEL_DATA_HEADS__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(DashboardModel.Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DashboardModel.Data.BodyItem> body = object.getBody();
    if (body != null) {
      jsonGenerator.writeFieldName("body");
      jsonGenerator.writeStartArray();
      for (DashboardModel.Data.BodyItem bodyElement : body) {
        // Null elements are dropped on output, so the two-element list above is written back as a
        // one-element array.
        if (bodyElement != null) {
          COM_OPPO_TH_LOGISTIC_MODELS_DASHBOARDMODEL_DATA_BODYITEM__JSONOBJECTMAPPER.serialize(bodyElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getHeads() != null) {
      jsonGenerator.writeFieldName("heads");
      COM_OPPO_TH_LOGISTIC_MODELS_DASHBOARDMODEL_DATA_HEADS__JSONOBJECTMAPPER.serialize(object.getHeads(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
