/*
 * Butter Knife view binding for NavFragment. The constructor looks up the five tab views by id,
 * casts each into the matching NavigationButton field of the fragment, and routes each click to
 * onViewClicked through a debouncing listener. Its own references to those views let unbind detach
 * the listeners after it has nulled the fragment's fields.
 */
package com.app.lezan.ui.main.nav;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NavFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a second call.
     */
    private NavFragment target;

    /**
     * Kept apart from the fragment fields so unbind can still clear the click listeners after
     * those fields are nulled.
     */
    private View homeView;
    private View cosmicFarmView;
    private View seedFarmView;
    private View meView;
    private View consumeView;

    @UiThread
    public NavFragment_ViewBinding(final NavFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source view, and castView throws
        // if the view is not a NavigationButton, so all five tabs must exist in the layout.
        view = Utils.findRequiredView(source, 2131297083, "field 'mNavItemHome' and method 'onViewClicked'");
        target.mNavItemHome = Utils.castView(view, 2131297083, "field 'mNavItemHome'", NavigationButton.class);
        homeView = view;
        // The debouncing listener lets a burst of quick clicks reach onViewClicked only once, so a
        // double tap causes a single tab switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297082, "field 'mNavItemCosmicFarm' and method 'onViewClicked'");
        target.mNavItemCosmicFarm = Utils.castView(view, 2131297082, "field 'mNavItemCosmicFarm'", NavigationButton.class);
        cosmicFarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297085, "field 'mNavItemSeedFarm' and method 'onViewClicked'");
        target.mNavItemSeedFarm = Utils.castView(view, 2131297085, "field 'mNavItemSeedFarm'", NavigationButton.class);
        seedFarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297084, "field 'mNavItemMe' and method 'onViewClicked'");
        target.mNavItemMe = Utils.castView(view, 2131297084, "field 'mNavItemMe'", NavigationButton.class);
        meView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297081, "field 'mNavItemConsume' and method 'onViewClicked'");
        target.mNavItemConsume = Utils.castView(view, 2131297081, "field 'mNavItemConsume'", NavigationButton.class);
        consumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NavFragment target = this.target;
        // A second unbind throws IllegalStateException instead of running again on views that are
        // already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mNavItemHome = null;
        target.mNavItemCosmicFarm = null;
        target.mNavItemSeedFarm = null;
        target.mNavItemMe = null;
        target.mNavItemConsume = null;

        homeView.setOnClickListener(null);
        homeView = null;
        cosmicFarmView.setOnClickListener(null);
        cosmicFarmView = null;
        seedFarmView.setOnClickListener(null);
        seedFarmView = null;
        meView.setOnClickListener(null);
        meView = null;
        consumeView.setOnClickListener(null);
        consumeView = null;

    }
}
