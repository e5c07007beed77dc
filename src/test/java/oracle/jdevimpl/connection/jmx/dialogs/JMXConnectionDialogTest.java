/*
 * Drives the JMX connection dialog through the Gui helpers against the RMI connector that
 * JmxServers starts. Covers creating a connection, rejecting duplicate and invalid names, editing
 * a stored connection, and the test-connection button. The dialog's invoke is modal, so open runs
 * it off the test thread, and its future gives the dialog's result: true after OK, false after
 * Cancel. Fields and buttons are found by the bundle texts of their labels.
 */
package oracle.jdevimpl.connection.jmx.dialogs;

import static org.junit.jupiter.api.Assertions.*;
import static testsupport.Gui.*;

import java.awt.Window;
import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import oracle.adf.model.adapter.DTContext;
import oracle.adf.share.connection.jmx.JMXConnection;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.jdevimpl.connection.jmx.dialogs.res.JMXConnBundle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testsupport.JmxServers;

class JMXConnectionDialogTest {
    @TempDir
    File project;

    @BeforeEach
    void activeProject() {
        System.setProperty("ide.project.dir", project.getPath());
    }

    @AfterEach
    void closeWindows() throws Exception {
        closeAll();
    }

    private static String text(int key) {
        return JMXConnBundle.getString(key);
    }

    /**
     * The future completes only once the dialog is closed, so tests call get after pressing OK or
     * Cancel.
     */
    private CompletableFuture<Boolean> open(Context ctx) {
        return async(() -> new JMXConnectionDialog().invoke(ctx));
    }

    /**
     * Host, port and path match the service URL JmxServers registers, so the connection can really
     * be made.
     */
    private static void fillRmi(Window d, int port) throws Exception {
        type(d, text(23), "rmi");
        type(d, text(25), "localhost");
        type(d, text(24), String.valueOf(port));
        type(d, text(26), "/jndi/rmi://localhost:" + port + "/jmxrmi");
    }

    @Test
    void createsRefusesDuplicateAndInvalidNamesThenEdits() throws Exception {
        int port = JmxServers.rmiPort();
        CompletableFuture<Boolean> run = open(Context.newIdeContext());
        Window d = waitWindow(JEWTDialog.class);
        // OK starts disabled and is enabled once a name is typed.
        assertFalse(button(d, "OK").isEnabled());
        type(d, text(17), "conn1");
        assertTrue(button(d, "OK").isEnabled());
        fillRmi(d, port);
        press(d, "OK");
        assertTrue(run.get(10, TimeUnit.SECONDS));
        JMXConnection stored = (JMXConnection)DTContext.getInstance().getConnectionContext().lookup("conn1");
        assertEquals(port, stored.getPort());
        assertEquals("rmi", stored.getProtocol());

        run = open(Context.newIdeContext());
        d = waitWindow(JEWTDialog.class);
        type(d, text(17), "conn1");
        // pressLater is needed because the error box is modal: a press through invokeAndWait would
        // not return until the box closed. dismissMessage then answers it from the test thread.
        pressLater(d, "OK");
        assertEquals(text(JMXConnBundle.CONNECTION_DUPLICATE_NAME), dismissMessage());
        type(d, text(17), "bad name");
        pressLater(d, "OK");
        assertEquals(text(JMXConnBundle.CONNECTION_INVALID_NAME), dismissMessage());
        // After a rejected name the dialog stays open, so the same dialog can be corrected and
        // then cancelled.
        assertTrue(onEdt(d::isShowing));
        press(d, "Cancel");
        assertFalse(run.get(10, TimeUnit.SECONDS));

        // agent_name is set outside the dialog, so the edit below can show that saving keeps
        // fields the dialog never displays.
        stored.setAgent_name("agent1");
        DTContext.getInstance().getConnectionContext().rebind("conn1", stored);
        Context edit = Context.newIdeContext();
        // This connectionId property opens the dialog on the stored connection: fields are filled
        // in and the name is not editable.
        edit.setProperty("oracle.jdeveloper.rescat2.connectionId", "conn1");
        run = open(edit);
        d = waitWindow(JEWTDialog.class);
        assertEquals("localhost", ((JTextComponent)labelled(d, text(25))).getText());
        assertFalse(((JTextField)labelled(d, text(17))).isEditable());
        type(d, text(25), "127.0.0.1");
        press(d, "OK");
        assertTrue(run.get(10, TimeUnit.SECONDS));
        stored = (JMXConnection)DTContext.getInstance().getConnectionContext().lookup("conn1");
        assertEquals("127.0.0.1", stored.getHost());
        assertEquals("agent1", stored.getAgent_name(), "a field the dialog does not show is kept");
    }

    @Test
    void testConnectionShowsDefaultDomainOrFailure() throws Exception {
        int port = JmxServers.rmiPort();
        // A Context with no parent is also accepted for creating a connection.
        CompletableFuture<Boolean> run = open(new Context(null));
        Window d = waitWindow(JEWTDialog.class);
        type(d, text(17), "conn2");
        fillRmi(d, port);
        // A successful test shows the platform server's default domain in the status text.
        press(d, text(12));
        String shown = statusText(d);
        assertTrue(shown.startsWith("Connection succeeded"), shown);
        assertTrue(shown.contains(java.lang.management.ManagementFactory.getPlatformMBeanServer().getDefaultDomain()));
        // A port nothing listens on makes the same test report failure, and the dialog stays open.
        int wrong = JmxServers.freePort();
        type(d, text(24), String.valueOf(wrong));
        type(d, text(26), "/jndi/rmi://localhost:" + wrong + "/jmxrmi");
        press(d, text(12));
        assertTrue(statusText(d).startsWith("Connection failed"), statusText(d));
        press(d, "Cancel");
        assertFalse(run.get(10, TimeUnit.SECONDS));
    }

    /**
     * The status text sits in the label component of the DescriptionScrollPane that carries the
     * label text(13).
     */
    private static String statusText(Window d) throws Exception {
        oracle.ide.controls.DescriptionScrollPane pane = (oracle.ide.controls.DescriptionScrollPane)labelled(d, text(13));
        return ((JTextComponent)pane.getLabelComponent()).getText();
    }
}
