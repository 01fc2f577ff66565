/*
 * Top-level helpers that return a random UUID string for use as a nonce and compute a lowercase
 * hex MD5 of a string.
 */
package com.special.synthesize.common.http.assist.model.join

import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID

fun generateSignatureNonce(): String {
    val uuid = UUID.randomUUID()
    return uuid.toString()
}

fun String.md5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    // BigInteger drops leading zeros, so a digest whose first byte is 0x0a prints only 31 digits;
    // padStart restores the fixed 32-digit form.
    return BigInteger(1, bytes).toString(16).padStart(32, '0')
}
