/*
 * Prints a confirmation line when the master service is initialized.
 */
package kd.bos.flydb.server.core;

/**
 * 核心服务
 */
public class CoreService {
    /**
     * 初始化master服务
     */
    public static void initMasterService() {
        System.out.println("master service initialized");
    }
}
