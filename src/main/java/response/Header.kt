package response

import java.io.Serializable

/**
 * One header of a response: its name and value.
 */
class Header(val name: String, val value: String) : Serializable
