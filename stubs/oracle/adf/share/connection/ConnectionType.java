// Stand-in for the IDE host's connection-type interface (the host cannot be had here).
package oracle.adf.share.connection;

import java.util.Locale;

import javax.naming.Referenceable;

public interface ConnectionType {
    String getId();

    String getDisplayName(Locale locale);

    String getDescription(Locale locale);

    boolean isInstanceOf(Referenceable conn);

    boolean isInstanceOf(Class connectionCls);

    boolean isInstanceOf(String connectionClsName);

    String getADFConnectionsChildMBeanImplementor();
}
