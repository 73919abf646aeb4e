/*
 * Builds OkHttp multipart upload payloads from local image files. Each method keeps only files
 * that exist and that MediaFile reports as images, and skips the rest without error. Each part
 * gets its content type from MediaFile and the file's own name as filename. Results come either as
 * one form-typed MultipartBody or as a list of parts.
 */
package com.zennerel.client.netwrok.upload;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartBodyBuilder {
    public static final String MULTIPART_FORM_DATA = "multipart/form-data";

    public static RequestBody createPartFromString(String content) {
        // Wraps plain text as a request body typed multipart/form-data, for sending as a text
        // field next to file parts.
        return RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), content);
    }

    public static MultipartBody filesToMultipartBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            if (file.exists() && MediaFile.isImageFileType(file.getAbsolutePath())) {
                RequestBody body = RequestBody.create(MediaType.parse(MediaFile.getImageFileType(file.getAbsolutePath())), file);
                builder.addFormDataPart("file", file.getName(), body);
            }
        }
        // FORM makes the body multipart/form-data; if no file qualified, OkHttp's build throws,
        // because a multipart body needs at least one part.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> multipartBodyParts = new ArrayList<>(files.size());
        for (File file : files) {
            if (file.exists() && MediaFile.isImageFileType(file.getAbsolutePath())) {
                RequestBody body = RequestBody.create(MediaType.parse(MediaFile.getImageFileType(file.getAbsolutePath())), file);
                multipartBodyParts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
            }
        }
        return multipartBodyParts;
    }

    /**
     * Paths and keys are matched by index, so keys needs at least as many entries as paths; the
     * key at i names the form field for the file at i, and a skipped file leaves its key unused.
     */
    public static List<MultipartBody.Part> pathsToMultipartBodyParts(List<String> paths, List<String> keys) {
        List<MultipartBody.Part> multipartBodyParts = new ArrayList<>(paths.size());
        for (int i = 0;i < paths.size();i++) {
            File file = new File(paths.get(i));
            if (file.exists() && MediaFile.isImageFileType(paths.get(i))) {
                RequestBody body = RequestBody.create(MediaType.parse(MediaFile.getImageFileType(paths.get(i))), file);
                multipartBodyParts.add(MultipartBody.Part.createFormData(keys.get(i),  file.getName(), body));
            }
        }
        return multipartBodyParts;
    }

}
