/*
 * Keeps the latest config per service name.
 */
package kd.bos.service.register;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 平台RPC服务注册的替身：只记录配置，不开启RPC端点
 */
public class ServiceRegister {
    public static final Map<String, String> services = new ConcurrentHashMap<>();

    /**
     * 注册服务
     */
    public static void registerService(String name, String config) {
        services.put(name, config);
        System.out.println("registered " + name + ": " + config.replace('\n', ' '));
    }
}
