/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a key and IV built
 * from fixed class constants, so text from encryptMsg can be read back by decryptMsg in any run.
 * Each call builds its own Cipher, so the methods share nothing but the constants and need no call
 * order; ciphertext travels as Base64 text.
 */
package com.user.telocure.model.util.helper;

import android.util.Base64;

import app.helpers.AppHelpers;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCrypt {
    private static final String  ALGORITHM = "AES";
    private static final String  KEY      = "YOUR_16_BYTE_KEY";
    private static final String IV   = "1234567812345678";

    /**
     * Wraps the key string's bytes, in the platform default charset, as an AES key; cipher.init
     * throws InvalidKeyException unless that length is 16, 24 or 32 bytes.
     */
    public static Key generateKey(){
        return new SecretKeySpec(KEY.getBytes(),ALGORITHM);
    }
    public static String decryptMsg(String messageToDecrypt)throws InvalidAlgorithmParameterException,InvalidKeyException,NoSuchAlgorithmException,BadPaddingException,IllegalBlockSizeException,NoSuchPaddingException{
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        Key key = generateKey();
        // Takes the first block-size bytes of the IV string, 16 for AES; encryptMsg builds the IV
        // the same way, which decryption needs.
        AlgorithmParameterSpec iv   = new IvParameterSpec(IV.getBytes(),0,cipher.getBlockSize());
        cipher.init(Cipher.DECRYPT_MODE,key,iv);
        // Base64.decode throws IllegalArgumentException on malformed input, and a wrong key or
        // damaged bytes usually show up as BadPaddingException from doFinal.
        byte[] decryptedValue64 = Base64.decode(messageToDecrypt, Base64.DEFAULT);
        byte[] decryptedByteValue = cipher.doFinal(decryptedValue64);
        return  new String(decryptedByteValue, StandardCharsets.UTF_8);
    }

    public static String encryptMsg(String messageToEnc)throws InvalidAlgorithmParameterException,InvalidKeyException,NoSuchAlgorithmException,BadPaddingException,IllegalBlockSizeException,NoSuchPaddingException{
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        Key key = generateKey();
        AlgorithmParameterSpec iv   = new IvParameterSpec(IV.getBytes(),0,cipher.getBlockSize());
        L.i(AppHelpers.createStringBuilder("Keyts: ")
                .append(key.toString())
                .append("KeyA: ")
                .append(key.getAlgorithm())
                .append("KeyF: ")
                .append(key.getFormat()).toString());
        cipher.init(Cipher.ENCRYPT_MODE,key,iv);
        // Padding adds 1 to 16 bytes, so a 5-byte message becomes 16 bytes (24 Base64 chars) and a
        // 16-byte one becomes 32 bytes (44 chars), plus the newline Base64.DEFAULT appends.
        byte[] encryptedValue = cipher.doFinal(messageToEnc.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encryptedValue, Base64.DEFAULT);
    }


}
