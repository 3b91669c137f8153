/*
 * Builds a navigation tab whose view holds a toolbar and a pager with one MainNavFragment01_01
 * page. The view is created once, titled with bottom_navigation_title_01 and given its pager, and
 * later onCreateView calls return the cached root.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.base.BaseNavFragment;

import app.adapter.MainPagerAdapter;

import app.ui.binding.MainNav01Binding;

public class MainNavFragment01 extends BaseNavFragment {
    public MainNav01Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // rootView is held by BaseNavFragment; while it is set, the binding and pager are reused,
        // not rebuilt.
        if (rootView == null) {
            binding = MainNav01Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            setToolbarTitle(R.string.bottom_navigation_title_01, R.id.toolbar);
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
                // The child fragment manager ties the page fragment to this fragment; a fragment
                // with no activity skips setup.
                final MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager());
                final Fragment fragment = new MainNavFragment01_01();
                adapter.addFragment(fragment, "");
                binding.pager.setAdapter(adapter);
                binding.pager.setCurrentItem(0);
            }
        } catch (Exception e) {
            // An exception is printed and leaves the pager without an adapter.
            e.printStackTrace();
        }
    }
}
