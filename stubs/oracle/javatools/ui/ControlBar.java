// Stand-in for the IDE host's tool bar (the host cannot be had here).
package oracle.javatools.ui;

import java.awt.FlowLayout;

import javax.swing.JPanel;

public class ControlBar extends JPanel {
    public ControlBar() {
        super(new FlowLayout(FlowLayout.RIGHT, 2, 0));
    }
}
