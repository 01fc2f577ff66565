package com.special.synthesize.common

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReadAndWriteTest {

    @Test
    fun keepsPreferencesAndObjectFilesAndReadsMissingOnesAsEmptyOrNull() {
        val app = RuntimeEnvironment.getApplication()
        ReadAndWrite.write(app, "Data", "FLOAT", "1")
        assertEquals(listOf("1", ""), listOf("FLOAT", "nothing").map { ReadAndWrite.read(app, "Data", it) })
        assertTrue(ReadAndWrite.writeAny(app, "list", arrayListOf("a", "b")))
        assertEquals(listOf("a", "b"), ReadAndWrite.readAny(app, "list"))
        ReadAndWrite.deleteFile(app, "list")
        assertNull(ReadAndWrite.readAny(app, "list"))
    }
}
