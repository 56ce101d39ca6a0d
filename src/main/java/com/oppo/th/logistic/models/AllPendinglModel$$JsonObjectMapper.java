package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * LoganSquare mapper for AllPendinglModel; the data array is read into a mutable ArrayList, which
 * ListAllPendingAdapter's filter clears and refills in place.
 */
public final class AllPendinglModel$$JsonObjectMapper extends JsonMapper<AllPendinglModel> {
  private static final JsonMapper<AllPendinglModel.DataItem> COM_OPPO_TH_LOGISTIC_MODELS_ALLPENDINGLMODEL_DATAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(AllPendinglModel.DataItem.class);

  @Override
  public AllPendinglModel parse(JsonParser jsonParser) throws IOException {
    AllPendinglModel instance = new AllPendinglModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, including JSON null, yields null.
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
  public void parseField(AllPendinglModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A non-array value, including null, clears data instead of failing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AllPendinglModel.DataItem> collection1 = new ArrayList<AllPendinglModel.DataItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AllPendinglModel.DataItem value1 = COM_OPPO_TH_LOGISTIC_MODELS_ALLPENDINGLMODEL_DATAITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setData(collection1);
      } else {
        instance.setData(null);
      }
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(AllPendinglModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AllPendinglModel.DataItem> lslist = object.getData();
    if (lslist != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (AllPendinglModel.DataItem lslistItem : lslist) {
        if (lslistItem != null) {
          COM_OPPO_TH_LOGISTIC_MODELS_ALLPENDINGLMODEL_DATAITEM__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    jsonGenerator.writeNumberField("status", object.getStatus());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
