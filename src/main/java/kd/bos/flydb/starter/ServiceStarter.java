/*
 * Declares the one-method contract that service starters implement to launch.
 */
package kd.bos.flydb.starter;

/**
 * 服务启动接口
 */
interface ServiceStarter {
    void start();
}
