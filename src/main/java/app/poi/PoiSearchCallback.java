package app.poi;

import com.belvinex.jiaoyou.model.PoiModel;

import java.util.List;

/**
 * Receives the outcome of one POI search. Both methods are called from onPoiSearched.
 */
public interface PoiSearchCallback {
    /**
     * 展示POI列表数据
     *
     * @param list POI列表数据
     */
    void showPois(List<PoiModel> list);


    /**
     * 展示消息
     *
     * @param message 消息内容
     */
    void showMessage(String message);
}
