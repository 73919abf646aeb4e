package com.zennerel.client.netwrok.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds the common headers to every request, and the common body params to every form body (as
 * fields) and multipart body (as parts). A param the request already carries is not added again,
 * so an explicit value (e.g. StartAdModel's appcode) wins. As a network interceptor it runs after
 * OkHttp has set Content-Length, so that header is set again for the new body.
 */
public class BasicParamsInterceptor implements Interceptor {

    private final Map<String, String> mHeaderParams = new LinkedHashMap<>();
    private final Map<String, String> mParams = new LinkedHashMap<>();

    private BasicParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : mHeaderParams.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }

        RequestBody body = request.body();
        RequestBody newBody = null;
        if (body instanceof FormBody) {
            newBody = addParams((FormBody) body);
        } else if (body instanceof MultipartBody) {
            newBody = addParams((MultipartBody) body);
        }
        if (newBody != null) {
            builder.method(request.method(), newBody);
            long length = newBody.contentLength();
            if (length != -1) {
                builder.header("Content-Length", Long.toString(length));
                builder.removeHeader("Transfer-Encoding");
            } else {
                builder.header("Transfer-Encoding", "chunked");
                builder.removeHeader("Content-Length");
            }
        }
        return chain.proceed(builder.build());
    }

    private FormBody addParams(FormBody form) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < form.size(); i++) {
            builder.addEncoded(form.encodedName(i), form.encodedValue(i));
        }
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            if (!hasField(form, entry.getKey())) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private MultipartBody addParams(MultipartBody multipart) {
        MultipartBody.Builder builder = new MultipartBody.Builder(multipart.boundary()).setType(multipart.type());
        for (MultipartBody.Part part : multipart.parts()) {
            builder.addPart(part);
        }
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            if (!hasPart(multipart, entry.getKey())) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private static boolean hasField(FormBody form, String name) {
        for (int i = 0; i < form.size(); i++) {
            if (name.equals(form.name(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasPart(MultipartBody multipart, String name) {
        String disposition = "form-data; name=\"" + name + "\"";
        for (MultipartBody.Part part : multipart.parts()) {
            Headers headers = part.headers();
            String value = headers == null ? null : headers.get("Content-Disposition");
            if (value != null && (value.equals(disposition) || value.startsWith(disposition + ";"))) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        private final BasicParamsInterceptor mInterceptor = new BasicParamsInterceptor();

        /**
         * Header set on every request (replacing one of the same name).
         */
        public Builder addHeaderParam(String key, String value) {
            mInterceptor.mHeaderParams.put(key, value);
            return this;
        }

        /**
         * Field added to every form or multipart body that does not already have it.
         */
        public Builder addParam(String key, String value) {
            mInterceptor.mParams.put(key, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            return mInterceptor;
        }
    }
}
