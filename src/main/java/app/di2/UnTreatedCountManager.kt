package app.di2

import app.error2.ApiClient
import app.error2.ErrorHandler
import com.privira.base.model.BaseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import java.util.concurrent.ConcurrentHashMap

/**
 * The untreated (waiting) item counts of the office apps, by client id, as the server last
 * counted them; an app never fetched counts 0.
 */
object UnTreatedCountManager {

    private val counts = ConcurrentHashMap<String, Int>()

    fun getCount(clientId: String): Int = counts[clientId] ?: 0

    /** Asks the server to count the waiting items of [clientIds]; the callback runs on the main thread. */
    fun fetchCountsFromServer(clientIds: List<String>, callback: BaseCallback<HashMap<String, Int>>) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstance().createService(OfficeApi::class.java)
                    .countApprovalsByClientMarks(ArrayList(clientIds))
            }.onSuccess {
                val result = HashMap<String, Int>()
                it.data?.forEach { group ->
                    val clientId = group.clientMark ?: return@forEach
                    result[clientId] = group.count ?: 0
                }
                counts.putAll(result)
                withContext(Dispatchers.Main) {
                    if (it.success) callback.onSuccess(result) else callback.onError(it.message)
                }
            }.onFailure {
                withContext(Dispatchers.Main) { callback.onError(ErrorHandler.mapError(it).msg) }
            }
        }
    }
}
