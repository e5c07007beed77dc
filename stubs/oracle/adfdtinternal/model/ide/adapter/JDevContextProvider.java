// Stand-in for the IDE host's data control file editor hooks (the host cannot be had here).
package oracle.adfdtinternal.model.ide.adapter;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.bali.xml.util.ContextualActionProvider;

import org.w3c.dom.Node;

public abstract class JDevContextProvider {
    public abstract ContextualActionProvider getContextualActionProvider(String dcName, Node defNode, AbstractDefinition def);

    public abstract String getTooltipText(String dcName, Node defNode, AbstractDefinition def);
}
