// Stand-in for the IDE host's search listener (the host cannot be had here).
package oracle.javatools.ui.search;

public interface SearchListener {
    void searchCategoryChanged(SearchEvent e);

    void searchPerformed(SearchEvent e);
}
