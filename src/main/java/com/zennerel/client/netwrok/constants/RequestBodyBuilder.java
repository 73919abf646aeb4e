/*
 * Collects text fields and files for a multipart POST and turns them into OkHttp parts. Callers
 * fill the two maps through the put overloads, can drop a name with remove or reset everything
 * with clear, then call build. build only reads the maps, so calling it again gives parts for the
 * same parameters.
 */
package com.zennerel.client.netwrok.constants;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Http Post 请求参数构建类
 */
public class RequestBodyBuilder implements Serializable {

    /**
     * Keyed by field name in insertion order; putting an existing key again replaces its value but
     * keeps its first position.
     */
    public LinkedHashMap<String, String> simpleParamsMap = new LinkedHashMap<>();
    /**
     * Maps a field name to every file added under it, so one name can carry several file parts.
     */
    public LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /**
     * 添加文件参数
     *
     * @param fileKey 参数名
     * @param file    文件
     * @return 文件对应的 Part
     */
    private MultipartBody.Part addFile(String fileKey, File file) {
        // Each file part gets the media type multipart/form-data and uses the file's own name as
        // its filename.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(fileKey, file.getName(), fileBody);
    }

    private void removeFile(String fileKey) {
        fileParamsMap.remove(fileKey);
    }

    private void removeSimple(String key) {
        simpleParamsMap.remove(key);
    }

    /**
     * 制作最终请求需要的参数， 并转化成 Part
     *
     * @return 所有参数对应的 Part 列表
     */
    public List<MultipartBody.Part> build() {
        // All text fields come before all file parts; e.g. put("a","1"), put("f", x), put("b","2")
        // builds the parts in the order a, b, f.
        List<MultipartBody.Part> multipartBodies = new ArrayList<>();
        for (Map.Entry<String, String> entry : simpleParamsMap.entrySet()) {
            multipartBodies.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }
        //组装文件参数
        for (Map.Entry<String, List<File>> entry : fileParamsMap.entrySet()) {
            List<File> fileList = entry.getValue();
            for (File file : fileList) {
                multipartBodies.add(addFile(entry.getKey(), file));
            }
        }
        return multipartBodies;
    }

    /**
     * 清空所有参数
     */
    public void clear() {
        simpleParamsMap.clear();
        fileParamsMap.clear();
    }

    /**
     * 添加简单参数
     *
     * @return 当前构建对象
     */
    public RequestBodyBuilder put(String key, String value) {
        simpleParamsMap.put(key, value);
        return this;
    }

    /**
     * 移除参数
     *
     * @param key 参数名
     */
    public void remove(String key) {
        // Clears the name from both maps, so the text value and every file stored under that name
        // go together.
        removeSimple(key);
        removeFile(key);
    }

    /**
     * 添加文件参数
     *
     * @param key   参数名
     * @param file  文件
     * @return 当前构建对象
     */
    public RequestBodyBuilder put(String key, File file) {
        // A null key drops the file without error, and the builder is still returned for chaining.
        if (null != key) {
            List<File> list = fileParamsMap.get(key);
            if (null == list) {
                list = new ArrayList<>();
                fileParamsMap.put(key, list);
            }
            list.add(file);
        }

        return this;
    }

}
