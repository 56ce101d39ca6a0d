/*
 * Converts a MaterialDeliveryModel to and from JSON with Jackson's streaming parser and generator,
 * following LoganSquare's JsonMapper contract. parse walks the top-level object one field at a
 * time and hands each value to parseField, which sets status directly and passes the nested data
 * object to the shared Data mapper. serialize writes the same two keys back and leaves out any
 * that are null.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MaterialDeliveryModel$$JsonObjectMapper extends JsonMapper<MaterialDeliveryModel> {
  /**
   * Looked up once when the class loads, then reused by both parseField and serialize for the
   * nested data object.
   */
  private static final JsonMapper<MaterialDeliveryModel.Data> COM_OPPO_TH_LOGISTIC_MODELS_MATERIALDELIVERYMODEL_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(MaterialDeliveryModel.Data.class);

  @Override
  public MaterialDeliveryModel parse(JsonParser jsonParser) throws IOException {
    MaterialDeliveryModel instance = new MaterialDeliveryModel();
    // A fresh parser has no current token yet, so it advances once; when called for a nested
    // value, the parser already sits on that value's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a string, skips its contents and
    // yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any array or object that parseField left unread, such as an unknown key holding an
      // object, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MaterialDeliveryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.setData(COM_OPPO_TH_LOGISTIC_MODELS_MATERIALDELIVERYMODEL_DATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("status".equals(fieldName)) {
      // A JSON null or a non-scalar value gives null; a number or boolean arrives as its text.
      instance.setStatus(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MaterialDeliveryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False when the caller has already opened the enclosing object and wants only the fields.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getData() != null) {
      jsonGenerator.writeFieldName("data");
      COM_OPPO_TH_LOGISTIC_MODELS_MATERIALDELIVERYMODEL_DATA__JSONOBJECTMAPPER.serialize(object.getData(), jsonGenerator, true);
    }

    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
