/*
 * Reacts to XML model changes by rebuilding the structure of a CSV or XML data control when the
 * Source attribute of its Definition element changes. modelChanged picks a changed Definition node
 * and checks that its grandparent is an AdapterDataControl element. It looks up the definition by
 * that element's id and takes the current Source value from getSourceChanges as the new URL query.
 * It then gathers the Definition's parameters and fetches through getDataFromConnection, which
 * keeps the opened connection in mUrlConn for the finally blocks to close. Outside undo or redo
 * the structure is refreshed at once; during undo or redo the update is queued on the Swing event
 * thread.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.swing.SwingUtilities;

import oracle.adf.model.adapter.AdapterException;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.MetaDef;
import oracle.adf.model.adapter.utils.NodeAttributeHelper;
import oracle.adf.model.connection.url.FileInteraction;
import oracle.adf.model.connection.url.URLConnection;
import oracle.adfdtinternal.model.adapter.jmx.resource.JMXDCBundle;
import oracle.adfinternal.model.adapter.url.csv.CSVDCDef;
import oracle.adfinternal.model.adapter.url.xml.XMLDCDef;
import oracle.adfinternal.model.adapter.utils.Utility;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.binding.meta.DataControlDefinition;
import oracle.ide.dialogs.MessageDialog;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JMXDCModelListener extends XmlModelAdapter
{   
  /**
   * Set by getDataFromConnection and closed and released by modelChanged's finally blocks, so it
   * holds only the connection of the latest fetch.
   */
  private URLConnection mUrlConn = null;
  public JMXDCModelListener()
  {
  }  

  public void modelChanged(XmlModelEvent event)
  {
    
    NodeChangeDetails nodeChangeDetails=event.getNodeChangeDetails();
    // Without change details there is no way to tell which attributes changed, so the event is
    // ignored.
    if ((nodeChangeDetails==null) || (NodeChangeDetails.NO_DETAILS_AVAILABLE.equals(nodeChangeDetails)))
      return;                               

    Set changedNodes=nodeChangeDetails.getChangedNodes();

    Node defNode = getDefinitionNodeInNodeSet(changedNodes);

    if(defNode ==null)
      return;

    // A Definition with no parent cannot lead to a data control element, so the change is ignored.
    if(defNode.getParentNode() == null)
      return;
    

    Node dcNode = defNode.getParentNode().getParentNode();
    if(!dcNode.getNodeName().equalsIgnoreCase("AdapterDataControl"))
      return;

    String dcName = 
      dcNode.getAttributes().getNamedItemNS(null,
                                            "id").getNodeValue();

        
    MetaDef metaDef = new MetaDef("jdev");
    DataControlDefinition dcDef =  metaDef.getDataControlDefinition(dcName);   
    String urlQuery = null;
    // A change to any attribute other than Source gives a null query from getSourceChanges, and
    // nothing is rebuilt.
    if(dcDef != null && dcDef instanceof CSVDCDef)
    {
        urlQuery = getSourceChanges(defNode,nodeChangeDetails);
        if(urlQuery != null)
        {  
      CSVDCDef csvDef = (CSVDCDef)dcDef;
      // The CSV definition takes the new query before the fetch. It is refreshed only when the
      // fetch returns a stream, so a null result leaves it unrefreshed.
      csvDef.setUrlQuery(urlQuery);
      String connName = defNode.getAttributes().getNamedItemNS(null,                                                                
          "ConnectionName").getNodeValue();
      // Gathers Name to Value pairs from each Parameter under each Parameters child, matching
      // element names while ignoring case. When two entries share a name, the later one wins.
      Map paramsMap = new HashMap();
      NodeList childList = defNode.getChildNodes();
      int chldcnt = childList.getLength();
      Node conditionschld=null;
      for(int j=0;j<chldcnt;j++)
      {                
        conditionschld = childList.item(j);
        if("Parameters".equalsIgnoreCase(conditionschld.getNodeName()))
        {
          NodeList paramsList = conditionschld.getChildNodes();
          int paramscnt =  paramsList.getLength();
          Node paramchld = null;
          for(int k=0;k<paramscnt;k++)
          {
            paramchld =  paramsList.item(k);  
            if("Parameter".equalsIgnoreCase(paramchld.getNodeName()))
            {
              NodeAttributeHelper paramAttrs = 
                 new NodeAttributeHelper(paramchld.getAttributes());
              String paramName = paramAttrs.getValue("Name");
              String paramValue = paramAttrs.getValue("Value");
              paramsMap.put(paramName,paramValue);
            }
          }            
        }      
      }
      try
        {
        InputStream isData =
          getDataFromConnection(connName,urlQuery,paramsMap);
        if(isData != null)
        {
          // During undo or redo the refresh does not run inside this event. Instead,
          // UpdateDataControlsAfterChanges is queued with invokeLater and runs later on the Swing
          // event thread.
          if(!event.isInUndoOrRedo())
          {
            csvDef.setCompileProjectOnCreate(false);
            metaDef.refreshStructureDefinition(csvDef);                    
          }
          if(event.isInUndoOrRedo())
          {
            UpdateDataControlsAfterChanges updater =
              new UpdateDataControlsAfterChanges(csvDef);
            SwingUtilities.invokeLater(updater);
          }
        }
      }
      catch(Exception e)
      {
        // Failures reach whoever fired the event as an AdapterException, and the finally block
        // still closes the connection.
        throw new AdapterException(e);
      }
      finally
      {
        if(mUrlConn != null)
        {
          mUrlConn.close();
          mUrlConn.release();        
        }
      }
      
      }
    }
    if(dcDef != null && dcDef instanceof XMLDCDef)
    {
        urlQuery = getSourceChanges(defNode,nodeChangeDetails);
        if(urlQuery != null)
        {          
          XMLDCDef xmlDef = (XMLDCDef)dcDef;
          xmlDef.setUrlQuery(urlQuery);
      String connName = defNode.getAttributes().getNamedItemNS(null,                                                                
          "ConnectionName").getNodeValue();

      Map paramsMap = new HashMap();
      NodeList childList = defNode.getChildNodes();
      int chldcnt = childList.getLength();
      Node conditionschld=null;
      for(int j=0;j<chldcnt;j++)
      {                
        conditionschld = childList.item(j);
        if("Parameters".equalsIgnoreCase(conditionschld.getNodeName()))
        {
          NodeList paramsList = conditionschld.getChildNodes();
          int paramscnt =  paramsList.getLength();
          Node paramchld = null;
          for(int k=0;k<paramscnt;k++)
          {
            paramchld =  paramsList.item(k);  
            if("Parameter".equalsIgnoreCase(paramchld.getNodeName()))
            {
              NodeAttributeHelper paramAttrs = 
                 new NodeAttributeHelper(paramchld.getAttributes());
              String paramName = paramAttrs.getValue("Name");
              String paramValue = paramAttrs.getValue("Value");
              paramsMap.put(paramName,paramValue);
            }
          }            
        }      
      }
      try
      {
        // A blank query skips the fetch. Otherwise the fetch runs only when every parameter the
        // query names is defined; a query naming id and name, with only id defined, skips it. The
        // stream is ignored, so the call only brings up connection and HTTP errors.
        if(urlQuery!= null && urlQuery.trim().length() !=0)
        {
          boolean isParamDefined = true;
          List paramList = Utility.getParamList(urlQuery);
          for(int i=0;i<paramList.size();i++)
          {
            String param = (String)paramList.get(i);
            if(!(paramsMap.containsKey(param)))
            {
              isParamDefined = false;
              break;
            }
          }
          if(isParamDefined)
            getDataFromConnection(connName,urlQuery,paramsMap);  

        }
        // Unlike the CSV branch, the XML definition is refreshed or queued whatever the fetch
        // result.
        if(!event.isInUndoOrRedo())
        {
          xmlDef.setCompileProjectOnCreate(false);
          metaDef.refreshStructureDefinition(xmlDef);                    
        }
        if(event.isInUndoOrRedo())
        {
          UpdateDataControlsAfterChanges updater =
            new UpdateDataControlsAfterChanges(xmlDef);
          SwingUtilities.invokeLater(updater);
        }
      }
      catch(Exception e)
      {
        throw new AdapterException(e);
      }
      finally
      {
        if(mUrlConn != null)
        {
          mUrlConn.close();
          mUrlConn.release();        
        }
      }
        }
    }        
  }

  /**
   * Returns the first node named Definition, ignoring case, in the set's iteration order. It
   * returns null for a null set or when nothing matches, so only one Definition node is handled
   * per event.
   */
  private Node getDefinitionNodeInNodeSet(Set nodeSet)
  {
    Node n;
    if(nodeSet == null)
      return null;
    Iterator nodeItor = nodeSet.iterator();
    while(nodeItor.hasNext())
    {
      n =(Node)nodeItor.next();
      if(n.getNodeName().equalsIgnoreCase("Definition") 
          || n.getNodeName().equalsIgnoreCase("Definition"))
        return n;

    }
    return null;
  }
  /**
   * Returns the current value of the Source attribute (no namespace, case ignored) if the change
   * details record a prior value for it, meaning it changed in this event. Otherwise it returns
   * null. The prior value itself is not used.
   */
  private String getSourceChanges(Node defNode,NodeChangeDetails nodeChangeDetails)
  {
    Map m = nodeChangeDetails.getPriorAttributeValues(defNode);          
    Iterator j = m.keySet().iterator();
    while(j.hasNext())
      {
        QualifiedName qName  = (QualifiedName)j.next();
        String attrName = qName.getName();
        String attrNS = qName.getNamespace();
        if(attrNS == null 
           && (attrName.equalsIgnoreCase("Source") 
               || attrName.equalsIgnoreCase("Source")))
        {
          Node attr = defNode.getAttributes().getNamedItemNS(attrNS,                                             
                                                             attrName);
          // A removed Source has no current value.
          return attr == null ? null : attr.getNodeValue();
        }
      }
    return null;
  }
   /**
    * Looks up, opens and requests the same way as the attribute setter's version, but keeps the
    * connection in mUrlConn. It shows a dialog and returns null for an unknown name or an HTTP
    * status of 300 or more. It returns null silently for other interaction types and rethrows
    * other failures as AdapterException.
    */
   private InputStream getDataFromConnection(String connName,
                                            String urlQuery,
                                            Map paramsMap)
   {
     try
     {
       Context ctx = DTContext.getInstance().getConnectionContext();
       mUrlConn =  (URLConnection)ctx.lookup(connName);   
       InputStream isData = null;
       mUrlConn.open();          
       URL connUrl = mUrlConn.getURL();
       String path = connUrl.getPath();
       String pathAndQuery = path;                    
       if(urlQuery!= null && urlQuery.trim().length() != 0)
       {
         String query = Utility.substituteParamValue(urlQuery,paramsMap);                            
         // Path and query are joined with no separator: path /data and substituted query ?id=7
         // request /data?id=7. The URL's own query string is dropped.
         pathAndQuery = path + query;
       }
       Object interaction = mUrlConn.getInteraction();                              
       if(interaction instanceof HTTPConnection)
       {                          
        HTTPConnection httpInteraction = (HTTPConnection)interaction;
         HTTPResponse resp = httpInteraction.Get(pathAndQuery);                                
         int statusCode = resp.getStatusCode();
         if(statusCode >= 300)
           {               
           String errorMessage = null;
           // A 401 or 404 gets a bundle message for missing authentication or a missing source.
           // Any other status from 300 up, such as 302 or 500, shows the server's reason line.
           if(statusCode == 401)
             errorMessage = JMXDCBundle.getString(JMXDCBundle.AUTHENTICATION_REQUIRED);
           else if(statusCode == 404)
             errorMessage = JMXDCBundle.getString(JMXDCBundle.SOURCE_NOT_FOUND);
           else
             errorMessage = resp.getReasonLine();
             MessageDialog.error(null,
                              errorMessage,
                              JMXDCBundle.getString(JMXDCBundle.INVALID_CONNECTION),
                              null);
           return null;
           }
         isData =  resp.getInputStream();
       }
       else if(interaction instanceof FileInteraction)
       {
         FileInteraction fileInteraction = (FileInteraction)interaction;
         isData =  fileInteraction.getInputStream();           
       }
       return isData;
     }
     catch(NameNotFoundException e)
     {
       MessageDialog.error(null,
                           JMXDCBundle.getString(JMXDCBundle.BAD_CONNECTION),
                           JMXDCBundle.getString(JMXDCBundle.BAD_CONNECTION_TITLE),
                           null);
       return null;
     }
     catch(Exception e)
     {
       throw new AdapterException(e);
     }
     
   }
}
