/*
 * Reads code and msg from a JSON envelope; a missing code becomes 0, a missing msg throws.
 */
package response

import org.json.JSONObject

class ApiResponse(jsonData: String) {
    val code: Int
    val message: String

    init {
        val jsonObject = JSONObject(jsonData)
        this.code = jsonObject.optInt("code")
        this.message = jsonObject.getString("msg")
    }
}
