/*
 * Produces a device ID and keeps two copies of it, one under "uniqueId" in SharedPreferences and
 * one in a .DEVICES file. getDeviceId reconciles the copies, and only when neither yields an ID
 * does getLocalDeviceId build a new one as the MD5 of IMEI plus MAC address, or of a random UUID.
 * The new ID is then written to both stores. init must run first, because getDeviceId dereferences
 * the static preferences field.
 */
package com.zennerel.client.mvp.ui.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.zennerel.baselib.utils.TextUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * 计算用户唯一ID
 */
public class UniqueIDController {

    private static SharedPreferences unique_id_sp;

    public static synchronized void init(Context context) {
        if (unique_id_sp == null) {
            // Uses PrivacyPolicyController's class name, so this key lives in the same preferences
            // file as the privacy flag.
            unique_id_sp = context.getSharedPreferences(PrivacyPolicyController.class.getName(), Context.MODE_PRIVATE);
        }
    }

    private static final String KEY_UNIQUE_ID = "uniqueId";

    public static String bytesToHex(byte[] bytes, boolean capital) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0;i < bytes.length;i ++) {
            digital = bytes[i];

            // Java bytes are signed, so -1 is shifted to 255 and toHexString prints "ff".
            if (digital < 0) {
                digital += 256;
            }
            // A value below 16 would print as one digit, so a leading zero keeps every byte two
            // characters wide, e.g. 5 → "05"; a 16-byte MD5 digest becomes 32 characters.
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        if (capital) {
            //返回32位大写 md5 结果
            return md5str.toString().toUpperCase();
        } else {
            //返回32位小写 md5 结果
            return md5str.toString().toLowerCase();
        }
    }

    /**
     * 用户永久唯一ID生成，生成规则
     * 1、SharedPreference 存储唯一ID
     * 2、文件存储唯一ID
     * 3、IMIE+Mac md5生成唯一id,保存Preference和文件
     * 4、随机计算UUID,保存Preference和文件
     * */
    @SuppressLint("ApplySharedPref")
    public static String getDeviceId(Context context) {
        try {

            String deviceId = readDeviceID(context);

            // The file value is the default, so local can differ from deviceId only when the
            // preferences hold their own stored ID.
            String local = unique_id_sp.getString(KEY_UNIQUE_ID, deviceId);

            if (local != null && !local.equals(deviceId)) {
                // If the file yields nothing but the preferences still hold an ID, the file copy
                // is restored from the preferences and that ID is returned.
                if (TextUtil.isEmpty(deviceId) && !TextUtil.isEmpty(local)) {
                    //文件丢失，sp获取
                    saveDeviceID(local, context);
                    deviceId = local;
                }
            }

            if (TextUtil.isEmpty(deviceId)) {
                // Reached when neither store supplied an ID.
                deviceId = getLocalDeviceId(context);
            }

            // commit writes synchronously, so the preferences hold the ID before it is returned;
            // this runs on every call, re-saving an unchanged ID too.
            unique_id_sp.edit().putString(KEY_UNIQUE_ID, deviceId).commit();

            return deviceId;
        } catch (Exception e) {
            // Any failure, including a call made before init, is printed and the method returns an
            // empty string.
            e.printStackTrace();
        }
        return "";
    }

    private static File getDevicesDir(Context context) {
        File file;

        final String DEVICES_DIR = "aray/cache/devices";

        final String DEVICES_FILE_NAME = ".DEVICES";

        // The location is chosen from the storage state on each call, so a change between mounted
        // and unmounted switches which file is read and written.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(Environment.getExternalStorageDirectory(),
                    DEVICES_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // Only a File handle is returned; saveDeviceID is what creates the file.
            file = new File(dir, DEVICES_FILE_NAME);

        } else {
            File cacheDir = context.getFilesDir();

            File dir = new File(cacheDir, DEVICES_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            file = new File(dir, DEVICES_FILE_NAME);
        }

        return file;
    }

    /**
     * 获取手机IMIE
     *
     */
    private static String getIMIEStatus(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // TelephonyManager.getDeviceId needs the phone-state permission; a SecurityException or a
        // null result is absorbed by getLocalDeviceId.
        return tm.getDeviceId();
    }

    /**
     * 获取本地Code
     */
    private static String getLocalDeviceId(Context context) {

        String cached = readDeviceID(context);

        StringBuffer deviceID = new StringBuffer();

        try {

            // The file is read again here, so an ID already on disk is reused rather than
            // replaced.
            if (cached != null && !"".equals(cached)) {
                return cached;
            }

            String imei = getIMIEStatus(context);

            //IMIE开始拼接
            if (imei != null) {
                deviceID.append(imei);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Colons are stripped, e.g. "0A:FF" becomes "0AFF"; any exception here is printed, and
            // the ID then goes on with the IMEI part alone.
            String macAddress = getLocalMac(context).replace(":", "");

            deviceID.append(macAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //没获取到其他字符，直接获取UUID
        if (deviceID.length() <= 0) {
            // Used only when neither IMEI nor MAC contributed a character; the UUID's 32 hex
            // digits stand in for them.
            UUID uuid = UUID.randomUUID();
            deviceID.append(uuid.toString().replace("-", ""));
        }

        // Hashing yields a 32-character lowercase ID whatever the input length.
        String resultDeviceId = getMD5(deviceID.toString(), false);

        //保存cached
        if (deviceID.length() > 0)
            saveDeviceID(resultDeviceId, context);

        return resultDeviceId;
    }

    /**
     * 获取Mac地址
     *
     * @return 查找内部顺序 eth1 > wlan0
     */
    private static String getLocalMac(Context context) {

        StringBuffer macAddress = new StringBuffer();

        try {
            // eth1 is tried before wlan0; with neither present an empty string is returned.
            NetworkInterface networkInterface = NetworkInterface.getByName("eth1");

            if (networkInterface == null)
                networkInterface = NetworkInterface.getByName("wlan0");

            if (networkInterface == null) return "";

            byte[] addr = networkInterface.getHardwareAddress();

            for (byte b : addr) {
                // Each byte becomes two uppercase hex digits plus a colon, e.g. 0x0A → "0A:"; the
                // trailing colon is removed below.
                macAddress.append(String.format("%02X:", b));
            }

            if (macAddress.length() > 0)
                macAddress.deleteCharAt(macAddress.length() - 1);

            return macAddress.toString();
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 获取MD5
     *
     * @param string  明文
     * @param capital true:大写 false:小写
     */
    public static String getMD5(String string, boolean capital) {

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            // getBytes uses the platform default charset.
            byte[] bytes = md.digest(string.getBytes());

            //加密返回大写与小写
            return bytesToHex(bytes, capital);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //////////////////Cache/////////////////

    /**
     * 将设备ID写入文件
     */
    public static void saveDeviceID(String deviceID, Context context) {

        File file = getDevicesDir(context);

        // FileOutputStream truncates, so the file holds only the latest ID; write errors are only
        // printed.
        try (FileOutputStream out = new FileOutputStream(file);
             OutputStreamWriter writer = new OutputStreamWriter(out, "UTF-8")) {

            writer.write(deviceID);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 从文件读取设备ID，读取失败返回null
     */
    public static String readDeviceID(Context context) {

        File file = getDevicesDir(context);

        StringBuffer sb = new StringBuffer();

        try {
            // A missing file throws FileNotFoundException, an IOException, so the method returns
            // null, while an existing empty file returns an empty string.
            FileInputStream in = new FileInputStream(file);

            InputStreamReader inputStreamReader = new InputStreamReader(in, "UTF-8");

            BufferedReader reader = new BufferedReader(inputStreamReader);

            int ch;
            while ((ch = reader.read()) > -1)
                sb.append((char) ch);

            reader.close();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return sb.toString();
    }

}
