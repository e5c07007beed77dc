package oracle.adf.rc.adapter.jmx.nls;

/**
 * JMXBundle_en
 */
public class JMXBundle_en extends JMXBundle
{
  /**
   * Constructs an instance of JMXBundle_en
   */
  public JMXBundle_en()
  {
  }
}
