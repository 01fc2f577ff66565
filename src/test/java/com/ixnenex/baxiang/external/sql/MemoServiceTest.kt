package com.ixnenex.baxiang.external.sql

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MemoServiceTest {

    @Test
    fun savesFindsListsAndDeletesMemos() {
        val memos = MemoService(RuntimeEnvironment.getApplication())
        memos.save(Memo(0, "a", "one"))
        memos.save(Memo(0, "b", "two"))
        val all = memos.findAll()
        assertEquals(listOf("a" to "one", "b" to "two"), all.map { it.name to it.value })
        assertEquals("two", memos.find(all[1].id.toString())!!.value)
        memos.delete(all[0].id)
        assertNull(memos.find(all[0].id.toString()))
        assertEquals(listOf("b"), memos.findAll().map { it.name })
    }
}
