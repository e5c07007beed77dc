package oracle.adf.ideinternal.jmxdc.ui.wizard;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.bali.share.datatransfer.ObjectTransferable;

/** The TreePicker class can be used with the Shuttle Component to display a JTree
 */

public abstract class TreePicker implements ItemPicker {

    // constructor
    public TreePicker( JTree tree ) {
        // A single Handler serves selection, mouse and key events.
        if( tree == null )
            throw new IllegalArgumentException( "Tree cannot be null" );  
        _tree = tree;
        _handler = new Handler();
        _pane = new JScrollPane( tree );  
    _tree.addTreeSelectionListener( _handler); 
    _tree.addMouseListener(_handler);
    _tree.addKeyListener(_handler);
    }

    public JTree getTree() {
        return _tree;
    }

    /**
     * Disposes the selection component.
     */
    public void dispose() {
        // After dispose the picker cannot be reused: the tree, pane and listeners are all
        // released.
        _pane.setViewportView(null);
        _pane = null;
        _tree.removeTreeSelectionListener(_handler);
        _tree.removeMouseListener(_handler);
        _tree.removeKeyListener(_handler);
        _changeSupport = null;
        _handler = null;
        _tree = null;
    }  

    /////////////////////////////
    // methods of itemPicker   //       - selection
    /////////////////////////////

    public void addPropertyChangeListener( PropertyChangeListener listener) {
        // Support is created lazily, so selection events are fired only once a listener has been
        // added.
        if (_changeSupport == null)
            _changeSupport = new PropertyChangeSupport(this);
        _changeSupport.addPropertyChangeListener( listener);
    }

    public void removePropertyChangeListener( PropertyChangeListener listener) {
        if (_changeSupport != null)
            _changeSupport.removePropertyChangeListener( listener);
    }

    public boolean isSelectableItemPresent() {
        // Counts only the root's children; the root itself is never offered.
        return (_tree.getModel().getChildCount(_tree.getModel().getRoot() ) != 0) ;
    }
    

    public boolean isItemSelected() {
        return (_tree.getSelectionCount() > 0);
        
    }

    public void deselectAll() {
        _tree.getSelectionModel().clearSelection();
    }

    

    public Transferable[] getSelectedItems() {
        TreePath[] paths = _tree.getSelectionPaths();
    // Returns an empty array, never null, when nothing is selected.
    if (paths == null)
      return new Transferable[0];

    Transferable[] trans = new Transferable[ paths.length ];

    for (int i = 0; i < paths.length; i++) {
      trans[i] = ObjectTransferable.createTransferable( paths[i]);
    }

        return trans;
    }

   
    // this implementation will not try to decide whether a child of the tree node should 
    // be included based on whether the root node is in the list. This should be OK
    // as long as the caller passes each Transferable object to the canAcceptFlavors()
    // method of the ShuttleItemTarget object to find out what data flavors it prefers.
    // also the shuttle component uses the canAcceptFlavors() method to filter out
    // items that are not acceptable.
    public Transferable[] getAllSelectableItems() {

    // The tree's model must be a DefaultTreeModel, or this cast fails.
    DefaultTreeModel model = (DefaultTreeModel) _tree.getModel();

    Object root = model.getRoot();

    TreePath rootPath = new TreePath( root );

    Transferable[] trans = new Transferable[ 1 ];

    // Offers the whole tree as one item: the root path.
    trans[0] = ObjectTransferable.createTransferable( rootPath);
    
        return trans;
    }


    // this is used by the shuttle component to decide what data flavors this source prefers.
    // No flavors are given here; the ObjectTransferable tells the shuttle component
    // what is preferred.
    public  DataFlavor[]  getSelectionDataFlavors() {
       return null;
    }

    // this is used by the shuttle component to decide whether the target can accept some
    // or all of the data given by this source. we rely on the transfer handler of the target
    // component to do that so we return true always here.
    public  boolean  canAcceptFlavors(DataFlavor[] flavors) {        
        return true;
    }

