package com.zenmefen.witpark.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * The reqData protocol, from the stand-in's side, holding only the app's public key (n, e).
 * A dkey is a random RSA block c < n (Base64). The app turns it into its DES key string with the public key
 * (RSA/ECB/NoPadding: m = c^e mod n, the whole block as Base64); the stand-in derives the same string the same way.
 * reqData = {"checkValue": md5 hex of the key string, "dataContent": Base64 of DES/ECB/PKCS5Padding(json), keyed by
 * the key string's first 8 UTF-8 bytes}.
 */
final class Crypto {

    private final BigInteger n;
    private final BigInteger e;
    private final SecureRandom random = new SecureRandom();

    Crypto(String publicKey) {
        try {
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            n = key.getModulus();
            e = key.getPublicExponent();
        } catch (Exception ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /** A new dkey: a random block below the modulus. */
    String newDkey() {
        BigInteger c;
        do {
            c = new BigInteger(n.bitLength() - 1, random);
        } while (c.signum() == 0);
        return Base64.getEncoder().encodeToString(block(c));
    }

    /** The DES key string the app derives from this dkey. */
    String desKey(String dkey) {
        BigInteger c = new BigInteger(1, Base64.getDecoder().decode(dkey));
        return Base64.getEncoder().encodeToString(block(c.modPow(e, n)));
    }

    String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    String decryptDes(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    /** The number as a big-endian block of the modulus' length. */
    private byte[] block(BigInteger value) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[(n.bitLength() + 7) / 8];
        int len = Math.min(raw.length, out.length);
        System.arraycopy(raw, raw.length - len, out, out.length - len, len);
        return out;
    }
}
