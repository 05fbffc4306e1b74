package app.reader

import android.content.Context
import com.tencent.tbs.reader.TbsFileInterfaceImpl

/**
 * The document reader (TBS file reader): its engine is loaded once at start-up, and a file is
 * opened with a bundle under these keys.
 */
object ReaderKeys {
    fun init(context: Context) {
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
            TbsFileInterfaceImpl.initEngine(context)
        }
    }

    @JvmStatic
    fun filePathKey(): String = "filePath"

    @JvmStatic
    fun tempPathKey(): String = "tempPath"

    @JvmStatic
    fun cacheDirKey(): String = "tempPath"
}
