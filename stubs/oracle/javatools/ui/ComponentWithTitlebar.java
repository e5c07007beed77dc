// Stand-in for the IDE host's titled component (the host cannot be had here): a title and a tool
// bar above the content.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class ComponentWithTitlebar extends JPanel {
    private Component content;

    public ComponentWithTitlebar(Component content, JComponent title, Component toolbar) {
        super(new BorderLayout());
        JPanel bar = new JPanel(new BorderLayout());
        bar.add(title, BorderLayout.WEST);
        bar.add(toolbar, BorderLayout.EAST);
        add(bar, BorderLayout.NORTH);
        setComponent(content);
    }

    public void setComponent(Component c) {
        if (content != null) {
            remove(content);
        }
        content = c;
        add(c, BorderLayout.CENTER);
        revalidate();
        repaint();
    }
}
