package com.special.synthesize.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReadAndWriteTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun keepsPreferencesAndObjectFiles() {
        ReadAndWrite.write(app, "Data", "FLOAT", "1")
        assertEquals("1", ReadAndWrite.read(app, "Data", "FLOAT"))
        assertTrue(ReadAndWrite.writeAny(app, "list", arrayListOf("a", "b")))
        assertEquals(listOf("a", "b"), ReadAndWrite.readAny(app, "list"))
        ReadAndWrite.deleteFile(app, "list")
        assertNull(ReadAndWrite.readAny(app, "list"))
    }

    @Test
    fun aMissingKeyReadsEmptyAndAMissingFileNull() {
        assertEquals("", ReadAndWrite.read(app, "Data", "nothing"))
        assertNull(ReadAndWrite.readAny(app, "never-written"))
    }
}
