/*
 * Builds a navigation tab whose view holds a toolbar titled bottom_navigation_title_02 and a pager
 * with one MainNavFragment02_01 page, created once and returned again by later onCreateView calls.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.base.BaseNavFragment;

import app.adapter.MainPagerAdapter;

import app.ui.binding.FragmentMainNav02Binding;

public class MainNavFragment02 extends BaseNavFragment {
    public FragmentMainNav02Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // rootView is held by BaseNavFragment; while it is set, the binding and pager are kept.
        if (rootView == null) {
            binding = FragmentMainNav02Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            setToolbarTitle(R.string.bottom_navigation_title_02, R.id.toolbar);
            setupViewPager();
        }
        // The root view is reused, so detach it from its previous parent first
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public final void setupViewPager() {
        try {
            if (getActivity() != null) {
                // The child fragment manager scopes the page fragment to this fragment; setup is
                // skipped while there is no activity.
                final MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager());
                adapter.addFragment(new MainNavFragment02_01(), "");
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            // An exception is printed and leaves the pager without an adapter.
            e.printStackTrace();
        }
    }
}
