/*
 * Search contract: init with a callback and parameters, then search; reset clears the state.
 */
package app.poi;

public interface PoiSearchController {
    void search();
    void reset();
    void init(PoiSearchCallback callback,PoiSearchPresenter.PoiSearchParams params);
}
