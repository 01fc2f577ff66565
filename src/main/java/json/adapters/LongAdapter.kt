/*
 * Gson adapter that writes a Long as a JSON number and, when reading, checks the element's text
 * for the zero defaults before parsing it as a long.
 */
package json.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

class LongAdapter : JsonSerializer<Long>, JsonDeserializer<Long> {

    override fun serialize(o: Long?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(o)
    }

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Long {
        // Failures here, such as asString on a JSON object, are swallowed so that the asLong call
        // below decides the outcome.
        try {
            if (element!!.asString == "" || element.asString == "null") {
                return 0L // Treat empty or "null" strings as zero (default)
            }
        } catch (ignored: Exception) {
        }

        try {
            // "9223372036854775808" overflows Long, fails to parse and becomes
            // JsonSyntaxException.
            return element!!.asLong
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }

    }
}
