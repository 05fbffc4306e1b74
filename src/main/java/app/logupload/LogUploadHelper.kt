/*
 * Packs recent log files into a zip and uploads it from a fire-and-forget IO coroutine.
 * buildZipPath creates an upload folder under the external cache and names the archive from the
 * current time and user id. findLogDir locates the logger folder beside it. uploadLog zips the
 * files modified in the last 30 days, sends the archive as a problemLog upload and then deletes
 * it. Exceptions inside the block are caught and logged as a failed upload.
 */
package app.logupload

import app.di2.UserSession
import app.error2.ApiClient
import app.log.AppLog
import app.util.AppManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import office.api.OfficeApi
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Calendar
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object LogUploadHelper {

    fun uploadLog() {
        GlobalScope.launch (Dispatchers.IO){
            runCatching {
                val zipPath = buildZipPath()
                val zos = ZipOutputStream(FileOutputStream(zipPath))

                // With no logger directory the block returns early, which onSuccess still logs as
                // a successful upload.
                val logDir = findLogDir() ?: return@runCatching

                // 30L keeps the arithmetic in Long: 30*24*60*60*1000 = 2,592,000,000 ms, which is
                // above Int's maximum of 2,147,483,647.
                val start = System.currentTimeMillis()
                // 只打包最近 30 天内修改过的日志
                logDir.listFiles()?.filter { start - it.lastModified() <= 30L * 24 * 60 * 60 * 1000 }
                    ?.also { files ->
                        if (!logDir.exists() || !logDir.isDirectory) return@runCatching

                        for (file in files) {
                            // Entries use the bare file name, so the archive is flat, and each
                            // entry keeps its file's modification time.
                            val ze = ZipEntry(file.name).apply { time = file.lastModified() }
                            zos.putNextEntry(ze)
                            val fis = FileInputStream(file)
                            val bs = ByteArray(1024)
                            var len: Int
                            // Copies in 1024-byte chunks until read returns -1 at end of stream.
                            while (fis.read(bs).also { len = it } > 0) {
                                zos.write(bs, 0, len)
                            }
                            fis.close()
                            zos.closeEntry()
                        }
                        zos.close()

                        val zipFile = File(zipPath)
                        AppLog.write("上传日志：$zipPath")
                        ApiClient.instance
                            .create(OfficeApi::class.java)
                            .fileUpload(
                                "client", "problemLog",
                                FilePartFactory.createPart(zipFile)
                            )

                        // The zip is removed only after the upload call returns; if the call
                        // throws, the file stays in the upload folder.
                        zipFile.delete()
                    }
            }.onSuccess {
                AppLog.write("上传日志成功")
            }.onFailure {
                AppLog.write("上传日志失败:$it")
            }
        }

    }

    private fun buildZipPath(): String {
        val zipFilePath =
            AppManager.getContext().externalCacheDir?.absolutePath + File.separatorChar + "loggerUpload"

        // Calendar.MONTH is zero-based, hence the +1; no field is zero-padded, so the file name
        // length varies.
        val date =
            (Calendar.getInstance().let {
                "${it.get(Calendar.YEAR)}" + "${it.get(Calendar.MONTH) + 1}" +
                        "${it.get(Calendar.DAY_OF_MONTH)}_${it.get(Calendar.HOUR_OF_DAY)}" +
                        "-${it.get(Calendar.MINUTE)}-${it.get(Calendar.SECOND)}-${it.get(Calendar.MILLISECOND)}" +
                        "-${UserSession.getLoginUserInfo()?.id}.zip"
            })
        val zipPath = zipFilePath + File.separatorChar + date
        val zipFileDir = File(zipFilePath)
        // Creates the loggerUpload folder on first use so that FileOutputStream can open the path.
        if (!zipFileDir.exists() || !zipFileDir.isDirectory) {
            zipFileDir.mkdirs()
        }
        return zipPath
    }

    private fun findLogDir(): File? {
        val logPath =
            AppManager.getContext().externalCacheDir?.absolutePath + File.separatorChar + "logger"
        val logDir = File(logPath)
        // Returns null when the folder is absent, which uploadLog treats as nothing to upload.
        return if (logDir.exists()) logDir else null
    }
}
