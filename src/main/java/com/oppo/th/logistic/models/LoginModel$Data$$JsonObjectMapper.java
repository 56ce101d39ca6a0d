package com.oppo.th.logistic.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Mapper for the logged-in user; numbers are read as their text form, JSON null leaves a field null.
 */
public final class LoginModel$Data$$JsonObjectMapper extends JsonMapper<LoginModel.Data> {

  @Override
  public LoginModel.Data parse(JsonParser jsonParser) throws IOException {
    LoginModel.Data instance = new LoginModel.Data();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A "data" value that is not an object sets data to null.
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
  public void parseField(LoginModel.Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("company_name".equals(fieldName)) {
      instance.setCompanyName(jsonParser.getValueAsString(null));
    } else if ("fullname".equals(fieldName)) {
      instance.setFullname(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("is_admin".equals(fieldName)) {
      instance.setIsAdmin(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoginModel.Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCompany() != null) {
      jsonGenerator.writeStringField("company", object.getCompany());
    }
    if (object.getCompanyName() != null) {
      jsonGenerator.writeStringField("company_name", object.getCompanyName());
    }
    if (object.getFullname() != null) {
      jsonGenerator.writeStringField("fullname", object.getFullname());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getIsAdmin() != null) {
      jsonGenerator.writeStringField("is_admin", object.getIsAdmin());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
