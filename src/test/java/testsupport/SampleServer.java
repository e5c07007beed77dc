package testsupport;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

/** An MBean server made for a test, holding the given MBeans of one small standard MBean type. */
public final class SampleServer {
    public interface SampleMBean {
        int getValue();

        void reset();
    }

    public static class Sample implements SampleMBean {
        public int getValue() {
            return 1;
        }

        public void reset() {
        }
    }

    /** Registers the MBeans on the platform server (which JmxServers exports), once. */
    public static void onPlatform(String... names) throws Exception {
        MBeanServer platform = java.lang.management.ManagementFactory.getPlatformMBeanServer();
        for (String name : names) {
            if (!platform.isRegistered(new ObjectName(name))) {
                platform.registerMBean(new Sample(), new ObjectName(name));
            }
        }
    }

    public static MBeanServer with(String... names) throws Exception {
        MBeanServer server = MBeanServerFactory.newMBeanServer();
        for (String name : names) {
            server.registerMBean(new Sample(), new ObjectName(name));
        }
        return server;
    }
}
