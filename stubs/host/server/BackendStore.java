/*
 * Stand-in for the app's backend, state part: the accounts, tokens, SMS codes, records, uploads,
 * orders, feedback and channel choices BackendServer works on, kept in memory and, when a data
 * directory is given, saved to <dataDir>/backend-state.json (uploaded bytes to <dataDir>/uploads/).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BackendStore {
    static final class User {
        int id;
        String mobile;          // null for a guest
        String nickname;
        String avatar = "";
        long expireTime;        // epoch ms, 0 = never VIP
        int vipType;            // 1 permanent, 2 timed, 0 none
        int everVip;
        String createTime;
    }

    /** A user's uploaded drawing file; its ids start at 1001, apart from the library's. */
    static final class FileRec {
        int id;
        int userId;
        String name;            // without extension, as the app appends ".dwg"
        String ext;
        int source;
        String createTime;
    }

    /** A view record, download record or collection of a drawing file by a user. */
    static final class Record {
        int id;
        int userId;
        int fileId;
        String createTime;
    }

    static final class Order {
        int id;
        String orderNo;
        int userId;
        int productId;
        String payType;
        boolean paid;
        String createTime;
    }

    static final class Feedback {
        Integer userId;
        String intro;
        String mobile;
        String createTime;
    }

    int nextUserId = 1;
    int nextFileId = 1001;
    int nextRecordId = 1;
    int nextOrderId = 1;
    Map<Integer, User> users = new LinkedHashMap<>();
    Map<String, Integer> tokens = new HashMap<>();
    Map<String, String> codes = new HashMap<>();           // mobile -> code
    Map<String, Long> codeTimes = new HashMap<>();         // mobile -> time issued (ms)
    List<FileRec> files = new ArrayList<>();
    List<Record> views = new ArrayList<>();
    List<Record> downloads = new ArrayList<>();
    List<Record> collects = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Feedback> feedback = new ArrayList<>();
    Map<Integer, List<String>> channels = new HashMap<>(); // userId -> selected channel codes
    transient Map<Integer, byte[]> uploads = new HashMap<>(); // file bytes when there is no data dir
    transient Path dataDir;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** The state saved in dataDir, or a fresh one; dataDir may be null (memory only). */
    static BackendStore load(Path dataDir) throws IOException {
        BackendStore store = new BackendStore();
        if (dataDir != null) {
            Path file = dataDir.resolve("backend-state.json");
            if (Files.exists(file)) {
                store = GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), BackendStore.class);
            }
            Files.createDirectories(dataDir.resolve("uploads"));
        }
        store.uploads = new HashMap<>();
        store.dataDir = dataDir;
        return store;
    }

    void save() throws IOException {
        if (dataDir == null) return;
        Path tmp = dataDir.resolve("backend-state.json.tmp");
        Files.writeString(tmp, GSON.toJson(this), StandardCharsets.UTF_8);
        Files.move(tmp, dataDir.resolve("backend-state.json"), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    void putUpload(int id, byte[] bytes) throws IOException {
        if (dataDir == null) uploads.put(id, bytes);
        else Files.write(dataDir.resolve("uploads").resolve(String.valueOf(id)), bytes);
    }

    byte[] upload(int id) throws IOException {
        if (dataDir == null) return uploads.get(id);
        Path p = dataDir.resolve("uploads").resolve(String.valueOf(id));
        return Files.exists(p) ? Files.readAllBytes(p) : null;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    FileRec file(int id) {
        for (FileRec f : files) if (f.id == id) return f;
        return null;
    }

    Order order(String orderNo) {
        for (Order o : orders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    static Record find(List<Record> list, int userId, int fileId) {
        for (Record r : list) if (r.userId == userId && r.fileId == fileId) return r;
        return null;
    }

    /** Removes an uploaded file, its bytes and the records that point at it. */
    void deleteFile(FileRec f) throws IOException {
        files.remove(f);
        uploads.remove(f.id);
        if (dataDir != null) Files.deleteIfExists(dataDir.resolve("uploads").resolve(String.valueOf(f.id)));
        views.removeIf(r -> r.fileId == f.id);
        downloads.removeIf(r -> r.fileId == f.id);
        collects.removeIf(r -> r.fileId == f.id);
    }

    /** Removes the user and everything that is theirs, tokens included. */
    void deleteUser(int userId) throws IOException {
        users.remove(userId);
        tokens.values().removeIf(id -> id == userId);
        for (FileRec f : files) {
            if (f.userId != userId) continue;
            uploads.remove(f.id);
            if (dataDir != null) Files.deleteIfExists(dataDir.resolve("uploads").resolve(String.valueOf(f.id)));
        }
        files.removeIf(f -> f.userId == userId);
        views.removeIf(r -> r.userId == userId);
        downloads.removeIf(r -> r.userId == userId);
        collects.removeIf(r -> r.userId == userId);
        orders.removeIf(o -> o.userId == userId);
        channels.remove(userId);
    }
}
