// Stand-in for the IDE host's XML model listener (the host cannot be had here).
package oracle.bali.xml.model;

public interface XmlModelListener {
    void modelChanged(XmlModelEvent event);
}
