package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.util.Set;

import javax.management.ObjectName;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;

/**
 * Groups mbean nodes according to group by criterias.
 */
public interface DomainTreeBuilder {
    /**
     * Returns top domainNode. Single one.
     */
    public MBeanDomainNode getDomainRoot();

    /**
     * Groups node and linked children.
     */
    public void build(Set<ObjectName> domainMbeans);
     
    /**
     * Adds node backbone nodes to domainRoot and adds node itself to its close parent
     */
    public void connect(MBeanNode node);
    
    /**
     * Searches domainRoot tree to find node to respect mbeanData
     */
    public MBeanNode findMBeanNode(MBeanData mbeanData);
}
