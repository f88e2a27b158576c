/*
 * Boots the FlyDB RPC server by initialising the master service, registering two RPC facades with
 * the service registry, then starting session cleanup. Each registration builds a
 * newline-separated key=value config naming the interface, the implementation class and the
 * appIds, which are "flydb" plus the optional flydb.region system property.
 */
package kd.bos.flydb.starter;

import kd.bos.flydb.server.core.CoreService;
import kd.bos.flydb.server.session2.SessionCleanService;
import kd.bos.service.register.ServiceRegister;

/**
 * rpc服务启动
 */
class RpcServerStarter implements ServiceStarter {
    public static void main(String[] args) {
        new RpcServerStarter().start();
    }

    /**
     * 启动rpc服务
     */
    public void start() {
        // Runs first, so the master service is set up before either facade is registered.
        CoreService.initMasterService();
        registerMasterAPI();
        registerDriverServerAPI();
        SessionCleanService.start();
    }

    private void registerMasterAPI() {
        StringBuilder rpcConfig = new StringBuilder();
        rpcConfig.append("interface=kd.bos.flydb.server.facade.MasterAPI\n")
                .append("class=kd.bos.flydb.server.facade.MasterAPIImpl\n");
        String appIds = "flydb";
        String flyDBRegion = System.getProperty("flydb.region");
        if (flyDBRegion != null) {
            // The region is appended with no separator: region "east" gives "flydbeast", and an
            // unset property leaves "flydb".
            appIds += flyDBRegion;
        }
        rpcConfig.append("appIds=").append(appIds);
        ServiceRegister.registerService("FlyDBMasterAPI", rpcConfig.toString());
    }

    private void registerDriverServerAPI() {
        StringBuilder rpcConfig = new StringBuilder();
        rpcConfig.append("interface=kd.bos.flydb.server.facade.DriverServerAPI\n")
                .append("class=kd.bos.flydb.server.facade.DriverServerAPIImpl\n");
        String appIds = "flydb";
        String flyDBRegion = System.getProperty("flydb.region");
        if (flyDBRegion != null) {
            appIds += flyDBRegion;
        }

        // appIds is the last entry, so it has no trailing newline.
        rpcConfig.append("appIds=").append(appIds);
        ServiceRegister.registerService("FlyDBDriverServerAPI", rpcConfig.toString());
    }
}
