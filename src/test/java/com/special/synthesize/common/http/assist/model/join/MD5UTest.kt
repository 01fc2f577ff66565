package com.special.synthesize.common.http.assist.model.join

import org.junit.Assert.*
import org.junit.Test

class MD5UTest {

    @Test
    fun md5IsThirtyTwoHexDigitsWithLeadingZerosAndNoncesDiffer() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", "abc".md5())
        assertEquals("0000000018e6137ac2caab16074784a6", "jk8ssl".md5())
        val nonce = generateSignatureNonce()
        assertEquals(36, nonce.length)
        assertNotEquals(nonce, generateSignatureNonce())
    }
}
