package extras

import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/**
 * Reads and writes list extras that screens hand each other as serializable ArrayLists.
 */
object IntentDataUtils {
    /**
     * The list stored under key, or null when there is none or it is not a list.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Serializable> getSerializableList(intent: Intent, key: String): ArrayList<T>? {
        return intent.getSerializableExtra(key) as? ArrayList<T>
    }

    /**
     * Stores the list under key as a serializable ArrayList.
     */
    fun <T : Serializable> putSerializableList(bundle: Bundle, key: String, list: List<T>) {
        bundle.putSerializable(key, ArrayList(list))
    }
}
