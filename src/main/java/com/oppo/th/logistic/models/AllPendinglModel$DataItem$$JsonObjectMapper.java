package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for one pending row; every field is read as text and written only when
 * non-null.
 */
public final class AllPendinglModel$DataItem$$JsonObjectMapper extends JsonMapper<AllPendinglModel.DataItem> {
  @Override
  public AllPendinglModel.DataItem parse(JsonParser jsonParser) throws IOException {
    AllPendinglModel.DataItem instance = new AllPendinglModel.DataItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element returns null to the list parser.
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
  public void parseField(AllPendinglModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) keeps numeric values as text and gives null for JSON null.
    if ("invoice_number".equals(fieldName)) {
      instance.setInvoiceNumber(jsonParser.getValueAsString(null));
    } else if ("sn".equals(fieldName)) {
      instance.setSn(jsonParser.getValueAsString(null));
    } else if ("sn_ref".equals(fieldName)) {
      instance.setSnRef(jsonParser.getValueAsString(null));
    } else if ("tracking_no".equals(fieldName)) {
      instance.setTrackingNo(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AllPendinglModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getInvoiceNumber() != null) {
      jsonGenerator.writeStringField("invoice_number", object.getInvoiceNumber());
    }
    if (object.getSn() != null) {
      jsonGenerator.writeStringField("sn", object.getSn());
    }
    if (object.getSnRef() != null) {
      jsonGenerator.writeStringField("sn_ref", object.getSnRef());
    }
    if (object.getTrackingNo() != null) {
      jsonGenerator.writeStringField("tracking_no", object.getTrackingNo());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
