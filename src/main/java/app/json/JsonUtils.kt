package app.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads a page's JSON object argument into a map of its keys; text that is no JSON object gives
 * null. Numbers keep the type JSON gives them (Int, Long or Double), JSON null becomes null.
 */
object JsonUtils {

    /** Nested objects and arrays become maps and lists too. */
    @JvmStatic
    fun toMap(json: String): HashMap<String, Any>? = try {
        toMap(JSONObject(json), true)
    } catch (e: JSONException) {
        null
    }

    @JvmStatic
    fun parseMap(json: String): HashMap<String, Any>? = toMap(json)

    /** Nested objects and arrays stay JSONObject/JSONArray, whose toString is their JSON text. */
    @JvmStatic
    fun parseToMap(json: String): HashMap<String, Any>? = try {
        toMap(JSONObject(json), false)
    } catch (e: JSONException) {
        null
    }

    private fun toMap(jsonObject: JSONObject, deep: Boolean): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        for (key in jsonObject.keys()) {
            val value = jsonObject.get(key)
            if (value != JSONObject.NULL) map[key] = if (deep) toValue(value) else value
        }
        return map
    }

    private fun toValue(value: Any): Any = when (value) {
        is JSONObject -> toMap(value, true)
        is JSONArray -> ArrayList<Any?>().also { list ->
            for (i in 0 until value.length()) {
                val item = value.get(i)
                list.add(if (item == JSONObject.NULL) null else toValue(item))
            }
        }
        else -> value
    }
}
