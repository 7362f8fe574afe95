/*
 * Applies a raw RSA public-key operation to Base64 input and returns Base64 output. The key is
 * rebuilt from its X.509 bytes on every call.
 */
package com.zenmefen.witpark.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 工具. 公钥为 X.509 编码的 Base64, data 与结果均为 Base64 (NO_WRAP).
 * decrypt: 用公钥对 data 做 RSA/ECB/NoPadding 运算 (data^e mod n), 返回整块结果 (模长字节, 高位补 0) 的 Base64.
 */
public class RsaUtils {

    public static String decrypt(String publicKey, String data) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
