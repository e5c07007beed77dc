/*
 * Checks and applies an edit to an attribute of a data control's definition element, then rebuilds
 * the data control from the new value. setAttribute writes the previous value back and returns
 * false whenever it refuses the edit: a SchemaLocation change on an XML data control, a declined
 * confirmation, a failed fetch for a CSV data control, or any exception. getDataFromConnection
 * resolves a named connection, opens it and returns a stream for the URL path plus the query after
 * parameter substitution. It keeps the opened connection in urlConn so that setAttribute's finally
 * blocks can close and release it.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;

import oracle.adf.model.adapter.AdapterException;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.MetaDef;
import oracle.adf.model.adapter.utils.NodeAttributeHelper;
import oracle.adf.model.connection.url.FileInteraction;
import oracle.adf.model.connection.url.URLConnection;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.adapter.jmx.resource.JMXDCBundle;
import oracle.adfinternal.model.adapter.url.csv.CSVDCDef;
import oracle.adfinternal.model.adapter.url.xml.XMLDCDef;
import oracle.adfinternal.model.adapter.utils.Utility;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.AttributeSetter;
import oracle.binding.meta.DataControlDefinition;
import oracle.ide.dialogs.MessageDialog;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JMXDCAttributeSetter implements AttributeSetter
{
  /**
   * Set by getDataFromConnection and read by the finally blocks in setAttribute, so it holds only
   * the connection of the latest fetch.
   */
  private URLConnection urlConn=null;
  public JMXDCAttributeSetter()
  {
  }
  /**
   * Returns true when the new value is kept and false when the old value has been written back.
   * The node must sit two levels below the data control element, whose id selects the definition.
   * A missing id or ConnectionName attribute throws inside the try and ends in the rollback at the
   * outer catch.
   */
  public boolean setAttribute(XmlContext context,
                              XmlKey key,
                              Attr         attr,
                              Node         node,
                              Object value)
  {
    Element   element = (Element)node;
    QualifiedName attrQName = key.getAttributeQName();    
    String oldValue =   DomUtils.getAttributeNS(element,
                                                attrQName.getNamespace(),
                                                attrQName.getName());
    // A missing attribute counts as empty, so every rollback below has a string to write back.
    if(oldValue == null)
    {
      oldValue = "";
    }
    String newValue="";
    if(value !=null)
    {
     newValue = value.toString(); 
    }
    try
    {
      Node dcNode = node.getParentNode().getParentNode();
      String dcName = 
      dcNode.getAttributes().getNamedItemNS(null,
                                            "id").getNodeValue();
      // A null definition skips both rebuild branches, and the method reaches the final return
      // true once the edit is confirmed.
      MetaDef metaDef = new MetaDef("jdev");
      DataControlDefinition dcDef =  metaDef.getDataControlDefinition(dcName);    

      if(dcDef != null && dcDef instanceof XMLDCDef)
      {
        String attrName = attr.getName();
        // Only XML data controls refuse a SchemaLocation change, and the name test ignores case.
        if(attrName.equalsIgnoreCase("SchemaLocation"))
        {
          MessageDialog.error(null,
                              JMXDCBundle.getString(JMXDCBundle.SCHEMA_NOT_TO_CHANGE),
                              JMXDCBundle.getString(JMXDCBundle.SCHEMA_NOT_TO_CHANGE_MESSAGE),
                              null);

          DomUtils.setAttribute(element,
                                attrQName.getNamespace(),
                                attrQName.getName(),
                                oldValue);
          return false;
        }        
      }
      // Every other edit needs the user's confirmation, even one on a definition of another kind,
      // and cancelling writes the old value back.
      if(!MessageDialog.confirm(null,
                               JMXDCBundle.getString(JMXDCBundle.EDIT_URL_ATTRIBUTE),
                               JMXDCBundle.getString(JMXDCBundle.URL_ATTRIBUTE_CHANGED),
                               null))
        {
          DomUtils.setAttribute(element,
                                attrQName.getNamespace(),
                                attrQName.getName(),
                                oldValue);
          return false;        
        }
        // A null or empty value leaves the DOM attribute as it is, but the rebuild below still
        // uses an empty newValue as the query.
        if(value !=null && value.toString().length()!= 0)
        {
          DomUtils.setAttribute(element,
                                attrQName.getNamespace(),
                                attrQName.getName(),
                                newValue);        
        }
        if(dcDef != null && dcDef instanceof CSVDCDef)
        {
          CSVDCDef csvDef = (CSVDCDef)dcDef;
          String connName = node.getAttributes().getNamedItemNS(null,                                                              
                              "ConnectionName").getNodeValue();
          String urlQuery = newValue;
          // Collects Name to Value pairs from each Parameter child of each Parameters child,
          // matching element names while ignoring case. A repeated Name keeps the later value; for
          // example, Name=id Value=7 maps id to 7.
          Map paramsMap = new HashMap();
          NodeList childList = node.getChildNodes();
          int chldcnt = childList.getLength();
          for(int j=0;j<chldcnt;j++)
          {                
            Node conditionschld = childList.item(j);
            if("Parameters".equalsIgnoreCase(conditionschld.getNodeName()))
            {
              NodeList paramsList = conditionschld.getChildNodes();
              int paramscnt =  paramsList.getLength();
              for(int k=0;k<paramscnt;k++)
              {
                Node paramchld =  paramsList.item(k);  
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
          // The stream is only tested for null, never read.
          // Null here means the connection name was not found, the HTTP status was 300 or more, or
          // the interaction was neither HTTP nor file. In every such case the edit is rolled back.
          if(isData != null)
          {
            // The query is stored on the definition only after the fetch succeeds. The data
            // control is then rebuilt without compiling the project.
            csvDef.setUrlQuery(newValue);
            csvDef.setCompileProjectOnCreate(false);
            metaDef.createDataControl(csvDef);                  
          }
          else
          {
          //If there is some issues in fetching the data from the source,
          // then dont remove the anything rollback the changes done so far.
            DomUtils.setAttribute(element,
                              attrQName.getNamespace(),
                              attrQName.getName(),
                              oldValue);      
            return false;
          }
        }
        catch(Exception e)
        {
          throw new AdapterException(e);
        }
        finally
        {
          // Runs whether the fetch returned, gave null or threw, so the connection opened for this
          // edit is closed before the method leaves.
          if(urlConn !=null)
          {
            urlConn.close();
            urlConn.release();
          }
        }
      
      }
      else if(dcDef != null && dcDef instanceof XMLDCDef)
      {
        XMLDCDef xmlDef = (XMLDCDef)dcDef;
        String urlQuery = newValue;
        // Unlike the CSV branch, the XML definition takes the new query before any fetch. It is
        // rebuilt even when the fetch is skipped or returns null.
        xmlDef.setUrlQuery(urlQuery);
        String connName = node.getAttributes().getNamedItemNS(null,                                                              
                          "ConnectionName").getNodeValue();

        Map paramsMap = new HashMap();
        NodeList childList = node.getChildNodes();
        int chldcnt = childList.getLength();
          for(int j=0;j<chldcnt;j++)
          {                
            Node conditionschld = childList.item(j);
            if("Parameters".equalsIgnoreCase(conditionschld.getNodeName()))
            {
              NodeList paramsList = conditionschld.getChildNodes();
              int paramscnt =  paramsList.getLength();
              for(int k=0;k<paramscnt;k++)
              {
                Node paramchld =  paramsList.item(k);  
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
        if(urlQuery!= null && urlQuery.trim().length() !=0)
        {
          // The fetch runs only if every parameter named in the query has an entry in paramsMap. A
          // query that uses id and name, with only id defined, skips it. The returned stream is
          // ignored, so the call only brings up connection and HTTP errors as dialogs or
          // exceptions.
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
        xmlDef.setCompileProjectOnCreate(false);
        metaDef.createDataControl(xmlDef);              
        return true;
      }
      catch(Exception e)
      {
        throw new AdapterException(e);
      }
      finally
      {
        if(urlConn != null)
        {
          urlConn.close();
          urlConn.release();        
        }
      }
      }
    }
    catch(Exception ex)
    {
      // Any exception above, including an AdapterException wrapped by the inner blocks, is logged
      // and printed here; the old value is restored and the edit is refused.
      LogUtil.getLogger().throwing(this.getClass().getName(),
                                   "setAttribute",
                                   ex);
      ex.printStackTrace();
      DomUtils.setAttribute(element,
                            attrQName.getNamespace(),
                            attrQName.getName(),
                            oldValue);
      return false;
    }
    return true;
  }
  /**
   * Looks up connName in the design-time connection context, opens the connection and reads from
   * its URL path followed by the substituted query. It shows an error dialog and returns null for
   * an unknown name or an HTTP status of 300 or more. It returns null with no dialog for an
   * interaction that is neither HTTP nor file, and rethrows any other failure as AdapterException.
   */
  private InputStream getDataFromConnection(String connName,
                                           String urlQuery,
                                           Map paramsMap)
  {
    try
    {
      Context ctx = DTContext.getInstance().getConnectionContext();
      urlConn =  (URLConnection)ctx.lookup(connName);   
      InputStream isData = null;
      urlConn.open();          
      URL connUrl = urlConn.getURL();
      String path = connUrl.getPath();
      String pathAndQuery = path;                    
      if(urlQuery!= null && urlQuery.trim().length() != 0)
      {
        String query = Utility.substituteParamValue(urlQuery,paramsMap);                            
        // Path and query are joined with no separator, so the query must carry its own: path
        // /reports and substituted query ?id=7 request /reports?id=7. The URL's own query string
        // is dropped.
        pathAndQuery = path + query;
      }
      Object interaction = urlConn.getInteraction();                              
      if(interaction instanceof HTTPConnection)
      {                          
        HTTPConnection httpInteraction = (HTTPConnection)interaction;
        HTTPResponse resp = httpInteraction.Get(pathAndQuery);                                
        // Any status from 300 up counts as a failure, so a 302 redirect is refused just as a 404
        // or 500 is.
        if(resp.getStatusCode() >= 300)
        {
          MessageDialog.error(null,
                            resp.getReasonLine(),
                            JMXDCBundle.getString(JMXDCBundle.INVALID_CONNECTION),
                            null);
            return null;
        }
        isData =  resp.getInputStream();
      }
      else if(interaction instanceof FileInteraction)
      {
        FileInteraction fileInteraction = (FileInteraction)interaction;
         // For a file interaction the path and query are not used, and the stream comes from the
         // interaction itself.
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
