// Part of the office backend stand-in: the organisation database the contacts tab downloads (departments, users and who sits where), an SQLite file written from the store's departments and users.
package office.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

final class ContactHandlers {
    private final OfficeServer server;
    private final Store store;

    ContactHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // The file's name ends in "_<user id>.db" once the app joins its last two path segments
        // (OrganizationalStructureManager): the app opens it for that user alone. The folder is
        // the data's stamp: the app downloads again only when the address changes.
        server.route("GET", "/office/v1/contact/org/sqliteFile", r -> {
            Store.User user = r.user();
            byte[] db = orgDatabase();
            String key = "org" + Integer.toHexString(Arrays.hashCode(db)) + "/" + user.id + ".db";
            store.files.put(key, db);
            List<String> firstOrgs = new ArrayList<>();
            for (Store.Department d : store.departments.values()) {
                if (d.parentId == null) {
                    firstOrgs.add(d.id);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sqliteFilePath", server.fileUrl(key));
            m.put("appCanSeeFirstOrgIds", firstOrgs);
            m.put("appCanSeeFirstUserIds", new ArrayList<String>());
            return m;
        });
    }

    /** tb_org, tb_user and tb_user_org as the app's Room database (version 5) declares them; names the app decrypts are AES-encrypted. */
    private byte[] orgDatabase() {
        Path file = null;
        try {
            file = Files.createTempFile("org", ".db");
            try (Connection db = new org.sqlite.JDBC().connect("jdbc:sqlite:" + file, new Properties())) {
                try (Statement s = db.createStatement()) {
                    s.execute("CREATE TABLE `tb_org` (`f_id` TEXT NOT NULL, `f_name` TEXT, `f_encryption_name` TEXT, `f_parent_id` TEXT, `f_status` TEXT, `f_type` TEXT, `f_company_type` TEXT, `f_parent_ids` TEXT, `f_parent_names` TEXT, `f_encryption_parent_names` TEXT, PRIMARY KEY(`f_id`))");
                    s.execute("CREATE TABLE `tb_user` (`f_id` TEXT NOT NULL, `f_full_name` TEXT, `f_sex` TEXT, `f_head_img_url` TEXT, `f_duty` TEXT, `f_is_dimission` TEXT, PRIMARY KEY(`f_id`))");
                    s.execute("CREATE TABLE `tb_user_org` (`f_id` TEXT NOT NULL, `f_user_id` TEXT, `f_org_id` TEXT, `f_is_major` TEXT, PRIMARY KEY(`f_id`))");
                    s.execute("PRAGMA user_version = 5");
                }
                try (PreparedStatement org = db.prepareStatement("INSERT INTO tb_org VALUES (?,?,?,?,?,?,?,?,?,?)")) {
                    for (Store.Department d : store.departments.values()) {
                        // Ids and names from the department up to the top, ':'-separated.
                        List<String> ids = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        for (Store.Department p = d; p != null; p = p.parentId == null ? null : store.departments.get(p.parentId)) {
                            ids.add(p.id);
                            names.add(p.name);
                        }
                        String parentNames = String.join(":", names);
                        org.setString(1, d.id);
                        org.setString(2, d.name);
                        org.setString(3, WireCipher.encrypt(d.name));
                        org.setString(4, d.parentId);
                        org.setString(5, "1");
                        // A top department is the company (1), the others are departments (2).
                        org.setString(6, d.parentId == null ? "1" : "2");
                        org.setString(7, null);
                        org.setString(8, String.join(":", ids));
                        org.setString(9, parentNames);
                        org.setString(10, WireCipher.encrypt(parentNames));
                        org.executeUpdate();
                    }
                }
                try (PreparedStatement u = db.prepareStatement("INSERT INTO tb_user VALUES (?,?,?,?,?,?)");
                     PreparedStatement uo = db.prepareStatement("INSERT INTO tb_user_org VALUES (?,?,?,?)")) {
                    for (Store.User user : store.users.values()) {
                        u.setString(1, user.id);
                        u.setString(2, WireCipher.encrypt(user.fullName));
                        u.setString(3, "2".equals(user.sex) ? "2" : "1");
                        u.setString(4, user.headImgUrl);
                        u.setString(5, user.duty);
                        u.setString(6, "0");
                        u.executeUpdate();
                        if (user.orgId != null) {
                            uo.setString(1, user.id + "@" + user.orgId);
                            uo.setString(2, user.id);
                            uo.setString(3, user.orgId);
                            uo.setString(4, "1");
                            uo.executeUpdate();
                        }
                    }
                }
            }
            return Files.readAllBytes(file);
        } catch (IOException | SQLException e) {
            throw new IllegalStateException("organisation database not written: " + e.getMessage(), e);
        } finally {
            if (file != null) {
                try {
                    Files.deleteIfExists(file);
                } catch (IOException ignored) {
                    // a temporary file left behind
                }
            }
        }
    }
}
