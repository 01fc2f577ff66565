package com.ixnenex.baxiang.external.sql

/**
 * Row of the memo table; id is ignored on insert.
 */
class Memo(val id: Int, val name: String, val value: String)
