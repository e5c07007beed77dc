/*
 * Exercises the tree model that groups MBeans under domain nodes and then under key folders. The
 * first case fills a fresh MBeanServer, populates one domain and removes an MBean through the
 * model. The second builds nodes by hand to check parent wiring and how key-folder removal
 * matches. Node counts are read through the model, so they reflect only what is attached under its
 * root.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;

import org.junit.jupiter.api.Test;

class MBeanTreeTest {
    /**
     * A Standard MBean pair: the interface is named after the implementing class plus "MBean",
     * which JMX requires for registerMBean to accept Sample.
     */
    public interface SampleMBean {
        int getValue();
    }

    public static class Sample implements SampleMBean {
        public int getValue() {
            return 1;
        }
    }

    @Test
    void domainGroupsMBeansIntoKeyFoldersAndTrims() throws Exception {
        MBeanServer server = MBeanServerFactory.newMBeanServer();
        for (String name : new String[] { "test:type=Foo,name=A", "test:type=Foo,name=B", "test:type=Bar,name=C" }) {
            server.registerMBean(new Sample(), new ObjectName(name));
        }
        MBeanTreeModel model = MBeanTreeModel.createMBeanServerModel("server", server);
        ((MBeanServerConnectionNode)model.getRoot()).populateDomainNodes(new String[] { "test" });
        MBeanDomainNode domain = model.getRoot().getDomainNode("test");
        // Two Foo MBeans and one Bar MBean give two children, one key folder per type value.
        assertEquals(2, domain.getChildCount());
        MBeanBaseNode foo = domain.findChildByName("Foo");
        assertTrue(foo instanceof MBeanKeyNode);
        assertEquals(2, ((MBeanKeyNode)foo).getMBeanChildren().size());
        // Only the populated "test" domain contributes nodes, so the count is exactly the three
        // registered MBeans.
        assertEquals(3, model.getMBeanNodeCount());

        ObjectName c = new ObjectName("test:type=Bar,name=C");
        assertNotNull(model.findMBeanNode(c));
        // Bar held only C, so removing C empties that folder and the model trims it from the
        // domain.
        model.removeMBeans(Collections.singleton(new MBeanData(c, "name")));
        assertNull(model.findMBeanNode(c));
        assertNull(domain.findChildByName("Bar"), "the emptied folder is trimmed");
        // The node is already gone, so removing it again reports false and the count stays at two.
        assertFalse(model.removeNodeFromParent(c));
        assertEquals(2, model.getMBeanNodeCount());
    }

    @Test
    void nodeJoinsItsParentAndKeyRemovalNeedsTheSameGroup() throws Exception {
        MBeanTreeModel model = MBeanTreeModel.createModel("picked");
        MBeanDomainNode domain = model.createEmptyDomainNode("test");
        MBeanKeyNode foo = new MBeanKeyNode("test", "type", "Foo");
        domain.add(foo);
        // Passing foo as the parent attaches the new node. The count becomes one because foo's
        // domain already belongs to the model.
        MBeanNode a = new MBeanNode(new ObjectName("test:type=Foo,name=A"), "name", foo);
        assertSame(foo, a.getParent());
        assertEquals(1, model.getMBeanNodeCount());

        MBeanTreeModel other = MBeanTreeModel.createModel("other");
        MBeanKeyNode otherFoo = new MBeanKeyNode("elsewhere", "type", "Foo");
        other.createEmptyDomainNode("test").add(otherFoo);
        // otherFoo has the same key and value, type=Foo, but its group is "elsewhere" rather than
        // "test". findAndRemove therefore finds no match and leaves foo attached.
        assertFalse(model.findAndRemove(otherFoo));
        assertSame(domain, foo.getParent());
    }
}
