/*
 * Lets test threads drive Swing windows. Every read or change of a component goes through onEdt or
 * run on the event dispatch thread, while waiting is done by polling on the caller's thread. A
 * test starts a modal call with async, finds its window with waitWindow, fills fields with type
 * and presses buttons with press. When the press itself opens a modal box, it uses pressLater and
 * then answerMessage or dismissMessage. None of these may be called on the event thread itself,
 * since invokeAndWait throws there.
 */
package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Drives Swing windows as a user would: finds the open window, its fields and buttons, types and presses. */
public final class Gui {
    /**
     * Checked and runtime exceptions from the task are caught on the event thread and rethrown
     * here, so they fail the calling test. Errors are not caught here, and invokeAndWait reports
     * them wrapped in an InvocationTargetException.
     */
    public static <T> T onEdt(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    public static void run(Runnable task) throws Exception {
        onEdt(() -> {
            task.run();
            return null;
        });
    }

    /** Runs a modal call (runDialog, invoke) off the event thread. */
    public static <T> CompletableFuture<T> async(Callable<T> call) {
        // The checked exception is wrapped, so the future completes exceptionally and its get
        // throws an ExecutionException.
        return CompletableFuture.supplyAsync(() -> {
            try {
                return call.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 seconds), and returns the first showing window
     * that matches, in the order Window.getWindows gives.
     */
    public static Window waitWindow(Predicate<Window> match) throws Exception {
        for (int i = 0; i < 200; i++) {
            Window found = onEdt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && match.test(w)) {
                        return w;
                    }
                }
                return null;
            });
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        // Only reached after all 200 polls found nothing.
        throw new AssertionError("no such window");
    }

    public static Window waitWindow(Class<? extends Window> type) throws Exception {
        return waitWindow(type::isInstance);
    }

    /**
     * Uses the same 10-second bound as waitWindow, but returns quietly even if the window is still
     * showing.
     */
    public static void waitClosed(Window w) throws Exception {
        for (int i = 0; i < 200 && onEdt(w::isShowing); i++) {
            Thread.sleep(50);
        }
    }

    /** Waits for a message box, returns its text and presses its OK. */
    public static String dismissMessage() throws Exception {
        return answerMessage(JOptionPane.OK_OPTION);
    }

    /** Waits for a message box, returns its text and answers it (JOptionPane.YES_OPTION, NO_OPTION, ...). */
    public static String answerMessage(int option) throws Exception {
        // A message box is any showing JDialog that contains a JOptionPane, at any depth.
        Window w = waitWindow(win -> win instanceof JDialog && !all((Container)win, JOptionPane.class).isEmpty());
        JOptionPane pane = all((Container)w, JOptionPane.class).get(0);
        String text = String.valueOf(pane.getMessage());
        // Setting the value is what closes a dialog made by JOptionPane, and it is what the show
        // method then returns as the answer.
        run(() -> pane.setValue(option));
        // Waiting for the box to close keeps the next answerMessage from finding this same box
        // again.
        waitClosed(w);
        return text;
    }

    /** Closes whatever a failed test left open. */
    public static void closeAll() throws Exception {
        run(() -> {
            for (Window w : Window.getWindows()) {
                // Only dialogs are disposed; frames and other windows stay open.
                if (w instanceof JDialog) {
                    w.dispose();
                }
            }
        });
    }

    /** The MBean node of a tree whose object name is the given one. */
    public static javax.swing.tree.TreePath mbeanPath(javax.swing.JTree tree, String objectName) {
        // Walks the tree depth-first and returns the first MBean node whose object name, as a
        // string, equals the argument.
        javax.swing.tree.DefaultMutableTreeNode root = (javax.swing.tree.DefaultMutableTreeNode)tree.getModel().getRoot();
        for (java.util.Enumeration<?> en = root.depthFirstEnumeration(); en.hasMoreElements(); ) {
            Object node = en.nextElement();
            if (node instanceof oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanNode &&
                objectName.equals(String.valueOf(((oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanNode)node).getObjectName()))) {
                return new javax.swing.tree.TreePath(((javax.swing.tree.DefaultMutableTreeNode)node).getPath());
            }
        }
        throw new AssertionError("no MBean " + objectName);
    }

    /**
     * Collects every descendant of root that is of the given type, each one before its children,
     * but not root itself.
     */
    public static <T extends Component> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container)c, type));
            }
        }
        return found;
    }

    public static AbstractButton button(Container root, String text) {
        for (AbstractButton b : all(root, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** The component a label (its text without the "&" mnemonic mark) stands for. */
    public static Component labelled(Container root, String labelText) {
        // The mnemonic mark is dropped and spaces trimmed before comparing, so "&Host:" matches a
        // label showing "Host:". Only labels with a labelFor component count.
        String wanted = labelText.replace("&", "").trim();
        for (JLabel l : all(root, JLabel.class)) {
            if (l.getText() != null && l.getText().trim().equals(wanted) && l.getLabelFor() != null) {
                return l.getLabelFor();
            }
        }
        throw new AssertionError("no label " + labelText);
    }

    public static void type(Container root, String label, String text) throws Exception {
        // A label that points at something other than a text component ends in a
        // ClassCastException.
        JTextComponent field = (JTextComponent)labelled(root, label);
        run(() -> field.setText(text));
    }

    public static void press(Container root, String buttonText) throws Exception {
        // Matches the button's full text exactly, after removing "&".
        AbstractButton b = button(root, buttonText.replace("&", ""));
        run(b::doClick);
    }

    /** Presses without waiting for what the press opens (a modal message box). */
    public static void pressLater(Container root, String buttonText) {
        AbstractButton b = button(root, buttonText.replace("&", ""));
        // Returns at once; the click runs later on the event thread, where the modal box it opens
        // keeps that event busy until the box is answered.
        SwingUtilities.invokeLater(b::doClick);
    }
}
