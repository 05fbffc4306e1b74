// Part of the office backend stand-in: files uploaded by the app, kept in memory and served back by key.
package office.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class FileHandlers {

    private final OfficeServer server;
    private final Store store;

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
            return fileUrl(key);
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
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fileKey", key);
        m.put("fileName", part.fileName);
        m.put("filePath", "/files/" + key);
        m.put("url", fileUrl(key));
        m.put("bucket", r.query("app"));
        m.put("fileSize", part.content.length);
        return m;
    }

    private String fileUrl(String key) {
        return "http://127.0.0.1:" + server.port() + "/files/" + key;
    }
}
