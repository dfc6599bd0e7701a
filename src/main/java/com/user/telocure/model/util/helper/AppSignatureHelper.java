/*
 * Derives short hash codes for the running app from its package name and each signing certificate.
 * getAppSignatures reads the signatures through PackageManager and hands each to hash, which
 * digests "package signature" text with SHA-256 and keeps an 11-character Base64 prefix. A failed
 * package lookup is logged and yields an empty list instead of an exception.
 */
package com.user.telocure.model.util.helper;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import app.helpers.AppHelpers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public class AppSignatureHelper extends ContextWrapper {
  public static final int NUM_HASHED_BYTES = 9;
  public static final int NUM_BASE64_CHAR = 11;
  private static final String HASH_TYPE = "SHA-256";

  public AppSignatureHelper(Context context) {
    super(context);
  }

  public ArrayList<String> getAppSignatures() {
    ArrayList<String> appCodes = new ArrayList<>();

    try {
      final String packageName = getPackageName();
      final PackageManager packageManager = getPackageManager();
      final Signature[] signatures = packageManager.getPackageInfo(packageName,
          PackageManager.GET_SIGNATURES).signatures;
      for (Signature signature : signatures) {
        String hash = hash(packageName, signature.toCharsString());
        // hash returns null only when SHA-256 is unavailable, and such entries are skipped, so the
        // list can be shorter than the signature array.
        if (hash != null) {
          appCodes.add(String.format("%s", hash));
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      L.e("Unable to find package to obtain hash. " +e);
    }
    return appCodes;
  }

  private static String hash(String packageName, String signature) {
    String appInfo =  AppHelpers.concatThree2(packageName," ",signature);
    try {
      MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
      messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
      byte[] hashSignature = messageDigest.digest();
      // Nine bytes are 72 bits, which Base64 without padding encodes as exactly 12 characters; the
      // substring below keeps the first 11, 66 bits of the digest.
      hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES);
      String base64Hash = Base64.encodeToString(hashSignature,
              Base64.NO_PADDING | Base64.NO_WRAP);
      base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);
      L.d(String.format("pkg: %s -- hash: %s", packageName, base64Hash));
      return base64Hash;
    } catch (NoSuchAlgorithmException e) {
      L.e("hash:NoSuchAlgorithm " + e);
    }
    return null;
  }
}
