/*
 * Tests what happens when the Source or SchemaLocation of the URL-based CSV and XML data controls
 * in the project's data controls file is edited: whether a structure refresh is logged, what the
 * local HTTP server is asked for, which message boxes appear, and what is written back to disk. A
 * loopback HttpServer, started once for the class, appends each request URI to requests. A handler
 * on the MetaDef logger appends each "Refreshed" message to refreshes. Before each test, a fresh
 * temp folder becomes the project, DCX is written into it, urlconn is rebound to the server and a
 * new JDevXmlContext edits the file. Edits run off the event thread through CompletableFuture, so
 * the Gui helpers can answer the modal boxes those edits raise.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import static org.junit.jupiter.api.Assertions.*;
import static testsupport.Gui.*;

import com.sun.net.httpserver.HttpServer;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.MetaDef;
import oracle.adf.model.connection.url.URLConnection;
import oracle.adfdtinternal.model.adapter.jmx.resource.JMXDCBundle;
import oracle.adfinternal.model.adapter.url.csv.CSVDCDef;
import oracle.adfinternal.model.adapter.url.xml.XMLDCDef;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

class UrlDataControlHooksTest {
    /**
     * CsvDC's Source holds the placeholder ##file##, whose parameter value data turns it into
     * data.csv, as the request /data.csv?x=1 in the attribute test shows. Both data controls start
     * out pointing at paths the server answers.
     */
    private static final String DCX =
        "<DataControlConfigs>"
        + "<AdapterDataControl id=\"CsvDC\" ImplDef=\"oracle.adfinternal.model.adapter.url.csv.CSVDCDef\"><Source>"
        + "<Definition ConnectionName=\"urlconn\" Source=\"##file##.csv\"><Parameters><Parameter Name=\"file\" Value=\"data\"/></Parameters></Definition>"
        + "</Source></AdapterDataControl>"
        + "<AdapterDataControl id=\"XmlDC\" ImplDef=\"oracle.adfinternal.model.adapter.url.xml.XMLDCDef\"><Source>"
        + "<Definition ConnectionName=\"urlconn\" Source=\"data.xml\" SchemaLocation=\"/schema.xsd\"/>"
        + "</Source></AdapterDataControl></DataControlConfigs>";
    private static HttpServer server;
    /**
     * A CopyOnWriteArrayList, because the server's thread appends to it while test threads read it
     * and clear it.
     */
    private static final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * The logger handler may append from the test's worker threads or from the event thread, so
     * this list also has to tolerate concurrent access.
     */
    private static final List<String> refreshes = new CopyOnWriteArrayList<>();

    /**
     * JUnit makes a new folder for each test, so every test starts from an untouched DCX and an
     * empty connection store.
     */
    @TempDir
    File project;
    private JDevXmlContext editor;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port; urlConnection reads the chosen port back
        // through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            requests.add(uri);
            // Only the root, /data.* and /other.* count as found; for example /data.csv?x=1 gets a
            // 200, while /missing.csv and /nothing.csv get a 404.
            boolean found = uri.equals("/") || uri.startsWith("/data.") || uri.startsWith("/other.");
            byte[] body = "name,value\na,1\n".getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body. Every found path gets the same CSV
            // text, even the XML ones.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        // Runs once for the class, before project() has created any editor.
        new JMXDCAddin().initialize();
        Logger.getLogger(MetaDef.class.getName()).addHandler(new Handler() {
            public void publish(LogRecord r) {
                // Messages that do not start with "Refreshed" are ignored. Refreshes logged on the
                // event thread get " later" appended, which lets the undo check tell them apart.
                if (r.getMessage().startsWith("Refreshed")) {
                    refreshes.add(r.getMessage() + (SwingUtilities.isEventDispatchThread() ? " later" : ""));
                }
            }

            public void flush() {
            }

            public void close() {
            }
        });
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @BeforeEach
    void project() throws Exception {
        // Points the active project at this test's temp folder before the next lines look up the
        // data controls file and the connection store.
        System.setProperty("ide.project.dir", project.getPath());
        Files.writeString(MetaDef.getDataControlsFile().toPath(), DCX);
        // rebind replaces any existing binding under the name, where a JNDI bind of a taken name
        // would fail.
        DTContext.getInstance().getConnectionContext().rebind("urlconn", urlConnection());
        // Created only after DCX has been written, so the editor's document starts from it.
        editor = new JDevXmlContext(MetaDef.getDataControlsFile());
        requests.clear();
        refreshes.clear();
    }

    @AfterEach
    void closeWindows() throws Exception {
        closeAll();
    }

    private static URLConnection urlConnection() {
        return new URLConnection("urlconn", "http://127.0.0.1:" + server.getAddress().getPort() + "/", null);
    }

    /**
     * Reads from the editor's live document, not from disk, so the result reflects edits and undos
     * made through the editor model. For example, definition("CsvDC") is the Definition element
     * under the entry with id CsvDC.
     */
    private Element definition(String dc) {
        return MetaDef.firstChild(MetaDef.findEntry(editor.getDocument(), dc), "Definition");
    }

    /**
     * Reads the file from disk, showing what was actually saved, as opposed to what definition
     * sees in memory.
     */
    private static String dcx() throws Exception {
        return Files.readString(MetaDef.getDataControlsFile().toPath());
    }

    /**
     * Runs on the common pool so that any modal box the edit raises does not block the test
     * thread. A checked exception is wrapped, so get then throws an ExecutionException.
     */
    private CompletableFuture<Void> setSource(String dc, String value) {
        return CompletableFuture.runAsync(() -> {
            try {
                editor.getModel().setAttribute(definition(dc), "Source", value);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void csvSourceChangeRefreshesOnlyWhenTheDataCanBeFetched() throws Exception {
        // other.csv is served, so exactly one refresh is logged and the new value is saved.
        setSource("CsvDC", "other.csv").get(10, TimeUnit.SECONDS);
        assertEquals(List.of("Refreshed the structure of data control CsvDC"), refreshes);
        assertTrue(dcx().contains("Source=\"other.csv\""));

        // missing.csv gets a 404. The edit waits on a message box, so the box has to be dismissed
        // before the future can complete. After that, refreshes must still hold only the first
        // entry.
        CompletableFuture<Void> missing = setSource("CsvDC", "missing.csv");
        assertEquals(JMXDCBundle.getString(58), dismissMessage());
        missing.get(10, TimeUnit.SECONDS);
        assertEquals(1, refreshes.size(), "no refresh on 404");

        // The undo runs off the event thread, but its refresh is expected to be queued on the
        // event thread, not done during the call.
        CompletableFuture.runAsync(() -> {
            try {
                editor.getModel().undo();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).get(10, TimeUnit.SECONDS);
        // An empty invokeAndWait returns only after everything queued before it has run, so the
        // refresh queued by the undo is in the list by the next line.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("Refreshed the structure of data control CsvDC later", refreshes.get(1), "an undo refreshes later on the event thread");
    }

    @Test
    void xmlSourceChangeStoresTheNewQuery() throws Exception {
        // ##p## has no parameter defined, so the value is saved and a refresh is logged, but
        // requests must stay empty.
        setSource("XmlDC", "other.xml?q=##p##").get(10, TimeUnit.SECONDS);
        assertTrue(dcx().contains("Source=\"other.xml?q=##p##\""));
        assertEquals(List.of("Refreshed the structure of data control XmlDC"), refreshes);
        assertTrue(requests.isEmpty(), "a query with an undefined parameter is not fetched");
    }

    /**
     * Looks up the element on the calling thread, then calls the attribute setter directly on a
     * worker thread. The future holds the setter's accept or reject result.
     */
    private CompletableFuture<Boolean> editAttribute(String dc, String attr, String value) {
        Element def = definition(dc);
        return CompletableFuture.supplyAsync(() -> new JMXDCAttributeSetter().setAttribute(
            editor, new XmlKey(new QualifiedName(null, attr)), def.getAttributeNodeNS(null, attr), def, value));
    }

    @Test
    void attributeEditAsksThenRecreatesWithParametersOrRestores() throws Exception {
        // Answering No to the confirmation rejects the edit and leaves the in-memory Source
        // unchanged.
        CompletableFuture<Boolean> declined = editAttribute("CsvDC", "Source", "##file##.csv?x=1");
        assertEquals(JMXDCBundle.getString(107), answerMessage(JOptionPane.NO_OPTION));
        assertFalse(declined.get(10, TimeUnit.SECONDS));
        assertEquals("##file##.csv", definition("CsvDC").getAttribute("Source"));

        // After Yes, the data is fetched once with the placeholder filled in (##file## becomes
        // data, giving /data.csv?x=1), while the saved Source keeps the placeholder.
        CompletableFuture<Boolean> confirmed = editAttribute("CsvDC", "Source", "##file##.csv?x=1");
        answerMessage(JOptionPane.YES_OPTION);
        assertTrue(confirmed.get(10, TimeUnit.SECONDS));
        assertEquals(List.of("/data.csv?x=1"), requests);
        assertTrue(dcx().contains("Source=\"##file##.csv?x=1\""));

        // nothing.csv is confirmed, then its fetch gets a 404, which raises a second box. The
        // setter returns false and puts the previous Source back.
        CompletableFuture<Boolean> failing = editAttribute("CsvDC", "Source", "nothing.csv");
        answerMessage(JOptionPane.YES_OPTION);
        dismissMessage();
        assertFalse(failing.get(10, TimeUnit.SECONDS));
        assertEquals("##file##.csv?x=1", definition("CsvDC").getAttribute("Source"), "a failed fetch restores the old value");

        // Changing SchemaLocation raises only a message, with no yes/no choice, and the edit is
        // refused.
        CompletableFuture<Boolean> schema = editAttribute("XmlDC", "SchemaLocation", "/other.xsd");
        assertEquals(JMXDCBundle.getString(141), dismissMessage());
        assertFalse(schema.get(10, TimeUnit.SECONDS));
        assertEquals("/schema.xsd", definition("XmlDC").getAttribute("SchemaLocation"));
    }

    @Test
    void connectionActionSavesAChangedEndpointOnlyWhenConfirmed() throws Exception {
        // The tooltip for a CSV data control is the URL of its connection, and its first
        // contextual action edits that connection.
        JDevContextProviderImpl provider = new JDevContextProviderImpl();
        AbstractDefinition def = new CSVDCDef();
        assertEquals(urlConnection().getURL().toString(), provider.getTooltipText("CsvDC", definition("CsvDC"), def));
        javax.swing.Action action = provider.getContextualActionProvider("CsvDC", definition("CsvDC"), def)
                                            .getContextualActions(editor).get(0);
        assertNotNull(provider.getContextualActionProvider("XmlDC", definition("XmlDC"), new XMLDCDef()));
        String changed = "http://localhost:" + server.getAddress().getPort() + "/";
        // The re-created definition is expected to carry this package in RootStructureName. The
        // property is cleared after the loop.
        System.setProperty("ide.project.package", "com.example");

        // First No, then Yes. After No, the stored URL must still be the old one and the entry
        // must not be re-created. After Yes, both changes must have happened.
        for (int answer : new int[] { JOptionPane.NO_OPTION, JOptionPane.YES_OPTION }) {
            // The action opens a modal dialog, so it is run off the test thread, and the test
            // waits on its future only after answering.
            CompletableFuture<Void> run = CompletableFuture.runAsync(() -> action.actionPerformed(new ActionEvent(editor, 0, null)));
            Window dialog = waitWindow(JEWTDialog.class);
            type(dialog, JMXDCBundle.getString(35), changed);
            press(dialog, "OK");
            assertEquals(JMXDCBundle.getString(105), answerMessage(answer));
            run.get(10, TimeUnit.SECONDS);
            URLConnection stored = (URLConnection)DTContext.getInstance().getConnectionContext().lookup("urlconn");
            assertEquals(answer == JOptionPane.YES_OPTION ? changed : urlConnection().getURL().toString(), stored.getURL().toString());
            assertEquals(answer == JOptionPane.YES_OPTION, dcx().contains("RootStructureName=\"com.example.CsvDC\""), "re-created");
        }
        System.clearProperty("ide.project.package");
        // The root path can only have been requested by the test request against the new endpoint.
        assertTrue(requests.contains("/"), "the new endpoint is tried before saving");

        CompletableFuture<Void> refused = CompletableFuture.runAsync(() -> action.actionPerformed(new ActionEvent(editor, 0, null)));
        Window dialog = waitWindow(JEWTDialog.class);
        // freePort returns a port that was just released and that nothing listens on, so the test
        // request is expected to be refused. The failure box is dismissed without any yes/no
        // answer.
        type(dialog, JMXDCBundle.getString(35), "http://127.0.0.1:" + testsupport.JmxServers.freePort() + "/");
        press(dialog, "OK");
        assertTrue(dismissMessage().contains("refused"), "a failed test request is reported");
        refused.get(10, TimeUnit.SECONDS);
    }
}
