/*
 * Reads and writes the JSON form of HistoryModel with Jackson streaming calls. parse walks one
 * object key by key and hands each key to parseField, which fills the model; serialize writes the
 * same keys back. Elements of the data array go through the DataItem mapper held in a static
 * field, so nested items use that mapper's own parse and serialize.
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

public final class HistoryModel$$JsonObjectMapper extends JsonMapper<HistoryModel> {
  /**
   * Looked up once when the class loads and shared by every call that handles items of the data
   * array.
   */
  private static final JsonMapper<HistoryModel.DataItem> COM_OPPO_TH_LOGISTIC_MODELS_HISTORYMODEL_DATAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(HistoryModel.DataItem.class);

  @Override
  public HistoryModel parse(JsonParser jsonParser) throws IOException {
    HistoryModel instance = new HistoryModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as a JSON null or an array, is skipped whole and yields null instead
    // of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField left unread, such as one under an unknown
      // key, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HistoryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<HistoryModel.DataItem> collection1 = new ArrayList<HistoryModel.DataItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element parses to null and is still added, so [{...}, 5] gives a
          // two-element list whose second entry is null.
          HistoryModel.DataItem value1 = COM_OPPO_TH_LOGISTIC_MODELS_HISTORYMODEL_DATAITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setData(collection1);
      } else {
        instance.setData(null);
      }
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      // A missing key leaves the int at 0, and a value Jackson cannot turn into an int also gives
      // 0.
      instance.setStatus(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(HistoryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<HistoryModel.DataItem> lslist = object.getData();
    if (lslist != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (HistoryModel.DataItem lslistItem : lslist) {
        if (lslistItem != null) {
          COM_OPPO_TH_LOGISTIC_MODELS_HISTORYMODEL_DATAITEM__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    // Written even when 0, unlike data and message, which are omitted when null; null items inside
    // data are dropped as well.
    jsonGenerator.writeNumberField("status", object.getStatus());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
