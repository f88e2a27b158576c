/*
 * Holds a shared static map of session ids to last access timestamps, which a background task
 * prunes once start has been called.
 */
package kd.bos.flydb.server.session2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 会话清理服务
 */
public class SessionCleanService {
    // session id -> last access time in milliseconds
    private static final Map<String, Long> sessions = new ConcurrentHashMap<>();

    /**
     * 启动会话清理，每分钟移除空闲超过30分钟的会话
     */
    public static void start() {
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() -> {
            long expired = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30);
            // Removing through the values view deletes whole entries, so a session last touched 31
            // minutes ago falls below the cutoff and is dropped.
            sessions.values().removeIf(lastAccess -> lastAccess < expired);
        }, 1, 1, TimeUnit.MINUTES);
    }
}
