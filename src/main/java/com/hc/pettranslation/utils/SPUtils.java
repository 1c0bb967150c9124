/*
 * Wraps one private SharedPreferences file for simple typed values and adds an encrypted path for
 * secrets. setParam and getParam choose the editor method or getter from the runtime class of the
 * value or default. The secret methods store AES-GCM output as an ordinary string through setParam
 * and read it back with getParam. The key is created once in the Android Keystore and reused
 * afterwards. App.getContext() must be ready before any call.
 */
package com.hc.pettranslation.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import com.hc.pettranslation.App;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * 封装SharedePreferences
 */
public class SPUtils {

    // 文件名
    private static final String FILE_NAME = "autoclick";


    public static void setParam( String key, Object object) {

        // Dispatch is by simple class name. A value of any other type, such as a Double, matches
        // no branch and nothing is written, though commit still runs.
        String type = object.getClass().getSimpleName();
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }

        // commit writes synchronously, so the value is persisted before this returns.
        editor.commit();
    }

   
    public static Object getParam( String key, Object defaultObject) {
        // The default's type selects the getter, so it must match the stored type; getInt on a key
        // saved as a String throws ClassCastException.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    // 加密机密值的密钥的别名，密钥保存在 Android Keystore 中，不离开设备
    private static final String SECRET_KEY_ALIAS = "autoclick_secret";

    /**
     * 保存机密值（如密码）：用 Android Keystore 中的 AES 密钥以 GCM 加密，存 "iv:密文" 的 Base64。
     * Android 6.0 以下没有 Keystore 的 AES 密钥，原样保存；加密失败时不保存。
     */
    public static void setSecretParam(String key, String value) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setParam(key, value);
            return;
        }
        try {
            // Initialising for encryption without parameters lets the Keystore cipher pick a fresh
            // random IV, which is read back below with getIV.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey());
            byte[] data = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Base64 output never contains ':', so the colon separates IV and ciphertext
            // unambiguously on read.
            setParam(key, Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":" + Base64.encodeToString(data, Base64.NO_WRAP));
        } catch (Exception e) {
            // The empty string overwrites any older value, and getSecretParam then returns it as
            // empty.
            setParam(key, "");
        }
    }

    /**
     * 读出 setSecretParam 保存的值；没有值或无法解密时为空串
     */
    public static String getSecretParam(String key) {
        String value = (String) getParam(key, "");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            // parts[0] is the IV and parts[1] the ciphertext with its GCM tag; a value without a
            // colon throws and lands in the catch.
            String[] parts = value.split(":");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
            return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A malformed value, a lost key and a failed tag check all end here alike.
            return "";
        }
    }

    private static SecretKey secretKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore has to be loaded, with null parameters, before aliases can be
        // queried.
        keyStore.load(null);
        if (keyStore.containsAlias(SECRET_KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(SECRET_KEY_ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // The key is limited to GCM with no padding in both directions, matching the cipher string
        // used above.
        generator.init(new KeyGenParameterSpec.Builder(SECRET_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

}
