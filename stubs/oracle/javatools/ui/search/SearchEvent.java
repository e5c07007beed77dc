// Stand-in for the IDE host's search event (the host cannot be had here).
package oracle.javatools.ui.search;

import java.util.EventObject;

public class SearchEvent extends EventObject {
    private final String searchText;
    private final boolean fromClear;

    public SearchEvent(SearchField source, String searchText, boolean fromClear) {
        super(source);
        this.searchText = searchText;
        this.fromClear = fromClear;
    }

    public String getSearchText() {
        return searchText;
    }

    public boolean isFromClear() {
        return fromClear;
    }
}
