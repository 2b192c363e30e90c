/*
 * Produces lowercase hex HMAC-SHA256 signatures for a raw string or a parameter map. signParams
 * first flattens the map into a sorted key=value&... string, and both entry points then call
 * hmacSha256. Exceptions while computing the HMAC are logged and give a null result.
 */
package app.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 使用hmac-sha256算法对参数进行签名
 */
public class ParamSigner {

	private static String toHex(byte[] data) {
		final int len = data.length;
		StringBuilder sb = new StringBuilder(len * 2);
		for (int i = 0; i < len; i++) {
			int _byte = data[i];
			// 把负数转化为正数
			while (_byte < 0) {
				// Negative bytes get 256 added so each maps to 0..255. For example, byte -1
				// becomes 255 and prints as "ff", and byte 10 prints as "0a" after padding. 32
				// HMAC bytes give 64 hex characters.
				_byte = 256 + _byte;
			}
			// 小于0F的数需要在前面补0
			if (_byte < 16) {
				sb.append("0");
			}
			sb.append(Integer.toString(_byte, 16));
		}
		return sb.toString();
	}


	public static String signString(String stringToSign, String key) {
		String sign = null;
		try {
			sign = hmacSha256(stringToSign, key);
		} catch (Exception e) {
			DebugLog.errorWithThrowable("ParamSignUtil", "ParamSignUtil getHmacSHA256ParamSign failed!", e);
		}
		return sign;
	}

	public static String signParams(Map<String, String> params, String key) {
		String stringToSign = buildQueryString(params);
		String sign = null;
		try {
			sign = hmacSha256(stringToSign, key);
		} catch (Exception e) {
			DebugLog.errorWithThrowable("ParamSignUtil", "ParamSignUtil getHmacSHA256ParamSign failed!", e);
		}
		return sign;
	}

	private static String buildQueryString(Map<String, String> params) {
		List<String> keys = new ArrayList<String>(params.keySet());
		// Keys are sorted in natural String order, so the same map always yields the same string.
		Collections.sort(keys);
		StringBuilder stringBuilder = new StringBuilder();
		boolean first = true;
		for (String key : keys) {
			String value = params.get(key);
			// Pairs with null values are dropped, and "&" is written only before a present pair
			// that is not the first. For example, {b=2, a=1, c=null} becomes "a=1&b=2". Values are
			// appended as they are, without encoding.
			if (!first || value == null) {

				if (first || value == null) {
					//不进行任何操作
				} else {

					stringBuilder.append("&");
				}
			} else {

				first = false;
			}
			if (value != null) {
				stringBuilder.append(key);
				stringBuilder.append("=");
				stringBuilder.append(value);
			}
		}
		return stringBuilder.toString();
	}
	private static String hmacSha256(String value, String key) throws NoSuchAlgorithmException, InvalidKeyException {
		Mac mac = Mac.getInstance("HmacSHA256");
		SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "UTF-8");
		mac.init(secretKey);
		byte[] data = mac.doFinal(value.getBytes());
		return toHex(data);
	}
}
