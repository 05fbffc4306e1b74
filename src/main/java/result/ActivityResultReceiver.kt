package result

import android.content.Intent

/**
 * A fragment that takes the results its host activity receives (MyToDoActivity hands them to the
 * current navigation page).
 */
interface ActivityResultReceiver {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
