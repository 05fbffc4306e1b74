/*
 * Writes a zip archive to a path fixed at construction, holding the given files and directory
 * trees. compressList opens the output stream chain and passes each existing input to addEntry.
 * addEntry sends directories to addDirectory, which recurses through addEntry, and sends files to
 * addFile, which copies the bytes. Entry names are built by adding each directory's name to a path
 * prefix. compressList needs zipFile to be non-null, and every I/O failure surfaces as
 * IllegalArgumentException.
 */
package app.util3;

import app.log3.CrashReporter;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/*************************
 * <p>
 * 根据传入的文件路径进行压缩操作
 * <p>
 */
public class ZipCompressor {
    public static final String TAG = "Compression";

    /**
     * Stays null when FileUtil.resolveFilePath returns null, and compressList then refuses to run.
     */
    public File zipFile;

    public ZipCompressor(String filePath) {
        String finalPath = FileUtil.resolveFilePath(filePath);
        if (finalPath != null) this.zipFile = new File(finalPath);
    }

    /**
     * 初始化压缩
     *
     * @param sourceFile      源文件流
     * @param zipOutputStream zip输出流
     * @param fileName        文件名（当前为目录，否则为文件全名，用于压缩文件内的重命名）
     */
    public final void addEntry(File sourceFile, ZipOutputStream zipOutputStream, String fileName) {
        // 对路径或文件流添加resource
        if (sourceFile.isDirectory()) {
            addDirectory(sourceFile, zipOutputStream, fileName);
        } else {
            addFile(sourceFile, zipOutputStream, fileName);
        }
    }

    /**
     * 添加路径到压缩文件
     *
     * @param directory       源文件路径
     * @param zipOutputStream zip输出流
     * @param fileName        文件名（当前为目录，用于作为压缩文件内的目录名）
     */
    public final void addDirectory(File directory, ZipOutputStream zipOutputStream, String fileName) {
        if (!directory.exists()) return;

        File[] files = directory.listFiles();
        if (files == null) return;

        // 如果压缩源为路径则每次递归带上传入文件的路径，作为内部文件的路径前缀
        for (int i = 0; i < files.length; i++) {
            // For example, input dir "logs" starts with prefix "", so its children get "logs/".
            // Its subdirectory "x" then gives prefix "logs/x/", and file a.txt inside it becomes
            // the entry "logs/x/a.txt". Empty directories add no entry, because only addFile
            // creates entries.
            addEntry(files[i], zipOutputStream, fileName + directory.getName() + "/");
        }
    }

    /**
     * 添加文件流到压缩文件中
     *
     * @param file            源文件路径
     * @param zipOutputStream zip输出流
     * @param fileName        文件名
     */
    public final void addFile(File file, ZipOutputStream zipOutputStream, String fileName) {
        if (!file.exists()) return;

        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file))) {
            // Two inputs that map to the same name make putNextEntry throw a ZipException for the
            // duplicate entry, which is wrapped below.
            ZipEntry zipEntry = new ZipEntry(fileName + file.getName());
            zipOutputStream.putNextEntry(zipEntry);

            // 每次读写缓存为1M
            int BUFFER2 = 1024 * 1024;
            byte[] bytes = new byte[BUFFER2];
            int length;
            // The entry is not closed here. The next putNextEntry, or closing the stream, finishes
            // it.
            while ((length = bufferedInputStream.read(bytes, 0, BUFFER2)) != -1) {
                zipOutputStream.write(bytes, 0, length);
            }
        } catch (Exception e) {
            // Wrapping the error aborts the whole compressList. The output file is already created
            // by then and is not deleted here.
            throw new IllegalArgumentException(e);
        }
    }

    public void compressList(List<String> fileList) {
        // An empty list is rejected instead of producing an empty archive.
        if (null == fileList || fileList.size() <= 0) {
            throw new IllegalArgumentException("ZipCompressor compressList: list is null ！");
        }

        if (zipFile == null) {
            throw new IllegalArgumentException("zipFile is null ！");
        }

        // Resources close in reverse order, so the ZipOutputStream finishes the archive before the
        // file stream is closed.
        try (FileOutputStream fileOutputStream = new FileOutputStream(zipFile); CheckedOutputStream checkedOutputStream = new CheckedOutputStream(fileOutputStream, new CRC32()); ZipOutputStream zipOutputStream = new ZipOutputStream(checkedOutputStream)) {

            File temp;
            for (int i = 0; i < fileList.size(); i++) {
                String file = fileList.get(i);
                temp = new File(file);
                // Each top-level input starts with an empty prefix. Plain files land at the
                // archive root, and directories go under their own name.
                if (temp.exists()) addEntry(temp, zipOutputStream, "");
                else
                    CrashReporter.reportWarning(TAG, "ZipCompressor compressList: file " + file + " not exists ！");

            }
        } catch (Exception exception) {
            throw new IllegalArgumentException(exception);
        }
    }


    public String getZipFile() {
        // Returns an empty string, not null, when no output path was resolved.
        return null == zipFile ? "" : zipFile.getPath();
    }
}
