// Part of the office backend stand-in: files uploaded by the app, kept in memory and served back by key; a file's access info (name, path, address) by its key.
package office.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class FileHandlers {

    private final OfficeServer server;
    private final Store store;
    /** Each uploaded file's name and bucket, by key. */
    private final Map<String, String[]> uploads = new LinkedHashMap<>();

    FileHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/office/v1/file/byUrl", r -> {
            r.user();
            String url = r.requireQuery("url");
            String key = url.substring(url.lastIndexOf('/') + 1);
            if (!store.files.containsKey(key)) {
                throw OfficeServer.Failure.notFound("文件不存在: " + url);
            }
            return server.fileUrl(key);
        });
        server.route("GET", "/office/v1/file/getFileAccessInfo", r -> {
            r.user();
            String key = r.requireQuery("fileKey");
            String[] upload = uploads.get(key);
            if (upload == null || !store.files.containsKey(key)) {
                throw OfficeServer.Failure.notFound("文件不存在: " + key);
            }
            return describe(key, upload[0], upload[1]);
        });
        server.route("POST", "/office/v1/file/upload", this::upload);
        server.route("POST", "/office/v1/security/file/upload", this::upload);
    }

    /** Stores the "file" part under a new key and answers where it can be read. */
    private Object upload(OfficeServer.Request r) {
        r.user();
        Multipart.Part part = r.part("file");
        if (part == null || part.content.length == 0) {
            throw OfficeServer.Failure.badRequest("未收到文件");
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        store.files.put(key, part.content);
        uploads.put(key, new String[] {part.fileName, r.query("app")});
        return describe(key, part.fileName, r.query("app"));
    }

    /** A stored file as UploadResultV2. */
    private Map<String, Object> describe(String key, String fileName, String bucket) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fileKey", key);
        m.put("fileName", fileName);
        m.put("filePath", "/files/" + key);
        m.put("url", server.fileUrl(key));
        m.put("bucket", bucket);
        m.put("fileSize", store.files.get(key).length);
        return m;
    }
}
