package com.zenmefen.witpark.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * reqData 加密.
 * encryptMD5: 32位小写 hex 的 MD5.
 * encryptDES: 以 key 的 UTF-8 字节 (前 8 字节) 为 DES 密钥, DES/ECB/PKCS5Padding 加密 data 的 UTF-8 字节, 结果为 Base64 (NO_WRAP).
 */
public class Encrypt2Utils {

    public static String encryptMD5(String data) {
        return Utils.md5(data);
    }

    public static String encryptDES(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
