// Stand-in for the IDE host's XML context setup hook (the host cannot be had here).
package oracle.bali.xml.model;

public interface XmlContextSetupHook {
    void setup(XmlContext context);
}
