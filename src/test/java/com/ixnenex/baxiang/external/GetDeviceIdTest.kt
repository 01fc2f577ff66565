package com.ixnenex.baxiang.external

import com.special.synthesize.common.ReadAndWrite
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GetDeviceIdTest {

    @Test
    fun makesAnAidIdOnceAndKeepsIt() {
        val app = RuntimeEnvironment.getApplication()
        val id = getDeviceId(app)
        assertTrue(id, id.matches(Regex("aid[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")))
        assertEquals(id, ReadAndWrite.read(app, "Data", "UUID"))
        assertEquals(id, getDeviceId(app))
    }
}
