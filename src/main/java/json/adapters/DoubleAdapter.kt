/*
 * Gson adapter that writes a Double as a JSON number and, when reading, checks the element's text
 * for the zero defaults before parsing it as a double.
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

class DoubleAdapter : JsonSerializer<Double>, JsonDeserializer<Double> {

    override fun serialize(o: Double?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(o)
    }

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Double {
        // Failures here, such as asString on a JSON object, are swallowed so that the asDouble
        // call below decides the outcome.
        try {
            if (element!!.asString == "" || element.asString == "null") {
                return 0.0 // Treat empty or "null" strings as zero (default)
            }
        } catch (ignored: Exception) {
        }

        try {
            // For example, "1.5" gives 1.5 and "abc" becomes JsonSyntaxException; other exception
            // types pass through unchanged.
            return element!!.asDouble
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }

    }
}
