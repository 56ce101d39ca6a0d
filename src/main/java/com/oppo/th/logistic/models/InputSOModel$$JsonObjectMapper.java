/*
 * Converts InputSOModel to and from JSON through LoganSquare's streaming Jackson calls. parse
 * checks that the parser is on an object, then passes each field name and its value to parseField,
 * which fills the model and hands the nested "data" object to the Data mapper. serialize writes
 * data, message and status in that order and leaves out null references.
 */
package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InputSOModel$$JsonObjectMapper extends JsonMapper<InputSOModel> {
  /**
   * Looked up once when the class loads; parse and serialize both reuse it for the "data" value.
   */
  private static final JsonMapper<InputSOModel.Data> PARENT_OBJECT_DATA__JSONOBJECTMAPPER = LoganSquare.<InputSOModel.Data>mapperFor(InputSOModel.Data.class);

  @Override
  public InputSOModel parse(JsonParser jsonParser) throws IOException {
    InputSOModel instance = new InputSOModel();
    // A parser that has not started has no current token, so it is advanced once. A parser already
    // placed by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, array or scalar is skipped whole and gives null rather than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren jumps any nested value that parseField left unread, so an unknown key such as
    // {"extra":[1,2]} still leaves the parser at the next field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InputSOModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.setData(PARENT_OBJECT_DATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      // Gives 0 when the value can't be read as an int, so a missing or bad status looks the same
      // as a real 0.
      instance.setStatus(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(InputSOModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getData() != null) {
      jsonGenerator.writeFieldName("data");
      PARENT_OBJECT_DATA__JSONOBJECTMAPPER.serialize(object.getData(), jsonGenerator, true);
    }

    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }

    // status is a primitive, so it is always written, as 0 when never set.
    jsonGenerator.writeNumberField("status", object.getStatus());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
