/*
 * Checks that RpcServerStarter registers its facades with appIds set to flydb followed by the
 * flydb.region property, or nothing when it is unset.
 */
package kd.bos.flydb.starter;

import static org.junit.Assert.assertTrue;

import kd.bos.service.register.ServiceRegister;
import org.junit.Test;

public class RpcServerStarterTest {
    @Test
    public void startRegistersBothFacadesUnderRegionAppIds() {
        // Ensures the first run sees no region even if earlier code set one.
        System.clearProperty("flydb.region");
        new RpcServerStarter().start();
        assertTrue(ServiceRegister.services.get("FlyDBMasterAPI").endsWith("\nappIds=flydb"));
        System.setProperty("flydb.region", "east");
        new RpcServerStarter().start();
        // The stub replaces entries by name, so these checks see only the east registration.
        assertTrue(ServiceRegister.services.get("FlyDBMasterAPI").endsWith("\nappIds=flydbeast"));
        assertTrue(ServiceRegister.services.get("FlyDBDriverServerAPI").endsWith("\nappIds=flydbeast"));
    }
}
