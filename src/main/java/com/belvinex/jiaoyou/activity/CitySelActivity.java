/*
 * Lets the user pick a city from a two-column list of provinces and their cities and returns both
 * to the caller. The cached city.json is shown first if present, and a CityListRequest always
 * runs. Its result rewrites the cache but replaces the lists only when nothing was shown from
 * cache. A province click refills the shared cities list in place. A city click puts the chosen
 * city and the selected province into an OK result and finishes.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.CityModel;
import com.belvinex.jiaoyou.model.ProvinceModel;
import com.belvinex.jiaoyou.net.CityListRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import app.adapter.CityAdapter;
import adapter.ProvinceAdapter;

import databinding.CitySelBinding;

public class CitySelActivity extends BaseActivity {
    // region View
    public CitySelBinding binding;
    public CityAdapter cityAdapter;
    public ProvinceAdapter provinceAdapter;
    // endregion
    // region Var
    public List<ProvinceModel> provinces;
    public List<CityModel> cities;
    // endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CitySelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadCityData();
    }

    /**
     * 加载城市数据
     */
    public final void loadCityData() {
        cities = new ArrayList<>();
        String json = CacheDiskUtils.getInstance().getString("city.json");
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<ProvinceModel>>() {

            }.getType();
            // The cached JSON is in the same format CityListCallback writes, a Gson list of
            // ProvinceModel.
            provinces = new Gson().fromJson(json, type);
            if (provinces != null && provinces.size() > 0) {
                initProvinceList();
                initCityList();
            }
        }
        new CityListCallback().request();
    }

    public final void initProvinceList() {
        provinceAdapter = new ProvinceAdapter(provinces);
        provinceAdapter.setOnItemClickListener(this::onProvinceClick);
        binding.provinceRecycler.setAdapter(provinceAdapter);
    }

    public final void initCityList() {
        // cities is filled from the first province, so provinces must be non-empty here; both
        // callers check that.
        cities.clear();
        cities.addAll(provinces.get(0).cities);
        cityAdapter = new CityAdapter(cities);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent result = new Intent();
                result.putExtra("city", cities.get(position));
                // The province comes from provinceAdapter's selected position, which
                // onProvinceClick keeps matching the cities currently shown.
                result.putExtra("province", provinces.get(provinceAdapter.getSelectedPosition()));
                setResult(Activity.RESULT_OK, result);
                CitySelActivity.this.finish();
            }
        });
        binding.cityRecycler.setAdapter(cityAdapter);
    }

    private void onProvinceClick(BaseQuickAdapter adapter, View view, int position) {
        // The list object is kept and only its contents are swapped, because cityAdapter was built
        // on this same list; the notify after the refill redraws it.
        cities.clear();
        cities.addAll(provinces.get(position).cities);
        cityAdapter.notifyDataSetChanged();
        provinceAdapter.setSelectedPosition(position);
    }

    public class CityListCallback extends CityListRequest {

        @Override
        public void onPostExecute(List<ProvinceModel> result) {
            if (result != null && result.size() > 0) {
                CacheDiskUtils.getInstance().put("city.json", new Gson().toJson(result));
                // Fresh data is cached for the next visit but not shown now if lists from the
                // cache are already on screen.
                if (provinces == null || provinces.size() == 0) {
                    provinces = result;
                    initProvinceList();
                    initCityList();
                }
            }
        }
    }
}
