// Stand-in for the IDE host's context menu hook (the host cannot be had here): the actions to
// offer for a node of the open file.
package oracle.bali.xml.util;

import java.util.List;

import javax.swing.Action;

import oracle.bali.xml.model.XmlContext;

public interface ContextualActionProvider {
    List<Action> getContextualActions(XmlContext context);
}
