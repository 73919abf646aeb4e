package com.zennerel.client.netwrok.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.exception.ApiException;
import com.zennerel.client.netwrok.constants.RespCode;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Parses replies with Gson. A BaseEntity reply whose respCode is not a success code
 * (RespErrorAction.isSuccess) fails with an ApiException carrying that code, respContent as the
 * message and the raw reply JSON as its object (callers parse "data" out of it). A body that is
 * not valid JSON for the type fails with CODE_PARSE_ERROR. Types without that envelope
 * (AgreementEntity, HelpCentreEntity, MineCouponListEntity, WechatBaseEntity) are returned as
 * parsed. The ApiException reaches the subscriber through HttpResponseFunc, wrapped in the
 * IOException a converter may throw.
 */
public class ResponseConverterFactory extends Converter.Factory {

    private final Gson gson;

    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseConverter<>(gson, type, getRawType(type) == BaseEntity.class);
    }

    private static final class ResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;
        private final boolean enveloped;

        ResponseConverter(Gson gson, Type type, boolean enveloped) {
            this.gson = gson;
            this.type = type;
            this.enveloped = enveloped;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            String json;
            try {
                json = value.string();
            } finally {
                value.close();
            }
            try {
                JsonElement tree = JsonParser.parseString(json);
                if (enveloped) {
                    BaseEntity<?> envelope = gson.fromJson(tree, BaseEntity.class);
                    if (envelope == null) {
                        throw failure(new ApiException(null, RespCode.CODE_CONTENT_NULL, json));
                    }
                    if (!envelope.isSuccess()) {
                        ApiException e = new ApiException(null, ConvertUtil.stringToInt(envelope.getRespCode()), json);
                        String respContent = envelope.getRespContent();
                        if (respContent != null && !respContent.isEmpty()) {
                            e.msg = respContent;
                        }
                        throw failure(e);
                    }
                }
                return gson.fromJson(tree, type);
            } catch (JsonParseException e) {
                throw failure(new ApiException(e, RespCode.CODE_PARSE_ERROR, json));
            }
        }

        private static IOException failure(ApiException e) {
            return new IOException(e.msg, e);
        }
    }
}
