/*
 * Builds a domain tree in which JSR77 MBeans hang under the MBean they reference. All names are
 * first indexed by type value and name value. Each node then looks up the MBeans named by its own
 * key properties and scores them with getKeyValuesMatchCount. The node goes under a type group of
 * the best-scoring candidate through addChildToGroup. Nodes with no scoring candidate are laid out
 * by the inherited key-folder build.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

import oracle.adf.share.logging.ADFLogger;

/**
 * JSR77 domain tree builder
 */
public class JSR77TreeBuilder extends GenericTreeBuilder implements DomainTreeBuilder {
    private static ADFLogger logger = ADFLogger.createADFLogger(JSR77TreeBuilder.class);

    public JSR77TreeBuilder(MBeanDomainNode domain) {
        super(domain);
    }

    @Override
    public void build(Set<ObjectName> domainMbeans) {
        Map<String, Map<String, List<MBeanNode>>> type2Name2NodesMap =
            new HashMap<String, Map<String, List<MBeanNode>>>();
        List<MBeanNode> allNodes = new ArrayList<MBeanNode>();
        List<MBeanNode> orphanNodes = new ArrayList<MBeanNode>();
        // Gives nameless MBeans distinct index names such as Servlet0 and Servlet1. The counter
        // also advances for names that get no node, so gaps can appear.
        int tempNodeNameIndex = 0;
        for (ObjectName mbean : domainMbeans) {
            if (!domain.getDomain().equals(mbean.getDomain())) {
                logger.warning("MBean: " + mbean + " does not belong to " + domain.getDomain());
                continue;
            }

            String typeProperty = findTypeProperty(mbean);
            String nameProperty = findNameProperty(mbean);
            String type =
                typeProperty == null ? PROP_VALUE_NONE : mbean.getKeyProperty(typeProperty);
            String name =
                nameProperty == null ? type + tempNodeNameIndex++ : mbean.getKeyProperty(nameProperty);
            MBeanNode node = createMBeanNode(mbean, nameProperty, typeProperty);
            if (node == null) {
                continue;
            }
            Map<String, List<MBeanNode>> byNameMap = type2Name2NodesMap.get(type);
            if (byNameMap == null) {
                byNameMap = new HashMap<String, List<MBeanNode>>();
                type2Name2NodesMap.put(type, byNameMap);
            }
            List<MBeanNode> nodes = byNameMap.get(name);
            if (nodes == null) {
                nodes = new ArrayList<MBeanNode>();
                byNameMap.put(name, nodes);
            }
            nodes.add(node);
            allNodes.add(node);            
        }
        // The set of every type value seen; a key property whose name is one of these types is
        // treated as a reference to an MBean of that type.
        Set<String> allTypes = type2Name2NodesMap.keySet();
        for (MBeanNode node : allNodes) {
          Map<String, String> keyProperties = getKeyProperties(allTypes, node);
          
          MBeanNode matchedParent = null;
          int matchedDepth = 0;
          List<MBeanNode> ties = new ArrayList<MBeanNode>();
          for (Map.Entry<String, String> entry : keyProperties.entrySet()) {
              String key = entry.getKey();
              String value = entry.getValue();
              Map<String, List<MBeanNode>> typeValue2Nodes = type2Name2NodesMap.get(key);
              if (typeValue2Nodes == null) {
                  assert (false) : "Should never happen as parentKeys is subset of allTypes";
                  continue;
              }
              List<MBeanNode> nodes = typeValue2Nodes.get(value);
              if (nodes == null) {
                  continue;
              }
              for (MBeanNode candidate : nodes) {
                 // For example, a node with WebModule=web1 and J2EEServer=srv scores 2 against a
                 // WebModule named web1 that also has J2EEServer=srv (1 for the shared property
                 // and 1 for naming it), but only 1 against the J2EEServer named srv. Only scores
                 // above zero count, and equal best scores are gathered as ties.
                 int depth = getKeyValuesMatchCount(keyProperties, candidate);
                 // Optimize: if overall depth is less than trial, skip further investigation.
                 // Note, that there may be three or more equivalent parents in general.
                 if (depth != 0 && depth >= matchedDepth) {
                     if (depth > matchedDepth) {
                         matchedParent = candidate;
                         matchedDepth = depth;
                         ties.clear();
                     } else if (depth == matchedDepth) {
                         if (ties.isEmpty()) {
                             ties.add(matchedParent);
                         }
                         ties.add(candidate);
                     }
                 }
              }
          }
          // Ties are scored again against all of the node's key properties, not just the
          // type-named ones. A tie replaces the parent only with a strictly higher score;
          // otherwise the first candidate found at the best score stays.
          for (MBeanNode candidate : ties) {
              int depth = getKeyValuesMatchCount(node.getKeyProperties(), candidate);                 
              if (depth > matchedDepth) {
                  matchedParent = candidate;   
                  matchedDepth = depth;
              }
          }
          // A score of zero means no referenced MBean was found, so the node becomes an orphan.
          if (matchedDepth == 0) {
              orphanNodes.add(node);
          } else {
            addChildToGroup(matchedParent, node);
          }
        }
        // Orphans go into the primary-key folders of the domain node; a node attached to a parent
        // only appears in the tree if that parent does.
        build(orphanNodes);
    }
}