    public Component getComponent() {
        return _pane;
    }

    public void addActionListener(ActionListener l) {
        _actionListener = AWTEventMulticaster.add(_actionListener, l);
        // Attached once: the mouse handler may have been detached by removeActionListener().
        _tree.removeMouseListener(_handler);
        _tree.addMouseListener(_handler);
    }

    // note that the above add/remove methods for ActionListener is not
    // part of the ItemPicker interface.
    public void removeActionListener(ActionListener l) {
        _actionListener = AWTEventMulticaster.remove(_actionListener, l);
        // Once the last listener is gone the mouse handler is detached. addActionListener()
        // attaches it again.
        if (_actionListener == null)
          _tree.removeMouseListener(_handler);
    }

    /**
     Handles double-click to fire action events, and updates
     the PropertyChangeListeners of the represented object of source,
     and fires the property change event of "selection".
     */
    private class Handler extends MouseAdapter
        implements TreeSelectionListener, KeyListener {
        @Override
        public void valueChanged(TreeSelectionEvent e) {
            // fire a "selection" property change
            // always fire even if nothing selected, since then it is used as a hint to
            // disable the Function (Add) button of Shuttle
            if (_changeSupport != null)
                _changeSupport.firePropertyChange("selection", Boolean.FALSE, Boolean.TRUE);
        }

       /**
    * Fires an action event when user double clicks on an leaf(otherwise no-op ) in the shuttle.
    */
        @Override
        public void mouseClicked(MouseEvent me) {
             // Acts on the 2nd, 4th and later even clicks of the left button only.
             if (((me.getClickCount() % 2) != 0) || !SwingUtilities.isLeftMouseButton(me))
            return;

            int selRow = _tree.getRowForLocation(me.getX(), me.getY());
            // -1 means the click hit no row.
            if (selRow == -1)
                return;

            // Only leaves fire an action; double-clicking a branch just toggles it.
            if (_tree.getModel().isLeaf( _tree.getPathForRow(selRow).getLastPathComponent())
                    && _actionListener != null)
            _actionListener.actionPerformed(new ActionEvent(TreePicker.this, me.getID(),
                                                        null,
                                                        me.getModifiers()));
        }

       /**
    * When user press ENTER key to select an item in the shuttle, this will
        *   fire an action event to add the item to the to area. The key-pressed event is consumed
        *   in preparation for the upcoming key-typed event.
    */ 
    @Override
    public void keyPressed(KeyEvent e) {
        
            // Only consumes the press. The action itself fires on release.
            if (e.getKeyCode()== KeyEvent.VK_ENTER && e.getModifiers() == 0 && 
                        _tree.getSelectionCount() !=0 && 
                        _actionListener !=null)
            e.consume(); // wait for the key-typed                                      
    }

       /**
    * When user press ENTER key to select an item in the available area of the shuttle, this will
        *   fire an action event to add the item to the  area. The key-released event is consumed
        *   in preparation for the upcoming key-typed event.
    */ 
    @Override
    public void keyReleased(KeyEvent e) {
           
            // Release also requires the root to have children, so ENTER on an empty tree does
            // nothing.
            if (e.getKeyCode()== KeyEvent.VK_ENTER && e.getModifiers() == 0 && 
                        _tree.getSelectionCount() != 0 &&
                        _actionListener !=null &&
                        _tree.getModel().getChildCount(_tree.getModel().getRoot() ) > 0)
                {
                _actionListener.actionPerformed(new ActionEvent(TreePicker.this, ActionEvent.ACTION_PERFORMED,
                                                           null));
                e.consume();  // a kind of consuming the 'holding' enter action. otherwise this may trigger more than once.
                                          
                }                            
        }

    @Override
    public void keyTyped(KeyEvent e) {
    }
    }

    private JScrollPane _pane;
    private JTree _tree;
    private PropertyChangeSupport _changeSupport;
    private Handler _handler;
        private ActionListener _actionListener;

}
