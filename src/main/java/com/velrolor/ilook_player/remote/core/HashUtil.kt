package com.velrolor.ilook_player.remote.core

import com.velrolor.ilook_player.remote.service.ApiService
import java.math.BigInteger
import java.security.MessageDigest

object HashUtil {

    /**
     * Concatenates the app, email and time values in sorted key order, appends the password, then
     * hashes. Missing keys are skipped.
     */
    fun getHash (map: Map<String, String>, password: String): String {

        val listOfKeys = listOf(ApiService.PARAM_EMAIL, ApiService.PARAM_TIME, ApiService.PARAM_APP)
        val presentKeys = mutableListOf<String>()
        for (key in map.keys){
            if (listOfKeys.contains(key)){
                presentKeys.add(key)
            }
        }
        presentKeys.sort()
        var hashStr = ""
        for (key in presentKeys) {
            hashStr += map[key]
        }
        hashStr+= password

        return hashStr.sha256()
    }
}

/**
 * BigInteger drops leading zero digits, so the hex string is left-padded back to 32 characters.
 */
fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(toByteArray())
    val bigInt = BigInteger(1, digest)
    var hashText = bigInt.toString(16)
    // Now we need to zero pad it if you actually want the full 32 chars.
    while (hashText.length < 32) {
        hashText = "0$hashText"
    }
    return hashText
}

/**
 * Lowercase hex of the SHA-256 digest, left-padded with zeros after the BigInteger conversion.
 */
fun String.sha256(): String {
    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(toByteArray())
    val bigInt = BigInteger(1, digest)
    var hashText = bigInt.toString(16)
    // Now we need to zero pad it if you actually want the full 64 chars.
    while (hashText.length < 64) {
        hashText = "0$hashText"
    }
    return hashText
}
